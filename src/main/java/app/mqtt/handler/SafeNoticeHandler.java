/*
 * Logs the payload, converts it with ReportedJsonParser.parseTopicForSmartMessageDevicePush and
 * passes the result to notifyListeners. acceptsListener returns true only for SafeNoticeListener
 * instances.
 */
package app.mqtt.handler;

import app.callback.ResultCallback;
import app.callback.SafeNoticeListener;
import app.device.mqtt.ReportedJsonParser;
import app.log.AppLog;

public final class SafeNoticeHandler extends BaseMqttHandler {
    @Override
    public final void handlePayload(String payload) {
        AppLog.d("测试MQTT 设备safeNotice收到消息: " + payload);
        notifyListeners(ReportedJsonParser.parseTopicForSmartMessageDevicePush(payload));
    }

    @Override
    public final boolean acceptsListener(ResultCallback resultCallback) {
        return resultCallback instanceof SafeNoticeListener;
    }
}
