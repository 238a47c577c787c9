/*
 * Logs the payload, converts it with ReportedJsonParser.parseChangeModeShadowJson and hands the
 * result, unchecked, to notifyListeners. acceptsListener returns true only for ChangeModeListener
 * instances.
 */
package app.mqtt.handler;

import app.callback.ChangeModeListener;
import app.callback.ResultCallback;
import app.device.mqtt.ReportedJsonParser;
import app.log.AppLog;

public final class ChangeSecurityModeHandler extends BaseMqttHandler {
    @Override
    public final void handlePayload(String payload) {
        AppLog.d("测试MQTT 收到修改安防模式详情topic消息: " + payload);
        notifyListeners(ReportedJsonParser.parseChangeModeShadowJson(payload));
    }

    @Override
    public final boolean acceptsListener(ResultCallback resultCallback) {
        return resultCallback instanceof ChangeModeListener;
    }
}
