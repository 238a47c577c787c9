/*
 * Parses the payload with a new Gson instance into an IpcShareSureTopicResult and passes it,
 * unchecked, to notifyListeners. acceptsListener returns true only for IpcShareSureListener
 * instances.
 */
package app.mqtt.handler;

import app.callback.IpcShareSureListener;
import app.callback.ResultCallback;
import app.log.AppLog;

import com.evvera.iot.bean.topic.IpcShareSureTopicResult;
import com.google.gson.Gson;

public final class IpcShareSureHandler extends BaseMqttHandler {
    @Override
    public final void handlePayload(String payload) {
        AppLog.d("测试MQTT 收到接受分享摄像头上报消息: " + payload);
        notifyListeners((IpcShareSureTopicResult) new Gson().fromJson(payload, IpcShareSureTopicResult.class));
    }

    @Override
    public final boolean acceptsListener(ResultCallback resultCallback) {
        return resultCallback instanceof IpcShareSureListener;
    }
}
