/*
 * Forwards a click to the QR-code activity's refreshQrCode with the enabled flag fixed at
 * construction, so each state of the action gets its own listener instance and the listener keeps
 * no other state.
 */
package app.devicebind.listeners;

import android.view.View;

import com.ai.addxbind.devicebind.ui.AddDeviceQRCodeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AddDeviceQRCodeActionClickListener implements View.OnClickListener {
    public final AddDeviceQRCodeActivity activity;
    public final boolean enabled;

    public AddDeviceQRCodeActionClickListener(AddDeviceQRCodeActivity addDeviceQRCodeActivity, boolean enabled) {
        this.activity = addDeviceQRCodeActivity;
        this.enabled = enabled;
    }

    @Override
    public final void onClick(View view) {
        AddDeviceQRCodeActivity activity = this.activity;
        boolean enabled = this.enabled;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.refreshQrCode(enabled);
    }
}
