/*
 * Describes one guide step: a fixed water drawable whatever deviceType is, guidance-notes text,
 * and an installation-setup button label. Going next opens SBS50WaterGuide1Activity without
 * passing any of params and without finishing the current activity, so back returns to this step.
 */
package app.devicesetup;

import android.app.Activity;
import android.content.Intent;

import com.evvera.iot.module.setting.sbs50.content.SBS50WaterGuide1Activity;
import com.xsense.security.R;

import java.util.Map;

import app.util.ResourceUtils;

public final class WaterGuideStep extends DeviceGuide {

    @Override
    public int getGuideIconRes(String deviceType){
        return R.drawable.src_sbs50_water;
    }

    @Override
    public String getInstallText(){
        return ResourceUtils.getStringById(R.string.text_guidance_notes);
    }

    @Override
    public String getNextText() {
        return ResourceUtils.getStringById(R.string.text_go_installation_setup);
    }

    @Override
    public void onStartNextActivity(Activity activity,Map<String, String> params) {
        Intent intent = new Intent(activity, SBS50WaterGuide1Activity.class);
        activity.startActivity(intent);
    }
}
