/*
 * Delayed task for DevicePresenter whose action depends on kind: kind 0 reports a save failure
 * once, kind 1 only hides loading, and any other kind counts a retry and subscribes to the device
 * topic again.
 */
package app.devicesetup;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

import app.log.AppLog;

final public class RetryRunnable implements Runnable {
    public final int kind;
    public final DevicePresenter target;

    public RetryRunnable(DevicePresenter devicePresenter, int kind) {
        this.kind =kind;
        target =devicePresenter;
    }
    @Override
    public final void run() {
        switch (kind){
            case 0:
                // saving works as a guard: the failure is shown only while it is false, and
                // setting it first keeps a second run silent.
                if (!target.saving) {
                    target.saving = true;
                    target.showSetInfoFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                }
                break;
            case 1:
                target.hideLoading();
                break;
            default:
                AppLog.d("\u91cd\u8bd5\u8ba2\u9605\u5b50\u8bbe\u5907\u4fe1\u606ftopic..");
                target.retryCount++;
                target.subscribeDeviceTopics();
                break;

        }

    }
}
