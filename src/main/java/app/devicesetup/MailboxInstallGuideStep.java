/*
 * Supplies the text, image and next action for the mailbox install guide step. The image depends
 * on whether the station serial counts as a black station. Going next passes the stored serials on
 * to the mailbox guide screen.
 */
package app.devicesetup;

import android.app.Activity;
import android.content.Intent;

import com.evvera.iot.module.setting.sbs50.content.SBS50MailboxInstallGuide1Activity;
import com.xsense.security.R;

import java.util.Map;

import app.util.CheckUtils;
import app.util.ResourceUtils;

/**
 * 添加邮箱安装引导
 */
public final class MailboxInstallGuideStep extends DeviceGuide {

    @Override
    public String getInstallText() {
        return ResourceUtils.getStringById(R.string.tip_email_inactive);
    }

    @Override
    public int getGuideIconRes(String lastSn) {
        // The same lastSn the caller passes picks one of the two mailbox images.
        return CheckUtils.isBlackStation(lastSn) ?
                R.drawable.add_mate_sbs50b_sam51 : R.drawable.add_mate_sbs50_sam51;
    }

    @Override
    public String getNextText() {
        return ResourceUtils.getStringById(R.string.text_go_installation_setup);
    }

    @Override
    public void onStartNextActivity(Activity activity, Map<String, String> map) {
        Intent intent = new Intent(activity, SBS50MailboxInstallGuide1Activity.class);
        // The map should hold stationSn, deviceSn and device_type; a missing key gives a null
        // extra rather than an error.
        intent.putExtra("stationSn", map.get("stationSn"));
        intent.putExtra("deviceSn", map.get("deviceSn"));
        intent.putExtra("device_type", map.get("device_type"));
        // from_type is always from_add on this path.
        intent.putExtra("from_type","from_add");
        activity.startActivity(intent);
        // Finishing takes this guide off the back stack, so Back does not return to it.
        activity.finish();
    }
}
