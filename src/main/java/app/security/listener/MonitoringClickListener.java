/*
 * Handles the buttons and the confirm dialog on the security monitoring settings screen. In mode
 * 0, onRightClick opens the police address editor, filled from the selected service's security
 * plan and given the service ID, and waits for its result under request code 13. Any other mode
 * returns the service list to the caller with result code 12 and closes the screen. onConfirmClick
 * closes the screen without setting a result.
 */
package app.security.listener;

import android.content.Intent;

import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.module.setting.security.bean.PoliceAddressBean;
import com.evvera.iot.module.setting.security.content.SecuritySettingMonitoringActivity;
import com.evvera.iot.module.setting.security.content.SecuritySettingPoliceAddressActivity;

import java.io.Serializable;
import java.util.Objects;

public final class MonitoringClickListener implements OnRightClickListener, TipDialog.OnConfirmClickListener {
    public final int mode;
    public final SecuritySettingMonitoringActivity activity;

    @Override // com.evvera.iot.callback.OnRightClickListener
    public final void onRightClick() {
        switch (this.mode) {
            case 0:
                Intent intent = new Intent(this.activity.activity, SecuritySettingPoliceAddressActivity.class);
                // Street, address, city, state and post code are read from selectedService's
                // security plan, so this branch needs both of them to be set.
                intent.putExtra("policeAddressBean", new PoliceAddressBean(this.activity.selectedService.getSecurityPlan().getStreet(), this.activity.selectedService.getSecurityPlan().getAddress(), this.activity.selectedService.getSecurityPlan().getCity(), this.activity.selectedService.getSecurityPlan().getState(), this.activity.selectedService.getSecurityPlan().getPostCode()));
                intent.putExtra("serviceId", this.activity.serviceId);
                // Request code 13 is how the activity's result handling can tell that a result
                // came from the address editor.
                this.activity.startActivityForResult(intent, 13);
                return;
            default:
                SecuritySettingMonitoringActivity securitySettingMonitoringActivity = this.activity;
                Objects.requireNonNull(securitySettingMonitoringActivity);
                Intent resultIntent = new Intent();
                // The caller gets serviceList under "result", and the cast needs it to be
                // Serializable at runtime.
                resultIntent.putExtra("result", (Serializable) this.activity.serviceList);
                this.activity.setResult(12, resultIntent);
                this.activity.finish();
                return;
        }
    }

    public MonitoringClickListener(SecuritySettingMonitoringActivity securitySettingMonitoringActivity, int mode) {
        this.mode = mode;
        this.activity = securitySettingMonitoringActivity;
    }

    @Override // com.evvera.iot.dialog.TipDialog.OnConfirmClickListener
    public final void onConfirmClick() {
        // Finishing without setResult leaves the caller with a canceled result, unless a result
        // was set earlier.
        this.activity.finish();
    }
}
