/*
 * Handles two clicks on the security settings screen. Mode 0 returns the current service list to
 * the caller and closes the screen. Any other mode turns the alarm switch into the autoEnable flag
 * and asks the presenter to set automatic dispatch for serverId.
 */
package app.security.listener;

import android.content.Intent;
import android.view.View;

import com.evvera.iot.module.setting.security.content.SecuritySettingActivity;

import java.io.Serializable;
import java.util.Objects;

public final class SecuritySettingClickListener implements View.OnClickListener {
    public final int mode;
    public final SecuritySettingActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SecuritySettingActivity securitySettingActivity = this.activity;
                Objects.requireNonNull(securitySettingActivity);
                Intent intent = new Intent();
                // The whole serviceList goes back under "result" with result code 11, so the
                // caller gets any changes made on this screen. The cast needs the list to be
                // Serializable at runtime.
                intent.putExtra("result", (Serializable) this.activity.serviceList);
                this.activity.setResult(11, intent);
                this.activity.finish();
                return;
            default:
                // The switch maps to "1" when checked and "0" otherwise. The value is stored on
                // the activity before the request is sent.
                if (this.activity.binding.cbDispatch.isChecked()) {
                    this.activity.autoEnable = "1";
                } else {
                    this.activity.autoEnable = "0";
                }
                this.activity.onShowLoading();
                this.activity.presenter.autoDispatchService(this.activity.serverId, this.activity.autoEnable);
                return;
        }
    }

    public SecuritySettingClickListener(SecuritySettingActivity securitySettingActivity, int mode) {
        this.mode = mode;
        this.activity = securitySettingActivity;
    }
}
