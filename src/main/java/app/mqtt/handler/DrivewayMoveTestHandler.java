/*
 * Logs the payload, converts it with ReportedJsonParser.parseDrivewayInstallTestUpMessage and
 * passes the result, unchecked, to notifyListeners. acceptsListener returns true only for
 * DrivewayMoveTestListener instances.
 */
package app.mqtt.handler;

import app.callback.DrivewayMoveTestListener;
import app.callback.ResultCallback;
import app.device.mqtt.ReportedJsonParser;
import app.log.AppLog;

public final class DrivewayMoveTestHandler extends BaseMqttHandler {
    @Override
    public final void handlePayload(String payload) {
        AppLog.d("测试MQTT 车道移动测试收到消息: " + payload);
        notifyListeners(ReportedJsonParser.parseDrivewayInstallTestUpMessage(payload));
    }

    @Override
    public final boolean acceptsListener(ResultCallback resultCallback) {
        return resultCallback instanceof DrivewayMoveTestListener;
    }
}
