/*
 * Install guide step for the temperature and humidity sensor. It has no install text, a fixed
 * image and a finish label, and going next opens the add device screen.
 */
package app.devicesetup;

import android.app.Activity;
import android.content.Intent;

import com.evvera.iot.module.setting.device.content.AddDeviceActivity;
import com.xsense.security.R;

import java.util.Map;

import app.util.ResourceUtils;

/**
 * 温湿度计图片
 */
public final class Sth51InstallGuideStep extends DeviceGuide {
    @Override
    public String getInstallText() {
        return "";
    }

    @Override
    public int getGuideIconRes(String lastSn) {
        // lastSn is ignored, so every station gets the same image.
        return R.drawable.add_mate_sbs50_sth51;
    }

    @Override
    public String getNextText() {
        return ResourceUtils.getStringById(R.string.text_finish);
    }

    @Override
    public void onStartNextActivity(Activity activity, Map<String, String> map) {
        Intent intent = new Intent(activity, AddDeviceActivity.class);
        intent.putExtra("device_type", map.get("device_type"));
        activity.startActivity(intent);
        // Finishing closes this guide after the add screen starts.
        activity.finish();
    }
}
