/*
 * Runs the titled tip dialog's two buttons. Action 0 is the left button and every other code the
 * right one. Both dismiss first and then call their matching optional callback.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.TipTitleDialog;

public final class TipTitleDialogListener implements View.OnClickListener {
    // Which of the dialog's click actions this listener runs.
    public final int action;
    public final TipTitleDialog dialog;

    public TipTitleDialogListener(TipTitleDialog tipTitleDialog, int i) {
        this.action = i;
        this.dialog = tipTitleDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // All non-zero codes choose the right callback; with none set, the tap simply closes the
        // dialog.
        if (this.action != 0) {
            TipTitleDialog tipTitleDialog = this.dialog;
            int i = TipTitleDialog.DEFAULT_VALUE;
            tipTitleDialog.dismiss();
            OnRightClickListener onRightClickListener = tipTitleDialog.rightClickListener;
            if (onRightClickListener != null) {
                onRightClickListener.onRightClick();
                return;
            }
            return;
        }
        TipTitleDialog tipTitleDialog = this.dialog;
        int i = TipTitleDialog.DEFAULT_VALUE;
        tipTitleDialog.dismiss();
        // Left button: the callback runs after dismiss, and a null left listener makes it a plain
        // close.
        OnLeftClickListener onLeftClickListener = tipTitleDialog.leftClickListener;
        if (onLeftClickListener != null) {
            onLeftClickListener.onLeftClick();
        }
    }
}
