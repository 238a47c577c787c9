/*
 * Logs the payload, converts it with ReportedJsonParser.parseStationJson and passes whatever that
 * returns to notifyListeners. acceptsListener returns true only for StationConfigListener
 * instances.
 */
package app.mqtt.handler;

import app.callback.ResultCallback;
import app.callback.StationConfigListener;
import app.device.mqtt.ReportedJsonParser;
import app.log.AppLog;

public final class StationConfigHandler extends BaseMqttHandler {
    @Override
    public final void handlePayload(String payload) {
        AppLog.d("测试MQTT 收到基站修改配置信息topic消息: " + payload);
        notifyListeners(ReportedJsonParser.parseStationJson(payload));
    }

    @Override
    public final boolean acceptsListener(ResultCallback resultCallback) {
        return resultCallback instanceof StationConfigListener;
    }
}
