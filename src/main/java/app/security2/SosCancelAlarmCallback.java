/*
 * Relays the outcome of an SOS cancel-alarm request to CancelAlarmPresenter. Both outcomes cancel
 * the presenter's timeout first. Success then reports cancel success, and failure logs the error
 * text and passes it to notifyCancelFailure.
 */
package app.security2;

import app.log.AppLog;
import app.mvp.ResultCallback;

public final class SosCancelAlarmCallback implements ResultCallback<String> {
    public final CancelAlarmPresenter presenter;

    public SosCancelAlarmCallback(CancelAlarmPresenter cancelAlarmPresenter) {
        this.presenter = cancelAlarmPresenter;
    }

    @Override
    public void onSuccess(String str) {
        AppLog.d("Sos取消报警成功...");
        CancelAlarmPresenter.removeTimeout(this.presenter);
        CancelAlarmPresenter.notifyCancelSuccess(this.presenter);
    }

    @Override
    public void onFailure(String str) {
        CancelAlarmPresenter.removeTimeout(this.presenter);
        AppLog.w("Sos取消报警 error: " + str);
        this.presenter.notifyCancelFailure(str);
    }
}
