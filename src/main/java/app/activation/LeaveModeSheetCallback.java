/*
 * Waits for the SelectModeDialog's bottom sheet to finish hiding, then reports position 1 through
 * the dialog's item listener with the view that was clicked. It mirrors EnterModeSheetCallback,
 * which reports 0.
 */
package app.activation;

import android.view.View;

import androidx.annotation.NonNull;

import com.evvera.iot.dialog.SelectModeDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class LeaveModeSheetCallback extends BottomSheetCallbackBase {

    public final SelectModeDialog dialog;
    public final View view;

    public LeaveModeSheetCallback(SelectModeDialog dialog, View view) {

        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Other states are ignored. The callback stays registered, so it reports again on any
        // later hidden state.
        if (newState == BottomSheetBehavior.STATE_HIDDEN && dialog.itemSelectListener != null) {
            dialog.itemSelectListener.onItemSelect(view, 1);
        }
    }
}
