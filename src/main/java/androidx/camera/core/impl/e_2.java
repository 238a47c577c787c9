/*
 * Wraps small deferred actions in one Runnable class: the constructor stores two targets a and b
 * and the case number c, and run() switches on c, casts the targets to the types that case
 * expects and calls into them. A case number paired with the wrong targets throws
 * ClassCastException when run, not when built.
 */
package androidx.camera.core.impl;

import android.graphics.drawable.Animatable;
import android.widget.ImageView;

import com.ai.addxbase.permission.ServicePageStep;
import com.ai.addxbind.devicebind.ui.BindNetworkActivity;
import com.ai.addxvideo.addxvideoplay.LiveFullScreenMenuPopupWindow;
import com.evvera.iot.callback.IDeviceRegisterCallBack;
import com.evvera.iot.callback.IStationUpdateCallBack;

import java.util.List;

import app.permission.PermissionPageStep;
import app.permission.ServiceStepTask;

public final class e_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final int c;

    public e_2(Object a, Object b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        switch (c) {
            case 18: {
                // The permission dialog was cancelled: the step reports the states it holds, so
                // it finishes as failed unless everything was granted meanwhile.
                PermissionPageStep step = (PermissionPageStep) a;
                if (step.resultCallback != null) {
                    step.resultCallback.onCallback((List) b);
                }
                return;
            }
            case 19:
                // The repeated service dialog was cancelled: the step finishes by whether the
                // service is open now, as when the first dialog is cancelled.
                new ServiceStepTask((ServicePageStep) a, 1).run();
                return;
            case 21:
                // Checks the device's wifi signal again, so the shown level keeps up to date
                // while the screen stays open.
                ((BindNetworkActivity) a).mBindViewModel.getSingleDevice((String) b);
                return;
            case 25: {
                // The light answered: the menu icon leaves its loading look and every cell is
                // bound again from the player's state.
                ImageView icon = (ImageView) b;
                if (icon.getDrawable() instanceof Animatable) {
                    ((Animatable) icon.getDrawable()).stop();
                }
                ((LiveFullScreenMenuPopupWindow) a).refreshUI();
                return;
            }
            case 28:
                ((IStationUpdateCallBack) a).onSuccess((com.evvera.iot.bean.topic.StationUpdateTopicResult) b);
                return;
            case 29:
                ((IDeviceRegisterCallBack) a).onSuccess((com.evvera.iot.ams.bean.DeviceResult) b);
                return;
            default:
                return;
        }
    }
}
