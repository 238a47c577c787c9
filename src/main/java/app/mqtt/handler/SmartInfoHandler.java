/*
 * Logs the payload, converts it with ReportedJsonParser.parseSmartInfoJson and passes whatever
 * that returns to notifyListeners. acceptsListener returns true only for SmartInfoListener
 * instances.
 */
package app.mqtt.handler;

import app.callback.ResultCallback;
import app.callback.SmartInfoListener;
import app.device.mqtt.ReportedJsonParser;
import app.log.AppLog;

public final class SmartInfoHandler extends BaseMqttHandler {
    @Override
    public final void handlePayload(String payload) {
        AppLog.d("测试MQTT 收到快递柜模式和密码数据修改配置信息topic消息: " + payload);
        notifyListeners(ReportedJsonParser.parseSmartInfoJson(payload));
    }

    @Override
    public final boolean acceptsListener(ResultCallback resultCallback) {
        return resultCallback instanceof SmartInfoListener;
    }
}
