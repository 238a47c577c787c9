/*
 * Builds MQTT topic strings from serial numbers and keeps no state. Each method checks its inputs
 * with CheckUtils.isEmpty, then substitutes them into a fixed pattern with String.format. Most
 * patterns are AWS IoT named-shadow update topics of the form
 * $aws/things/<sn>/shadow/name/<name>/update. The rest are @evvera/events/<kind>/<sn> event
 * topics. Several methods return identical strings for the same SN, so the topic alone cannot tell
 * their messages apart.
 */
package app.device.mqtt;

import app.util.CheckUtils;

/**
 * MQTT topic 构造器
 *
 * 统一风格:
 *   - sn 为空     -> 返回空串, 不抛异常 (getLogoutTopic / getStationModeTopic 不做空串保护)
 *   - body 字符串 -> 用 String.format 拼接; 变量只支持 %s 占位
 *   - 不做 sanitize / validate, 原样拼接
 */
public final class TopicBuilder {

    /**
     * get add device update topic.
     *
     * @param stationSN the station sn
     * @return the add device update topic
     */
    public static String getAddDeviceUpdateTopic(String stationSN) {
        // The guard returns before formatting, so callers get "" rather than a topic with an empty
        // thing level; every guarded method below keeps this rule.
        if (CheckUtils.isEmpty(stationSN)) {
            return "";
        }
        // Example: stationSN "S1" gives "$aws/things/S1/shadow/name/register/update"; the SN is
        // inserted as is, so a slash inside it would add topic levels.
        return String.format("$aws/things/%s/shadow/name/register/update", stationSN);
    }

    /**
     * get SBS50 add device update topic
     *
     * @param stationSN the station sn
     * @return the SBS50 add device update topic
     */
    public static String getSBS50AddDeviceUpdateTopic(String stationSN) {
        if (CheckUtils.isEmpty(stationSN)) {
            return "";
        }
        // Differs from getAddDeviceUpdateTopic only in the shadow name 2nd_register, so each
        // receives only its own registration messages.
        return String.format("$aws/things/%s/shadow/name/2nd_register/update", stationSN);
    }

    /**
     * Ipc common topic string.
     *
     * @param stationSN the station sn
     * @return the string
     */
    public static String ipcCommonTopic(String stationSN) {
        if (CheckUtils.isEmpty(stationSN)) {
            return "";
        }
        // Event topic, not a shadow topic: the SN is the last level, so "S1" gives
        // "@evvera/events/common/S1".
        return String.format("@evvera/events/common/%s", stationSN);
    }

    /**
     * Same guard and event-topic layout as ipcCommonTopic, under the keyboard level.
     */
    public static String getKeyPadOwnerConfirmTop(String stationSn) {
        if (CheckUtils.isEmpty(stationSn)) {
            return "";
        }
        return String.format("@evvera/events/keyboard/%s", stationSn);
    }
    /**
     * The result comes from String.format alone, so an empty stationSn yields
     * "$aws/things//shadow/name/safemode/update" instead of "".
     */
    public static String getStationModeTopic(String stationSn){
        return String.format("$aws/things/%s/shadow/name/safemode/update", stationSn);
    }

    public static String getStationAlarmSilenceTopic(String stationSn) {
        if (CheckUtils.isEmpty(stationSn)) {
            return "";
        }
        // Shadow name mutekey; the SBS50 variant below uses 2nd_mutekeyup, so the two station
        // kinds report silence on different topics.
        return String.format("$aws/things/%s/shadow/name/mutekey/update", stationSn);
    }

    /**
     * get SBS50 station alarm silence topic
     *
     * @param stationSN the station sn
     * @return the SBS50 station alarm silence topic
     */
    public static String getSBS50StationAlarmSilenceTopic(String stationSN) {
        if (CheckUtils.isEmpty(stationSN)) {
            return "";
        }
        return String.format("$aws/things/%s/shadow/name/2nd_mutekeyup/update", stationSN);
    }

