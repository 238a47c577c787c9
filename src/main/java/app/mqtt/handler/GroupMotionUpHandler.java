/*
 * Handles reports parsed by LightShadowParser.parseGroupMotionUp for GroupMotionUpCallback
 * listeners. accepts filters by callback type, and onMessage logs the payload, parses it and
 * dispatches the parsed result.
 */
package app.mqtt.handler;

import app.callback.GroupMotionUpCallback;
import app.callback.ResultCallback;
import app.device.mqtt.LightShadowParser;
import app.log.AppLog;

/**
 * 红外开关查询上报消息处理器，解析消息后回调结果。
 */
public final class GroupMotionUpHandler extends BaseMqttHandler {

    @Override
    public boolean accepts(ResultCallback callback) {
        return callback instanceof GroupMotionUpCallback;
    }

    @Override
    public void onMessage(String message) {
        AppLog.d("测试MQTT 收到红外开关查询上报 上报topic消息: " + message);
        dispatchResult(LightShadowParser.parseGroupMotionUp(message));
    }
}
