/*
 * Gathers the station, house, room and device names that the alarm plan training screen shows,
 * then updates that screen on the UI thread. Mode 0 marks dataQueried, chooses how to load by
 * device type, stores the results on the activity and posts a new instance in mode 1 through
 * runOnUiThread. Mode 1 calls updateAlarmView and subscribes the presenter to the mute topic with
 * the stored house, so it depends on mode 0 having filled the activity's fields first.
 */
package app.alarm.callback;

import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.module.main.content.AlarmSecurityPlanTrainActivity;

import app.account.DeviceTypes;
import app.house.HouseRepository;
import app.house.RoomRepository;
import app.house.StationRepository;
import app.mvp.Presenter;
import app.util.CheckUtils;

public final class AlarmPlanTrainLoader implements Runnable {
    private final int mode;
    private final AlarmSecurityPlanTrainActivity activity;

    public AlarmPlanTrainLoader(AlarmSecurityPlanTrainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                AlarmSecurityPlanTrainActivity activity = this.activity;
                // Marked before the lookups, so it is true even if no branch below matches.
                activity.dataQueried = true;
                if (DeviceTypes.isSmokeRF(activity.deviceType)) {
                    // RF and SBS50 types defer to the activity's loadStationInfo with the station
                    // type string. Only the Wi-Fi types are resolved in this class.
                    activity.loadStationInfo("SBS10");
                } else if (DeviceTypes.isCoSmokeRF(activity.deviceType) ||
                        DeviceTypes.isSbs50Smoke(activity.deviceType) ||
                        DeviceTypes.isSbs50Listener(activity.deviceType)) {
                    activity.loadStationInfo("SBS50");
                } else if (DeviceTypes.isSmokeWiFi(activity.deviceType) ||
                        DeviceTypes.isCoSmokeWiFi(activity.deviceType) ||
                        DeviceTypes.isSBS50SmokeWiFi(activity.deviceType) ||
                        DeviceTypes.isDeviceWifiSC07(activity.deviceType)) {
                    // The station is queried by the activity's serial and device type. A null
                    // result leaves house, houseName, roomName and deviceName unchanged.
                    BaseStationBean station = StationRepository.queryStationBySn(activity.stationSn, activity.deviceType);
                    activity.station = station;
                    if (station != null) {
                        HouseBean houseBean = HouseRepository.queryHouseById(station.getHouseId());
                        activity.house = houseBean;
                        if (houseBean != null) {
                            activity.houseName = houseBean.getHouseName();
                        }
                        // A null or empty room name keeps the earlier roomName, while deviceName
                        // is always taken from the station.
                        String roomName = RoomRepository.queryName(activity.station.getRoomId());
                        if (CheckUtils.isNotEmpty(roomName)) {
                            activity.roomName = roomName;
                        }
                        activity.deviceName = activity.station.getStationName();
                    }
                }
                // Posted on every path, including device types that match no branch.
                activity.runOnUiThread(new AlarmPlanTrainLoader(activity, 1));
                break;
            }
            default:
                AlarmSecurityPlanTrainActivity activity = this.activity;
                int defaultZero = AlarmSecurityPlanTrainActivity.DEFAULT_ZERO;
                activity.updateAlarmView();
                HouseBean houseBean = activity.house;
                final Presenter presenter = activity.presenter;
                // houseBean may be null here. The presenter must be a SmokeDispatchPresenter for
                // the cast to succeed.
                if (presenter != null) {
                    ((app.security2.SmokeDispatchPresenter) presenter).subscribeMuteUpTopic(houseBean, activity.stationSn, activity.deviceType);
                }
                break;
        }
    }
}
