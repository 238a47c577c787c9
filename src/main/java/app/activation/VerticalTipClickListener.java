/*
 * Routes taps on a VerticalTipNoIconDialog2. Every type dismisses the dialog. Type 1 then notifies
 * rightClickListener, any type other than 0 or 1 notifies leftClickListener, and type 0 notifies
 * nobody.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.dialog.VerticalTipNoIconDialog2;

/**
 * VerticalTipNoIconDialog2点击事件处理类
 */
public final class VerticalTipClickListener implements View.OnClickListener {

    public final int type;
    public final VerticalTipNoIconDialog2 dialog;

    public VerticalTipClickListener(VerticalTipNoIconDialog2 dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                // The callback is optional. Without it the tap still closes the dialog.
                if (dialog.rightClickListener != null) {
                    dialog.rightClickListener.onRightClick();
                }
                break;
            default:
                dialog.dismiss();
                if (dialog.leftClickListener != null) {
                    dialog.leftClickListener.onLeftClick();
                }
                break;
        }
    }
}