    /**
     * get SBS50 mailbox alarm silence topic
     *
     * @param stationSN the station sn
     * @return the SBS50 mailbox alarm silence topic
     */
    public static String getSBS50MailboxMuteUpTopic(String stationSN) {
        if (CheckUtils.isEmpty(stationSN)) {
            return "";
        }
        // The + is the MQTT single-level wildcard, so this matches updates to every named shadow
        // of the station, not only mute reports. getSBS50PrepareAlarmTopic and
        // getSBS50SafeAlarmTopic return this exact string.
        return String.format("$aws/things/%s/shadow/name/+/update", stationSN);
    }

    /**
     * get SBS50 prepare alarm
     *
     * @param stationSN the station sn
     * @return the SBS50 prepare alarm topic
     */
    public static String getSBS50PrepareAlarmTopic(String stationSN) {
        if (CheckUtils.isEmpty(stationSN)) {
            return "";
        }
        // Identical wildcard topic to getSBS50MailboxMuteUpTopic.
        return String.format("$aws/things/%s/shadow/name/+/update", stationSN);
    }

    /**
     * get prepare alarm topic
     *
     * @param stationSN the station sn
     * @return the prepare alarm topic
     */
    public static String getPrepareAlarmTopic(String stationSN) {
        if (CheckUtils.isEmpty(stationSN)) {
            return "";
        }
        // Fixed prealarm shadow name, so unlike the SBS50 wildcard form it matches one shadow
        // only.
        return String.format("$aws/things/%s/shadow/name/prealarm/update", stationSN);
    }

    /**
     * get SBS50 Safe alarm
     *
     * @param stationSN the station sn
     * @return the SBS50 Safe alarm topic
     */
    public static String getSBS50SafeAlarmTopic(String stationSN) {
        if (CheckUtils.isEmpty(stationSN)) {
            return "";
        }
        // Same wildcard string as the two SBS50 methods above.
        return String.format("$aws/things/%s/shadow/name/+/update", stationSN);
    }

    /**
     * get safe alarm topic
     *
     * @param stationSN the station sn
     * @return the safe alarm topic
     */
    public static String getSafeAlarmTopic(String stationSN) {
        if (CheckUtils.isEmpty(stationSN)) {
            return "";
        }
        // Fixed safealarm shadow name; contrast with the wildcard SBS50 variant.
        return String.format("$aws/things/%s/shadow/name/safealarm/update", stationSN);
    }

    /**
     * get SBS50 Extend Alarm Topic
     *
     * @param stationSN the station sn
     * @return Extend Alarm topic
     */
    public static String getExtendAlarmTopic(String stationSN) {
        if (CheckUtils.isEmpty(stationSN)) {
            return "";
        }
        // Example: "S1" gives "$aws/things/S1/shadow/name/2nd_extendalarm/update".
        return String.format("$aws/things/%s/shadow/name/2nd_extendalarm/update", stationSN);
    }

    /**
     * get SBS50 driveway alarm
     *
     * @param stationSN the station sn
     * @return Driveway alarm topic
     */
    public static String getSBS50DrivewayAlarmTopic(String stationSN) {
        if (CheckUtils.isEmpty(stationSN)) {
            return "";
        }
        return String.format("$aws/things/%s/shadow/name/2nd_drivewayup/update", stationSN);
    }

    /**
     * get SBS50 listener mute up topic
     *
     * @param stationSN the station sn
     * @return SBS50 listener mute up topic
     */
    public static String getSBS50ListenerMuteUpTopic(String stationSN) {
        if (CheckUtils.isEmpty(stationSN)) {
            return "";
        }
        return String.format("$aws/things/%s/shadow/name/2nd_listenerup/update", stationSN);
    }

    /**
     * get SBS50 Temp/humidity alarm topic
     *
     * @param stationSN the station sn
     * @return SBS50 Temp/humidity alarm topic
     */
    public static String getSBS50TempHumidityAlarmTopic(String stationSN) {
        if (CheckUtils.isEmpty(stationSN)) {
            return "";
        }
        // The method name says temperature and humidity, but the shadow name is 2nd_extendmuteup;
        // the string decides which messages arrive.
        return String.format("$aws/things/%s/shadow/name/2nd_extendmuteup/update", stationSN);
    }

