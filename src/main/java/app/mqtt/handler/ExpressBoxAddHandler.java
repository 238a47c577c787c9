/*
 * Logs the payload and passes the raw string, unparsed, to notifyListeners. acceptsListener
 * returns true only for ExpressBoxAddListener instances.
 */
package app.mqtt.handler;

import app.callback.ExpressBoxAddListener;
import app.callback.ResultCallback;
import app.log.AppLog;

public final class ExpressBoxAddHandler extends BaseMqttHandler {
    @Override
    public final void handlePayload(String payload) {
        AppLog.d("测试MQTT 收到快递柜添加上报消息: " + payload);
        notifyListeners(payload);
    }

    @Override
    public final boolean acceptsListener(ResultCallback resultCallback) {
        return resultCallback instanceof ExpressBoxAddListener;
    }
}
