/*
 * Handles the right-hand action of light install guide step A_4, in two roles chosen by type. Type
 * 0 returns to the main screen, first posting an add event when the guide was entered from device
 * adding. Any other type closes the result dialog if present and moves on to the next install
 * page. Which next page opens depends on the install_type extra carried in this screen's intent.
 */
package app.light.listener;

import android.content.Intent;

import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.module.light.content.SBS50LightInstallGuideA_4Activity;
import com.evvera.iot.module.light.content.SBS50LightInstallGuideA_5Activity;
import com.evvera.iot.module.light.content.SBS50LightInstallGuideB_5Activity;

import app.alarm.NavigationUtils;
import app.chart.EventIdUtils;
import org.greenrobot.eventbus.EventBus;
import app.rtc.signal.MessageUtils;

public final class InstallGuideARightClickListener implements OnRightClickListener {

    // case 0 -> 返回主页 default -> 进入下一步安装页
    public final int type;
    public final SBS50LightInstallGuideA_4Activity activity;

    public InstallGuideARightClickListener(SBS50LightInstallGuideA_4Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onRightClick() {
        switch (type) {
            case 0 -> {
                SBS50LightInstallGuideA_4Activity activity = this.activity;
                // Only a guide started from the add flow posts the event before the main screen
                // opens.
                if (EventIdUtils.isFromAdd(activity.getIntent())) {
                    // 来自设备添加页
                    MessageUtils.postAddEvent(EventBus.getDefault());
                }
                NavigationUtils.startMainActivity(activity);
                break;
            }
            default -> {
                SBS50LightInstallGuideA_4Activity activity = this.activity;
                // resultDialog is closed only if it exists. Navigation happens either way.
                if (activity.resultDialog != null) {
                    activity.resultDialog.dismiss();
                }
                Intent intent;
                // install_type picks the next page: 1 opens the B_5 screen, and any other value
                // opens A_5. A missing extra is read as 0, so it also leads to A_5.
                int installType = activity.getIntent().getIntExtra("install_type", 0);
                if (installType == 1) {
                    intent = new Intent(activity, SBS50LightInstallGuideB_5Activity.class);
                } else {
                    intent = new Intent(activity, SBS50LightInstallGuideA_5Activity.class);
                }
                // All extras, install_type included, are forwarded so the next page sees the same
                // values.
                intent.putExtras(activity.getIntent());
                activity.startActivity(intent);
                break;
            }
        }
    }
}
