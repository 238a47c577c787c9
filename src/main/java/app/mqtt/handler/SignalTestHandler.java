/*
 * Logs the payload, converts it with ReportedJsonParser.parseSignalTestJson and passes whatever
 * that returns to notifyListeners. acceptsListener returns true only for SignalTestListener
 * instances.
 */
package app.mqtt.handler;

import app.callback.ResultCallback;
import app.callback.SignalTestListener;
import app.device.mqtt.ReportedJsonParser;
import app.log.AppLog;

public final class SignalTestHandler extends BaseMqttHandler {
    @Override
    public final void handlePayload(String payload) {
        AppLog.d("测试MQTT 2代子设备信号测试 收到消息: " + payload);
        notifyListeners(ReportedJsonParser.parseSignalTestJson(payload));
    }

    @Override
    public final boolean acceptsListener(ResultCallback resultCallback) {
        return resultCallback instanceof SignalTestListener;
    }
}
