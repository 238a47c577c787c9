/*
 * Cleans up after a dialog is dismissed, with the owner object and the mode together deciding
 * which screen is cleaned up. Mode 0 expects a BindCameraActivity and drops its reference to the
 * find-device dialog. Mode 1 expects a CableGuideActivity and removes it from the shared device
 * searcher's listeners. Any other mode expects a ThemeDeviceSettingsHolder and dismisses its
 * notification dialog.
 */
package app.devicebind.listeners;

import android.app.Dialog;
import android.content.DialogInterface;

import com.ai.addxbind.devicebind.bluetooth.DeviceSearcher;
import com.ai.addxbind.devicebind.ui.BindCameraActivity;
import com.ai.addxbind.devicebind.ui.CableGuideActivity;

import kotlin.jvm.internal.Intrinsics;
import app.ui.ThemeDeviceSettingsHolder;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    // Selects which of the dismiss actions this listener performs.
    public final int mode;
    /**
     * The owner is typed as Object so one class can serve three owners; the cast in onDismiss
     * throws ClassCastException if the owner does not match the mode.
     */
    public final Object owner;

    public DialogDismissListener(Object activity, int i) {
        this.mode = i;
        this.owner = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0: {
                BindCameraActivity host = (BindCameraActivity) this.owner;
                BindCameraActivity.Companion starter = BindCameraActivity.Companion;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // Clearing the reference means the activity no longer holds the dialog that was
                // just dismissed.
                host.findDeviceDialog = null;
                return;
            }
            case 1: {
                CableGuideActivity host = (CableGuideActivity) this.owner;
                CableGuideActivity.CableGuideLauncher cableGuideLauncher = CableGuideActivity.CableGuideLauncher;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // Removing the activity stops the shared searcher from calling back into this
                // screen after the dialog has closed.
                DeviceSearcher.Companion.get().removeListener(host);
                return;
            }
            default: {
                ThemeDeviceSettingsHolder host = (ThemeDeviceSettingsHolder) this.owner;
                int state = ThemeDeviceSettingsHolder.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Dialog dialog = host.notificationDialog;
                // checkNotNull throws if notificationDialog is null, so this mode needs that
                // dialog to have been created first.
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                return;
            }
        }
    }
}
