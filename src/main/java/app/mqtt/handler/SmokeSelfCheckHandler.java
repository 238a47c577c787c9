/*
 * Logs the payload, converts it with ReportedJsonParser.parseSmokeCheckSelfJson and passes the
 * result, unchecked, to notifyListeners. acceptsListener returns true only for
 * SmokeSelfCheckListener instances.
 */
package app.mqtt.handler;

import app.callback.ResultCallback;
import app.callback.SmokeSelfCheckListener;
import app.device.mqtt.ReportedJsonParser;
import app.log.AppLog;

public final class SmokeSelfCheckHandler extends BaseMqttHandler {
    @Override
    public final void handlePayload(String payload) {
        AppLog.d("测试MQTT 收到二代设备自检上报topic消息: " + payload);
        notifyListeners(ReportedJsonParser.parseSmokeCheckSelfJson(payload));
    }

    @Override
    public final boolean acceptsListener(ResultCallback resultCallback) {
        return resultCallback instanceof SmokeSelfCheckListener;
    }
}
