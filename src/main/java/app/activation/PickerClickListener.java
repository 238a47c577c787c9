/*
 * Handles the buttons of BottomPickerViewDialog. Code 0 just dismisses. Any other code confirms,
 * but only once the wheel has stopped: it dismisses the dialog and reports the selected position.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.dialog.BottomPickerViewDialog;

public final class PickerClickListener implements View.OnClickListener {

    public final BottomPickerViewDialog dialog;

    public PickerClickListener(BottomPickerViewDialog dialog, int clickType) {
        this.clickType = clickType;
        this.dialog = dialog;
    }

    public final int clickType;

    @Override
    public final void onClick(View v) {
        switch (clickType) {
            case 0:
                dialog.dismiss();
                break;
            default:

                // Ignore the confirm click while the wheel is still scrolling
                if (!dialog.wheelView.isFling()) {
                    dialog.dismiss();
                    if (null != dialog.onItemSelectListener) {
                        // It reports the dialog's confirmView, not the clicked view v, along with
                        // the selectPosition held by the dialog.
                        dialog.onItemSelectListener.onItemSelect(dialog.confirmView, dialog.selectPosition);
                    }
                }
                break;
        }
    }
}
