/*
 * Operations a device settings presenter offers: load device info, push a mailbox desired state,
 * follow info changes, delete, change mute and alarm tone, and rename. It extends Presenter for
 * unBindView.
 */
package app.devicesetup;

import com.evvera.iot.ams.bean.MailboxDesiredBean;
import com.evvera.iot.bean.result.DeviceBean;

import app.mvp.Presenter;

public interface MailboxSettingContract extends Presenter {

    void getDeviceInfo(String stationId, String deviceSn);

    void changeInfo(MailboxDesiredBean desiredBean);

    void subscribeDeviceInfoTopic(String stationId, String deviceSn);

    void deleteDevice(String code);

    void changeVolume(int mute, String alarmTone);

    @Override
    void unBindView();

    void changeDeviceName(DeviceBean deviceBean);
}
