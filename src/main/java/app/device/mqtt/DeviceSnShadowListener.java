/*
 * Forwards a DeviceShadowBean to the callback when its device serial equals deviceSn. Unlike
 * DeviceShadowListener it ignores the station serial, so a match is forwarded whichever station
 * reported it.
 */
package app.device.mqtt;

import android.text.TextUtils;

import com.evvera.iot.bean.shadow.DeviceShadowBean;

import app.callback.DeviceShadowCallback;

/**
 * Forwards a device shadow update when the device serial number matches.
 */
public final class DeviceSnShadowListener implements DeviceShadowCallback {
    public final String deviceSn;
    public final TopicSubscriber.DeviceShadowListener callback;

    public DeviceSnShadowListener(String deviceSn, TopicSubscriber.DeviceShadowListener callback) {
        this.deviceSn = deviceSn;
        this.callback = callback;
    }

    @Override
    public void onResult(Object result) {
        DeviceShadowBean shadowResult = (DeviceShadowBean) result;
        // Null results are dropped quietly, and a null callback makes a match a no-op.
        if (shadowResult != null
                && TextUtils.equals(deviceSn, shadowResult.get_deviceSN())) {
            if (callback != null) callback.onChange(shadowResult);
        }
    }
}
