/*
 * The "add a base station" item of the dialog the add-device screen shows when a device needs a
 * station the account does not have: it closes the dialog and opens the check screen of the
 * station named by the dialog's placeholder text, SBS10 or (any other text) SBS50 for the tapped
 * position.
 */
package androidx.media3.exoplayer.analytics;

import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.AddStationDialog;
import com.evvera.iot.module.setting.device.content.AddDeviceActivity;

public final class AddStationItemListener implements OnRightClickListener {
    public final AddDeviceActivity activity;
    public final String stationType;
    public final int position;
    public final AddStationDialog dialog;

    public AddStationItemListener(AddDeviceActivity activity, String stationType, int position, AddStationDialog dialog) {
        this.activity = activity;
        this.stationType = stationType;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onRightClick() {
        dialog.dismiss();
        if ("SBS10".equals(stationType)) {
            activity.openSbs10Check();
        } else {
            activity.openSbs50Check(position);
        }
    }
}
