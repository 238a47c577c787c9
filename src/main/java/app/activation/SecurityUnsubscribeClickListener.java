/*
 * Handles both buttons of a SecurityUnsubscribeIconDialog with one class, chosen by clickType.
 * Code 0 dismisses the dialog and calls its left listener. Any other code dismisses it and calls
 * its right listener. A missing listener is skipped.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.SecurityUnsubscribeIconDialog;

public final class SecurityUnsubscribeClickListener implements View.OnClickListener {

    public final SecurityUnsubscribeIconDialog dialog;

    public SecurityUnsubscribeClickListener(SecurityUnsubscribeIconDialog dialog, int clickType) {
        this.clickType = clickType;
        this.dialog = dialog;
    }

    /**
     * Set once at construction, so each button needs its own instance.
     */
    public final int clickType;

    @Override
    public final void onClick(View v) {
        switch (clickType) {
            case 0: {
                // The dialog is dismissed before the callback runs, and it is dismissed even when
                // no listener is set.
                dialog.dismiss();
                OnLeftClickListener listener = dialog.leftClickListener;
                if (listener != null) {
                    listener.onLeftClick();
                }
                break;
            }
            default: {
                dialog.dismiss();
                OnRightClickListener listener = dialog.rightClickListener;
                if (listener != null) {
                    listener.onRightClick();
                }
                break;
            }
        }
    }
}
