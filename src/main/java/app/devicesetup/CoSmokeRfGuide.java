/*
 * Guide for one device type returned by DeviceGuide.create: it has no install text and a finish
 * button label. Its next step opens AddDeviceActivity carrying the device type and closes the
 * current screen.
 */
package app.devicesetup;

import android.app.Activity;
import android.content.Intent;

import com.evvera.iot.module.setting.device.content.AddDeviceActivity;
import com.xsense.security.R;

import java.util.Map;

import app.util.ResourceUtils;

public final class CoSmokeRfGuide extends DeviceGuide {

    @Override
    public String getInstallText() {

        return "";
    }

    @Override
    public String getNextText() {
        return ResourceUtils.getStringById(R.string.text_finish);
    }

    @Override
    public void onStartNextActivity(Activity activity, Map<String, String> map) {
        Intent intent = new Intent(activity, AddDeviceActivity.class);
        String mapValue1 = map.get("device_type");
        intent.putExtra("device_type", mapValue1);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public int getGuideIconRes(String str) {

        // The icon is fixed; the device type argument is ignored.
        return R.drawable.src_sbs50_corf;
    }
}
