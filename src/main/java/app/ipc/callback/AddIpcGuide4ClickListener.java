/*
 * Routes taps on the fourth camera-install guide screen, with the action id from the constructor
 * choosing between advancing to the fifth screen (id 0) and finishing this one (anything else).
 */
package app.ipc.callback;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evvera.iot.module.ipc.content.AddIpcInstallGuide4Activity;
import com.evvera.iot.module.ipc.content.AddIpcInstallGuide5Activity;

import java.util.Objects;

/**
 * @Description 添加监控引导界面4 视图交互
 */
public final class AddIpcGuide4ClickListener implements View.OnClickListener {

    /**
     * Any value but 0 selects the finish branch in onClick.
     */
    private final int actionId;
    private final AddIpcInstallGuide4Activity guide4Activity;

    public AddIpcGuide4ClickListener(AddIpcInstallGuide4Activity activity, int actionId) {
        this.actionId = actionId;
        this.guide4Activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionId) {
            case 0: {
                AddIpcInstallGuide4Activity activity = this.guide4Activity;
                int i = AddIpcInstallGuide4Activity.unusedCode;
                Objects.requireNonNull(activity);
                // The fourth screen is left running beneath the fifth; only the fifth guide step
                // finishes itself when moving on.
                activity.startActivity(new Intent(activity.activity, AddIpcInstallGuide5Activity.class));
                return;
            }
            default: {
                Activity activity = this.guide4Activity;
                int i = AddIpcInstallGuide4Activity.unusedCode;
                activity.finish();
                return;
            }
        }
    }
}
