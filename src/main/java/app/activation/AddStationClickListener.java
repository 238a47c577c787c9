/*
 * Handles the add-station dialog's buttons. Type 0 closes the dialog and then calls the optional
 * right-click callback; every other type only closes it.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.AddStationDialog;

public final class AddStationClickListener implements View.OnClickListener {
    public final int type;
    public final AddStationDialog dialog;

    public AddStationClickListener(AddStationDialog addStationDialog, int i) {
        this.type = i;
        this.dialog = addStationDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // Dismissing before the callback means the callback never sees this dialog still
                // on screen.
                this.dialog.dismiss();
                OnRightClickListener listener = this.dialog.item1ClickListener;
                if (listener != null) {
                    listener.onRightClick();
                }
                return;
            }
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
