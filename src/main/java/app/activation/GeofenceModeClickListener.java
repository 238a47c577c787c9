/*
 * Handles the confirm button and the cancel icon of GeofenceSelectModeDialog, chosen by clickType.
 * Each branch first dismisses the dialog and then calls the matching listener if one is set.
 */
package app.activation;

import android.view.View;

public final class GeofenceModeClickListener implements View.OnClickListener {

    public final GeofenceSelectModeDialog dialog;

    public GeofenceModeClickListener(GeofenceSelectModeDialog dialog, int clickType) {
        this.clickType = clickType;
        this.dialog = dialog;
    }

    // 0: confirm button, otherwise the cancel icon
    public final int clickType;

    @Override
    public final void onClick(View v) {
        switch (clickType) {
            case 0: {
                // Dismissing first means the right listener runs after the dialog has closed. A
                // null listener still closes it.
                dialog.dismiss();
                if (dialog.rightListener != null) {
                    dialog.rightListener.onRightClick();
                }

                break;
            }
            default: {
                dialog.dismiss();
                if (dialog.cancelListener != null) {
                    dialog.cancelListener.onLeftClick();
                }
                break;
            }
        }
    }
}
