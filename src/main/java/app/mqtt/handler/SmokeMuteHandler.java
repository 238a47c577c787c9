/*
 * Logs the payload, converts it with ReportedJsonParser.parseSmokeMuteUpJson and passes whatever
 * that returns to notifyListeners. acceptsListener returns true only for SmokeMuteListener
 * instances.
 */
package app.mqtt.handler;

import app.callback.ResultCallback;
import app.callback.SmokeMuteListener;
import app.device.mqtt.ReportedJsonParser;
import app.log.AppLog;

public final class SmokeMuteHandler extends BaseMqttHandler {
    @Override
    public final void handlePayload(String payload) {
        AppLog.d("测试MQTT 收到WIFI烟感消音topic消息: " + payload);
        notifyListeners(ReportedJsonParser.parseSmokeMuteUpJson(payload));
    }

    @Override
    public final boolean acceptsListener(ResultCallback resultCallback) {
        return resultCallback instanceof SmokeMuteListener;
    }
}
