/*
 * Closes a SelectModeDialog for three kinds of click. For codes 0 and 1, it also registers a
 * bottom-sheet callback, which reports enter or leave only after the sheet has fully hidden.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.dialog.SelectModeDialog;

public final class SelectModeClickListener implements View.OnClickListener {

    public final SelectModeDialog dialog;

    public SelectModeClickListener(SelectModeDialog dialog, int clickType) {
        this.clickType = clickType;
        this.dialog = dialog;
    }

    public final int clickType;

    @Override
    public final void onClick(View v) {
        switch (clickType) {
            case 0:
                dialog.cancel();
                // The callback is added after cancel() and is never removed here, so every click
                // adds one more callback to the same behavior.
                dialog.getBehavior().addBottomSheetCallback(new EnterModeSheetCallback(dialog, v));
                break;
            case 1:
                dialog.cancel();
                dialog.getBehavior().addBottomSheetCallback(new LeaveModeSheetCallback(dialog, v));
                break;
            default:

                dialog.cancel();
                break;
        }
    }
}
