/*
 * Parses a main-page payload into a list of DeviceBean with ReportedJsonParser.parseTopicMessage
 * and passes it to notifyListeners. It then hands the same list, with a source label, to
 * OfflineDeviceReporter. acceptsListener returns true only for MainPageListener instances.
 */
package app.mqtt.handler;

import app.alarm.OfflineDeviceReporter;
import app.callback.MainPageListener;
import app.callback.ResultCallback;
import app.device.mqtt.ReportedJsonParser;
import app.log.AppLog;

import com.evvera.iot.bean.result.DeviceBean;

import java.util.List;

public final class MainPageHandler extends BaseMqttHandler {
    @Override
    public final void handlePayload(String payload) {
        AppLog.d("测试MQTT 收到主页MainPage消息: " + payload);
        List<DeviceBean> list = ReportedJsonParser.parseTopicMessage(payload);
        // Listeners get the list before the offline check runs, so they have it even if
        // checkReportDeviceOffline throws.
        notifyListeners(list);
        OfflineDeviceReporter.checkReportDeviceOffline(list, "MQTT监听MainPage");
    }

    @Override
    public final boolean acceptsListener(ResultCallback resultCallback) {
        return resultCallback instanceof MainPageListener;
    }
}
