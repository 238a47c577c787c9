/*
 * Turns the replies and errors of the three camera plan requests into presenter and view calls.
 * IpcServicePresenter registers two instances per request: an even caseId as the result callback
 * and the next id as the error callback. accept switches on that id to choose which reply type to
 * cast to and which failure helper to call. Result cases forward the reply body only when reCode
 * is "200". Error cases choose between the network timeout text and the generic failure text.
 */
package app.ipcservice;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.QueryIpcServiceInfoListResult;
import com.evvera.iot.bean.result.QueryIpcServiceInfoPayListResult;
import com.evvera.iot.bean.result.QueryIpcServiceInfoPayResult;
import com.evvera.iot.bean.result.QueryIpcServiceInfoResult;
import com.evvera.iot.bean.result.QueryIpcServiceSubscribeListResult;
import com.evvera.iot.bean.result.QueryIpcServiceSubscribeResult;
import com.xsense.security.R;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import io.reactivex.functions.Consumer;
import app.log.AppLog;

public final class ServiceResultHandler implements Consumer {
	public final IpcServicePresenter presenter;
	/**
	 * Picks the branch in accept. 0 and 1 are the pay result reply and error, 2 and 3 the
	 * subscribe reply and error, and 4 the goods query reply. Any other value, including the 5 the
	 * presenter passes, is handled as a goods query error.
	 */
	public final int caseId;

    public ServiceResultHandler(IpcServicePresenter presenter, int caseId) {
		this.caseId = caseId;
		this.presenter = presenter;
    }

	@Override
	public final void accept(final Object o) {
		// Each cast assumes the id matches the callback slot it was registered in. A reply
		// reaching an error case, or the reverse, fails with ClassCastException.
		switch(caseId) {
			case 0:
				final IpcServicePresenter presenter = this.presenter;
				//查订单支付结果成功 - 数据解析
				final QueryIpcServiceInfoPayListResult result = (QueryIpcServiceInfoPayListResult)o;
				AppLog.d("查订单支付结果 result: " + result.toString());
				// Only a reCode equal to "200" counts as success. The constant is on the left, so
				// a null reCode takes the failure branch instead of throwing.
				if("200".equals(result.getReCode())) {
					final QueryIpcServiceInfoPayResult body = result.getReData();
					presenter.hideLoading();
					// When getView() returns null, loading is still cleared but the body is
					// dropped.
					if(presenter.getView() != null) {
						presenter.getView().queryServicePayResultSuccess(body);
					}
				} else {
					// showQueryPayResultFailure hides loading itself, so this branch needs no
					// separate hideLoading call.
					presenter.showQueryPayResultFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
				}
				break;
			case 1:
				//查订单支付结果失败
				final IpcServicePresenter presenter2 = this.presenter;
				final Throwable e = (Throwable)o;
				AppLog.w("查订单支付结果 error: " + e.toString());
				e.printStackTrace();
				// Timeouts and unresolved host names get the network timeout text; every other
				// Throwable gets the generic failure text.
				if (e instanceof SocketTimeoutException || e instanceof UnknownHostException) {
					presenter2.showQueryPayResultFailure(WeApplication.getContext().getString(R.string.hint_network_timeout));
				} else {
					presenter2.showQueryPayResultFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
				}
				break;
			case 2:
				//摄像头套餐订阅成功 - 数据解析
				final IpcServicePresenter presenter3 = this.presenter;
				final QueryIpcServiceSubscribeListResult result2 = (QueryIpcServiceSubscribeListResult)o;
				AppLog.d("摄像头套餐订阅 result: " + result2.toString());
				if("200".equals(result2.getReCode())) {
					final QueryIpcServiceSubscribeResult body2 = result2.getReData();
					presenter3.hideLoading();
					if(presenter3.getView() != null) {
						presenter3.getView().subscribeInfoSuccess(body2);
					}
				} else {
					presenter3.showSubscribeInfoFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
				}
				break;
			case 3:
				//摄像头套餐订阅失败
				final IpcServicePresenter presenter4 = this.presenter;
				final Throwable e2 = (Throwable)o;
				AppLog.w("摄像头套餐订阅 error: " + e2.toString());
				e2.printStackTrace();
				if (e2 instanceof SocketTimeoutException || e2 instanceof UnknownHostException) {
					presenter4.showSubscribeInfoFailure(WeApplication.getContext().getString(R.string.hint_network_timeout));
				} else {
					presenter4.showSubscribeInfoFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
				}
				break;
			case 4:
				//支付商品查询成功 - 数据解析
				final IpcServicePresenter presenter5 = this.presenter;
				final QueryIpcServiceInfoListResult result3 = (QueryIpcServiceInfoListResult)o;
				AppLog.d("支付商品查询 result: " + result3.toString());
				if("200".equals(result3.getReCode())) {
					// The list is passed on unchanged, so an empty list still reaches
					// queryServiceInfoSuccess.
					final List<QueryIpcServiceInfoResult> body3 = result3.getReData();
					presenter5.hideLoading();
					if(presenter5.getView() != null) {
						presenter5.getView().queryServiceInfoSuccess(body3);
					}
				}else {
					presenter5.showQueryServiceInfoFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
				}
				break;
			// Reached for id 5 and any other id not listed above, so o must be a Throwable here.
			default:

				//支付商品查询失败
				final IpcServicePresenter presenter6 = this.presenter;
				final Throwable e3 = (Throwable)o;
				AppLog.w("支付商品查询 error: " + e3.toString());
				e3.printStackTrace();
				if (e3 instanceof SocketTimeoutException || e3 instanceof UnknownHostException) {
					presenter6.showQueryServiceInfoFailure(WeApplication.getContext().getString(R.string.hint_network_timeout));
				} else {
					presenter6.showQueryServiceInfoFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
				}
				break;
		}
	}
}
