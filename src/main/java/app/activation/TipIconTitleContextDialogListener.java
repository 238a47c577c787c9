/*
 * Handles the two buttons of the tip dialog with icon, title and content. Action 0 is the left
 * button and every other code the right one. Each path dismisses the dialog and then calls the
 * matching optional callback, so callers are notified only after it is closed.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.TipIconTitleContextDialog;

public final class TipIconTitleContextDialogListener implements View.OnClickListener {
    // Which of the dialog's click actions this listener runs.
    public final int action;
    public final TipIconTitleContextDialog dialog;

    public TipIconTitleContextDialogListener(TipIconTitleContextDialog tipIconTitleContextDialog, int i) {
        this.action = i;
        this.dialog = tipIconTitleContextDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // All non-zero codes go to the right callback; passing 2 or -1 behaves the same as 1.
        if (this.action != 0) {
            TipIconTitleContextDialog tipIconTitleContextDialog = this.dialog;
            int i = TipIconTitleContextDialog.DEFAULT_FLAG;
            tipIconTitleContextDialog.dismiss();
            OnRightClickListener onRightClickListener = tipIconTitleContextDialog.rightClickListener;
            if (onRightClickListener != null) {
                onRightClickListener.onRightClick();
                return;
            }
            return;
        }
        TipIconTitleContextDialog tipIconTitleContextDialog = this.dialog;
        int i = TipIconTitleContextDialog.DEFAULT_FLAG;
        tipIconTitleContextDialog.dismiss();
        // Left path: dismiss first, then call the left callback if one is set.
        OnLeftClickListener onLeftClickListener = tipIconTitleContextDialog.leftClickListener;
        if (onLeftClickListener != null) {
            onLeftClickListener.onLeftClick();
        }
    }
}
