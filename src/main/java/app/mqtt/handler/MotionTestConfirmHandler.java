/*
 * Logs the payload, converts it with ReportedJsonParser.parseMotionTestConfirmJson and passes the
 * result, unchecked, to notifyListeners. acceptsListener returns true only for
 * MotionTestConfirmListener instances.
 */
package app.mqtt.handler;

import app.callback.MotionTestConfirmListener;
import app.callback.ResultCallback;
import app.device.mqtt.ReportedJsonParser;
import app.log.AppLog;

public final class MotionTestConfirmHandler extends BaseMqttHandler {
    @Override
    public final void handlePayload(String payload) {
        AppLog.d("测试MQTT 收到红外测试确认上报消息: " + payload);
        notifyListeners(ReportedJsonParser.parseMotionTestConfirmJson(payload));
    }

    @Override
    public final boolean acceptsListener(ResultCallback resultCallback) {
        return resultCallback instanceof MotionTestConfirmListener;
    }
}
