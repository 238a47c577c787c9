package app.devicesetup;

import com.xsense.security.R;

import app.log.AppLog;
import app.util.ResourceUtils;

/**
 * A Runnable that a DeviceSubscribePresenter schedules for one of three delayed actions, chosen by
 * action. Code 0 marks the volume request finished and reports a volume failure. Code 1 reports a
 * device-info failure with the server-connection text. Any other value increments retryCount and
 * calls subscribeShadow.
 */
public final class RetrySubscribeTask implements Runnable {
    public final int action;
    public final DeviceSubscribePresenter owner;

    @Override
    public final void run() {
        switch (action) {
            case 0:
                // The volumeIdle check means case 0 reports a failure at most once; if the flag is
                // already true, the run does nothing.
                if (!owner.volumeIdle) {
                    owner.volumeIdle = true;
                    ResourceUtils.getStringById(R.string.sever_connection_error);
                    owner.setVolumeFailed();
                    return;
                }
                return;
            case 1:
                owner.setInfoFailed(ResourceUtils.getStringById(R.string.sever_connection_error));
                return;
            default:
                AppLog.d("重试订阅子设备信息topic..");
                owner.retryCount++;
                owner.subscribeShadow();
                return;
        }
    }

    public RetrySubscribeTask(DeviceSubscribePresenter ownerPresenter, int actionCode) {
        this.action = actionCode;
        this.owner = ownerPresenter;
    }
}
