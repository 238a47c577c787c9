/*
 * Routes clicks from the security and IPC trial dialogs on MainActivity. Subscribe and learn-more
 * clicks open either SecurityPayWebViewActivity with isTrial set to "1", or
 * IpcSettingSmartServiceActivity with ipc_share set to true. Check clicks store the checkbox state
 * in MainActivity's securityTrialHide or ipcTrialHide, which the trial-hide listeners later write
 * to preferences. Each method numbers the modes differently: onSubscribeClick treats 0 as
 * security, onCheckClick treats 1 as security, and onLearnMoreClick treats 2 as IPC; every other
 * value takes the other path.
 */
package app.alarm.callback;

import android.content.Intent;

import com.evvera.iot.dialog.IpcLearnMoreDialog;
import com.evvera.iot.dialog.SecurityLearnMoreDialog;
import com.evvera.iot.dialog.SecurityTrialExpireDialog;
import com.evvera.iot.module.ipc.content.IpcSettingSmartServiceActivity;
import com.evvera.iot.module.main.content.MainActivity;
import com.evvera.iot.module.setting.security.content.SecurityPayWebViewActivity;

import java.util.Objects;

public final class MainTrialDialogListener implements SecurityTrialExpireDialog.OnSubscribeListener,
        SecurityTrialExpireDialog.OnCheckListener,
        IpcLearnMoreDialog.LearnMoreListener,
        SecurityLearnMoreDialog.OnLearnMoreListener {

    /**
     * The same value can pick the security path in one method and the IPC path in another. For
     * example, mode 0 subscribes to security but stores a check click in ipcTrialHide.
     */
    private final int mode;
    private final MainActivity activity;

    public MainTrialDialogListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onSubscribeClick() {
        switch (mode) {
            case 0:
                final MainActivity mainActivity = activity;
                final String[] strArr = MainActivity.tabTitles;
                Objects.requireNonNull(mainActivity);
                // The intent is built with the activity's activity field as context. The isTrial
                // extra is the string "1", not a boolean.
                final Intent intent = new Intent(mainActivity.activity, SecurityPayWebViewActivity.class);
                intent.putExtra("isTrial", "1");
                mainActivity.startActivity(intent);
                break;
            default:
                final MainActivity mainActivity2 = activity;
                final String[] strArr2 = MainActivity.tabTitles;
                Objects.requireNonNull(mainActivity2);
                final Intent intent2 = new Intent(mainActivity2.activity, IpcSettingSmartServiceActivity.class);
                intent2.putExtra("ipc_share", true);
                mainActivity2.startActivity(intent2);
                break;
        }
    }

    @Override
    public final void onCheckClick(final boolean z) {
        switch (mode) {
            case 1:
                // Records the choice in memory only. It reaches PreferenceStore when
                // TrialHideCancelListener or TrialHideDismissListener runs.
                activity.securityTrialHide = z;
                break;
            default:
                activity.ipcTrialHide = z;
                break;
        }
    }

    @Override
    public final void onLearnMoreClick() {
        // Mode 2 is the only value that leads to the IPC smart-service screen. Modes 0 and 1 both
        // open the security payment page.
        switch (mode) {
            case 2:
                final MainActivity mainActivity = activity;
                final String[] strArr2 = MainActivity.tabTitles;
                Objects.requireNonNull(mainActivity);
                final Intent intent2 = new Intent(mainActivity.activity, IpcSettingSmartServiceActivity.class);
                intent2.putExtra("ipc_share", true);
                mainActivity.startActivity(intent2);
                break;
            default:
                final MainActivity mainActivity2 = activity;
                final String[] strArr3 = MainActivity.tabTitles;
                Objects.requireNonNull(mainActivity2);
                final Intent intent3 = new Intent(mainActivity2.activity, SecurityPayWebViewActivity.class);
                intent3.putExtra("isTrial", "1");
                mainActivity2.startActivity(intent3);
                break;
        }
    }
}
