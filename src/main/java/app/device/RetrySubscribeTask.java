/*
 * Runnable posted for a smoke-device presenter. Kind 0 reports a connection failure once, and any
 * other kind increments the retry counter and subscribes again.
 */
package app.device;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

import app.log.AppLog;

public final class RetrySubscribeTask
        implements Runnable {

    public final int kind;
    public final SmokeDevicePresenter owner;

    public RetrySubscribeTask(SmokeDevicePresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SmokeDevicePresenter newbean = this.owner;
                // updating keeps the same failure from being reported twice; once it is set,
                // later kind-0 runs do nothing until a new update clears it.
                if (!newbean.updating) {
                    newbean.updating = true;
                    newbean.notifyUpdateFailed(WeApplication.getContext().getString(R.string.sever_connection_error));
                }
                return;

            default:
                SmokeDevicePresenter retryPresenter = this.owner;
                AppLog.d("重试订阅子设备信息topic..");
                // The counter is raised before the resubscribe call, so each run counts as one
                // attempt.
                retryPresenter.retryCount += 1;
                retryPresenter.subscribeTopic2();
                return;

        }
    }
}
