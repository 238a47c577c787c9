/*
 * Routes the two buttons of a DrivewayInstallDialog. Both dismiss it first. Type 0 then notifies
 * notNeedListener, and any other type notifies installSetupListener.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.dialog.DrivewayInstallDialog;

/**
 * DrivewayInstallDialog点击事件处理类
 */
public final class DrivewayInstallClickListener implements View.OnClickListener {

    public final int type;
    public final DrivewayInstallDialog dialog;

    public DrivewayInstallClickListener(DrivewayInstallDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                dialog.dismiss();
                // Each listener is optional. When it is absent, the tap only closes the dialog.
                if (dialog.notNeedListener != null) {
                    dialog.notNeedListener.onNotNeedClick();
                }
                break;
            default:
                dialog.dismiss();
                if (dialog.installSetupListener != null) {
                    dialog.installSetupListener.onInstallSetupClick();
                }
                break;
        }
    }
}
