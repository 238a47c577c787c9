/*
 * Handles the right button of the third mailbox install guide page's dialogs. Action 0 exits to
 * the main page, and any other value moves to the next guide step.
 */
package app.listener;

import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.module.setting.sbs50.content.SBS50MailboxInstallGuide3Activity;

public final class MailboxInstallGuideClickListener implements OnRightClickListener {

    // 0 exits to the main page, any other value goes to the next step
    public final int action;
    public final SBS50MailboxInstallGuide3Activity activity;

    public MailboxInstallGuideClickListener(final SBS50MailboxInstallGuide3Activity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onRightClick() {
        switch (action){
            case 0:
                exit(activity);
                break;
            default:
                nextStep(activity);
                break;
        }
    }

    private static void nextStep(final SBS50MailboxInstallGuide3Activity activity) {
        // The tip dialog is closed before navigating, so it is not left over the next screen.
        activity.dismissTipDialog();
        activity.navigateToNextStep();
    }

    private static void exit(final SBS50MailboxInstallGuide3Activity activity) {
        activity.exitToMainPage();
    }
}
