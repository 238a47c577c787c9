/*
 * Delayed tasks that ListenerSettingPresenter posts on its handler. The code picks the job: 0 ends
 * a pending volume change as failed, 1 ends a room change as failed, and any other value retries
 * the station info topic subscription.
 */
package app.devicesetup;

import com.xsense.security.R;

import app.log.AppLog;
import app.util.ResourceUtils;

public final class DeviceTaskRunnable implements Runnable {

    public final int code;
    public final ListenerSettingPresenter presenter;

    public DeviceTaskRunnable(ListenerSettingPresenter deviceSettingPresenter, int i) {
        this.code = i;
        this.presenter = deviceSettingPresenter;
    }

    @Override
    public final void run() {
        switch(code) {
            case 0:
                ListenerSettingPresenter deviceSettingPresenter =
                        this.presenter;
                // Acts only while a volume change is still pending, that is while ready is false
                // after changeVolume. Setting ready back first makes the failure fire once.
                if (!deviceSettingPresenter.ready) {
                    deviceSettingPresenter.ready = true;
                    String msg = ResourceUtils.getStringById(R.string.sever_connection_error);
                    deviceSettingPresenter.failVolumeChange();
                }
                break;
            case 1:
                ListenerSettingPresenter deviceSettingPresenter2 =
                        this.presenter;
                // The room timeout fails unconditionally, with the server connection error text.
                deviceSettingPresenter2.failRoomChange(ResourceUtils.getStringById(R.string.sever_connection_error));
                break;
            default:
                ListenerSettingPresenter deviceSettingPresenter3 =
                        this.presenter;
                AppLog.d("重试订阅子设备信息topic..");
                // The count goes up before each new attempt; stateListener stops posting retries
                // once it passes 60.
                deviceSettingPresenter3.retryCount += 1;
                deviceSettingPresenter3.subscribeStateTopic();
                break;
        }
    }
}
