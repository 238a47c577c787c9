/*
 * Answers the two buttons of the dispatch-failure dialog on the smoke alarm screen. The call
 * button opens the phone dialer with 911 filled in. The other button shows loading and asks the
 * presenter to query the dispatch alarm again for this service and the account's current house.
 */
package app.security.listener;

import android.content.Intent;
import android.net.Uri;

import app.alarm3.AccountDataStore;
import com.evvera.iot.dialog.DispatchFailCallDialog;
import com.evvera.iot.module.setting.security.content.SecuritySmokeAlarmActivity;

import java.util.Objects;

public final class SmokeAlarmDialogListener implements DispatchFailCallDialog.OnCallClickListener, DispatchFailCallDialog.OnPatchClickListener {
    public final SecuritySmokeAlarmActivity activity;

    @Override // com.evvera.iot.dialog.DispatchFailCallDialog.OnCallClickListener
    public final void onCallClick() {
        SecuritySmokeAlarmActivity securitySmokeAlarmActivity = this.activity;
        Objects.requireNonNull(securitySmokeAlarmActivity);
        // ACTION_DIAL only opens the dialer with the number filled in. The user still places the
        // call, so no call permission is needed.
        securitySmokeAlarmActivity.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:911")));
    }

    @Override // com.evvera.iot.dialog.DispatchFailCallDialog.OnPatchClickListener
    public final void onPatchClick() {
        this.activity.onShowLoading();
        // The house ID comes from AccountDataStore at click time, not from the activity, so it
        // follows whichever house is current then.
        this.activity.presenter.onQueryDispatchAlarm(this.activity.serviceId, AccountDataStore.getInstance().getCurrentHouseId());
    }

    public SmokeAlarmDialogListener(SecuritySmokeAlarmActivity securitySmokeAlarmActivity) {
        this.activity = securitySmokeAlarmActivity;
    }
}
