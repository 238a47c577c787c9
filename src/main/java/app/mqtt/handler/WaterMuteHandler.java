/*
 * Serves a water sensor's mute report (shadow 2nd_waterup): converts the payload with
 * ReportedJsonParser.parseSBS50WaterMuteMessage and hands it to the WaterMuteCallback listeners.
 */
package app.mqtt.handler;

import app.callback.ResultCallback;
import app.callback.WaterMuteCallback;
import app.device.mqtt.ReportedJsonParser;
import app.log.AppLog;

public final class WaterMuteHandler extends BaseMqttHandler {
    @Override
    public final void handlePayload(String payload) {
        AppLog.d("测试MQTT 收到水浸消音topic消息: " + payload);
        notifyListeners(ReportedJsonParser.parseSBS50WaterMuteMessage(payload));
    }

    @Override
    public final boolean acceptsListener(ResultCallback resultCallback) {
        return resultCallback instanceof WaterMuteCallback;
    }
}
