/*
 * Copies a fetched device shadow's continue-alarm and mail-notice flags onto a pending alarm event
 * and onto the matching device in a list. The updated list then goes back to
 * AlarmMonitor.mergeDeviceUpdates together with the station.
 */
package app.alarm3;

import android.text.TextUtils;

import com.evvera.iot.bean.event.AlarmEvent;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;

import java.util.List;

import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

public final class ShadowUpdateConsumer implements Consumer<DeviceShadowBean> {
    public final AlarmMonitor manager;
    public final AlarmEvent alarm;
    public final List devices;
    public final BaseStationBean station;
    public final DeviceBean device;

    public ShadowUpdateConsumer(AlarmMonitor manager, AlarmEvent alarm, List devices, BaseStationBean station, DeviceBean device) {
        this.manager = manager;
        this.alarm = alarm;
        this.devices = devices;
        this.station = station;
        this.device = device;
    }

    @Override
    public void accept(DeviceShadowBean shadowBean) {
        // The alarm is optional, and when it is present it is posted only after it carries the
        // shadow's flags.
        if (alarm != null) {
            alarm.setContinueAlarm(shadowBean.getContinueAlarm());
            alarm.setMailNotice(shadowBean.getMailNotice());
            EventBus.getDefault().post(alarm);
        }

        // The list must be non-null and the station must already hold a device list, or no device
        // is updated and no merge takes place.
        if (devices != null && station.getDevices() != null) {
            for (Object item : devices) {
                DeviceBean deviceBean = (DeviceBean) item;
                // Devices match by serial and only the first match is changed. TextUtils.equals
                // treats two null serials as equal.
                if (TextUtils.equals(device.getDeviceSn(), deviceBean.getDeviceSn())) {
                    deviceBean.setContinueAlarm(shadowBean.getContinueAlarm());
                    deviceBean.setMailNotice(shadowBean.getMailNotice());
                    break;
                }
            }
            // The merge runs even when no device in the list matched.
            manager.mergeDeviceUpdates(devices, station);
        }
    }
}
