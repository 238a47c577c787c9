/*
 * Parses the payload with a new Gson instance, not getGson, into an EventShareDeleteResult. It
 * passes that to notifyListeners without any user check. acceptsListener returns true only for
 * ShareDeleteListener instances.
 */
package app.mqtt.handler;

import app.callback.ResultCallback;
import app.callback.ShareDeleteListener;
import app.log.AppLog;

import com.evvera.iot.bean.result.EventShareDeleteResult;
import com.google.gson.Gson;

public final class ShareDeleteHandler extends BaseMqttHandler {
    @Override
    public final void handlePayload(String payload) {
        AppLog.d("测试MQTT 删除分享房屋 收到消息: " + payload);
        notifyListeners((EventShareDeleteResult) new Gson().fromJson(payload, EventShareDeleteResult.class));
    }

    @Override
    public final boolean acceptsListener(ResultCallback resultCallback) {
        return resultCallback instanceof ShareDeleteListener;
    }
}
