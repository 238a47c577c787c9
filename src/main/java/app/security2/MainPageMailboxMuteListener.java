/*
 * Handles an MQTT mute report for one mailbox device by posting an UpdateDeviceInfo event and then
 * completing the mute on DeviceControlPresenter.
 */
package app.security2;

import android.text.TextUtils;

import com.evvera.iot.ams.bean.MailboxMuteDesiredBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.bean.result.DeviceBean;

import app.callback.MailboxMuteCallback;
import org.greenrobot.eventbus.EventBus;
import app.log.AppLog;

public final class MainPageMailboxMuteListener implements MailboxMuteCallback<MailboxMuteDesiredBean> {
    public final DeviceControlPresenter presenter;
    public final DeviceBean device;//当前设备

    public MainPageMailboxMuteListener(DeviceControlPresenter presenter, DeviceBean device) {
        this.presenter = presenter;
        this.device = device;
    }

    @Override
    public void onResult(MailboxMuteDesiredBean result) {
        final DeviceControlPresenter presenter = this.presenter;
        final DeviceBean device = this.device;

        AppLog.i("测试MQTT 主页面收到 邮箱报警器 静音上报消息.");

        // Null results and reports for other devices are ignored. There is no once-only flag, so
        // every matching report repeats the event, the success call and the reset.
        if (result != null && TextUtils.equals(device.getDeviceSn(), result.getDeviceSN())) {
            EventBus.getDefault().post(new UpdateDeviceInfo());
            presenter.onWaterMuteSucceeded("");
            presenter.resetMuteState();
        }
    }
}
