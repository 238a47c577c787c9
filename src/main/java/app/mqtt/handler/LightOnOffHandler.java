/*
 * Handles smart light on/off reports for LightOnOffCallback listeners. accepts filters by callback
 * type, and onMessage logs the payload, parses it with LightShadowParser.parseLightOnOff and
 * dispatches the result.
 */
package app.mqtt.handler;

import app.callback.LightOnOffCallback;
import app.callback.ResultCallback;
import app.device.mqtt.LightShadowParser;
import app.log.AppLog;

/**
 * 智能灯开灯/关灯上报消息处理器，解析消息后回调结果。
 */
public final class LightOnOffHandler extends BaseMqttHandler {

    @Override
    public boolean accepts(ResultCallback callback) {
        return callback instanceof LightOnOffCallback;
    }

    @Override
    public void onMessage(String message) {
        AppLog.d("测试MQTT 收到智能灯 开灯/关灯 上报topic消息: " + message);
        dispatchResult(LightShadowParser.parseLightOnOff(message));
    }
}
