/*
 * Passes a label and the payload to C without parsing the payload or calling notifyListeners.
 * acceptsListener returns true only for AlarmShadowUpgradeListener instances.
 */
package app.mqtt.handler;

import app.callback.AlarmShadowUpgradeListener;
import app.callback.ResultCallback;

public final class AlarmShadowUpgradeHandler extends BaseMqttHandler {
    @Override
    public final void handlePayload(String payload) {
        com.google.android.gms.internal.measurement.a_2.C("测试MQTT 升级版报警影子 收到消息: ", payload);
    }

    @Override
    public final boolean acceptsListener(ResultCallback resultCallback) {
        return resultCallback instanceof AlarmShadowUpgradeListener;
    }
}
