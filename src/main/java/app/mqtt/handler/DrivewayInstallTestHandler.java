/*
 * Logs the payload, converts it with ReportedJsonParser.parseDrivewayAlarmInstallTestJson and
 * passes the result, unchecked, to notifyListeners. acceptsListener returns true only for
 * DrivewayInstallTestListener instances.
 */
package app.mqtt.handler;

import app.callback.DrivewayInstallTestListener;
import app.callback.ResultCallback;
import app.device.mqtt.ReportedJsonParser;
import app.log.AppLog;

public final class DrivewayInstallTestHandler extends BaseMqttHandler {
    @Override
    public final void handlePayload(String payload) {
        AppLog.d("测试MQTT 车道安装完成收到消息: " + payload);
        notifyListeners(ReportedJsonParser.parseDrivewayAlarmInstallTestJson(payload));
    }

    @Override
    public final boolean acceptsListener(ResultCallback resultCallback) {
        return resultCallback instanceof DrivewayInstallTestListener;
    }
}
