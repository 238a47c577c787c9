/*
 * Handles station OTA topic messages for StationOtaCallback listeners. It differs from the
 * second-generation handler only in its callback type and in using
 * ReportedJsonParser.parseStationOTATopicMessage before dispatching.
 */
package app.mqtt.handler;

import app.callback.ResultCallback;
import app.callback.StationOtaCallback;
import app.device.mqtt.ReportedJsonParser;
import app.log.AppLog;

/**
 * 基站OTA升级topic消息处理器，解析消息后回调结果。
 */
public final class StationOtaHandler extends BaseMqttHandler {

    @Override
    public boolean accepts(ResultCallback callback) {
        return callback instanceof StationOtaCallback;
    }

    @Override
    public void onMessage(String message) {
        AppLog.d("测试MQTT 收到基站OTA升级topic消息: " + message);
        dispatchResult(ReportedJsonParser.parseStationOTATopicMessage(message));
    }
}
