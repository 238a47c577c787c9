/*
 * Picks the handler for an incoming MQTT message from its topic, using the TopicFilters
 * predicates. Where one pattern contains another, the longer one is tested first (install-test-up
 * before install-test, the second-generation OTA before OTA). A topic no handler serves gives
 * null, and the message is dropped. An info topic subscribed for a station (not a sub-device)
 * goes to the station's handler.
 */
package app.mqtt.handler;

import android.text.TextUtils;

import app.device.mqtt.TopicFilters;
import app.iot.topic.MqttSubscribeParams;

import com.amazonaws.services.iot.client.AWSIotMessage;

public final class MqttHandlerFactory {

    /**
     * The topic comes from the message and falls back to the subscription's own topic when the
     * message is null or its topic is empty; for example, a null message under params with topic T
     * is routed by T.
     */
    public static BaseMqttHandler create(MqttSubscribeParams subscribeParams, AWSIotMessage message) {
        String topic = message != null ? message.getTopic() : null;
        if (TextUtils.isEmpty(topic) && subscribeParams != null) {
            topic = subscribeParams.getTopic();
        }
        // Checked before forTopic because forTopic sends every info topic to DeviceConfigHandler;
        // only a non-null, non-sub-device subscription goes to StationConfigHandler, so with null
        // params or a sub-device the info topic falls through to DeviceConfigHandler.
        if (!TextUtils.isEmpty(topic) && subscribeParams != null && !subscribeParams.isSubDevice()
                && TopicFilters.isInfoUpdate(topic)) {
            return new StationConfigHandler();
        }
        // With no topic from either source there is nothing to match, so no handler is made.
        return TextUtils.isEmpty(topic) ? null : forTopic(topic);
    }

