/*
 * Waits for the SelectModeDialog's bottom sheet to finish hiding, then reports position 0 through
 * the dialog's item listener with the view that was clicked. Because it waits, the report comes
 * only after the dismiss animation has ended.
 */
package app.activation;

import android.view.View;

import androidx.annotation.NonNull;

import com.evvera.iot.dialog.SelectModeDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class EnterModeSheetCallback extends BottomSheetCallbackBase {

    public final SelectModeDialog dialog;
    public final View view;

    public EnterModeSheetCallback(SelectModeDialog dialog, View view) {

        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Dragging, settling and other states are ignored. Since nothing removes this callback,
        // each later hidden state reports again.
        if (newState == BottomSheetBehavior.STATE_HIDDEN && dialog.itemSelectListener != null) {
            dialog.itemSelectListener.onItemSelect(view, 0);
        }
    }
}
