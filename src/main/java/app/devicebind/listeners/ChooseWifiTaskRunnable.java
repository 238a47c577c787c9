/*
 * Runs one of three deferred tasks on the Wi-Fi selection screen, picked by the type given at
 * construction. Type 0 handles a scan timeout, and type 1 starts a scan or shows the Wi-Fi-off
 * error. Any other value opens the soft keyboard on the Wi-Fi name field. Every task only reads
 * and writes views and flags owned by the activity.
 */
package app.devicebind.listeners;

import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvovia.common.utils.KeyboardUtils;
import com.belvovia.common.utils.NetworkUtil;
import com.ai.addxbind.R;
import com.ai.addxbind.devicebind.ui.ChooseWifiActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ChooseWifiTaskRunnable implements Runnable {
    public final int type;
    public final ChooseWifiActivity activity;

    public ChooseWifiTaskRunnable(ChooseWifiActivity chooseWifiActivity, int type) {
        this.type = type;
        this.activity = chooseWifiActivity;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                ChooseWifiActivity chooseWifiActivity = this.activity;
                Intrinsics.checkNotNullParameter(chooseWifiActivity, "this$0");
                // Shows the timeout tip first, then hides the scanning indicator with INVISIBLE
                // (4), which keeps its layout space, unlike GONE.
                chooseWifiActivity.showErrorWifiScanTimeoutTip();
                ((LinearLayout) chooseWifiActivity._$_findCachedViewById(R.id.wifi_scanning)).setVisibility(View.INVISIBLE);
                return;
            }
            case 1: {
                ChooseWifiActivity chooseWifiActivity = this.activity;
                Intrinsics.checkNotNullParameter(chooseWifiActivity, "this$0");
                // If Wi-Fi is already on, the scan starts at once; otherwise the error panel is
                // shown with a prompt to open system settings, and no scan is started from here.
                if (NetworkUtil.getWifiEnabled(chooseWifiActivity)) {
                    chooseWifiActivity.scanWifi();
                } else {
                    ((LinearLayout) chooseWifiActivity._$_findCachedViewById(R.id.wifi_error)).setVisibility(View.VISIBLE);
                    ((TextView) chooseWifiActivity._$_findCachedViewById(R.id.wifi_error_text)).setText(R.string.g4_change_wifi_tips);
                    ((TextView) chooseWifiActivity._$_findCachedViewById(R.id.wifi_error_btn)).setText(R.string.go_system_settings);
                    // apps may still toggle wifi themselves below Android 10
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        // wifiEnableAttempted records that the app itself switched Wi-Fi on; this
                        // branch still does not start a scan after switching it on.
                        NetworkUtil.setWifiEnabled(chooseWifiActivity, true);
                        chooseWifiActivity.wifiEnableAttempted = true;
                    }
                }
                Objects.requireNonNull(chooseWifiActivity);
                return;
            }
            default: {
                ChooseWifiActivity chooseWifiActivity = this.activity;
                Intrinsics.checkNotNullParameter(chooseWifiActivity, "this$0");
                // Default branch: shows the soft keyboard for the et_wifi field.
                KeyboardUtils.showSoftInput((EditText) chooseWifiActivity._$_findCachedViewById(R.id.et_wifi));
                return;
            }
        }
    }
}