    /**
     * Tests run top to bottom and the first predicate that matches wins, so a topic matched by two
     * predicates goes to the earlier handler; moving a test can change which handler a topic
     * reaches.
     */
    public static BaseMqttHandler forTopic(String topic) {
        if (TopicFilters.isStationConnect(topic)) {
            return new StationConnectHandler();
        }
        if (TopicFilters.isStationSOS(topic)) {
            return new SosAlarmHandler();
        }
        // The flag is the CO pre-alarm test itself: a topic matched only as a station pre-alarm
        // builds the handler with false, which makes it use the station parser and the station
        // listeners.
        if (TopicFilters.isCoSmokePreAlarm(topic) || TopicFilters.isStationPrepareAlarm(topic)) {
            return new PrepareAlarmMessageHandler(TopicFilters.isCoSmokePreAlarm(topic));
        }
        if (TopicFilters.isEventHouse(topic)) {
            return new EventHouseHandler();
        }
        // Three kinds of registration topic share one handler, so they reach the same listeners
        // with the same parsing.
        if (TopicFilters.isDevice2Register(topic) || TopicFilters.isStationRegister(topic)
                || TopicFilters.isAddDeviceUpdate(topic)) {
            return new RegisterDeviceHandler();
        }
        if (TopicFilters.isEventLightGroup(topic)) {
            return new LightGroupEventHandler();
        }
        if (TopicFilters.isEventLightSchedule(topic)) {
            return new LightScheduleEventHandler();
        }
        if (TopicFilters.isEventSafeAlarm(topic)) {
            return new SafeAlarmHandler();
        }
        if (TopicFilters.isEventShareAdd(topic)) {
            return new ShareAddHandler();
        }
        if (TopicFilters.isEventShareDelete(topic)) {
            return new ShareDeleteHandler();
        }
        if (TopicFilters.isCommonIpc(topic)) {
            return new IpcShareSureHandler();
        }
        if (TopicFilters.isKeyPadConfirm(topic)) {
            return new PlainMessageHandler();
        }
        if (TopicFilters.isTempLog(topic)) {
            return new TemperatureLogHandler();
        }
        if (TopicFilters.is2ndSignalTest(topic)) {
            return new SignalTestHandler();
        }
        // Second-generation device pushes and smart device pushes both go to SafeNoticeHandler.
        if (TopicFilters.is2ndDevicePush(topic) || TopicFilters.isSmartDevicePush(topic)) {
            return new SafeNoticeHandler();
        }
        if (TopicFilters.isDrivewayInstallTestUp(topic)) {
            return new DrivewayMoveTestHandler();
        }
        if (TopicFilters.isDrivewayInstall(topic)) {
            return new DrivewayInstallTestHandler();
        }
        if (TopicFilters.isDrivewayInfo(topic)) {
            return new DrivewayAlarmHandler();
        }
        if (TopicFilters.isDrivewayActivate(topic)) {
            return new DrivewayMuteHandler();
        }
        if (TopicFilters.isGroupMotionUp(topic)) {
            return new GroupMotionUpHandler();
        }
        if (TopicFilters.isGroupLightResult(topic)) {
            return new GroupLightResultHandler();
        }
        if (TopicFilters.isLightOnOff(topic)) {
            return new LightOnOffHandler();
        }
        if (TopicFilters.isLightScheduleResult(topic)) {
            return new LightScheduleResultHandler();
        }
        if (TopicFilters.is2ndStationMode(topic) || TopicFilters.isStationMode(topic)) {
            return new ModeAlarmHandler();
        }
        if (TopicFilters.is2ndStationOTA(topic)) {
            return new SecondStationOtaHandler();
        }
        if (TopicFilters.isStationOTA(topic)) {
            return new StationOtaHandler();
        }
        // Wi-Fi CO/smoke alarms and temperature-humidity alarm reports share SafeAlarmHandler2.
        if (TopicFilters.isWIFICoSmokeSafeAlarm(topic) || TopicFilters.isTempHumidityAlarmUp(topic)) {
            return new SafeAlarmHandler2();
        }
        if (TopicFilters.isTempHumidityMute(topic)) {
            return new TempHumidityMuteHandler();
        }
        if (TopicFilters.isSmokeMuteUp(topic)) {
            return new SmokeMuteHandler();
        }
        if (TopicFilters.isMotionTestChange(topic)) {
            return new MotionTestChangeHandler();
        }
        if (TopicFilters.isMotionTestConfirm(topic)) {
            return new MotionTestConfirmHandler();
        }
        if (TopicFilters.isTestUp(topic)) {
            return new SmokeSelfCheckHandler();
        }
        if (TopicFilters.isSmartAllowUp(topic)) {
            return new ExpressBoxAddHandler();
        }
        if (TopicFilters.isSmartPswUp(topic)) {
            return new SmartInfoHandler();
        }
        if (TopicFilters.isSmartLockUp(topic)) {
            return new SmartLockStateHandler();
        }
        if (TopicFilters.isStationAlarmSilence(topic)) {
            return new AlarmSilenceHandler();
        }
        if (TopicFilters.isMainPage(topic)) {
            return new MainPageHandler();
        }
        if (TopicFilters.isModeInfo(topic)) {
            return new ChangeSecurityModeHandler();
        }
        // Reached only when create's station branch did not apply (sub-device, null params) or
        // when forTopic is called directly, since create already takes station info topics.
        if (TopicFilters.isInfoUpdate(topic)) {
            return new DeviceConfigHandler();
        }
        if (TopicFilters.isEventSecurityPlan(topic)) {
            return new DispatchStatusHandler();
        }
        if (TopicFilters.is2ndAllUpdate(topic)) {
            return new AlarmShadowUpgradeHandler();
        }
        if (TopicFilters.isWaterUp(topic)) {
            return new WaterMuteHandler();
        }
        if (TopicFilters.isWifiCoSmokePeakUp(topic)) {
            return new CoPeakResetHandler();
        }
        // The last test; a topic that reaches here unmatched falls through to null.
        if (TopicFilters.isLogout(topic)) {
            return new LoginShadowMessageHandler();
        }
        return null;
    }
}
