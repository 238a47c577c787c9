/*
 * Finishes the mode delay dialog. Action 0 cancels by closing it, and any other code closes it and
 * reports the chosen delay.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.dialog.ModeDelayDialog;

public final class ModeDelayDialogListener implements View.OnClickListener {
    // Which of the dialog's click actions this listener runs.
    public final int action;
    public final ModeDelayDialog dialog;

    public ModeDelayDialogListener(ModeDelayDialog modeDelayDialog, int i) {
        this.action = i;
        this.dialog = modeDelayDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.action != 0) {
            ModeDelayDialog modeDelayDialog = this.dialog;
            int i = ModeDelayDialog.defaultValue;
            modeDelayDialog.dismiss();
            ModeDelayDialog.ConfirmClickListener confirmClickListener = modeDelayDialog.confirmListener;
            if (confirmClickListener != null) {
                // The callback gets both the index and the entry at that index in delayTimeList,
                // so selectedPosition must stay within that list's range. For example, position 2
                // sends 2 together with delayTimeList.get(2).
                int position = modeDelayDialog.selectedPosition;
                confirmClickListener.onConfirmClick(position, modeDelayDialog.delayTimeList.get(position));
                return;
            }
            return;
        }
        ModeDelayDialog modeDelayDialog = this.dialog;
        int i = ModeDelayDialog.defaultValue;
        modeDelayDialog.dismiss();
    }
}
