/*
 * Handles the reply and the error of the cancel auto-renewal request sent by
 * SubscribeCancelPresenter2. The presenter registers caseId 0 as the result callback and 1 as the
 * error callback.
 */
package app.ipcservice;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.NoBodyResult;
import com.xsense.security.R;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.log.AppLog;
import com.google.android.gms.internal.measurement.a_2;
import io.reactivex.functions.Consumer;

public final class SubscribeCancelResultHandler implements Consumer {
	public final SubscribeCancelPresenter2 presenter;
	public final int caseId;

    public SubscribeCancelResultHandler(SubscribeCancelPresenter2 presenter, int caseId) {
		this.caseId = caseId;
		this.presenter = presenter;
    }

	@Override
	public final void accept(final Object o) {
		switch(caseId) {
			case 0:
				final SubscribeCancelPresenter2 presenter = this.presenter;
				//取消自动续费结果
				final NoBodyResult result = (NoBodyResult)o;
				// The boolean from a_2.B, given the reply, a log prefix and "200", decides
				// success. On success, loading is hidden and the view is told if one is attached;
				// otherwise the generic failure text is shown.
				if(a_2.B(result, new StringBuilder().append("取消自动续费 result: "), "200")) {
					presenter.hideLoading();
					if(presenter.getView() != null) {
						presenter.getView().querySubscribeCancelSuccess();
					}
				} else {
					presenter.showSubscribeCancelFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
				}
				break;
			// Any id other than 0 lands here, so o must be a Throwable. Timeouts and unknown hosts
			// get the network timeout text, and everything else gets the generic text.
			default:
				//取消自动续费失败
				final SubscribeCancelPresenter2 presenter2 = this.presenter;
				final Throwable e = (Throwable)o;
				AppLog.w("取消自动续费 error: " + e.toString());
				e.printStackTrace();
				if (e instanceof SocketTimeoutException || e instanceof UnknownHostException) {
					presenter2.showSubscribeCancelFailure(WeApplication.getContext().getString(R.string.hint_network_timeout));
				} else {
					presenter2.showSubscribeCancelFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
				}
				break;
		}
	}
}
