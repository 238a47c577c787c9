/*
 * One click handler for the region picker, whose mode picks the action: 0 confirms, 1 chooses US,
 * and any other value chooses EU. Choosing a region writes defaultRegion and swaps the two
 * backgrounds so the chosen one is highlighted. Confirming dismisses the dialog and then passes
 * the current defaultRegion to the optional confirm listener.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.dialog.BottomSelectRegionDialog;
import com.xsense.security.R;

public final class RegionClickListener implements View.OnClickListener {
    public final int mode;
    public final BottomSelectRegionDialog dialog;

    public RegionClickListener(BottomSelectRegionDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        switch (mode) {
            case 0: {
                BottomSelectRegionDialog dialog = this.dialog;
                dialog.dismiss();

                if (null != dialog.confirmClickListener) {
                    // Passes whichever region was last chosen, or the dialog's initial
                    // defaultRegion if neither option was tapped.
                    dialog.confirmClickListener.onConfirmClick(dialog.defaultRegion);
                }
                break;
            }
            case 1: {
                BottomSelectRegionDialog dialog = this.dialog;
                dialog.defaultRegion = "US";
                dialog.regionUsView.setBackgroundResource(R.drawable.shape_d6000f_r10);
                dialog.regionEuView.setBackgroundResource(R.drawable.shape_d8d8d8_r10);
                break;
            }
            default: {
                BottomSelectRegionDialog dialog = this.dialog;
                dialog.defaultRegion = "EU";
                dialog.regionEuView.setBackgroundResource(R.drawable.shape_d6000f_r10);
                dialog.regionUsView.setBackgroundResource(R.drawable.shape_d8d8d8_r10);
                break;
            }
        }
    }
}
