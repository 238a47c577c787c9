/*
 * Dispatches the tip dialog's two buttons. Action 0 is confirm and any other code is the text
 * action. Both close the dialog before invoking their optional callback.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.dialog.TipDialog;

public final class TipDialogListener implements View.OnClickListener {
    // Which of the dialog's click actions this listener runs.
    public final int action;
    public final TipDialog dialog;

    public TipDialogListener(TipDialog tipDialog, int i) {
        this.action = i;
        this.dialog = tipDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // In both branches dismiss comes first, so the callback runs with this dialog already
        // closed.
        if (this.action != 0) {
            TipDialog tipDialog = this.dialog;
            int i = TipDialog.DEFAULT_FLAG;
            tipDialog.dismiss();
            TipDialog.OnTextClickListener onTextClickListener = tipDialog.textListener;
            if (onTextClickListener != null) {
                onTextClickListener.onTextClick();
                return;
            }
            return;
        }
        TipDialog tipDialog = this.dialog;
        int i = TipDialog.DEFAULT_FLAG;
        tipDialog.dismiss();
        // A null confirm listener turns the click into a plain close.
        TipDialog.OnConfirmClickListener onConfirmClickListener = tipDialog.confirmListener;
        if (onConfirmClickListener != null) {
            onConfirmClickListener.onConfirmClick();
        }
    }
}
