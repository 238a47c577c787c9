/*
 * Relays the outcome of a cancel-alarm request to CancelAlarmPresenter. Both outcomes cancel the
 * presenter's timeout first. Success then reports cancel success, and failure logs the error text
 * and passes it to notifyCancelFailure.
 */
package app.security2;

import app.log.AppLog;
import app.mvp.ResultCallback;

public final class CancelAlarmCallback implements ResultCallback<String> {
    public final CancelAlarmPresenter presenter;

    public CancelAlarmCallback(CancelAlarmPresenter cancelAlarmPresenter) {
        this.presenter = cancelAlarmPresenter;
    }

    @Override
    public void onSuccess(String str) {
        AppLog.d("取消报警成功...");
        CancelAlarmPresenter.removeTimeout(this.presenter);
        CancelAlarmPresenter.notifyCancelSuccess(this.presenter);
    }

    @Override
    public void onFailure(String str) {
        CancelAlarmPresenter.removeTimeout(this.presenter);
        AppLog.w("取消报警 error: " + str);
        this.presenter.notifyCancelFailure(str);
    }
}