    /**
     * get SBS50 water alarm topic
     *
     * @param stationSN the station sn
     * @return SBS50 water alarm topic
     */
    public static String getSBS50WaterAlarmTopic(String stationSN) {
        if (CheckUtils.isEmpty(stationSN)) {
            return "";
        }
        return String.format("$aws/things/%s/shadow/name/2nd_waterup/update", stationSN);
    }

    /**
     * get SBS50 smoke mute key
     *
     * @param stationSN the station sn
     * @return SBS50 smoke mute key
     */
    public static String getSBS50SmokeMuteUpTopic(String stationSN) {
        if (CheckUtils.isEmpty(stationSN)) {
            return "";
        }
        // Returns the same 2nd_muteup topic as getSC07MuteUp and getWIFISComokeMuteUpTopic, so
        // editing one pattern alone splits them apart.
        return String.format("$aws/things/%s/shadow/name/2nd_muteup/update", stationSN);
    }

    /**
     * get SBS50 Listener test result
     *
     * @param stationSN the station sn
     * @return SBS50 Listener test result
     */
    public static String getSBS50ListenerAlarmTestTopic(String stationSN) {
        if (CheckUtils.isEmpty(stationSN)) {
            return "";
        }
        return String.format("$aws/things/%s/shadow/name/2nd_alarmtestup/update", stationSN);
    }

    /**
     * get SBS50 water sensor test
     *
     * @param stationSN the station sn
     * @return SBS50 water sensor test
     */
    public static String getSBS50WaterTestTopic(String stationSN) {
        if (CheckUtils.isEmpty(stationSN)) {
            return "";
        }
        // Maps the water test to 2nd_selftestup, while getSmokeRFTestTopic uses selftestup without
        // the prefix.
        return String.format("$aws/things/%s/shadow/name/2nd_selftestup/update", stationSN);
    }

    /**
     * get SBS50 Listener test
     *
     * @param stationSN the station sn
     * @return SBS50 Listener test
     */
    public static String getSBS50ListenerTestTopic(String stationSN) {
        if (CheckUtils.isEmpty(stationSN)) {
            return "";
        }
        // The shadow name 2nd_listener_testup has an underscore after listener, unlike
        // 2nd_listenerup used by getSBS50ListenerMuteUpTopic.
        return String.format("$aws/things/%s/shadow/name/2nd_listener_testup/update", stationSN);
    }

    /**
     * get SBS50 Draive way activate
     *
     * @param stationSN the station sn
     * @return SBS50 Draive way activate
     */
    public static String getSBS50DriveActivateTopic(String stationSN) {
        if (CheckUtils.isEmpty(stationSN)) {
            return "";
        }
        return String.format("$aws/things/%s/shadow/name/2nd_activateup/update", stationSN);
    }

    /**
     * Not a shadow topic: the + wildcard sits before the SN, so any single level there matches.
     * StationConnectHandler compares the client id in these messages against station SNs.
     */
    public static String getStationConnectEventTopic(String stationSn) {
        if (CheckUtils.isEmpty(stationSn)) {
            return "";
        }
        return String.format("$aws/events/presence/+/%s", stationSn);
    }

    /**
     * get sc07 mute up
     *
     * @param stationSN the station sn
     * @return sc07 mute up
     */
    public static String getSC07MuteUp(String stationSN) {
        if (CheckUtils.isEmpty(stationSN)) {
            return "";
        }
        // Same string as getSBS50SmokeMuteUpTopic.
        return String.format("$aws/things/%s/shadow/name/2nd_muteup/update", stationSN);
    }

    /**
     * get wifi smoke/co detector alarm silence topic
     *
     * @param stationSn the station sn
     * @return the wifi smoke/co detector alarm silence topic
     */
    public static String getWIFISComokeMuteUpTopic(String stationSn) {
        if (CheckUtils.isEmpty(stationSn)) {
            return "";
        }
        // Same string as getSBS50SmokeMuteUpTopic and getSC07MuteUp.
        return String.format("$aws/things/%s/shadow/name/2nd_muteup/update", stationSn);
    }

