/*
 * Handles group light on/off result reports for GroupLightResultCallback listeners. accepts
 * filters by callback type, and onMessage logs the payload, parses it with
 * LightShadowParser.parseGroupLightResult and dispatches the parsed result.
 */
package app.mqtt.handler;

import app.callback.GroupLightResultCallback;
import app.callback.ResultCallback;
import app.device.mqtt.LightShadowParser;
import app.log.AppLog;

/**
 * 按组开关灯结果上报消息处理器，解析消息后回调结果。
 */
public final class GroupLightResultHandler extends BaseMqttHandler {

    @Override
    public boolean accepts(ResultCallback callback) {
        return callback instanceof GroupLightResultCallback;
    }

    @Override
    public void onMessage(String message) {
        AppLog.d("测试MQTT 收到按组开关灯结果 上报topic消息: " + message);
        dispatchResult(LightShadowParser.parseGroupLightResult(message));
    }
}
