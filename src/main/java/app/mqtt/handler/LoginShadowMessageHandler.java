/*
 * Serves the account's login event (events/apptoken): reads the payload as a LoginShadowBean and
 * hands it to the LoginShadowCallback listeners, which compare its token with the session's.
 */
package app.mqtt.handler;

import app.callback.LoginShadowCallback;
import app.callback.ResultCallback;
import app.log.AppLog;

import com.evvera.iot.bean.shadow.LoginShadowBean;

public final class LoginShadowMessageHandler extends BaseMqttHandler {
    @Override
    public final void handlePayload(String payload) {
        AppLog.d("测试MQTT 收到登录topic消息: " + payload);
        notifyListeners(getGson().fromJson(payload, LoginShadowBean.class));
    }

    @Override
    public final boolean acceptsListener(ResultCallback resultCallback) {
        return resultCallback instanceof LoginShadowCallback;
    }
}