    /**
     * get SBS50 install result topic
     *
     * @param stationSN the station sn
     * @return  the SBS50 install result topic
     */
    public static String getSBS50InstallResultTopic(String stationSN) {
        if (CheckUtils.isEmpty(stationSN)) {
            return "";
        }
        return String.format("$aws/things/%s/shadow/name/2nd_installtest/update", stationSN);
    }

    /**
     * get SBS50 install test up
     *
     * @param stationSN the station sn
     * @return  the SBS50 install test up
     */
    public static String getSBS50InstallTestUpTopic(String stationSN) {
        if (CheckUtils.isEmpty(stationSN)) {
            return "";
        }
        return String.format("$aws/things/%s/shadow/name/2nd_installtestup/update", stationSN);
    }

    /**
     * get SBS50 signal test result
     *
     * @param stationSN the station sn
     * @return the SBS50 signal test result
     */
    public static String getSBS50SignalTestUpTopic(String stationSN, String deviceSn) {
        // Both SNs are required; either one empty returns "" before formatting.
        if (CheckUtils.isEmpty(stationSN) || CheckUtils.isEmpty(deviceSn)) {
            return "";
        }
        // Argument order matters: stationSN fills the thing level and deviceSn the shadow-name
        // suffix, so ("S1", "D9") gives "$aws/things/S1/shadow/name/2nd_signalres_D9/update".
        return String.format("$aws/things/%s/shadow/name/2nd_signalres_%s/update", stationSN, deviceSn);
    }

    /**
     * get smart lock up Top
     *
     * @param stationSn the station sn
     * @return the smart lock up top
     */
    public static String getSmartLockUpTop(String stationSn) {
        if (CheckUtils.isEmpty(stationSn)) {
            return "";
        }
        // Fixed openlock shadow name with no 2nd_ prefix.
        return String.format("$aws/things/%s/shadow/name/openlock/update", stationSn);
    }

    /**
     * get smart pword up Top
     *
     * @param stationSn the station sn
     * @return the  smart pword up top
     */
    public static String getSmartpwordupTop(String stationSn) {
        if (CheckUtils.isEmpty(stationSn)) {
            return "";
        }
        return String.format("$aws/things/%s/shadow/name/pwordup/update", stationSn);
    }

    /**
     * get smart drop allow up Top
     *
     * @param stationSn the station sn
     * @return the  smart drop allow up top
     */
    public static String getSmartDropAllowUpTopic(String stationSn) {
        if (CheckUtils.isEmpty(stationSn)) {
            return "";
        }
        return String.format("$aws/things/%s/shadow/name/allowaddup/update", stationSn);
    }

    /**
     * get smoke RF test topic
     *
     * @param stationSn the station sn
     * @return smoke RF test topic
     */
    public static String getSmokeRFTestTopic(String stationSn) {
        if (CheckUtils.isEmpty(stationSn)) {
            return "";
        }
        return String.format("$aws/things/%s/shadow/name/selftestup/update", stationSn);
    }
    /**
     * get register two device Topic
     *
     * @param stationSN the station sn
     * @return the register two device topic
     */
    public static String getRegisterTwoDeviceTopic(String stationSN) {
        if (CheckUtils.isEmpty(stationSN)) {
            return "";
        }
        // Event topic under the master level, with the SN last.
        return String.format("@evvera/events/master/%s", stationSN);
    }
    /**
     * get OTA station update Topic
     *
     * @param stationSN the station sn
     * @return the OTA station update topic
     */
    public static String getOTAStationUpdateTopic(String stationSN) {
        if (CheckUtils.isEmpty(stationSN)) {
            return "";
        }
        return String.format("$aws/things/%s/shadow/name/ota_update/update", stationSN);
    }

    public static String getSBS50OTAStationUpdateTopic(String stationSN) {
        if (CheckUtils.isEmpty(stationSN)) {
            return "";
        }
        // Same layout as getOTAStationUpdateTopic, with the shadow name gaining the 2nd_ prefix.
        return String.format("$aws/things/%s/shadow/name/2nd_ota_update/update", stationSN);
    }

