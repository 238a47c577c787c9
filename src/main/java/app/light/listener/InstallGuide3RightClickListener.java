/*
 * Handles the right-hand action of light install guide step 3, in two roles chosen by type. Type 0
 * returns to the main screen, first posting an add event when the guide was entered from device
 * adding. Any other type closes the tip dialog if it is showing, then opens the finish screen with
 * all of this screen's intent extras.
 */
package app.light.listener;

import android.content.Intent;

import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.module.light.content.SBS50LightInstallGuide3Activity;
import com.evvera.iot.module.light.content.SBS50LightInstallGuideFinishActivity;

import app.alarm.NavigationUtils;
import app.chart.EventIdUtils;
import org.greenrobot.eventbus.EventBus;
import app.rtc.signal.MessageUtils;

public final class InstallGuide3RightClickListener implements OnRightClickListener {

    // case 0 -> 返回主页 default -> 进入安装完成页
    public final int type;
    public final SBS50LightInstallGuide3Activity activity;

    public InstallGuide3RightClickListener(SBS50LightInstallGuide3Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onRightClick() {
        switch (type) {
            case 0 -> {
                SBS50LightInstallGuide3Activity activity = this.activity;
                // Only a guide started from the add flow posts the event; otherwise the main
                // screen opens with nothing posted.
                if (EventIdUtils.isFromAdd(activity.getIntent())) {
                    // 来自设备添加页
                    MessageUtils.postAddEvent(EventBus.getDefault());
                }
                // The event is posted before startMainActivity is called.
                NavigationUtils.startMainActivity(activity);
                break;
            }
            default -> {
                SBS50LightInstallGuide3Activity activity = this.activity;
                // tipTitleDialog may never have been created, hence the null check. Navigation
                // goes ahead either way.
                if (activity.tipTitleDialog != null) {
                    activity.tipTitleDialog.dismiss();
                }
                Intent intent = new Intent(activity, SBS50LightInstallGuideFinishActivity.class);
                // Copying every extra passes whatever earlier steps put into the intent on to the
                // finish screen.
                intent.putExtras(activity.getIntent());
                activity.startActivity(intent);
                break;
            }
        }
    }
}
