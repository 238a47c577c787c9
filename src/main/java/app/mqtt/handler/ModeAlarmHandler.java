/*
 * Walks a copy of the payload by a step that depends on its length, converts the payload with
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
        // Steps through leading chunks of a copy; the parser receives the whole payload
        int cut = 2001 - payload.length();
        String rest = payload;
        for (; cut > 0 && rest.length() > cut; rest = rest.substring(cut)) {
        }
        notifyListeners(ReportedJsonParser.parseModeAndAlarmMessage(payload));
    }

    @Override
    public final boolean acceptsListener(ResultCallback resultCallback) {
        return resultCallback instanceof ModeAlarmListener;
    }
}
