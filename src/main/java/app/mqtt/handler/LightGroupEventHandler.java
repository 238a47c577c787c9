/*
 * Handles smart light group event reports for LightGroupEventCallback listeners. onMessage
 * deserializes the payload into EventLightGroupResult through getGson() and dispatches only its
 * event data, not the wrapper object.
 */
package app.mqtt.handler;

import com.evvera.iot.bean.result.EventLightGroupResult;

import app.callback.LightGroupEventCallback;
import app.callback.ResultCallback;
import app.log.AppLog;

/**
 * 智能灯组相关上报消息处理器，回调解析结果中的 EventData。
 */
public final class LightGroupEventHandler extends BaseMqttHandler {

    @Override
    public boolean accepts(ResultCallback callback) {
        return callback instanceof LightGroupEventCallback;
    }

    @Override
    public void onMessage(String message) {
        AppLog.d("测试MQTT 收到智能灯组相关 上报topic消息: " + message);
        EventLightGroupResult result = getGson().fromJson(message, EventLightGroupResult.class);
        // When deserialization yields null, as Gson does for empty input, null is dispatched
        // instead of throwing on getEventData.
        dispatchResult(result != null ? result.getEventData() : null);
    }
}
