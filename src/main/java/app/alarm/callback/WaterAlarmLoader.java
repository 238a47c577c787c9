/*
 * Loads house, device and room names for a water alarm screen and then redraws it. A mode-0 run
 * looks up the SBS50 station by stationSn, then the device and its room, and copies non-empty
 * names onto the activity. When house and device are both found it posts a task held in
 * hideRunnable on the activity handler, 20 * 1000 = 20000 ms later. It always finishes by queueing
 * a mode-1 instance on the UI thread, which only calls showAlarmInfo.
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
import com.evvera.iot.module.main.content.WaterAlarmActivity;

/**
 * mode 为 0 时查询报警设备信息, 否则刷新报警界面
 */
public final class WaterAlarmLoader implements Runnable {
    public final int mode;
    public final WaterAlarmActivity activity;

    public WaterAlarmLoader(WaterAlarmActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (mode != 0) {
            activity.showAlarmInfo();
            return;
        }

        BaseStationBean baseBean = StationRepository.queryStationBySn(activity.stationSn, "SBS50");

        if (baseBean != null) {
            HouseBean houseBean = HouseRepository.queryHouseById(baseBean.getHouseId());
            if (houseBean != null && CheckUtils.isNotEmpty(houseBean.getHouseName())) {
                activity.houseName = houseBean.getHouseName();
            }

            DeviceBean deviceBean = DeviceRepository.queryDevice(baseBean.getStationId(), activity.deviceSn);
            if (deviceBean != null) {
                if (CheckUtils.isNotEmpty(deviceBean.getDeviceName())) {
                    activity.deviceName = deviceBean.getDeviceName();
                }
                String roomName = RoomRepository.queryName(deviceBean.getRoomId());
                if (CheckUtils.isNotEmpty(roomName)) {
                    activity.roomName = roomName;
                }
                // The task gets a new station bean carrying only category SBS50 and the activity's
                // stationSn, not the baseBean found above; all its other fields are left at their
                // defaults.
                BaseStationBean stationBean = new BaseStationBean();
                stationBean.setCategory("SBS50");
                stationBean.setStationSn(activity.stationSn);

                if (houseBean != null) {
                    // 开启定时任务
                    activity.hideRunnable = new androidx.media3.common.util.d_2(activity, houseBean, stationBean, 17);
                    activity.handler.postDelayed(activity.hideRunnable, 20 * 1000);
                }
            }
        }

        activity.runOnUiThread(new WaterAlarmLoader(activity, 1));
    }
}