    /**
     * get mode details topic
     *
     * @param stationSn the station sn
     * @param modeId    the mode id
     * @return the mode details topic
     */
    public static String getModeDetailsTopic(String stationSn, String modeId) {
        // modeId is required as well; an empty one returns "" instead of a mode_ shadow with no
        // id.
        if (CheckUtils.isEmpty(stationSn) || CheckUtils.isEmpty(modeId)) {
            return "";
        }
        // Example: ("S1", "3") gives "$aws/things/S1/shadow/name/mode_3/update".
        return String.format("$aws/things/%s/shadow/name/mode_%s/update", stationSn, modeId);
    }

    /**
     * get device info topic
     *
     * @param stationSn the station sn
     * @param deviceSn  the device sn
     * @return the device info topic
     */
    public static String getDeviceInfoTopic(String stationSn, String deviceSn) {
        if (CheckUtils.isEmpty(stationSn) || CheckUtils.isEmpty(deviceSn)) {
            return "";
        }
        // deviceSn is appended after info_, so each device gets its own shadow topic under the
        // station.
        return String.format("$aws/things/%s/shadow/name/info_%s/update", stationSn, deviceSn);
    }

    /**
     * get SBS50 device info topic
     *
     * @param stationSN the station sn
     * @param deviceSn  the device sn
     * @return the SBS50 device info topic
     */
    public static String getSBS50DeviceInfoTopic(String stationSN, String deviceSn) {
        if (CheckUtils.isEmpty(stationSN) || CheckUtils.isEmpty(deviceSn)) {
            return "";
        }
        // Same layout as getDeviceInfoTopic, with 2nd_info_ as the name prefix.
        return String.format("$aws/things/%s/shadow/name/2nd_info_%s/update", stationSN, deviceSn);
    }

    /**
     * get CO SMOKE Wifi main page topic
     *
     * @param stationSN the station sn
     * @return CO SMOKE Wifi main page topic
     */
    public static String getWifiCoSmokeMainPageTopic(String stationSN) {
        if (CheckUtils.isEmpty(stationSN)) {
            return "";
        }
        // Same string as getSBS50StationMainPageTopic.
        return String.format("$aws/things/%s/shadow/name/2nd_mainpage/update", stationSN);
    }

    /**
     * get SBS50 station main page topic
     *
     * @param stationSN the station sn
     * @return SBS50 station main page topic
     */
    public static String getSBS50StationMainPageTopic(String stationSN) {
        if (CheckUtils.isEmpty(stationSN)) {
            return "";
        }
        return String.format("$aws/things/%s/shadow/name/2nd_mainpage/update", stationSN);
    }

    /**
     * get wifi smoke station main page topic
     *
     * @param stationSn the station sn
     * @return the wifi smoke station main page topic
     */
    public static String getWiFiSmokeMainPageTopic(String stationSn) {
        if (CheckUtils.isEmpty(stationSn)) {
            return "";
        }
        // Same mainpage string as getStationMainPageTopic; only the 2nd_ variants differ.
        return String.format("$aws/things/%s/shadow/name/mainpage/update", stationSn);
    }

    /**
     * get wifi smoke mute up topic.
     *
     * @param stationSn the station sn
     * @return the wifi smoke mute up topic
     */
    public static String getWiFiSmokeMuteUpTopic(String stationSn) {
        if (CheckUtils.isEmpty(stationSn)) {
            return "";
        }
        // muteup without the prefix, which is distinct from the 2nd_muteup topic shared by three
        // methods above.
        return String.format("$aws/things/%s/shadow/name/muteup/update", stationSn);
    }

    /**
     * get station main page topic.
     *
     * @param stationSN the station sn
     * @return the station main page topic
     */
    public static String getStationMainPageTopic(String stationSN) {
        if (CheckUtils.isEmpty(stationSN)) {
            return "";
        }
        return String.format("$aws/things/%s/shadow/name/mainpage/update", stationSN);
    }

    /**
     * get CO SMOKE Wifi peak up topic.
     *
     * @param stationSN the station sn
     * @return the CO SMOKE Wifi peak up topic
     */
    public static String getWifiCoSmokePeakUpTopic(String stationSN) {
        if (CheckUtils.isEmpty(stationSN)) {
            return "";
        }
        // Example: "S1" gives "$aws/things/S1/shadow/name/2nd_coreset_up/update".
        return String.format("$aws/things/%s/shadow/name/2nd_coreset_up/update", stationSN);
    }

