/*
 * Loads the station, house, room and device names that the alarm security plan screen shows, then
 * redraws that screen on the UI thread. Mode 0 sets the activity's dataLoaded flag, chooses a
 * lookup by device type and stores the results in the activity's fields. It then posts a new
 * instance in mode 1 through runOnUiThread. Any other mode refreshes the alarm view and subscribes
 * the presenter to the mute topic with the house that mode 0 stored, so it reads correct values
 * only after mode 0 has run.
 */
package app.alarm.callback;

import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.module.main.content.AlarmSecurityPlanActivity;

import app.account.DeviceTypes;
import app.house.HouseRepository;
import app.house.RoomRepository;
import app.house.StationRepository;
import app.mvp.Presenter;
import app.util.CheckUtils;

public final class AlarmPlanLoader implements Runnable {
    /**
     * Selects the branch in run: 0 does the lookups, and every other value does the view work.
     */
    private final int mode;
    private final AlarmSecurityPlanActivity activity;

    public AlarmPlanLoader(AlarmSecurityPlanActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                AlarmSecurityPlanActivity activity = this.activity;
                // Set before any lookup, so the flag is true even when no device type matches or
                // the station query returns null.
                activity.dataLoaded = true;
                if (DeviceTypes.isSmokeRF(activity.deviceType)) {
                    // RF smoke types hand the load to the activity's own loadStationData with the
                    // station type string, as the SBS50 branch below does. Only the Wi-Fi types
                    // are resolved inside this class.
                    activity.loadStationData("SBS10");
                } else if (DeviceTypes.isCoSmokeRF(activity.deviceType) ||
                        DeviceTypes.isSbs50Smoke(activity.deviceType) ||
                        DeviceTypes.isSbs50Listener(activity.deviceType)) {
                    activity.loadStationData("SBS50");
                } else if (DeviceTypes.isSmokeWiFi(activity.deviceType) ||
                        DeviceTypes.isCoSmokeWiFi(activity.deviceType) ||
                        DeviceTypes.isSBS50SmokeWiFi(activity.deviceType) ||
                        DeviceTypes.isDeviceWifiSC07(activity.deviceType)) {
                    // Wi-Fi types query the station by the activity's serial and device type. A
                    // null result leaves house, houseName, roomName and deviceName as they were.
                    BaseStationBean station = StationRepository.queryStationBySn(activity.stationSn, activity.deviceType);
                    activity.baseStation = station;
                    if (station != null) {
                        HouseBean houseBean = HouseRepository.queryHouseById(station.getHouseId());
                        activity.house = houseBean;
                        if (houseBean != null) {
                            activity.houseName = houseBean.getHouseName();
                        }
                        // A null or empty room name does not overwrite the earlier roomName, but
                        // deviceName below is always replaced by the station name.
                        String roomName = RoomRepository.queryName(activity.baseStation.getRoomId());
                        if (CheckUtils.isNotEmpty(roomName)) {
                            activity.roomName = roomName;
                        }
                        activity.deviceName = activity.baseStation.getStationName();
                    }
                }
                // Reached on every path, including unmatched device types, so the view update
                // always follows a load.
                activity.runOnUiThread(new AlarmPlanLoader(activity, 1));
                break;
            }
            default: {
                AlarmSecurityPlanActivity activity = this.activity;
                int defaultValue = AlarmSecurityPlanActivity.DEFAULT_VALUE;
                activity.refreshAlarmView();
                HouseBean houseBean = activity.house;
                final Presenter presenter = activity.presenter;
                // houseBean may be null here. The presenter must be a SmokeDispatchPresenter for
                // this cast to succeed.
                if (presenter != null) {
                    ((app.security2.SmokeDispatchPresenter) presenter).subscribeMuteUpTopic(houseBean, activity.stationSn, activity.deviceType);
                }
                break;
            }
        }
    }
}
