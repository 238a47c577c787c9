/*
 * Opens the stop-schedule editor for a light when onRightClick is invoked, passing the desired
 * status bean and the device bean it was built with.
 */
package app.device.sync;

import android.app.Activity;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.shadow.LightStatusDesiredBean;
import com.evvera.iot.callback.OnRightClickListener;

public final class RightClickStatusListener implements OnRightClickListener {

    /**
     * Only decides which switch branch onRightClick takes; 0 and every other value lead to the
     * same editor call.
     */
    public final int variant;
    public final Activity activity;
    public final LightStatusDesiredBean desiredBean;
    public final DeviceBean sourceBean;

    public RightClickStatusListener(final Activity activity,
                                    final LightStatusDesiredBean desiredBean,
                                    final DeviceBean sourceBean,
                                    final int variant) {
        this.variant = variant;
        this.activity = activity;
        this.desiredBean = desiredBean;
        this.sourceBean = sourceBean;
    }

    @Override
    public void onRightClick() {
        // Every variant opens the same editor.
        switch (variant) {
            case 0:
                // The beans are passed as the same objects given at construction, so the editor
                // sees any changes made to them in the meantime.
                LightOffDialogs.openStopScheduleEditor(activity, desiredBean, sourceBean);
                return;
            default:
                LightOffDialogs.openStopScheduleEditor(activity, desiredBean, sourceBean);
                return;
        }
    }
}
