/*
 * Answers the two buttons of the dispatch-failure dialog on the PIN code check screen for a smoke
 * alarm. The call button opens the phone dialer with 911 filled in. The other button shows loading
 * and asks the presenter to query the dispatch alarm again for the screen's serviceId and the
 * account's current house.
 */
package app.security.listener;

import android.content.Intent;
import android.net.Uri;

import app.alarm3.AccountDataStore;
import com.evvera.iot.dialog.DispatchFailCallDialog;
import com.evvera.iot.module.setting.security.content.SecuritySmokeAlarmPinCodeCheckActivity;

import java.util.Objects;

public final class PinCodeDialogListener implements DispatchFailCallDialog.OnCallClickListener, DispatchFailCallDialog.OnPatchClickListener {
    public final SecuritySmokeAlarmPinCodeCheckActivity activity;

    @Override // com.evvera.iot.dialog.DispatchFailCallDialog.OnCallClickListener
    public final void onCallClick() {
        SecuritySmokeAlarmPinCodeCheckActivity securitySmokeAlarmPinCodeCheckActivity = this.activity;
        Objects.requireNonNull(securitySmokeAlarmPinCodeCheckActivity);
        // Dialing only fills in the number, and the user must still start the call themselves.
        securitySmokeAlarmPinCodeCheckActivity.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:911")));
    }

    @Override // com.evvera.iot.dialog.DispatchFailCallDialog.OnPatchClickListener
    public final void onPatchClick() {
        this.activity.onShowLoading();
        // The current house is read from AccountDataStore when the button is pressed, while
        // serviceId is taken from the activity.
        this.activity.presenter.onQueryDispatchAlarm(this.activity.serviceId, AccountDataStore.getInstance().getCurrentHouseId());
    }

    public PinCodeDialogListener(SecuritySmokeAlarmPinCodeCheckActivity securitySmokeAlarmPinCodeCheckActivity) {
        this.activity = securitySmokeAlarmPinCodeCheckActivity;
    }
}
