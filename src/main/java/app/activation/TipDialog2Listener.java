/*
 * Maps the second tip dialog's two buttons to its left and right callbacks. Action 0 is the left
 * button and any other code the right one. Each path closes the dialog before notifying.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.TipDialog2;

public final class TipDialog2Listener implements View.OnClickListener {
    // Which of the dialog's click actions this listener runs.
    public final int action;
    public final TipDialog2 dialog;

    public TipDialog2Listener(TipDialog2 tipDialog2, int i) {
        this.action = i;
        this.dialog = tipDialog2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any non-zero code counts as the right button, so only 0 reaches the left callback.
        if (this.action != 0) {
            TipDialog2 tipDialog2 = this.dialog;
            int i = TipDialog2.DEFAULT_FLAG;
            tipDialog2.dismiss();
            OnRightClickListener onRightClickListener = tipDialog2.rightClickListener;
            if (onRightClickListener != null) {
                onRightClickListener.onRightClick();
                return;
            }
            return;
        }
        TipDialog2 tipDialog2 = this.dialog;
        int i = TipDialog2.DEFAULT_FLAG;
        tipDialog2.dismiss();
        // Both callbacks are optional; with none set, either button just closes the dialog.
        OnLeftClickListener onLeftClickListener = tipDialog2.leftClickListener;
        if (onLeftClickListener != null) {
            onLeftClickListener.onLeftClick();
        }
    }
}
