/*
 * Handles three clicks on the security service description screen, chosen by mode. Mode 0 closes
 * the screen. Mode 1 ties whether baseInfoTop is enabled to addressTop's checked state. Any other
 * mode shows loading and sends a description request for the activity's renewId.
 */
package app.security.listener;

import android.view.View;

import com.evvera.iot.module.setting.security.content.SecurityServiceDescActivity;

public final class SecurityDescClickListener implements View.OnClickListener {
    public final int mode;
    public final SecurityServiceDescActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                // The checked state of descCheckBox is copied to descLabel's enabled state, so
                // descLabel can be used only while descCheckBox is checked.
                if (this.activity.binding.descCheckBox.isChecked()) {
                    this.activity.binding.descCheckBox.setChecked(true);
                    this.activity.binding.descLabel.setEnabled(true);
                    return;
                }
                this.activity.binding.descCheckBox.setChecked(false);
                this.activity.binding.descLabel.setEnabled(false);
                return;
            default:
                this.activity.onShowLoading();
                // The request always carries the fixed value "1" together with renewId.
                this.activity.presenter.onCreateServiceDescInfo(this.activity.renewId, "1");
                return;
        }
    }

    public SecurityDescClickListener(SecurityServiceDescActivity securityServiceDescActivity, int mode) {
        this.mode = mode;
        this.activity = securityServiceDescActivity;
    }
}
