/*
 * Logs the payload, parses it with getGson into a RegisterDeviceResult and hands that to
 * notifyListeners. acceptsListener returns true only for RegisterDeviceListener instances,
 * implementations and subclasses included.
 */
package app.mqtt.handler;

import app.callback.RegisterDeviceListener;
import app.callback.ResultCallback;
import app.log.AppLog;

import com.evvera.iot.bean.result.RegisterDeviceResult;

public final class RegisterDeviceHandler extends BaseMqttHandler {
    @Override
    public final void handlePayload(String payload) {
        AppLog.d("测试MQTT 收到二代设设备requestId消息: " + payload);
        notifyListeners((RegisterDeviceResult) getGson().fromJson(payload, RegisterDeviceResult.class));
    }

    @Override
    public final boolean acceptsListener(ResultCallback resultCallback) {
        return resultCallback instanceof RegisterDeviceListener;
    }
}
