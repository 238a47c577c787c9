/*
 * Routes taps on the third camera-install guide screen: the action id chosen at construction
 * either advances to the fourth guide screen (id 0) or closes this one (any other id).
 */
package app.ipc.callback;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evvera.iot.module.ipc.content.AddIpcInstallGuide3Activity;
import com.evvera.iot.module.ipc.content.AddIpcInstallGuide4Activity;

import java.util.Objects;

/**
 * @Description 添加监控引导界面3 视图交互
 */
public final class AddIpcGuide3ClickListener implements View.OnClickListener {

    /**
     * Compared only against 0, so every other value acts as the close action.
     */
    private final int actionId;
    private final AddIpcInstallGuide3Activity guide3Activity;

    public AddIpcGuide3ClickListener(AddIpcInstallGuide3Activity activity, int actionId) {
        this.actionId = actionId;
        this.guide3Activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionId) {
            case 0: {
                AddIpcInstallGuide3Activity activity = this.guide3Activity;
                int i = AddIpcInstallGuide3Activity.unusedCode;
                Objects.requireNonNull(activity);
                // This screen is not finished here, so it stays below the fourth guide screen and
                // back returns to it.
                activity.startActivity(new Intent(activity.activity, AddIpcInstallGuide4Activity.class));
                return;
            }
            default: {
                Activity activity = this.guide3Activity;
                int i = AddIpcInstallGuide3Activity.unusedCode;
                activity.finish();
                return;
            }
        }
    }
}
