/*
 * Routes the two buttons of a PrivacyPolicyDialog. Both dismiss it. Type 0 then notifies
 * onLeftClickListener, and any other type notifies onRightClickListener.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.dialog.PrivacyPolicyDialog;

/**
 * PrivacyPolicyDialog点击事件处理类
 */
public final class PrivacyPolicyClickListener implements View.OnClickListener {

    public final int type;
    public final PrivacyPolicyDialog dialog;

    public PrivacyPolicyClickListener(PrivacyPolicyDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                dialog.dismiss();
                // A missing callback leaves only the dismissal, so the dialog closes either way.
                if (dialog.onLeftClickListener != null) {
                    dialog.onLeftClickListener.onLeftClick();
                }
                break;
            default:
                dialog.dismiss();
                if (dialog.onRightClickListener != null) {
                    dialog.onRightClickListener.onRightClick();
                }
                break;
        }
    }
}
