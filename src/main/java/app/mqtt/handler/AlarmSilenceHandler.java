/*
 * Logs the payload, converts it with ReportedJsonParser.parseAlarmSilenceMessage and passes
 * whatever that returns to notifyListeners. acceptsListener returns true only for
 * AlarmSilenceListener instances.
 */
package app.mqtt.handler;

import app.callback.AlarmSilenceListener;
import app.callback.ResultCallback;
import app.device.mqtt.ReportedJsonParser;
import app.log.AppLog;

public final class AlarmSilenceHandler extends BaseMqttHandler {
    @Override
    public final void handlePayload(String payload) {
        AppLog.d("测试MQTT 收到报警静音消息: " + payload);
        notifyListeners(ReportedJsonParser.parseAlarmSilenceMessage(payload));
    }

    @Override
    public final boolean acceptsListener(ResultCallback resultCallback) {
        return resultCallback instanceof AlarmSilenceListener;
    }
}
