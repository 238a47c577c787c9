/*
 * Handles the two buttons of BottomLocalGeoDialog. Code 0 dismisses and calls the right listener;
 * any other code dismisses and calls the left listener.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.dialog.BottomLocalGeoDialog;

public final class BottomLocalGeoClickListener implements View.OnClickListener {

    public final BottomLocalGeoDialog dialog;

    public BottomLocalGeoClickListener(BottomLocalGeoDialog dialog, int clickType) {
        this.clickType = clickType;
        this.dialog = dialog;
    }

    public final int clickType;

    @Override
    public final void onClick(View v) {
        switch (clickType) {
            case 0:
                // The dialog is closed before the listener runs, and it closes even when the
                // listener is null.
                dialog.dismiss();
                if (dialog.onRightClickListener != null) {
                    dialog.onRightClickListener.onRightClick();
                }
                break;
            default:
                dialog.dismiss();
                if (dialog.onLeftClickListener != null) {
                    dialog.onLeftClickListener.onLeftClick();
                }
                break;
        }
    }
}
