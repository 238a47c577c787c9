/*
 * Action run for the snack bar dialog: mode 0 collapses its bottom sheet through
 * BottomSheetBehavior, and any other mode cancels the dialog.
 */
package app.activation;

import com.evvera.iot.dialog.SnackBarDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SnackBarDismissRunnable implements Runnable {
    public final int mode;
    public final SnackBarDialog dialog;

    public SnackBarDismissRunnable(SnackBarDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                BottomSheetDialog dialog = this.dialog;
                dialog.getBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            }
            default: {
                SnackBarDialog dialog = this.dialog;
                try {
                    // Cancels only while the dialog is still showing, so a later run after it has
                    // closed does nothing; any exception from the check or the cancel is printed
                    // and not passed on to the caller.
                    if (dialog.isShowing()) {
                        dialog.cancel();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
