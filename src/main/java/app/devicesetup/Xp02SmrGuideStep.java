/*
 * A device guide step that shows no install text, the same icon for every input and a finish
 * label. When moving on, it opens AddDeviceActivity with the step's device_type and closes the
 * guide.
 */
package app.devicesetup;

import android.app.Activity;
import android.content.Intent;

import com.evvera.iot.module.setting.device.content.AddDeviceActivity;
import com.xsense.security.R;

import java.util.Map;

import app.util.ResourceUtils;

public final class Xp02SmrGuideStep extends DeviceGuide {
    public Xp02SmrGuideStep() {
    }

    @Override
    public final void onStartNextActivity(Activity activity, Map<String, String> map) {
        Intent intent = new Intent(activity, AddDeviceActivity.class);
        // If the map has no device_type entry, the extra is null.
        intent.putExtra("device_type", map.get("device_type"));
        activity.startActivity(intent);
        // Finishing the guide means pressing Back from the add screen does not return to it.
        activity.finish();
    }

    @Override
    public final String getInstallText() {
        return "";
    }

    @Override
    public final int getGuideIconRes(String str) {
        // The argument is ignored; every call gets this drawable.
        return R.drawable.add_mate_sbs50_xp02sm;
    }

    @Override
    public final String getNextText() {
        return ResourceUtils.getStringById(R.string.text_finish);
    }
}
