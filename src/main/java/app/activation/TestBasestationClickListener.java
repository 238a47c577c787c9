/*
 * Click handler for the base station test dialog. Modes 0 and 1 dismiss the dialog and then report
 * index 0 or 1, together with the clicked view, to the optional item listener. Any other mode only
 * dismisses, without reporting.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.dialog.TestBasestationDialog;

public final class TestBasestationClickListener implements View.OnClickListener {
    public final int mode;
    public final TestBasestationDialog dialog;

    public TestBasestationClickListener(TestBasestationDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        switch (mode) {
            case 0: {
                TestBasestationDialog dialog = this.dialog;
                dialog.dismiss();

                if (null != dialog.itemListener) {
                    // The reported index comes from the mode alone, while the clicked view v is
                    // passed along unchanged.
                    dialog.itemListener.onItemSelect(v, 0);
                }

                break;
            }
            case 1: {
                TestBasestationDialog dialog = this.dialog;
                dialog.dismiss();

                if (null != dialog.itemListener) {
                    dialog.itemListener.onItemSelect(v, 1);
                }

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
