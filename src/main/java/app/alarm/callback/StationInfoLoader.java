/*
 * Loads home, device and room names for an XP02SMRAlarmActivity from local repositories and then
 * refreshes its alarm view. The type field picks the step: 0 runs the lookups, and any other value
 * calls updateAlarmView. The type 0 step ends by posting a new loader with type 1 through
 * runOnUiThread, so the view update always comes after the name fields are written on the shared
 * activity.
 */
package app.alarm.callback;

import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.module.main.content.XP02SMRAlarmActivity;

import androidx.media3.common.util.d_2;
import app.house.DeviceRepository;
import app.house.HouseRepository;
import app.house.RoomRepository;
import app.house.StationRepository;
import app.util.CheckUtils;

public final class StationInfoLoader implements Runnable {
    public final int type;
    public final XP02SMRAlarmActivity activity;

    public StationInfoLoader(XP02SMRAlarmActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                XP02SMRAlarmActivity activity = this.activity;
                // The station is looked up by the activity's stationSn together with the fixed
                // string "SBS50". When nothing matches, no names change and only the UI step runs.
                BaseStationBean stationBean = StationRepository.queryStationBySn(activity.stationSn, "SBS50");
                if (stationBean != null) {
                    HouseBean houseBean = HouseRepository.queryHouseById(stationBean.getHouseId());
                    // Each name is only overwritten when the new value is non-empty, so any value
                    // already on the activity stays as the fallback.
                    if (houseBean != null && CheckUtils.isNotEmpty(houseBean.getHouseName())) {
                        activity.homeName = houseBean.getHouseName();
                    }

                    DeviceBean deviceBean = DeviceRepository.queryDevice(stationBean.getStationId(), activity.deviceSn);
                    if (deviceBean != null) {
                        if (CheckUtils.isNotEmpty(deviceBean.getDeviceName())) {
                            activity.windowsName = deviceBean.getDeviceName();
                        }

                        String roomName = RoomRepository.queryName(deviceBean.getRoomId());
                        if (CheckUtils.isNotEmpty(roomName)) {
                            activity.roomName = roomName;
                        }

                        // The delayed runnable is scheduled only when the house was found. It is
                        // kept in hideRunnable and posted on the activity's handler to run after
                        // 20000 ms, which is 20 seconds.
                        if (houseBean != null) {
                            activity.hideRunnable = new d_2(activity, houseBean, stationBean, 19);
                            activity.handler.postDelayed(activity.hideRunnable, 20000L);
                        }
                    }
                }
                // Runs whether or not a station, device or house was found, so the alarm view is
                // refreshed every time.
                activity.runOnUiThread(new StationInfoLoader(activity, 1));
                break;
            default:
                XP02SMRAlarmActivity activity2 = this.activity;
                int i = XP02SMRAlarmActivity.DEFAULT_FLAG;
                activity2.updateAlarmView();
                break;
        }
    }
}
