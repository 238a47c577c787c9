/*
 * Click handler for the security learn-more dialog: kind 0 only dismisses it, and any other kind
 * dismisses it and then calls the dialog's onLearnMoreListener when one is set.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.dialog.SecurityLearnMoreDialog;

public final class LearnMoreClickListener implements View.OnClickListener {
    public final SecurityLearnMoreDialog dialog;
    public final int kind;

    public LearnMoreClickListener(SecurityLearnMoreDialog securityLearnMoreDialog, int i) {
        this.kind = i;
        this.dialog = securityLearnMoreDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                return;
            default: {
                SecurityLearnMoreDialog dialog = this.dialog;
                dialog.dismiss();
                // The listener is read after dismiss, so it runs once the dialog is closed; with
                // no listener set, the click only closes the dialog.
                SecurityLearnMoreDialog.OnLearnMoreListener listener = dialog.onLearnMoreListener;
                if (listener != null) {
                    listener.onLearnMoreClick();
                }
                return;
            }
        }
    }
}
