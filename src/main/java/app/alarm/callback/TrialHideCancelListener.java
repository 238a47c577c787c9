/*
 * Reacts to a dialog being cancelled, with the behaviour chosen by the mode given at construction.
 * Modes 0 and 1 write MainActivity's securityTrialHide or ipcTrialHide flag into PreferenceStore.
 * Any other mode expects a DeviceVoiceSettingActivity and flips its camera alarm switch.
 */
package app.alarm.callback;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.ai.addxsettings.ui.DeviceVoiceSettingActivity;
import com.evvera.iot.module.main.content.MainActivity;

import java.util.Objects;

import app.util.PreferenceStore;

public final class TrialHideCancelListener implements DialogInterface.OnCancelListener {
    private final int mode;
    private final AppCompatActivity activity;

    public TrialHideCancelListener(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (mode) {
            case 0:
                final MainActivity mainActivity = (MainActivity) activity;
                final String[] strArr = MainActivity.tabTitles;
                // The cast above fails unless the activity is a MainActivity. The flag is stored
                // as its text, "true" or "false", and overwrites any earlier value under that key.
                Objects.requireNonNull(mainActivity);
                PreferenceStore.getInstance().put(
                        "security_trial_isHide",
                        mainActivity.securityTrialHide + ""
                );
                break;
            case 1:
                final MainActivity mainActivity2 = (MainActivity) activity;
                final String[] strArr2 = MainActivity.tabTitles;
                Objects.requireNonNull(mainActivity2);
                PreferenceStore.getInstance().put(
                        "ipc_trial_isHide",
                        mainActivity2.ipcTrialHide + ""
                );
                break;
            default:
                ((DeviceVoiceSettingActivity) activity).cameraAlarmSwitch.toggle();
                break;
        }
    }
}
