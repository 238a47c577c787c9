/*
 * Handles taps on the next-step bind screen, with the action picked by the mode given at
 * construction. A tap can flip the heard-voice check box, start a device search for cable AP
 * binding, or send the user to the error screen. Each branch works on state owned by the host
 * activity: its cached views, its timeout runnable and its launch intent.
 */
package app.devicebind.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ai.addxbase.ADDXBind;
import com.ai.addxbind.R;
import com.ai.addxbind.devicebind.bluetooth.BleWifiManager;
import com.ai.addxbind.devicebind.bluetooth.DeviceSearcher;
import com.ai.addxbind.devicebind.ui.BindCameraNextActivity;
import com.ai.addxbind.devicebind.ui.OtherErrorActivity;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class BindCameraNextClickListener implements View.OnClickListener {
    /**
     * Mode 0 and mode 1 each have their own action, and any other value opens the error screen.
     */
    public final int mode;
    public final BindCameraNextActivity activity;
    public BindCameraNextClickListener(BindCameraNextActivity activity, int i) {
        this.mode=i;
        this.activity=activity;
    }
    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0 : {
                BindCameraNextActivity host = this.activity;
                BindCameraNextActivity.Companion companion = BindCameraNextActivity.Companion;
                // Toggle the "heard voice" check box
                MaterialCheckBox materialCheckBox = (MaterialCheckBox) host._$_findCachedViewById(R.id.heard_voice);
                // The current state is read back from the view and its inverse is written, so each
                // tap flips the box.
                materialCheckBox.setChecked(!((MaterialCheckBox) host._$_findCachedViewById(R.id.heard_voice)).isChecked());
                return;
            }
            case 1 : {
                BindCameraNextActivity host = this.activity;
                BindCameraNextActivity.Companion companion = BindCameraNextActivity.Companion;

                switch (ADDXBind.helper.getBindType()) {
                    case CABLE_AP:
                        // With no bind item there is nothing to search for, so the tap does
                        // nothing and no dialog or timeout is started.
                        if (BleWifiManager.Companion.getINSTANCE().getMBindItem() == null) {
                            return;
                        }
                        // Removing the callback before posting keeps only one timeout pending, so
                        // a repeated tap restarts the 5000 ms window instead of stacking
                        // runnables.
                        host.showLoadingDialog();
                        ((TextView) host._$_findCachedViewById(R.id.tv_next)).removeCallbacks(host.timeoutRunnable);
                        ((TextView) host._$_findCachedViewById(R.id.tv_next)).postDelayed(
                                host.timeoutRunnable,
                                5000L
                        );
                        DeviceSearcher.Companion companionSearch = DeviceSearcher.Companion;
                        // Results are cleared before the host registers, so the host's callbacks
                        // only see this new request.
                        companionSearch.get().clearAllDataAndRequest();
                        companionSearch.get().addListener(host);
                        return;
                    default:
                        host.finish();
                        return;
                }
            }
            default: {
                Activity host = this.activity;
                BindCameraNextActivity.Companion companion = BindCameraNextActivity.Companion;
                // The extra goes into the host's own intent, and that same intent is forwarded, so
                // every extra the bind screen received also reaches OtherErrorActivity.
                host.getIntent().putExtra("connect_failed_desc", -2);
                OtherErrorActivity.ActivityLauncher activityLauncher = OtherErrorActivity.ActivityLauncher;
                Intent intent2 = host.getIntent();
                activityLauncher.start(host, intent2);
                return;
            }
        }
    }
}
