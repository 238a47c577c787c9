/*
 * Logs the payload, converts it with TempLogParser.parse and passes whatever that returns to
 * notifyListeners. acceptsListener returns true only for TemperatureLogListener instances.
 */
package app.mqtt.handler;

import app.callback.ResultCallback;
import app.callback.TemperatureLogListener;
import app.device.mqtt.TempLogParser;
import app.log.AppLog;

public final class TemperatureLogHandler extends BaseMqttHandler {
    @Override
    public final void handlePayload(String payload) {
        AppLog.d("测试MQTT 收到温湿度计 日志上报消息: " + payload);
        notifyListeners(TempLogParser.parse(payload));
    }

    @Override
    public final boolean acceptsListener(ResultCallback resultCallback) {
        return resultCallback instanceof TemperatureLogListener;
    }
}
