/*
 * Install guide step for adding an RF smoke alarm. It has no install text, a fixed image and a
 * finish label, and going next opens the add device screen with the device type.
 */
package app.devicesetup;

import android.app.Activity;
import android.content.Intent;

import com.evvera.iot.module.setting.device.content.AddDeviceActivity;
import com.xsense.security.R;

import java.util.Map;

import app.util.ResourceUtils;

/**
 * 设置RF烟感图片
 */
public final class AddDeviceInstallGuideStep extends DeviceGuide {
    @Override
    public String getInstallText() {
        // Returns an empty string rather than null.
        return "";
    }

    @Override
    public int getGuideIconRes(String lastSn) {
        // lastSn is ignored, so every station shows the same image.
        return R.drawable.src_sbs50_rf_smoke;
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
        // The guide closes after launching the add screen.
        activity.finish();
    }
}
