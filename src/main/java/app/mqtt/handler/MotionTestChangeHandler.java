/*
 * Logs the payload, converts it with ReportedJsonParser.parseMotionTestChangeJson and passes the
 * result, unchecked, to notifyListeners. acceptsListener returns true only for
 * MotionTestChangeListener instances.
 */
package app.mqtt.handler;

import app.callback.MotionTestChangeListener;
import app.callback.ResultCallback;
import app.device.mqtt.ReportedJsonParser;
import app.log.AppLog;

public final class MotionTestChangeHandler extends BaseMqttHandler {
    @Override
    public final void handlePayload(String payload) {
        AppLog.d("测试MQTT 收到红外测试move状态变化topic消息: " + payload);
        notifyListeners(ReportedJsonParser.parseMotionTestChangeJson(payload));
    }

    @Override
    public final boolean acceptsListener(ResultCallback resultCallback) {
        return resultCallback instanceof MotionTestChangeListener;
    }
}
