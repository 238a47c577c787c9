/*
 * Guide for driveway alarms: an inactive-device tip, a button leading to installation setup, and
 * an icon that depends on the station. Its next step opens the first install guide screen with
 * both activation and add flags set.
 */
package app.devicesetup;

import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.content.Intent;

import com.evvera.iot.bean.event.AddDeviceEvent;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.module.setting.sbs50.content.SBS50DrivewayAlarmInstallGuide1Activity;
import com.xsense.security.R;

import java.util.Map;

import app.util.CheckUtils;
import app.util.ResourceUtils;

public final class DrivewayAlarmGuide extends DeviceGuide {
    @Override
    public String getInstallText() {

        return ResourceUtils.getStringById(R.string.tip_device_inactive);
    }

    @Override
    public String getNextText() {
        return ResourceUtils.getStringById(R.string.text_go_installation_setup);
    }

    @Override
    public void onStartNextActivity(final Activity activity, Map<String, String> map) {
        // An AddDeviceEvent is posted before navigating. After the activity starts, a
        // DeviceShadowBean with sensitivity "2" is passed to postSticky.
        EventBus.getDefault().post(new AddDeviceEvent());

        Intent intent = new Intent(activity, SBS50DrivewayAlarmInstallGuide1Activity.class);
        // stationSn and deviceSn are copied from map; a missing key yields a null extra.
        String mapValue = map.get("stationSn");
        intent.putExtra("stationSn", mapValue);
        String mapValue1 = map.get("deviceSn");
        intent.putExtra("deviceSn", mapValue1);
        intent.putExtra("driveway_active", true);
        intent.putExtra("device_add", true);
        activity.startActivity(intent);

        DeviceShadowBean temp = new DeviceShadowBean();
        temp.setSensitivity("2");

        EventBus.getDefault().postSticky(temp);
    }

    @Override
    public int getGuideIconRes(String str) {
        // Stations that CheckUtils.isBlackStation accepts get a different artwork.
        if (CheckUtils.isBlackStation(str)) {
            return R.drawable.add_mate_sbs50b_sda51;
        }

        return R.drawable.device_driveway_alarm_connect_bg;
    }
}
