/*
 * Serves the phone screen's dialogs. The left button always closes the screen. The right button,
 * depending on action, either returns "success" with result code 6 and closes, or opens this app's
 * system settings page.
 */
package app.security.listener;

import android.content.Intent;
import android.net.Uri;

import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.module.setting.security.content.SecurityPhoneActivity;

public final class PhoneDialogClickListener implements OnRightClickListener, OnLeftClickListener {
    public final int action;
    public final SecurityPhoneActivity activity;

    public PhoneDialogClickListener(SecurityPhoneActivity activity2, int action2) {
        this.action = action2;
        this.activity = activity2;
    }

    @Override // com.evvera.iot.callback.OnLeftClickListener
    public final void onLeftClick() {
        this.activity.finish();
    }

    @Override // com.evvera.iot.callback.OnRightClickListener
    public final void onRightClick() {
        switch (action) {
            case 0:
                SecurityPhoneActivity acti = this.activity;
                int i = SecurityPhoneActivity.DEFAULT_CODE;
                Intent intent = new Intent();
                intent.putExtra("result", "success");
                // The code and extra are set before finish so that they reach the caller.
                acti.setResult(6, intent);
                acti.finish();
                return;
            default:
                SecurityPhoneActivity act2 = this.activity;
                int i2 = SecurityPhoneActivity.DEFAULT_CODE;
                Intent intent2 = new Intent();
                intent2.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent2.setData(Uri.fromParts("package", act2.getPackageName(), null));
                // Request code 306 identifies the return from the settings page in the activity's
                // result handling.
                act2.startActivityForResult(intent2, 306);
                return;
        }
    }
}
