package app.activation;

import android.view.View;

import com.evvera.iot.dialog.BottomDrivewayInstallTestSuccessDialog;

/**
 * Handles the buttons of BottomDrivewayInstallTestSuccessDialog. Code 0 goes on through the right
 * listener; any other code only dismisses.
 */
public final class DrivewayTestClickListener implements View.OnClickListener {

    public final BottomDrivewayInstallTestSuccessDialog dialog;

    public DrivewayTestClickListener(BottomDrivewayInstallTestSuccessDialog dialog, int clickType) {
        this.clickType = clickType;
        this.dialog = dialog;
    }

    public final int clickType;

    @Override
    public final void onClick(View v) {
        switch (clickType) {
            case 0:
                // With no right listener, a code-0 click does nothing at all: the dialog is not
                // even dismissed.
                if (dialog.rightListener != null) {
                    dialog.dismiss();
                    dialog.rightListener.onRightClick();
                }
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
