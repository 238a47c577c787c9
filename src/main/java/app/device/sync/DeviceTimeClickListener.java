/*
 * Opens the auto-off time picker for a device when a view is clicked, starting from the device's
 * app time.
 */
package app.device.sync;

import android.app.Activity;
import android.view.View;

import com.evvera.iot.bean.result.DeviceBean;

import app.mvp.FinishWithResultListener;

/**
 * 设备时间修改点击事件处理类
 */
public final class DeviceTimeClickListener implements View.OnClickListener {

    /**
     * Selects a branch in onClick; 0 and every other value reach the same call.
     */
    public final int variant;
    public final Activity activity;
    public final DeviceBean sourceBean;
    public final FinishWithResultListener listener;

    public DeviceTimeClickListener(final Activity activity,
                                   final DeviceBean sourceBean,
                                   final FinishWithResultListener listener,
                                   final int variant) {
        this.variant = variant;
        this.activity = activity;
        this.sourceBean = sourceBean;
        this.listener = listener;
    }

    @Override
    public void onClick(final View v) {
        // Every variant opens the same picker.
        switch (variant) {
            case 0:
                // The app time is read from sourceBean at click time rather than at construction,
                // so later changes to the bean are picked up; listener is handed to the picker
                // unchanged.
                LightOffDialogs.showAutoTimePicker(activity, sourceBean.getAppTime(), listener);
                return;
            default:
                LightOffDialogs.showAutoTimePicker(activity, sourceBean.getAppTime(), listener);
                return;
        }
    }
}
