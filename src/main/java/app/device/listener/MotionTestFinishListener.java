/*
 * Closes the motion test activity when a tip dialog is confirmed or a dialog's right button is
 * pressed. Both paths end the activity the same way, with finish.
 */
package app.device.listener;

import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.module.setting.device.content.MotionTestActivity;

/**
 * Test Completion Callback
 */
@SuppressWarnings("all")
public final class MotionTestFinishListener implements TipDialog.OnConfirmClickListener, OnRightClickListener  {

    private final MotionTestActivity activity;
    private final int type;

    public MotionTestFinishListener(MotionTestActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onConfirmClick() {
        activity.finish();
    }

    @Override
    public void onRightClick() {
        activity.finish();
    }
}
