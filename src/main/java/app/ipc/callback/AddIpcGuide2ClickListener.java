/*
 * Routes taps on the second camera-install guide screen by the action id fixed at construction: id
 * 0 opens the third guide screen, and any other id closes the current screen.
 */
package app.ipc.callback;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evvera.iot.module.ipc.content.AddIpcInstallGuide2Activity;
import com.evvera.iot.module.ipc.content.AddIpcInstallGuide3Activity;

import java.util.Objects;

/**
 * @Description 添加监控引导界面2 视图交互
 */
public final class AddIpcGuide2ClickListener implements View.OnClickListener {

    /**
     * Only 0 is matched in onClick; all other values, negative ones included, fall to the close
     * branch.
     */
    private final int actionId;
    private final AddIpcInstallGuide2Activity guide2Activity;

    public AddIpcGuide2ClickListener(AddIpcInstallGuide2Activity activity, int actionId) {
        this.actionId = actionId;
        this.guide2Activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionId) {
            case 0: {
                AddIpcInstallGuide2Activity activity = this.guide2Activity;
                int i = AddIpcInstallGuide2Activity.unusedCode;
                Objects.requireNonNull(activity);
                // The Intent uses the activity's activity field as its context, and this screen is
                // not finished here, so it remains below the third one.
                activity.startActivity(new Intent(activity.activity, AddIpcInstallGuide3Activity.class));
                return;
            }
            default: {
                Activity activity = this.guide2Activity;
                int i = AddIpcInstallGuide2Activity.unusedCode;
                activity.finish();
                return;
            }
        }
    }
}
