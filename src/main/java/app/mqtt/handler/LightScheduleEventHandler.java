/*
 * Handles smart light schedule event reports for LightScheduleEventCallback listeners. onMessage
 * deserializes the payload into EventLightScheduleResult through getGson() and dispatches only its
 * event data, not the wrapper.
 */
package app.mqtt.handler;

import com.evvera.iot.bean.result.EventLightScheduleResult;

import app.callback.LightScheduleEventCallback;
import app.callback.ResultCallback;
import app.log.AppLog;

/**
 * 智能灯日程表相关上报消息处理器，回调解析结果中的 EventData。
 */
public final class LightScheduleEventHandler extends BaseMqttHandler {

    @Override
    public boolean accepts(ResultCallback callback) {
        return callback instanceof LightScheduleEventCallback;
    }

    @Override
    public void onMessage(String message) {
        AppLog.d("测试MQTT 收到智能灯日程表相关 上报topic消息: " + message);
        EventLightScheduleResult result = getGson().fromJson(message, EventLightScheduleResult.class);
        // A null result, which Gson returns for empty input, dispatches null instead of throwing
        // on getEventData.
        dispatchResult(result != null ? result.getEventData() : null);
    }
}
