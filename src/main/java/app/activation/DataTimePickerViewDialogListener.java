/*
 * Handles the date-time picker dialog's buttons. Action 0 cancels by closing the dialog. Any other
 * code confirms by calling finishSelectListener with confirmTextView as the view and 0 as the
 * position.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.callback.OnItemSelectListener;
import com.evvera.iot.dialog.DataTimePickerViewDialog;

public final class DataTimePickerViewDialogListener implements View.OnClickListener {
    // Which of the dialog's click actions this listener runs.
    public final int action;
    public final DataTimePickerViewDialog dialog;

    public DataTimePickerViewDialogListener(DataTimePickerViewDialog dataTimePickerViewDialog, int i) {
        this.action = i;
        this.dialog = dataTimePickerViewDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Confirm never dismisses the dialog here, and with no finishSelectListener it does
        // nothing at all.
        if (this.action != 0) {
            DataTimePickerViewDialog dataTimePickerViewDialog = this.dialog;
            // Ignore the confirm while any wheel is still scrolling.
            if (dataTimePickerViewDialog.yearWheelView.isFling() || dataTimePickerViewDialog.monthWheelView.isFling() || dataTimePickerViewDialog.dayWheelView.isFling() || dataTimePickerViewDialog.hourWheelView.isFling() || dataTimePickerViewDialog.minWheelView.isFling()) {
                return;
            }
            OnItemSelectListener onItemSelectListener = dataTimePickerViewDialog.finishSelectListener;
            if (onItemSelectListener != null) {
                // The position argument is always 0. The chosen values are in the dialog's
                // selected position fields, which the wheel select listeners write on each pick.
                onItemSelectListener.onItemSelect(dataTimePickerViewDialog.confirmTextView, 0);
                return;
            }
            return;
        }
        DataTimePickerViewDialog dataTimePickerViewDialog = this.dialog;
        int i = DataTimePickerViewDialog.DEFAULT_VALUE;
        dataTimePickerViewDialog.dismiss();
    }
}
