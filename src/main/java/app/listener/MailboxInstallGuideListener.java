/*
 * Routes the button clicks of the mailbox install guide's dialogs back into that activity. The
 * left button always finishes the activity. On the right button, action 1 restarts the test,
 * action 2 closes the install test dialog, and any other action asks the presenter to activate the
 * device.
 */
package app.listener;

import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.module.setting.sbs50.content.SBS50MailboxInstallGuide6Activity;

public final class MailboxInstallGuideListener implements OnLeftClickListener, OnRightClickListener {

    // selects which dialog of the activity this listener serves
    public final int action;
    public final SBS50MailboxInstallGuide6Activity activity;

    public MailboxInstallGuideListener(SBS50MailboxInstallGuide6Activity activity, int action) {
        super();
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        switch (action) {
            default:
                activity.finish();
                break;
        }
    }

    @Override
    public void onRightClick() {
        switch (action) {
            case 1:
                // Both flags are reset before startTest is called, so the new run does not begin
                // with the previous run's result or timeout still recorded.
                activity.testResultReceived = false;
                activity.pageTimedOut = false;
                activity.presenter.startTest(activity.stationSn, activity.deviceSn, activity.position);
                break;
            case 2:
                // With no install test dialog there is nothing to close, so the activity moves on
                // directly. Otherwise the dismiss listener is replaced with
                // MailboxInstallGuideDismissListener kind 1 before cancel(), so the follow-up step
                // runs once the dialog goes away.
                if (activity.installTestDialog == null) {
                    activity.finishInstallation();
                } else {
                    activity.installTestDialog.setLoading(false);
                    activity.installTestDialog.setOnDismissListener(new MailboxInstallGuideDismissListener(activity, 1));
                    activity.installTestDialog.cancel();
                }
                break;
            default:
                // Any action other than 1 or 2, including 0, activates using the station and
                // device serials.
                activity.presenter.activate(activity.stationSn, activity.deviceSn);
                break;
        }
    }
}
