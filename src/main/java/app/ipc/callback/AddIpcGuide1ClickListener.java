/*
 * Routes taps on the first camera-install guide screen; one listener type serves several views,
 * and the action id given at construction chooses what a tap does. Id 0 moves forward to the
 * second guide screen, and every other id leaves the guide for the main screen.
 */
package app.ipc.callback;

import android.content.Intent;
import android.view.View;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.module.ipc.content.AddIpcInstallGuide1Activity;
import com.evvera.iot.module.ipc.content.AddIpcInstallGuide2Activity;

import java.util.Objects;

/**
 * @Description 添加监控引导界面1 视图交互
 */
public final class AddIpcGuide1ClickListener implements View.OnClickListener {

    /**
     * Fixed per instance; only 0 is matched in onClick, so any other value behaves as the exit
     * action.
     */
    private final int actionId;
    private final AddIpcInstallGuide1Activity guide1Activity;

    public AddIpcGuide1ClickListener(AddIpcInstallGuide1Activity activity, int actionId) {
        this.actionId = actionId;
        this.guide1Activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionId) {
            case 0: {
                AddIpcInstallGuide1Activity activity = this.guide1Activity;
                int i = AddIpcInstallGuide1Activity.unusedCode;
                Objects.requireNonNull(activity);
                activity.startActivity(new Intent(activity.activity, AddIpcInstallGuide2Activity.class));
                return;
            }
            default: {
                BaseActivity baseActivity = this.guide1Activity;
                int i = AddIpcInstallGuide1Activity.unusedCode;
                baseActivity.goToMainActivity();
                return;
            }
        }
    }
}
