/*
 * Click handler for the trial-expire dialog: kind 0 only dismisses, and any other kind dismisses
 * the dialog and then calls subscribeListener when one is set.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.dialog.SecurityTrialExpireDialog;

public final class TrialExpireClickListener implements View.OnClickListener {
    public final SecurityTrialExpireDialog dialog;
    public final int kind;

    public TrialExpireClickListener(SecurityTrialExpireDialog securityTrialExpireDialog, int i) {
        this.kind = i;
        this.dialog = securityTrialExpireDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SecurityTrialExpireDialog dialog = this.dialog;
        switch (this.kind) {
            case 0:
                dialog.dismiss();
                return;
            default: {
                dialog.dismiss();
                // When no listener is set, this branch does nothing beyond the dismiss above, so
                // the subscribe button then behaves like the close button.
                SecurityTrialExpireDialog.OnSubscribeListener listener = dialog.subscribeListener;
                if (listener != null) {
                    listener.onSubscribeClick();
                }
                return;
            }
        }
    }
}
