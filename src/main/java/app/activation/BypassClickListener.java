/*
 * Click handler for the bypass dialog's two buttons: mode 0 is the left button and any other mode
 * is the right. Either way the dialog is dismissed first and then the matching optional left or
 * right listener is called, so the listener runs after the dialog has closed.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.dialog.BypassDialog;

public final class BypassClickListener implements View.OnClickListener {
    public final int mode;
    public final BypassDialog dialog;

    public BypassClickListener(BypassDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        switch (mode) {
            case 0: {
                BypassDialog dialog = this.dialog;
                dialog.dismiss();

                if (dialog.onLeftClickListener != null) {
                    dialog.onLeftClickListener.onLeftClick();
                }
                break;
            }
            default: {
                BypassDialog dialog = this.dialog;
                dialog.dismiss();

                if (dialog.onRightClickListener != null) {
                    dialog.onRightClickListener.onRightClick();
                }
                break;
            }
        }
    }
}
