/*
 * Logs the payload, converts it with ReportedJsonParser.parseDeviceJson and passes whatever that
 * returns to notifyListeners. acceptsListener returns true only for DeviceConfigListener
 * instances.
 */
package app.mqtt.handler;

import app.callback.DeviceConfigListener;
import app.callback.ResultCallback;
import app.device.mqtt.ReportedJsonParser;
import app.log.AppLog;

public final class DeviceConfigHandler extends BaseMqttHandler {
    @Override
    public final void handlePayload(String payload) {
        AppLog.d("测试MQTT 收到子设备修改配置信息topic消息: " + payload);
        notifyListeners(ReportedJsonParser.parseDeviceJson(payload));
    }

    @Override
    public final boolean acceptsListener(ResultCallback resultCallback) {
        return resultCallback instanceof DeviceConfigListener;
    }
}
