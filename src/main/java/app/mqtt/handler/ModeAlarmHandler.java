/*
 * Trims the start of the payload by a step that depends on its length, converts it with
 * ReportedJsonParser.parseModeAndAlarmMessage and passes the result to notifyListeners.
 * acceptsListener returns true only for ModeAlarmListener instances.
 */
package app.mqtt.handler;

import app.callback.ModeAlarmListener;
import app.callback.ResultCallback;
import app.device.mqtt.ReportedJsonParser;
import app.log.AppLog;

public final class ModeAlarmHandler extends BaseMqttHandler {
    @Override
    public final void handlePayload(String payload) {
        AppLog.d("测试MQTT 收到基站切换Mode或取消报警topic消息: " + payload);
        // Drops leading chunks of long payloads before parsing
        int cut = 2001 - payload.length();
        for (; cut > 0 && payload.length() > cut; payload = payload.substring(cut)) {
        }
        notifyListeners(ReportedJsonParser.parseModeAndAlarmMessage(payload));
    }

    @Override
    public final boolean acceptsListener(ResultCallback resultCallback) {
        return resultCallback instanceof ModeAlarmListener;
    }
}
