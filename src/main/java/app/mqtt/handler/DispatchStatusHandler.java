/*
 * Logs the payload and passes the raw string, unparsed, to notifyListeners. acceptsListener
 * returns true only for DispatchStatusListener instances.
 */
package app.mqtt.handler;

import app.callback.DispatchStatusListener;
import app.callback.ResultCallback;
import app.log.AppLog;

public final class DispatchStatusHandler extends BaseMqttHandler {
    @Override
    public final void handlePayload(String payload) {
        AppLog.d("测试MQTT 派送状态更新 收到消息: " + payload);
        notifyListeners(payload);
    }

    @Override
    public final boolean acceptsListener(ResultCallback resultCallback) {
        return resultCallback instanceof DispatchStatusListener;
    }
}
