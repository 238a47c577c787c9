/*
 * Logs the payload, converts it with ReportedJsonParser.parseSmartLockStateJson and passes the
 * result, unchecked, to notifyListeners. acceptsListener returns true only for
 * SmartLockStateListener instances.
 */
package app.mqtt.handler;

import app.callback.ResultCallback;
import app.callback.SmartLockStateListener;
import app.device.mqtt.ReportedJsonParser;
import app.log.AppLog;

public final class SmartLockStateHandler extends BaseMqttHandler {
    @Override
    public final void handlePayload(String payload) {
        AppLog.d("测试MQTT 收到开锁上报topic消息: " + payload);
        notifyListeners(ReportedJsonParser.parseSmartLockStateJson(payload));
    }

    @Override
    public final boolean acceptsListener(ResultCallback resultCallback) {
        return resultCallback instanceof SmartLockStateListener;
    }
}
