/*
 * Handles thermo-hygrometer alarm mute messages for TempHumidityMuteCallback listeners. accepts
 * filters by callback type, and onMessage logs the payload, parses it with
 * ReportedJsonParser.parseTempHumidityMuteMessage and dispatches the result.
 */
package app.mqtt.handler;

import app.callback.ResultCallback;
import app.callback.TempHumidityMuteCallback;
import app.device.mqtt.ReportedJsonParser;
import app.log.AppLog;

/**
 * 温湿度计报警静音消息处理器，解析消息后回调结果。
 */
public final class TempHumidityMuteHandler extends BaseMqttHandler {

    @Override
    public boolean accepts(ResultCallback callback) {
        return callback instanceof TempHumidityMuteCallback;
    }

    @Override
    public void onMessage(String message) {
        AppLog.d("测试MQTT 收到温湿度计报警静音消息: " + message);
        dispatchResult(ReportedJsonParser.parseTempHumidityMuteMessage(message));
    }
}
