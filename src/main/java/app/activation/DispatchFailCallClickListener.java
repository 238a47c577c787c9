/*
 * Routes taps on a DispatchFailCallDialog's buttons, with one instance per button and a type code
 * fixed at construction. Every tap dismisses the dialog first. Type 1 then notifies
 * callClickListener, and any type other than 0 or 1 notifies patchClickListener.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.dialog.DispatchFailCallDialog;

/**
 * DispatchFailCallDialog点击事件处理类
 */
public final class DispatchFailCallClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Every value except 0 and 1 falls to the patch branch.
     */
    public final int type;
    public final DispatchFailCallDialog dialog;

    public DispatchFailCallClickListener(DispatchFailCallDialog dialog, int type) {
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
                if (dialog.callClickListener != null) {
                    dialog.callClickListener.onCallClick();
                }
                break;
            default:
                dialog.dismiss();
                if (dialog.patchClickListener != null) {
                    dialog.patchClickListener.onPatchClick();
                }
                break;
        }
    }
}
