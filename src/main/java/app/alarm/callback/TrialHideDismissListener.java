/*
 * Saves a trial-notice hide flag from MainActivity when a dialog is dismissed. Mode 0 stores
 * securityTrialHide under security_trial_isHide, and any other mode stores ipcTrialHide under
 * ipc_trial_isHide. These are the same writes that TrialHideCancelListener makes in its modes 0
 * and 1, triggered here by dismissal instead.
 */
package app.alarm.callback;

import android.content.DialogInterface;

import com.evvera.iot.module.main.content.MainActivity;

import java.util.Objects;

import app.util.PreferenceStore;

public final class TrialHideDismissListener implements DialogInterface.OnDismissListener {
    private final int mode;
    private final MainActivity activity;

    public TrialHideDismissListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (mode) {
            case 0:
                final MainActivity mainActivity = activity;
                final String[] strArr = MainActivity.tabTitles;
                Objects.requireNonNull(mainActivity);
                // The boolean becomes the string "true" or "false" through concatenation, so
                // readers of this key must parse text.
                PreferenceStore.getInstance().put(
                        "security_trial_isHide",
                        mainActivity.securityTrialHide + ""
                );
                break;
            default:
                final MainActivity mainActivity2 = activity;
                final String[] strArr2 = MainActivity.tabTitles;
                Objects.requireNonNull(mainActivity2);
                PreferenceStore.getInstance().put(
                        "ipc_trial_isHide",
                        mainActivity2.ipcTrialHide + ""
                );
                break;
        }
    }
}
