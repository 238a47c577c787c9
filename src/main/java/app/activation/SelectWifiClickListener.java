/*
 * Click handler for the Wi-Fi selection dialog. Mode 0 and every other mode alike only dismiss the
 * dialog, so the mode does not change the outcome and no result is reported. The dialog is handled
 * through its BaseDialog type.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.dialog.SelectWifiDialog;

public final class SelectWifiClickListener implements View.OnClickListener {
    public final int mode;
    public final SelectWifiDialog dialog;

    public SelectWifiClickListener(SelectWifiDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        switch (mode) {
            case 0: {
                BaseDialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            default: {
                BaseDialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
        }
    }
}
