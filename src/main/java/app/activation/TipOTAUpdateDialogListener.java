/*
 * Closes the update prompt dialog on either button. Action 0 only closes it, while any other code
 * also calls the optional switchClickListener.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.TipOTAUpdateDialog;

public final class TipOTAUpdateDialogListener implements View.OnClickListener {
    // Which of the dialog's click actions this listener runs.
    public final int action;
    public final TipOTAUpdateDialog dialog;

    public TipOTAUpdateDialogListener(TipOTAUpdateDialog tipOTAUpdateDialog, int i) {
        this.action = i;
        this.dialog = tipOTAUpdateDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The dialog is dismissed before switchClickListener runs, and a null listener turns this
        // into a plain close.
        if (this.action != 0) {
            TipOTAUpdateDialog tipOTAUpdateDialog = this.dialog;
            int i = TipOTAUpdateDialog.DEFAULT_VALUE;
            tipOTAUpdateDialog.dismiss();
            OnRightClickListener onRightClickListener = tipOTAUpdateDialog.switchClickListener;
            if (onRightClickListener != null) {
                onRightClickListener.onRightClick();
                return;
            }
            return;
        }
        // Action 0 gives no callback, so the caller is not told about this choice.
        TipOTAUpdateDialog tipOTAUpdateDialog = this.dialog;
        int i = TipOTAUpdateDialog.DEFAULT_VALUE;
        tipOTAUpdateDialog.dismiss();
    }
}
