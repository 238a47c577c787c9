/*
 * Handles second-generation station OTA topic messages for SecondStationOtaCallback listeners.
 * accepts filters by callback type, and onMessage logs each payload, parses it with
 * ReportedJsonParser and dispatches whatever the parser returns.
 */
package app.mqtt.handler;

import app.callback.ResultCallback;
import app.callback.SecondStationOtaCallback;
import app.device.mqtt.ReportedJsonParser;
import app.log.AppLog;

/**
 * 2代基站OTA升级topic消息处理器，解析消息后回调结果。
 */
public final class SecondStationOtaHandler extends BaseMqttHandler {

    @Override
    public boolean accepts(ResultCallback callback) {
        return callback instanceof SecondStationOtaCallback;
    }

    @Override
    public void onMessage(String message) {
        AppLog.d("测试MQTT 收到2代基站OTA升级topic消息: " + message);
        dispatchResult(ReportedJsonParser.parse2ndStationOTATopicMessage(message));
    }
}
