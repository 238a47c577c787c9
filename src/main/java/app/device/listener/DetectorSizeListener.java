/*
 * Wires the two buttons of the sensitivity screen: the left one finishes the activity, and the
 * right one submits the selected level.
 */
package app.device.listener;

import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.module.setting.device.content.DetectorSizeActivity;

public final class DetectorSizeListener implements OnRightClickListener, OnLeftClickListener {
    public final DetectorSizeActivity activity;

    public DetectorSizeListener(DetectorSizeActivity detectorSizeActivity) {
        this.activity = detectorSizeActivity;
    }

    @Override // com.evvera.iot.callback.OnLeftClickListener
    public final void onLeftClick() {
        this.activity.finish();
    }

    @Override // com.evvera.iot.callback.OnRightClickListener
    public final void onRightClick() {
        // newValue is zero-based, while the level is sent one-based and as text, so index 2 is
        // submitted as "3".
        this.activity.updateSensitivity(String.valueOf(this.activity.newValue + 1));
    }
}
