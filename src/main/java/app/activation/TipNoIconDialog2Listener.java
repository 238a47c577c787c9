/*
 * Handles three clicks of the icon-less tip dialog. Action 0 only closes it, 1 closes it and calls
 * the right callback, and any other code closes it and calls the left callback.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.TipNoIconDialog2;

public final class TipNoIconDialog2Listener implements View.OnClickListener {
    // Which of the dialog's click actions this listener runs.
    public final int action;
    public final TipNoIconDialog2 dialog;

    public TipNoIconDialog2Listener(TipNoIconDialog2 tipNoIconDialog2, int i) {
        this.action = i;
        this.dialog = tipNoIconDialog2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Because 0 and 1 are tested first, every other code, such as 2 or -1, lands on the left
        // callback.
        int action = this.action;
        if (action == 0) {
            TipNoIconDialog2 tipNoIconDialog2 = this.dialog;
            int i = TipNoIconDialog2.DEFAULT_VALUE;
            tipNoIconDialog2.dismiss();
        } else if (action != 1) {
            TipNoIconDialog2 tipNoIconDialog2 = this.dialog;
            int i = TipNoIconDialog2.DEFAULT_VALUE;
            tipNoIconDialog2.dismiss();
            OnLeftClickListener onLeftClickListener = tipNoIconDialog2.leftClickListener;
            if (onLeftClickListener != null) {
                onLeftClickListener.onLeftClick();
            }
        } else {
            // Action 1: the right callback runs after the dialog is already dismissed.
            TipNoIconDialog2 tipNoIconDialog2 = this.dialog;
            int i = TipNoIconDialog2.DEFAULT_VALUE;
            tipNoIconDialog2.dismiss();
            OnRightClickListener onRightClickListener = tipNoIconDialog2.rightClickListener;
            if (onRightClickListener != null) {
                onRightClickListener.onRightClick();
            }
        }
    }
}
