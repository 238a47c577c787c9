/*
 * Click handler for the IPC learn-more dialog. Mode 0 only dismisses, while any other mode
 * dismisses and then calls the optional learn-more listener. The listener therefore always runs
 * after the dialog has closed, and nothing is called when it is unset.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.dialog.IpcLearnMoreDialog;

public final class IpcLearnMoreClickListener implements View.OnClickListener {
    public final int mode;
    public final IpcLearnMoreDialog dialog;

    public IpcLearnMoreClickListener(IpcLearnMoreDialog dialog, int mode) {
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
                IpcLearnMoreDialog dialog = this.dialog;
                dialog.dismiss();

                if (dialog.learnMoreListener != null) {
                    dialog.learnMoreListener.onLearnMoreClick();
                }
                break;
            }
        }
    }
}
