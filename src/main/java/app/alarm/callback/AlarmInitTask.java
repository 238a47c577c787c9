/*
 * Fills an AlarmActivity's house, device and room names from local repositories, then hands off to
 * the UI thread. A mode-0 run does the lookups on the calling thread and posts a mode-1 copy
 * through runOnUiThread. Any mode other than 0 only calls updateAlarmView.
 */
package app.alarm.callback;

import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.module.main.content.AlarmActivity;
import app.house.DeviceRepository;
import app.house.HouseRepository;
import app.house.RoomRepository;
import app.house.StationRepository;
import app.util.CheckUtils;

public final class AlarmInitTask implements Runnable {
    public final int mode;
    public final AlarmActivity activity;

    public AlarmInitTask(AlarmActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                // 查询本地关联的房屋、设备信息
                activity.localDataQueried = true;
                final BaseStationBean station = StationRepository.queryStationBySn(activity.stationSn, "SBS10");
                if (station != null) {
                    final HouseBean house = HouseRepository.queryHouseById(station.getHouseId());
                    // Fields are only overwritten when a lookup gives a non-empty name; otherwise
                    // the activity keeps its earlier values. For example, a house with an empty
                    // name leaves both houseName and houseRegion untouched.
                    if (house != null && CheckUtils.isNotEmpty(house.getHouseName())) {
                        activity.houseName = house.getHouseName();
                        activity.houseRegion = house.getMqttRegion();
                    }
                    final DeviceBean device = DeviceRepository.queryDevice(station.getStationId(), activity.deviceSn);
                    if (device != null) {
                        if (CheckUtils.isNotEmpty(device.getDeviceName())) {
                            activity.deviceName = device.getDeviceName();
                        }
                        final String roomName = RoomRepository.queryName(device.getRoomId());
                        if (CheckUtils.isNotEmpty(roomName)) {
                            activity.roomName = roomName;
                        }
                    }
                }

                // This is posted whether or not the station was found, so the view always
                // refreshes after a mode-0 run.
                activity.runOnUiThread(new AlarmInitTask(activity, 1));
                break;
            }
            default: {
                activity.updateAlarmView();
            }
        }
    }
}
