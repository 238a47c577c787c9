/*
 * Handles taps on the smart-service info screen by the action id fixed at construction. Id 0 reads
 * the activity's isShare, isWebOpen and isFreeTrial flags to either open a trial or payment screen
 * or explain the service in a hint dialog; any other id closes the screen.
 */
package app.ipc.callback;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evvera.iot.dialog.SmokeNotifyHintDialog;
import com.evvera.iot.module.ipc.content.IpcSettingFreeTrialServiceActivity;
import com.evvera.iot.module.ipc.content.IpcSettingSmartServiceInfoActivity;
import com.evvera.iot.module.ipc.content.IpcSettingSmartServicePayActivity;
import com.xsense.security.R;

import java.util.Objects;

import app.log.AppLog;

/**
 * @Description 智能服务信息界面交互
 */
public final class SmartServiceInfoClickListener implements View.OnClickListener {

    private final IpcSettingSmartServiceInfoActivity serviceInfoActivity;
    private final int actionId;

    public SmartServiceInfoClickListener(IpcSettingSmartServiceInfoActivity activity, int actionId) {
        this.actionId = actionId;
        this.serviceInfoActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        String intro;
        Intent intent;
        switch (this.actionId) {
            case 0:
                IpcSettingSmartServiceInfoActivity activity = this.serviceInfoActivity;
                int i = IpcSettingSmartServiceInfoActivity.DEFAULT_CODE;
                Objects.requireNonNull(activity);
                AppLog.d("IPC TIP: IpcSettingSmartServiceInfoActivity 是否为主用户：" + activity.isShare);
                // Either flag set lets the user continue to a service screen; with both clear,
                // only the invitation hint is shown and nothing is opened.
                if (activity.isShare || activity.isWebOpen) {
                    // isFreeTrial picks the trial screen over the payment screen.
                    if (activity.isFreeTrial) {
                        intent = new Intent(activity.activity, IpcSettingFreeTrialServiceActivity.class);
                    } else {
                        intent = new Intent(activity.activity, IpcSettingSmartServicePayActivity.class);
                    }
                    // All extras of this screen's intent are forwarded, so the next screen gets
                    // the same extras this one was opened with.
                    intent.putExtras(activity.getIntent());
                    activity.startActivity(intent);
                    return;
                }
                SmokeNotifyHintDialog dialog = new SmokeNotifyHintDialog(activity.activity);
                dialog.setTvNotifyTitle(activity.getString(R.string.text_invite_smart_service));
                intro = activity.getString(R.string.text_invite_smart_service_introduction);
                dialog.setTvNotifyHint(intro).show();
                return;
            default:
                Activity activity2 = this.serviceInfoActivity;
                int i2 = IpcSettingSmartServiceInfoActivity.DEFAULT_CODE;
                // Any id other than 0 just finishes this screen.
                activity2.finish();
                return;
        }
    }
}
