/*
 * Loads names for an XH02M alarm screen and then redraws it. A mode-0 run looks up the SBS50
 * station by stationSn and the device and room under it, and writes non-empty values onto the
 * activity. When house and device are both found it posts a task stored in myRunnable on the
 * activity handler after 20 * 1000 = 20000 ms. It then always queues a mode-1 instance on the UI
 * thread, which only calls showAlarmDetails.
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
import com.evvera.iot.module.main.content.XH02MAlarmActivity;

/**
 * mode 为 0 时查询报警设备信息, 否则刷新报警界面
 */
public final class XH02MAlarmLoader implements Runnable {
    public final int mode;
    public final XH02MAlarmActivity activity;

    public XH02MAlarmLoader(XH02MAlarmActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (mode != 0) {
            activity.showAlarmDetails();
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
                    // The device name is stored in the triggerValue field.
                    activity.triggerValue = deviceBean.getDeviceName();
                }
                String roomName = RoomRepository.queryName(deviceBean.getRoomId());
                if (CheckUtils.isNotEmpty(roomName)) {
                    activity.roomName = roomName;
                }

                if (houseBean != null) {
                    // The task receives the station bean found above, with all its queried fields.
                    activity.myRunnable = new androidx.media3.common.util.d_2(activity, houseBean, baseBean, 18);
                    activity.handler.postDelayed(activity.myRunnable, 20 * 1000);
                }
            }
        }

        activity.runOnUiThread(new XH02MAlarmLoader(activity, 1));
    }
}
