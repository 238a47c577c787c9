/*
 * Routes taps on a FindOTAUpdateDialog. Every tap dismisses it. Type 1 then notifies
 * switchClickListener through its onRightClick method, any type other than 0 or 1 notifies
 * remindNextTimeListener, and type 0 only closes the dialog.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.dialog.FindOTAUpdateDialog;

/**
 * FindOTAUpdateDialog点击事件处理类
 */
public final class FindOTAUpdateClickListener implements View.OnClickListener {

    public final int type;
    public final FindOTAUpdateDialog dialog;

    public FindOTAUpdateClickListener(FindOTAUpdateDialog dialog, int type) {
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
                // Each listener is optional. When it is absent, the tap only closes the dialog.
                if (dialog.switchClickListener != null) {
                    dialog.switchClickListener.onRightClick();
                }
                break;
            default:
                dialog.dismiss();
                if (dialog.remindNextTimeListener != null) {
                    dialog.remindNextTimeListener.onNextTimeClick();
                }
                break;
        }
    }
}
