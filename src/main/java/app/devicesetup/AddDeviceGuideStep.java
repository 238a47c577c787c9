/*
 * Describes the last guide step: a fixed drawable, an empty install text and a finish button
 * label. Going next opens AddDeviceActivity, forwarding params' "device_type" entry, then finishes
 * the current activity so back does not return to it.
 */
package app.devicesetup;

import android.app.Activity;
import android.content.Intent;

import com.evvera.iot.module.setting.device.content.AddDeviceActivity;
import com.xsense.security.R;

import java.util.Map;

import app.util.ResourceUtils;

public final class AddDeviceGuideStep extends DeviceGuide {

    @Override
    public int getGuideIconRes(String deviceType){
        return R.drawable.add_mate_sbs50_xh02m;
    }

    @Override
    public String getInstallText(){
        return "";
    }

    @Override
    public String getNextText() {
        return ResourceUtils.getStringById(R.string.text_finish);
    }

    @Override
    public void onStartNextActivity(Activity activity,Map<String, String> params) {
            Intent intent = new Intent(activity, AddDeviceActivity.class);
            // A params map without this key forwards a null extra, and a null map throws
            // NullPointerException here.
            String deviceType = params.get("device_type");
            intent.putExtra("device_type",deviceType);
            activity.startActivity(intent);
            activity.finish();
    }
}
