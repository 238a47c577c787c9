/*
 * Handles station pre-alarm messages for SafeAlarmCallback listeners. accepts filters by callback
 * type, and onMessage logs the payload, parses it with ReportedJsonParser.parseSafeAlarmMessage
 * and dispatches the result.
 */
package app.mqtt.handler;

import app.callback.ResultCallback;
import app.callback.SafeAlarmCallback;
import app.device.mqtt.ReportedJsonParser;
import app.log.AppLog;

/**
 * 基站预报警消息处理器，解析预报警消息后回调结果。
 */
public final class SafeAlarmHandler2 extends BaseMqttHandler {

    @Override
    public boolean accepts(ResultCallback callback) {
        return callback instanceof SafeAlarmCallback;
    }

    @Override
    public void onMessage(String message) {
        AppLog.d("测试MQT 基站收到预报警消息 message: " + message);
        dispatchResult(ReportedJsonParser.parseSafeAlarmMessage(message));
    }
}
