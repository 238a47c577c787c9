/*
 * Loads names for a driveway alarm screen and then redraws it. A mode-0 run finds the SBS50
 * station by stationSn, puts the house name in locationName and the device and room names in
 * deviceName and roomName. When house and device are both found it stores a task in hideRunnable
 * and posts it on the activity handler. It then always queues a mode-1 instance on the UI thread,
 * which only calls updateAlarmView.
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
import com.evvera.iot.module.main.content.DrivewayAlarmActivity;

/**
 * mode 为 0 时查询报警设备信息, 否则刷新报警界面
 */
public final class DrivewayAlarmLoader implements Runnable {
    public final int mode;
    public final DrivewayAlarmActivity activity;

    public DrivewayAlarmLoader(DrivewayAlarmActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (mode != 0) {
            activity.updateAlarmView();
            return;
        }

        String category = "SBS50";
        BaseStationBean stationBean = StationRepository.queryStationBySn(activity.stationSn, category);
        if (stationBean != null) {
            HouseBean houseBean = HouseRepository.queryHouseById(stationBean.getHouseId());
            // A null house or an empty house name leaves locationName at its previous value; the
            // same rule applies to the device and room names below.
            if (houseBean != null && CheckUtils.isNotEmpty(houseBean.getHouseName())) {
                activity.locationName = houseBean.getHouseName();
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
                if (houseBean != null) {
                    activity.hideRunnable = new androidx.media3.common.util.d_2(activity, houseBean, stationBean, 13);
                    // The task is delayed 20 * 1000 = 20000 ms from this point.
                    activity.handler.postDelayed(activity.hideRunnable, 20 * 1000);
                }
            }
        }

        activity.runOnUiThread(new DrivewayAlarmLoader(activity, 1));
    }
}
