/*
 * Loads the house, room and alarm-unit names for a CO/smoke pre-alarm screen and then redraws it.
 * A mode-0 run reads the activity's stationSn, deviceSn and deviceType, queries the station,
 * house, device and room repositories, and writes the names into public fields of the activity. It
 * then posts a second instance with a non-zero mode through runOnUiThread, and that instance only
 * calls updateAlarmContent, so the fields are written before the redraw that reads them.
 */
package app.alarm.callback;

import app.account.DeviceTypes;
import app.house.DeviceRepository;
import app.house.HouseRepository;
import app.house.RoomRepository;
import app.house.StationRepository;
import app.log.AppLog;
import app.util.CheckUtils;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.module.main.content.CoPreAlarmActivity;
import com.google.gson.Gson;

/**
 * mode 为 0 时查询报警设备信息, 否则刷新报警界面
 */
public final class CoPreAlarmLoader implements Runnable {
    /**
     * Zero selects the query path; every other value, including the 1 and 2 posted below, selects
     * the redraw path.
     */
    public final int mode;
    public final CoPreAlarmActivity activity;

    public CoPreAlarmLoader(CoPreAlarmActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (mode != 0) {
            activity.updateAlarmContent();
            return;
        }

        // Set before any query, so the flag is true even when no station is found and no redraw is
        // posted.
        activity.dataQueried = true;
        androidx.fragment.app.c_2.z(android.support.v4.media.a_2.t("mDeviceType"), activity.deviceType);

        String category = null;

        BaseStationBean stationBean = null;
        // Each supported type maps to the category string passed with stationSn; a device type
        // matching none of the three checks leaves stationBean null, so nothing is filled in and
        // no redraw is queued.
        if (DeviceTypes.isSbs50Smoke(activity.deviceType)
                || DeviceTypes.isCoSmokeRF(activity.deviceType)) {
            category = "SBS50";
            stationBean = StationRepository.queryStationBySn(activity.stationSn, category);
        }
        else if (DeviceTypes.isCoSmokeWiFi(activity.deviceType)) {
            category = "XC04-WX";
            stationBean = StationRepository.queryStationBySn(activity.stationSn, category);
        }
        else if (DeviceTypes.isDeviceWifiSC07(activity.deviceType)) {
            category = "SC07-WX";
            stationBean = StationRepository.queryStationBySn(activity.stationSn, category);
        }

        if (stationBean != null) {
            // For the RF type, the name and room come from the child device record found under the
            // station, and the redraw is queued only if that record exists.
            if (DeviceTypes.isCoSmokeRF(activity.deviceType)) {
                HouseBean houseBean = HouseRepository.queryHouseById(stationBean.getHouseId());
                activity.house = houseBean;
                if (houseBean != null && CheckUtils.isNotEmpty(houseBean.getHouseName())) {
                    // 设置房屋名字.
                    activity.home = houseBean.getHouseName();
                }

                DeviceBean deviceBean = DeviceRepository.queryDevice(stationBean.getStationId(), activity.deviceSn);
                if (deviceBean != null) {
                    if (CheckUtils.isNotEmpty(deviceBean.getDeviceName())) {
                        activity.smokeName = deviceBean.getDeviceName();
                    }
                    String roomName = RoomRepository.queryName(deviceBean.getRoomId());
                    if (CheckUtils.isNotEmpty(roomName)) {
                        activity.room = roomName;
                    }
                    // 回到主线程刷新界面.
                    activity.runOnUiThread(new CoPreAlarmLoader(activity, 2));
                }
            }
            else {
                // For the other types the station itself supplies the name and room, and the
                // redraw is queued whenever the station was found; home is copied even if the
                // house name is empty.
                activity.house = HouseRepository.queryHouseById(stationBean.getHouseId());
                AppLog.d(android.support.v4.media.a_2.t("ALARM mHouseBean")
                        .append(new Gson().toJson(activity.house)).toString());
                if (activity.house != null) {
                    activity.home = activity.house.getHouseName();
                }
                activity.smokeName = stationBean.getStationName();
                String roomName = RoomRepository.queryName(stationBean.getRoomId());
                if (CheckUtils.isNotEmpty(roomName)) {
                    activity.room = roomName;
                }
                // 回到主线程刷新界面.
                activity.runOnUiThread(new CoPreAlarmLoader(activity, 1));
            }
        }
    }
}
