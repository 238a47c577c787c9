/*
 * Logs the payload, converts it with ReportedJsonParser.parseSBS50DrivewayMuteMessage and passes
 * the result, unchecked, to notifyListeners. acceptsListener returns true only for
 * DrivewayMuteListener instances.
 */
package app.mqtt.handler;

import app.callback.DrivewayMuteListener;
import app.callback.ResultCallback;
import app.device.mqtt.ReportedJsonParser;
import app.log.AppLog;

public final class DrivewayMuteHandler extends BaseMqttHandler {
    @Override
    public final void handlePayload(String payload) {
        AppLog.d("测试MQTT 车道修改配置信息 收到消息: " + payload);
        notifyListeners(ReportedJsonParser.parseSBS50DrivewayMuteMessage(payload));
    }

    @Override
    public final boolean acceptsListener(ResultCallback resultCallback) {
        return resultCallback instanceof DrivewayMuteListener;
    }
}
