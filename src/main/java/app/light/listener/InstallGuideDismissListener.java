/*
 * Delays showing a signal test result until a dialog has been dismissed, for four install guide
 * screens that share this listener. The constructor stores the screen as a BaseActivity together
 * with the DrivewaySignalTestBean. On dismiss, type picks which concrete activity to cast to and
 * which of its result methods to call with the bean. type must match the activity passed in,
 * because each branch casts without checking.
 */
package app.light.listener;

import android.content.DialogInterface;

import com.evvera.iot.ams.bean.DrivewaySignalTestBean;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.module.light.content.SBS50LightInstallGuide3Activity;
import com.evvera.iot.module.light.content.SBS50LightInstallGuideA_4Activity;
import com.evvera.iot.module.setting.sbs50.content.SBS50DrivewayAlarmInstallGuide5Activity;
import com.evvera.iot.module.setting.sbs50.content.SBS50MailboxInstallGuide3Activity;

public final class InstallGuideDismissListener implements DialogInterface.OnDismissListener {

    // case 0: SBS50LightInstallGuide3Activity.showSignalResult
    // case 1: SBS50LightInstallGuideA_4Activity.showSignalTestResult
    // case 2: SBS50DrivewayAlarmInstallGuide5Activity.handleSignalResult
    // default: SBS50MailboxInstallGuide3Activity.showSignalTestResult
    public final int type;
    public final BaseActivity activity;
    public final DrivewaySignalTestBean bean;

    public InstallGuideDismissListener(BaseActivity activity, DrivewaySignalTestBean bean, int type) {
        this.type = type;
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (type) {
            case 0 -> {
                // Example: built with an SBS50MailboxInstallGuide3Activity and type 0, this cast
                // throws ClassCastException when the dialog is dismissed.
                SBS50LightInstallGuide3Activity activity = (SBS50LightInstallGuide3Activity) this.activity;
                // The bean is the one captured at construction, so the result shown is the one
                // known when the dialog was set up.
                DrivewaySignalTestBean bean = this.bean;
                activity.showSignalResult(bean);
                break;
            }
            case 1 -> {
                SBS50LightInstallGuideA_4Activity activity = (SBS50LightInstallGuideA_4Activity) this.activity;
                DrivewaySignalTestBean bean = this.bean;
                activity.showSignalTestResult(bean);
                break;
            }
            case 2 -> {
                SBS50DrivewayAlarmInstallGuide5Activity activity = (SBS50DrivewayAlarmInstallGuide5Activity) this.activity;
                DrivewaySignalTestBean bean = this.bean;
                activity.handleSignalResult(bean);
                break;
            }
            default -> {
                // Any type above 2, or a negative one, lands here, which makes the mailbox screen
                // the fallback target.
                SBS50MailboxInstallGuide3Activity activity = (SBS50MailboxInstallGuide3Activity) this.activity;
                DrivewaySignalTestBean bean = this.bean;
                activity.showSignalTestResult(bean);
                break;
            }
        }
    }
}
