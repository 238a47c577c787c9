/*
 * Handles station SOS alarm messages for SosAlarmCallback listeners. accepts filters by callback
 * type, and onMessage logs the payload, parses it with ReportedJsonParser.parseSosAlarmMessage and
 * dispatches the result.
 */
package app.mqtt.handler;

import app.callback.ResultCallback;
import app.callback.SosAlarmCallback;
import app.device.mqtt.ReportedJsonParser;
import app.log.AppLog;

/**
 * 基站SOS报警消息处理器，解析报警消息后回调结果。
 */
public final class SosAlarmHandler extends BaseMqttHandler {

    @Override
    public boolean accepts(ResultCallback callback) {
        return callback instanceof SosAlarmCallback;
    }

    @Override
    public void onMessage(String message) {
        AppLog.d("测试MQTT 基站收到SOS报警消息: " + message);
        dispatchResult(ReportedJsonParser.parseSosAlarmMessage(message));
    }
}
