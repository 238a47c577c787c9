/*
 * Handles the buttons of SelectMultiDeviceDialog. Code 0 passes the dialog's devices list to
 * confirmListener, and any other code dismisses.
 */
package app.activation;

import android.view.View;

public final class PickerDismissClickListener implements View.OnClickListener {

    public final SelectMultiDeviceDialog dialog;

    public PickerDismissClickListener(SelectMultiDeviceDialog dialog, int clickType) {
        this.clickType = clickType;
        this.dialog = dialog;
    }

    public final int clickType;

    @Override
    public final void onClick(View v) {
        switch (clickType) {
            case 0:
                // This branch does not dismiss the dialog, so it stays open after onFinish unless
                // the listener closes it.
                if (dialog.confirmListener != null) {
                    dialog.confirmListener.onFinish(dialog.devices);
                }
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
