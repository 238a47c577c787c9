/*
 * Adapts a RegisterDeviceResultCallback to a TopicSubscriber.RegisterDeviceListener: the untyped
 * result is cast to RegisterDeviceResult and forwarded, or dropped when no listener was given.
 */
package app.alarm3;

import com.evvera.iot.bean.result.RegisterDeviceResult;

import app.callback.RegisterDeviceResultCallback;
import app.device.mqtt.TopicSubscriber;

public final class DeviceRegisterResultHandler implements RegisterDeviceResultCallback {
    public final TopicSubscriber.RegisterDeviceListener listener;

    public DeviceRegisterResultHandler(TopicSubscriber.RegisterDeviceListener registerDeviceListener) {
        this.listener = registerDeviceListener;
    }

    @Override
    public final void onResult(Object callbackTopic) {
        TopicSubscriber.RegisterDeviceListener registerDeviceListener = this.listener;
        // The cast throws ClassCastException for any other type, while null passes through to the
        // listener.
        RegisterDeviceResult bridgeMatterStatus = (RegisterDeviceResult) callbackTopic;
        if (registerDeviceListener != null) {
            registerDeviceListener.onChange(bridgeMatterStatus);
        }
    }
}
