/*
 * Loads house, device and room names for a temperature alarm screen and then redraws it. A mode-0
 * run looks up the SBS50 station for stationSn, the device under it and that device's room, and
 * stores the names on the activity. When house and device are both found it schedules the
 * activity's hideRunnable on its handler. It then posts a mode-1 instance to runOnUiThread, which
 * only calls showAlarmContent.
 */
package app.alarm.callback;

import app.house.DeviceRepository;
import app.house.HouseRepository;
import app.house.RoomRepository;
import app.house.StationRepository;
import app.util.CheckUtils;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.module.main.content.TempAlarmActivity;

/**
 * mode 为 0 时查询报警设备信息, 否则刷新报警界面
 */
public final class TempAlarmLoader implements Runnable {
    public final int mode;
    public final TempAlarmActivity activity;

    public TempAlarmLoader(TempAlarmActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (mode != 0) {
            activity.showAlarmContent();
            return;
        }

        String category = "SBS50";
        BaseStationBean stationBean = StationRepository.queryStationBySn(activity.stationSn, category);
        if (stationBean != null) {
            HouseBean houseBean = HouseRepository.queryHouseById(stationBean.getHouseId());
            if (houseBean != null && CheckUtils.isNotEmpty(houseBean.getHouseName())) {
                activity.houseName = houseBean.getHouseName();
            }

            DeviceBean deviceBean = DeviceRepository.queryDevice(stationBean.getStationId(), activity.deviceSn);
            if (deviceBean != null) {
                if (CheckUtils.isNotEmpty(deviceBean.getDeviceName())) {
                    activity.deviceName = deviceBean.getDeviceName();
                }
                String roomName = RoomRepository.queryName(deviceBean.getRoomId());
                if (CheckUtils.isNotEmpty(roomName)) {
                    activity.roomName = roomName;
                }
                // The delayed task is created only when both house and device records exist; it is
                // stored in hideRunnable and posted to run 20 * 1000 = 20000 ms later.
                if (houseBean != null) {
                    activity.hideRunnable = new androidx.media3.common.util.d_2(activity, houseBean, stationBean, 16);
                    activity.handler.postDelayed(activity.hideRunnable, 20 * 1000);
                }
            }
        }

        // Posted whether or not the lookups succeeded.
        activity.runOnUiThread(new TempAlarmLoader(activity, 1));
    }
}
