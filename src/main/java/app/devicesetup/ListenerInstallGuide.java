/*
 * Guide step for adding a listener. Its next action opens SBS50ListenerInstallGuide1Activity with
 * stationSn, deviceSn and device_type from params and with from_type fixed to "from_add". It then
 * finishes the current activity, so going back skips the guide. Both texts come from string
 * resources.
 */
package app.devicesetup;

import android.app.Activity;
import android.content.Intent;

import com.evvera.iot.module.setting.sbs50.content.SBS50ListenerInstallGuide1Activity;
import com.xsense.security.R;

import java.util.Map;

import app.util.ResourceUtils;

public final class ListenerInstallGuide extends DeviceGuide {

    @Override
    public void onStartNextActivity(Activity activity, Map<String, String> params) {
        Intent intent = new Intent(activity, SBS50ListenerInstallGuide1Activity.class);
        intent.putExtra("stationSn", params.get("stationSn"));
        intent.putExtra("deviceSn", params.get("deviceSn"));
        intent.putExtra("device_type", params.get("device_type"));
        intent.putExtra("from_type", "from_add");
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public String getInstallText() {
        return ResourceUtils.getStringById(R.string.text_guidance_notes);
    }

    @Override
    public String getNextText() {
        return ResourceUtils.getStringById(R.string.text_go_installation_setup);
    }

    /**
     * The type argument is ignored, and the listener drawable is always returned.
     */
    @Override
    public int getGuideIconRes(String type) {
        return R.drawable.src_sbs50_listener;
    }
}
