/*
 * Picks the handler for an incoming MQTT message from its topic. Shadow topics
 * ($aws/things/{sn}/shadow/name/{name}/update) are chosen by the shadow name, event topics
 * (@.../events/{kind}/{sn}) by the event kind, and presence topics go to the station connection
 * handler. A topic that matches nothing gives null, and the message is dropped.
 */
package app.mqtt.handler;

import android.text.TextUtils;

import app.iot.topic.MqttSubscribeParams;

import com.amazonaws.services.iot.client.AWSIotMessage;

public final class MqttHandlerFactory {

    public static BaseMqttHandler create(MqttSubscribeParams subscribeParams, AWSIotMessage message) {
        String topic = message != null ? message.getTopic() : null;
        if (TextUtils.isEmpty(topic) && subscribeParams != null) {
            topic = subscribeParams.getTopic();
        }
        if (TextUtils.isEmpty(topic)) {
            return null;
        }
        if (topic.contains("/events/presence/")) {
            return new StationConnectHandler();
        }
        int shadowIndex = topic.indexOf("/shadow/name/");
        if (shadowIndex >= 0) {
            String name = topic.substring(shadowIndex + "/shadow/name/".length());
            int end = name.indexOf('/');
            return forShadow(end >= 0 ? name.substring(0, end) : name);
        }
        String[] parts = topic.split("/");
        for (int i = 0; i < parts.length - 1; i++) {
            if ("events".equals(parts[i])) {
                return forEvent(parts[i + 1]);
            }
        }
        return null;
    }

    public static BaseMqttHandler forShadow(String name) {
        if (name.startsWith("2nd_signalres_")) {
            return new SignalTestHandler();
        }
        if (name.startsWith("info_") || name.startsWith("2nd_info_")) {
            return new DeviceConfigHandler();
        }
        if (name.startsWith("mode_")) {
            return new ModeAlarmHandler();
        }
        switch (name) {
            case "mainpage":
            case "2nd_mainpage":
                return new MainPageHandler();
            case "mutekey":
            case "2nd_mutekeyup":
                return new AlarmSilenceHandler();
            case "safemode":
                return new ChangeSecurityModeHandler();
            case "safealarm":
            case "2nd_extendalarm":
                return new SafeAlarmHandler2();
            case "muteup":
            case "2nd_muteup":
                return new SmokeMuteHandler();
            case "selftestup":
            case "2nd_selftestup":
                return new SmokeSelfCheckHandler();
            case "testirreport":
                return new MotionTestChangeHandler();
            case "testirconfirm":
                return new MotionTestConfirmHandler();
            case "safenotice":
            case "2nd_alarmtest_event":
                return new SafeNoticeHandler();
            case "ota_update":
                return new StationOtaHandler();
            case "2nd_ota_update":
                return new SecondStationOtaHandler();
            case "openlock":
                return new SmartLockStateHandler();
            case "pwordup":
                return new SmartInfoHandler();
            case "allowaddup":
                return new ExpressBoxAddHandler();
            case "register":
            case "2nd_register":
                return new RegisterDeviceHandler();
            case "2nd_installtest":
                return new DrivewayInstallTestHandler();
            case "2nd_installtestup":
                return new DrivewayMoveTestHandler();
            case "2nd_drivewayup":
                return new DrivewayAlarmHandler();
            case "2nd_drivewaymuteup":
                return new DrivewayMuteHandler();
            case "2nd_extendmuteup":
                return new TempHumidityMuteHandler();
            case "station":
            case "2nd_station":
                return new StationConfigHandler();
            case "lightonoff":
                return new LightOnOffHandler();
            case "grouplight":
                return new GroupLightResultHandler();
            case "groupmotionup":
                return new GroupMotionUpHandler();
            case "alarm":
                return new AlarmShadowUpgradeHandler();
            default:
                return null;
        }
    }

    public static BaseMqttHandler forEvent(String kind) {
        switch (kind) {
            case "safealarm":
                return new SafeAlarmHandler();
            case "shareupt":
                return new ShareDeleteHandler();
            case "shareadd":
                return new ShareAddHandler();
            case "house":
                return new EventHouseHandler();
            case "lampgroup":
                return new LightGroupEventHandler();
            case "lampsched":
                return new LightScheduleEventHandler();
            case "sospush":
                return new SosAlarmHandler();
            case "keyboard":
                return new PlainMessageHandler();
            case "tempcleanlog":
                return new TemperatureLogHandler();
            case "master":
                return new RegisterDeviceHandler();
            case "common":
                return new IpcShareSureHandler();
            case "dispatch":
                return new DispatchStatusHandler();
            default:
                return null;
        }
    }
}
