/*
 * Casts the result to a list and passes it with the captured station to
 * ReportedJsonParser.updateStationDeviceInfo. If that returns any stations, it posts one
 * UpdateDeviceEvent carrying all of them. It then stores each station's devices, with their direct
 * children appended, through DeviceRepository.updateListInBackground.
 */
package app.device.mqtt;

import org.greenrobot.eventbus.EventBus;
import com.evvera.iot.bean.event.UpdateDeviceEvent;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;

import java.util.ArrayList;
import java.util.List;

import app.callback.MainPageCallback;
import app.house.DeviceRepository;
import app.log.AppLog;
import app.util.CheckUtils;

/**
 * Merges a main page update into the station, broadcasts it and stores all devices, sub-devices included.
 */
public final class MainPageUpdateListener implements MainPageCallback {
    public final TopicSubscriber presenter;
    public final BaseStationBean station;

    public MainPageUpdateListener(TopicSubscriber presenter, BaseStationBean station) {
        this.presenter = presenter;
        this.station = station;
    }

    @Override
    public void onResult(Object result) {
        List list = (List) result;
        AppLog.i("测试MQTT 当前house收到 主页MainPage消息");
        List<BaseStationBean> updatedStations = ReportedJsonParser.updateStationDeviceInfo(list, station);
        // A null or empty result from the updater stops here, so no event is posted and nothing is
        // stored.
        if (CheckUtils.isNotEmpty(updatedStations)) {
            EventBus.getDefault().post(new UpdateDeviceEvent(updatedStations, "mainPage监听"));
            for (BaseStationBean updatedStation : updatedStations) {
                List devices = updatedStation.getDevices();
                if (devices == null) {
                    continue;
                }
                // Appending to a new list leaves the station's own device list untouched. Only one
                // level is flattened: children of children are not added.
                ArrayList allDevices = new ArrayList<>(devices);
                for (DeviceBean device : (List<DeviceBean>) devices) {
                    if (device.getDeviceList() != null) {
                        allDevices.addAll(device.getDeviceList());
                    }
                }
                DeviceRepository.updateListInBackground(allDevices);
            }
        }
    }
}
