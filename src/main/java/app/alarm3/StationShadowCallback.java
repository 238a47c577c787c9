/*
 * Handles an SBS10 station's "mainpage" shadow reply. Online devices that belong to the station,
 * are smoke detectors and have alarm and mute status both "1" raise an AlarmEvent tagged "SBS10"
 * on the default EventBus. The whole reply is then merged through the owning AlarmMonitor.
 */
package app.alarm3;

import com.evvera.iot.bean.event.AlarmEvent;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.callback.IDeviceCallBack;
import com.google.android.gms.internal.measurement.a_2;
import com.google.gson.Gson;

import java.util.List;

import app.account.DeviceTypes;
import app.log.AppLog;
import org.greenrobot.eventbus.EventBus;

public final class StationShadowCallback implements IDeviceCallBack {
    public final BaseStationBean station;

    /**
     * Used only to call mergeDeviceUpdates once the alarms have been posted.
     */
    public final AlarmMonitor owner;
    public final String region;

    @Override
    public void onSuccess(List<DeviceBean> list) {
        // A null or empty reply does nothing at all, not even the merge.
        if (list != null && list.size() != 0) {
            AppLog.d("查询一代基站影子获取devices信息: " + new Gson().toJson(list));
            for (int i = 0; i < list.size(); i++) {
                DeviceBean device = list.get(i);
                // Offline devices, and all devices when the station has no cached list, are
                // skipped for alarms, but the merge below still runs.
                if (device != null && device.getOnline() != 0 && station.getDevices() != null) {
                    for (int j = 0; j < station.getDevices().size(); j++) {
                        // Matching is by device SN; the break ends the search at the first match
                        // even when the device is not a smoke type.
                        if (station.getDevices().get(j).getDeviceSn().equals(list.get(i).getDeviceSn())) {
                            if (DeviceTypes.isSmoke(device.getDeviceType())) {
                                if (device.getAlarmStatus() != null && device.getAlarmStatus().equals("1") && device.getMuteStatus() != null && device.getMuteStatus().equals("1")) {
                                    AlarmEvent coSmokeAlarmEvent = new AlarmEvent();
                                    coSmokeAlarmEvent.setStationSn(device.getStationSn());
                                    coSmokeAlarmEvent.setDeviceSn(device.getDeviceSn());
                                    coSmokeAlarmEvent.setDeviceType(device.getDeviceType());
                                    coSmokeAlarmEvent.setTime(device.getTime());
                                    // The region is the station's own, given by the caller.
                                    coSmokeAlarmEvent.setMqttRegion(region);
                                    coSmokeAlarmEvent.setStationType("SBS10");
                                    EventBus.getDefault().post(coSmokeAlarmEvent);
                                }
                            }
                            break;
                        }
                    }
                }
            }
            owner.mergeDeviceUpdates(list, station);
        }
    }

    @Override
    public void onFailure(String msg) {
        a_2.w("查询一代基站影子获取devices信息错误: ", msg);
    }

    public StationShadowCallback(AlarmMonitor alarmMonitor, BaseStationBean station1, String region) {
        owner = alarmMonitor;
        station = station1;
        this.region = region;
    }
}
