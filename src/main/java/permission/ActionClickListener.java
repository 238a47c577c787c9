/*
 * Click handler that serves three separate actions chosen by type, casting target, flag and
 * payload to different classes in each branch. Type 0 retries a PermissionHelper request or sends
 * the user to the app settings, type 1 handles the Wi-Fi dialog of ChooseWifiActivity, and any
 * other type opens an IPC install or registration screen. Callers must pass the object kinds that
 * the chosen type casts to, or onClick throws ClassCastException.
 */
package permission;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.belvovia.common.utils.NetworkUtil;
import com.ai.addxbind.devicebind.ui.ChooseWifiActivity;
import com.ai.addxbind.devicebind.view.CommonBaseDialog;
import com.evvera.iot.module.ipc.content.AddIpcInstallGuide1Activity;
import com.evvera.iot.module.ipc.content.AddIpcPathRegisterActivity;
import com.evvera.iot.module.ipc.content.AddIpcPathResultActivity;

import java.util.List;

import handler.PermissionHandler;

public final class ActionClickListener implements View.OnClickListener {
    // 0: permission retry, 1: wifi dialog, otherwise: ipc install path
    public final int type;
    public final Object target;
    public final boolean flag;
    public final Object payload;

    /**
     * Argument order differs from field order: type comes last.
     */
    public ActionClickListener(Object target, boolean flag, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                PermissionHelper helper = (PermissionHelper) target;
                boolean flag = this.flag;
                List<PermissionHandler.PermissionState> states = (List<PermissionHandler.PermissionState>) payload;
                // flag is true when some denied permission can still show a rationale, so asking
                // again in-app is tried; otherwise the settings page opens and PermissionCallback
                // kind 0 re-reads the states when it returns.
                if (flag) {
                    helper.requestWithRationale(helper.extractPermissionNames(states));
                } else {
                    helper.requestPermissionsByStartSettings(new PermissionCallback(helper, states, 0));
                }
                break;
            case 1:
                boolean bluetoothAlwaysOn = this.flag;
                ChooseWifiActivity activity = (ChooseWifiActivity) target;
                Dialog dialog = (CommonBaseDialog) payload;
                ChooseWifiActivity.Companion launcher = ChooseWifiActivity.Companion;

                if (bluetoothAlwaysOn) {
                    // API levels below 29 other than 24 and 25 switch Wi-Fi on directly; 24, 25
                    // and 29 or higher open the Wi-Fi settings screen instead.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && Build.VERSION.SDK_INT != Build.VERSION_CODES.N && Build.VERSION.SDK_INT != Build.VERSION_CODES.N_MR1) {
                        NetworkUtil.setWifiEnabled(activity, true);
                    } else {
                        activity.openWifiSetting();
                    }
                    activity.wifiEnableAttempted = true;
                }
                // Runs whether or not flag is set, so the input is reset and the dialog closes in
                // every case.
                activity.resetWifiInput();
                dialog.dismiss();
                break;
            default:
                AddIpcPathResultActivity activity2 = (AddIpcPathResultActivity) target;
                boolean bluetoothAlwaysOn2 = this.flag;
                String str = (String) payload;
                int i = AddIpcPathResultActivity.DEFAULT_VALUE;
                // true opens the install guide; false opens registration and passes the payload
                // string as the ipc_sn extra.
                if (bluetoothAlwaysOn2) {
                    activity2.startActivity(new Intent(activity2.activity, AddIpcInstallGuide1Activity.class));
                } else {
                    Intent intent = new Intent(activity2.activity, AddIpcPathRegisterActivity.class);
                    intent.putExtra("ipc_sn", str);
                    activity2.startActivity(intent);
                }

        }
    }

    /**
     * Shortcut for the Wi-Fi dialog case that fixes type at 1.
     */
    public ActionClickListener(boolean flag, ChooseWifiActivity target, CommonBaseDialog payload) {
        this.type = 1;
        this.flag = flag;
        this.target = target;
        this.payload = payload;
    }
}
