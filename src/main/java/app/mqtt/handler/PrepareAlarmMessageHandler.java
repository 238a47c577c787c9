/*
 * Serves the pre-alarm topics. A CO alarm's pre-alarm (shadow 2nd_prealarm) is converted with
 * ReportedJsonParser.parseCoPreAlarmMessage and handed to the ListResultCallback listeners
 * (PrepareAlarmHandler); a station's own pre-alarm (shadow prealarm) is converted with
 * parseSafeAlarmMessage and handed to the other PrepareAlarmCallback listeners (AlarmPrepareListener).
 */
package app.mqtt.handler;

import app.callback.ListResultCallback;
import app.callback.PrepareAlarmCallback;
import app.callback.ResultCallback;
import app.device.mqtt.ReportedJsonParser;
import app.log.AppLog;

public final class PrepareAlarmMessageHandler extends BaseMqttHandler {
    /** True for a CO alarm's pre-alarm, false for a station's own. */
    public final boolean coSmoke;

    public PrepareAlarmMessageHandler(boolean coSmoke) {
        this.coSmoke = coSmoke;
    }

    @Override
    public final void handlePayload(String payload) {
        AppLog.d("测试MQTT 收到预报警消息: " + payload);
        notifyListeners(coSmoke ? ReportedJsonParser.parseCoPreAlarmMessage(payload) : ReportedJsonParser.parseSafeAlarmMessage(payload));
    }

    @Override
    public final boolean acceptsListener(ResultCallback resultCallback) {
        return resultCallback instanceof PrepareAlarmCallback && resultCallback instanceof ListResultCallback == coSmoke;
    }
}
