/*
 * Click handler for GeofenceDevicesDialog's buttons: kind 0 dismisses the dialog and calls
 * cancelListener when set, and any other kind reports selectedPosition to onConfirmListener without
 * dismissing.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.callback.OnLeftClickListener;

public final class DialogLeftClickListener implements View.OnClickListener {
    public final GeofenceDevicesDialog dialog;
    public final int kind;

    public DialogLeftClickListener(GeofenceDevicesDialog geofenceDevicesDialog, int i) {
        this.kind = i;
        this.dialog = geofenceDevicesDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GeofenceDevicesDialog dialog = this.dialog;
        switch (this.kind) {
            case 0: {
                dialog.dismiss();
                OnLeftClickListener listener = dialog.cancelListener;
                if (listener != null) {
                    listener.onLeftClick();
                }
                return;
            }
            default: {
                // selectedPosition is set by CallbackRouter kind 1 when a row is tapped, the same
                // step that enables the confirm button, so confirm can only be pressed after a row
                // is chosen.
                GeofenceDevicesDialog.OnConfirmListener listener = dialog.onConfirmListener;
                if (listener != null) {
                    listener.onConfirmClick(dialog.selectedPosition);
                }
                return;
            }
        }
    }
}
