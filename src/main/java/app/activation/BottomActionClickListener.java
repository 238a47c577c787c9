/*
 * Click handler for the two actions of Bottom2ActionIconDialog: kind 0 runs action1Listener
 * and any other kind runs action2Listener, both through onRightClick.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.Bottom2ActionIconDialog;

public final class BottomActionClickListener implements View.OnClickListener {
    public final Bottom2ActionIconDialog dialog;
    public final int kind;

    public BottomActionClickListener(Bottom2ActionIconDialog bottom2ActionIconDialog, int i) {
        this.kind = i;
        this.dialog = bottom2ActionIconDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Bottom2ActionIconDialog dialog = this.dialog;
        switch (this.kind) {
            case 0: {
                // The dialog is dismissed before the action runs, and it still closes when no
                // listener is set.
                dialog.dismiss();
                OnRightClickListener listener = dialog.action1Listener;
                if (listener != null) {
                    listener.onRightClick();
                }
                return;
            }
            default: {
                dialog.dismiss();
                // Both actions use the OnRightClickListener type, so only the field read here
                // tells the second action from the first.
                OnRightClickListener listener = dialog.action2Listener;
                if (listener != null) {
                    listener.onRightClick();
                }
                return;
            }
        }
    }
}