    /**
     * get log out topic
     *
     * @param account the account
     * @return the log out topic
     */
    public static String getLogoutTopic(String account) {
        // Keyed by account, not by station SN, so an empty account still yields
        // "@evvera/events/apptoken/".
        return String.format("@evvera/events/apptoken/%s", account);
    }

    /**
     * Takes a device SN, which fills the thing level where other methods put the station SN.
     */
    public static String getMotionTestChangeTopic(String deviceSn) {
        if (CheckUtils.isEmpty(deviceSn)) {
            return "";
        }
        return String.format("$aws/things/%s/shadow/name/testirreport/update", deviceSn);
    }

    /**
     * Confirm counterpart of getMotionTestChangeTopic, with the same device-SN-as-thing layout.
     */
    public static String getMotionTestConfirmTopic(String deviceSn) {
        if (CheckUtils.isEmpty(deviceSn)) {
            return "";
        }
        return String.format("$aws/things/%s/shadow/name/testirconfirm/update", deviceSn);
    }

    /**
     * The method name mentions push, but the topic is the safenotice shadow.
     */
    public static String getDevicePushTopic(String stationSN){
        if (CheckUtils.isEmpty(stationSN)) {
            return "";
        }
        return String.format("$aws/things/%s/shadow/name/safenotice/update", stationSN);
    }

    /**
     * The SBS50 push topic uses 2nd_alarmtest_event, not a 2nd_safenotice name.
     */
    public static String getSBS50DevicePushTopic(String stationSN){
        if (CheckUtils.isEmpty(stationSN)) {
            return "";
        }
        return String.format("$aws/things/%s/shadow/name/2nd_alarmtest_event/update", stationSN);
    }
    /**
     * Event-topic form under safealarm, a separate topic from the safealarm shadow topic built by
     * getSafeAlarmTopic.
     */
    public static String getEventSafeAlarmTopic(String stationSN){
        if (CheckUtils.isEmpty(stationSN)) {
            return "";
        }
        return String.format("@evvera/events/safealarm/%s", stationSN);
    }
    public static String getEventSecurityPlanTopic(String stationSN){
        if (CheckUtils.isEmpty(stationSN)) {
            return "";
        }
        return String.format("@evvera/events/securityplan/%s", stationSN);
    }

    /**
     * Named for share deletion, but the topic level is shareupt.
     */
    public static String getEventShareDeleteTopic(String stationSN){
        if (CheckUtils.isEmpty(stationSN)) {
            return "";
        }
        return String.format("@evvera/events/shareupt/%s", stationSN);
    }
    public static String getEventShareAddTopic(String stationSN){
        if (CheckUtils.isEmpty(stationSN)) {
            return "";
        }
        return String.format("@evvera/events/shareadd/%s", stationSN);
    }
    public static String getEventHouseTopic(String stationSN){
        if (CheckUtils.isEmpty(stationSN)) {
            return "";
        }
        // @evvera/events/house
        return String.format("@evvera/events/house/%s", stationSN);
    }
    public static String getEventLightGroupTopic(String stationSN){
        if (CheckUtils.isEmpty(stationSN)) {
            return "";
        }
        //@evvera/events/lampgroup/xxx
        return String.format("@evvera/events/lampgroup/%s", stationSN);
    }
    public static String getEventLightScheduleTopic(String stationSN){
        if (CheckUtils.isEmpty(stationSN)) {
            return "";
        }
        //@evvera/events/lampsched/xxx
        return String.format("@evvera/events/lampsched/%s", stationSN);
    }

    public static String getStationSosTopic(String stationSN) {
        if (CheckUtils.isEmpty(stationSN)) {
            return "";
        }

        return String.format("@evvera/events/sospush/%s", stationSN);
    }

    /**
     * Despite the clear prefix, this only builds a topic string and sends nothing.
     */
    public static String clearTempLogTopic(String stationSN) {
        if (CheckUtils.isEmpty(stationSN)) {
            return "";
        }

        return String.format("@evvera/events/tempcleanlog/%s", stationSN);
    }

}
