/*
 * Routes taps on the last camera-install guide screen: action id 0 leaves the guide for the
 * generic add-device screen, tagged with a device type, and any other id just closes this screen.
 */
package app.ipc.callback;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evvera.iot.module.ipc.content.AddIpcInstallGuide5Activity;
import com.evvera.iot.module.setting.device.content.AddDeviceActivity;

import java.util.Objects;

/**
 * @Description 添加监控引导界面5 视图交互
 */
public final class AddIpcGuide5ClickListener implements View.OnClickListener {

    private final int actionId;
    private final AddIpcInstallGuide5Activity guide5Activity;

    public AddIpcGuide5ClickListener(AddIpcInstallGuide5Activity activity, int actionId) {
        this.actionId = actionId;
        this.guide5Activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionId) {
            case 0: {
                AddIpcInstallGuide5Activity activity = this.guide5Activity;
                int i = AddIpcInstallGuide5Activity.unusedCode;
                Objects.requireNonNull(activity);
                Intent intent = new Intent(activity, AddDeviceActivity.class);
                // The device_type extra carries the fixed value SSC0A, which the add-device screen
                // receives as its device type.
                intent.putExtra("device_type", "SSC0A");
                activity.startActivity(intent);
                // Finishing right after the start removes the fifth guide screen from the back
                // stack, unlike the earlier guide steps, which stay open beneath their successors.
                activity.finish();
                return;
            }
            default: {
                Activity activity = this.guide5Activity;
                int i = AddIpcInstallGuide5Activity.unusedCode;
                activity.finish();
                return;
            }
        }
    }
}
