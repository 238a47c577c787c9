/*
 * Click handler for the security settings history dialog: kinds 0 and 1 dismiss the dialog and
 * then report position 0 or 1 to onItemSelectListener when one is set, and any other kind only
 * dismisses. The fixed positions let a single OnItemSelectListener tell the two options apart.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.callback.OnItemSelectListener;
import com.evvera.iot.dialog.SecuritySettingsHistoryDialog;

public final class SettingsHistoryClickListener implements View.OnClickListener {
    public final SecuritySettingsHistoryDialog dialog;
    public final int kind;

    public SettingsHistoryClickListener(SecuritySettingsHistoryDialog securitySettingsHistoryDialog, int i) {
        this.kind = i;
        this.dialog = securitySettingsHistoryDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SecuritySettingsHistoryDialog dialog = this.dialog;
        switch (this.kind) {
            case 0: {
                dialog.dismiss();
                // Dismiss runs first, so the listener runs after the dialog is closed; the clicked
                // view is passed along with the fixed position.
                OnItemSelectListener listener = dialog.onItemSelectListener;
                if (listener != null) {
                    listener.onItemSelect(view, 0);
                }
                return;
            }
            case 1: {
                dialog.dismiss();
                OnItemSelectListener listener = dialog.onItemSelectListener;
                if (listener != null) {
                    listener.onItemSelect(view, 1);
                }
                return;
            }
            default:
                dialog.dismiss();
                return;
        }
    }
}
