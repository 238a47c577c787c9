/*
 * Passes a DeviceShadowBean to the callback only when it is non-null and both its station serial
 * and its device serial equal the ones given at construction. The same device serial reported
 * under a different station is therefore ignored.
 */
package app.device.mqtt;

import android.text.TextUtils;

import com.evvera.iot.bean.shadow.DeviceShadowBean;

import app.callback.DeviceShadowCallback;

/**
 * Forwards a device shadow update when both station and device serial numbers match.
 */
public final class DeviceShadowListener implements DeviceShadowCallback {
    public final String stationSn;
    public final String deviceSn;
    public final TopicSubscriber.DeviceShadowListener callback;

    public DeviceShadowListener(String stationSn, String deviceSn,
                                TopicSubscriber.DeviceShadowListener callback) {
        this.stationSn = stationSn;
        this.deviceSn = deviceSn;
        this.callback = callback;
    }

    @Override
    public void onResult(Object result) {
        DeviceShadowBean shadowResult = (DeviceShadowBean) result;
        // TextUtils.equals treats two nulls as equal, so a null serial at construction matches
        // only a bean whose corresponding serial is also null.
        if (shadowResult != null
                && TextUtils.equals(stationSn, shadowResult.getStationSN())
                && TextUtils.equals(deviceSn, shadowResult.get_deviceSN())) {
            if (callback != null) callback.onChange(shadowResult);
        }
    }
}
