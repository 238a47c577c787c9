/*
 * Handles the two buttons of a dialog on the alarm plan training screen. The left button always
 * finishes the activity, whatever the mode. The right button depends on the mode: 0 dismisses the
 * alarm, and any other value opens the system app-details settings page for this package.
 */
package app.alarm.callback;

import android.content.Intent;
import android.net.Uri;

import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.module.main.content.AlarmSecurityPlanTrainActivity;

import java.util.Objects;

public final class AlarmTrainClickListener implements OnRightClickListener, OnLeftClickListener {
    private final int mode;
    private final AlarmSecurityPlanTrainActivity activity;

    public AlarmTrainClickListener(AlarmSecurityPlanTrainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onLeftClick() {
        activity.finish();
    }

    @Override
    public final void onRightClick() {
        switch (mode) {
            case 0: {
                AlarmSecurityPlanTrainActivity activity = this.activity;
                int defaultZero = AlarmSecurityPlanTrainActivity.DEFAULT_ZERO;
                activity.dismissAlarm();
                break;
            }
            default: {
                AlarmSecurityPlanTrainActivity activity = this.activity;
                int defaultZero = AlarmSecurityPlanTrainActivity.DEFAULT_ZERO;
                Objects.requireNonNull(activity);
                Intent localIntent = new Intent();
                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package scheme together with this app's package name forms the URI that the
                // APPLICATION_DETAILS_SETTINGS action needs to open the page for this app.
                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                localIntent.setData(uri);
                // The return from the settings page reaches the activity tagged with request code
                // 306.
                activity.startActivityForResult(localIntent, 306);
                break;
            }
        }
    }
}
