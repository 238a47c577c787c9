/*
 * Reacts when a dialog on the fourth listener install guide page is dismissed. Action 0 moves to
 * guide step five, and any other value finishes the activity.
 */
package app.listener;

import android.app.Activity;
import android.content.DialogInterface;

import com.evvera.iot.module.setting.sbs50.content.SBS50ListenerInstallGuide4Activity;

public final class ListenerInstallGuideDismissListener implements DialogInterface.OnDismissListener {

    // 0 opens the next guide step, any other value finishes the activity
    public final int action;
    public final SBS50ListenerInstallGuide4Activity activity;

    public ListenerInstallGuideDismissListener(final SBS50ListenerInstallGuide4Activity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        // Any code other than 0 falls through to finishing the activity.
        switch (action) {
            case 0:
                openGuide5(activity);
                break;
            default:
                finishActivity(activity);
        }
    }

    private static void finishActivity(final Activity activity) {
        activity.finish();
    }

    private static void openGuide5(final SBS50ListenerInstallGuide4Activity activity) {
        activity.openGuide5Activity();
    }
}
