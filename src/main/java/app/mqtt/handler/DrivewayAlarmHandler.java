/*
 * Logs the payload, converts it with ReportedJsonParser.parseDrivewayAlarmInfoJson and passes the
 * result, unchecked, to notifyListeners. acceptsListener returns true only for
 * DrivewayAlarmListener instances.
 */
package app.mqtt.handler;

import app.callback.DrivewayAlarmListener;
import app.callback.ResultCallback;
import app.device.mqtt.ReportedJsonParser;
import app.log.AppLog;

public final class DrivewayAlarmHandler extends BaseMqttHandler {
    @Override
    public final void handlePayload(String payload) {
        AppLog.d("测试MQTT 车道激活上报 收到消息: " + payload);
        notifyListeners(ReportedJsonParser.parseDrivewayAlarmInfoJson(payload));
    }

    @Override
    public final boolean acceptsListener(ResultCallback resultCallback) {
        return resultCallback instanceof DrivewayAlarmListener;
    }
}
