/*
 * Handles smart light schedule results (shadow 2nd_scheduleres) for ResultCallbackY listeners.
 * accepts filters by callback type, and onMessage logs the payload, parses it with
 * LightShadowParser.parseLightScheduleUp and dispatches the result.
 */
package app.mqtt.handler;

import app.callback.ResultCallback;
import app.callback.ResultCallbackY;
import app.device.mqtt.LightShadowParser;
import app.log.AppLog;

/**
 * 智能灯日程表结果上报消息处理器，解析消息后回调结果。
 */
public final class LightScheduleResultHandler extends BaseMqttHandler {

    @Override
    public boolean accepts(ResultCallback callback) {
        return callback instanceof ResultCallbackY;
    }

    @Override
    public void onMessage(String message) {
        AppLog.d("测试MQTT 收到智能灯日程表结果 上报topic消息: " + message);
        dispatchResult(LightShadowParser.parseLightScheduleUp(message));
    }
}
