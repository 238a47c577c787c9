/*
 * Handles the detector dialog's level choices and buttons. Actions 0 to 4 set currentLevel to the
 * strings "1" to "5" and refresh the shown selection, 5 closes the dialog, and any other code
 * confirms. Picking a level only changes the dialog's state; nothing is reported before confirm.
 * Confirm compares currentLevel with initialLevel to decide between closing and calling back.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.dialog.DetectorDialog;

public final class DetectorDialogListener implements View.OnClickListener {
    // Which of the dialog's click actions this listener runs.
    public final int action;
    public final DetectorDialog dialog;

    public DetectorDialogListener(DetectorDialog detectorDialog, int i) {
        this.action = i;
        this.dialog = detectorDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            // The stored level string is always the action plus one; for example, action 2 stores
            // "3". Level taps keep the dialog open and refresh even when the level does not
            // change.
            case 0: {
                DetectorDialog detectorDialog = this.dialog;
                detectorDialog.currentLevel = "1";
                detectorDialog.refreshLevelSelection();
                return;
            }
            case 1: {
                DetectorDialog detectorDialog = this.dialog;
                detectorDialog.currentLevel = "2";
                detectorDialog.refreshLevelSelection();
                return;
            }
            case 2: {
                DetectorDialog detectorDialog = this.dialog;
                detectorDialog.currentLevel = "3";
                detectorDialog.refreshLevelSelection();
                return;
            }
            case 3: {
                DetectorDialog detectorDialog = this.dialog;
                detectorDialog.currentLevel = "4";
                detectorDialog.refreshLevelSelection();
                return;
            }
            case 4: {
                DetectorDialog detectorDialog = this.dialog;
                detectorDialog.currentLevel = "5";
                detectorDialog.refreshLevelSelection();
                return;
            }
            case 5: {
                DetectorDialog detectorDialog = this.dialog;
                int i = DetectorDialog.DEFAULT_VALUE;
                // Action 5 closes without any callback, so levels picked since opening are never
                // reported.
                detectorDialog.dismiss();
                return;
            }
            default: {
                DetectorDialog detectorDialog = this.dialog;
                // Unchanged level: just close, otherwise report the new one.
                if (detectorDialog.initialLevel.equals(detectorDialog.currentLevel)) {
                    detectorDialog.dismiss();
                    return;
                }
                DetectorDialog.OnConfirmClickListener onConfirmClickListener = detectorDialog.confirmClickListener;
                if (onConfirmClickListener != null) {
                    // A changed level goes to the confirm callback without this code dismissing
                    // the dialog; with no callback set, the tap does nothing.
                    onConfirmClickListener.onConfirmClick(detectorDialog.currentLevel);
                    return;
                }
                return;
            }
        }
    }
}
