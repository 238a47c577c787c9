/*
 * Reacts when a dialog on the sixth mailbox install guide page is dismissed. Action 0 finishes the
 * activity. Any other value passes control to the activity's finishInstallation, which decides
 * where to go next.
 */
package app.listener;

import android.app.Activity;
import android.content.DialogInterface;

import com.evvera.iot.module.setting.sbs50.content.SBS50MailboxInstallGuide6Activity;

public final class MailboxInstallGuideDismissListener implements DialogInterface.OnDismissListener {

    // 0 finishes the activity, any other value moves on
    public final int action;
    public final SBS50MailboxInstallGuide6Activity activity;

    public MailboxInstallGuideDismissListener(final SBS50MailboxInstallGuide6Activity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        // Only code 0 simply closes the page. Every other value, including negative ones, runs the
        // navigation path.
        switch (action){
            case 0:
                finishActivity(activity);
                break;
            default:
                navigateAfterFinish(activity);
                break;
        }
    }

    private static void finishActivity(final Activity activity) {
        activity.finish();
    }

    private static void navigateAfterFinish(final SBS50MailboxInstallGuide6Activity activity) {
        activity.finishInstallation();
    }
}
