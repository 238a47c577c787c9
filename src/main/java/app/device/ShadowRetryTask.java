/*
 * A Runnable posted on SubDeviceInfoPresenter's Handler that acts as the update timeout, the info
 * timeout or a topic resubscribe one second after a failure, chosen by kind.
 */
package app.device;

import app.log.AppLog;
import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

public final class ShadowRetryTask implements Runnable {
    // 0: update timeout, 1: info timeout, otherwise: resubscribe the device info topic
    public final int kind;
    public final SubDeviceInfoPresenter presenter;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SubDeviceInfoPresenter subDeviceInfoPresenter = this.presenter;
                // Acts only while an update is still outstanding; once updateIdle is true, the
                // timeout passes silently.
                if (!subDeviceInfoPresenter.updateIdle) {
                    subDeviceInfoPresenter.updateIdle = true;
                    this.presenter.showUpdateFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                    return;
                }
                return;
            case 1:
                this.presenter.hideLoading();
                this.presenter.showInfoFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                return;
            default:
                AppLog.d("重试订阅子设备信息topic..");
                // Counting here is what lets the presenter's failure listener stop once the count
                // exceeds 60.
                this.presenter.retryCount += 1;
                this.presenter.subscribeDeviceTopic();
                return;
        }
    }

    public ShadowRetryTask(SubDeviceInfoPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }
}
