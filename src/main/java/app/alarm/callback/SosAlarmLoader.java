/*
 * Fills an SOS alarm screen with the house location text, the house's MQTT region and the device
 * nickname, then redraws it. A mode-0 run queries the SBS10 station by stationSn and writes the
 * results into the activity. It always posts a mode-1 instance through runOnUiThread, and that
 * instance only calls refreshAlarmView.
 */
package app.alarm.callback;

import android.text.TextUtils;

import app.house.DeviceRepository;
import app.house.HouseRepository;
import app.house.StationRepository;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.module.main.content.SosAlarmActivity;
import com.xsense.security.R;

/**
 * mode 为 0 时查询报警设备信息, 否则刷新报警界面
 */
public final class SosAlarmLoader implements Runnable {
    public final int mode;
    public final SosAlarmActivity activity;

    public SosAlarmLoader(SosAlarmActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (mode != 0) {
            activity.refreshAlarmView();
            return;
        }

        // Set at the start, so it is true even if the lookups find nothing.
        activity.dataLoaded = true;

        BaseStationBean baseBean = StationRepository.queryStationBySn(activity.stationSn, "SBS10");

        if (baseBean != null) {
            HouseBean houseBean = HouseRepository.queryHouseById(baseBean.getHouseId());
            if (houseBean != null && CheckUtils.isNotEmpty(houseBean.getHouseName())) {
                // Location and region are set together, and only when the house has a non-empty
                // name; otherwise both keep their previous values.
                activity.location = ResourceUtils.formatByStringId(R.string.text_location_house, houseBean.getHouseName());

                // 注意, SOS功能, mqtt_region 不是设备的, 是房屋的
                activity.houseRegion = houseBean.getMqttRegion();
            }

            // An empty deviceSn skips the device lookup, leaving defaultNickName unchanged.
            if (!TextUtils.isEmpty(activity.deviceSn)) {
                DeviceBean deviceBean = DeviceRepository.queryDevice(baseBean.getStationId(), activity.deviceSn);
                if (deviceBean != null && CheckUtils.isNotEmpty(deviceBean.getDeviceName()))
                    activity.defaultNickName = deviceBean.getDeviceName();
            }
        }

        // Runs whether or not the station was found, so the screen is always redrawn with whatever
        // fields were filled.
        activity.runOnUiThread(new SosAlarmLoader(activity, 1));
    }
}
