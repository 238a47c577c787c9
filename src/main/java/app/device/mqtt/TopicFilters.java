/*
 * Decides which kind of MQTT message a topic carries by testing it for fixed substrings with
 * String.contains. There is one static predicate per kind, plus one aggregate predicate that ORs
 * ten of them. The tests are case-sensitive and unanchored, so a pattern matches anywhere in the
 * topic. Several patterns are substrings of others, so a caller walking these predicates in
 * sequence must test the longer pattern first. Every method calls contains on its argument, so a
 * null topic throws NullPointerException rather than returning false; no state is kept between
 * calls.
 */
package app.device.mqtt;

/**
 * Classifies MQTT topics by the patterns they contain.
 */
public final class TopicFilters {

    public static boolean isLogout(String topic) {
        return topic.contains("@evvera/events/apptoken");
    }

    public static boolean isSmartPswUp(String topic) {
        return topic.contains("pwordup/update");
    }

    public static boolean isTestUp(String topic) {
        // Either pattern is enough, and the two never overlap: "selftestup/update" does not
        // contain "_testup/update".
        return topic.contains("_testup/update") || topic.contains("selftestup/update");
    }

    public static boolean isInfoUpdate(String topic) {
        return topic.contains("name/info") || topic.contains("name/2nd_info");
    }

    public static boolean is2ndAllUpdate(String topic) {
        // contains treats "+" as an ordinary character, so this only matches a topic holding the
        // literal text "name/+/update", not every concrete topic such a wildcard would cover.
        return topic.contains("name/+/update");
    }

    /**
     * True as soon as the topic satisfies any of the ten listed sub-device predicates, and
     * evaluation stops at the first match. A new sub-device kind is covered here only if its
     * predicate is also added to this chain.
     */
    public static boolean is2ndAllUpdateWhitelist(String topic) {
        return isWIFICoSmokeSafeAlarm(topic)
                || isCoSmokePreAlarm(topic)
                || isMailboxMuteUp(topic)
                || isTempLog(topic)
                || isWaterUp(topic)
                || isLightOnOff(topic)
                || isLightScheduleResult(topic)
                || isGroupMotionUp(topic)
                || isGroupLightResult(topic)
                || isTempHumidityAlarmUp(topic);
    }

    public static boolean is2ndDevicePush(String topic) {
        return topic.contains("2nd_alarmtest_event");
    }

    public static boolean is2ndSignalTest(String topic) {
        return topic.contains("2nd_signalres_");
    }

    public static boolean isAddDeviceUpdate(String topic) {
        // A topic containing "2nd_register/update" also satisfies this test, because that text
        // ends in "register/update", and isStationRegister matches it as well.
        return topic.contains("register/update");
    }

    public static boolean isDrivewayInfo(String topic) {
        return topic.contains("2nd_drivewayup");
    }

    /**
     * "2nd_installtest" is a prefix of the pattern in isDrivewayInstallTestUp, so every topic that
     * satisfies that method also satisfies this one; when both apply, the install-test-up case has
     * to be checked first.
     */
    public static boolean isDrivewayInstall(String topic) {
        return topic.contains("2nd_installtest");
    }

    public static boolean isDrivewayInstallTestUp(String topic) {
        return topic.contains("2nd_installtestup");
    }

    public static boolean isDrivewayActivate(String topic) {
        return topic.contains("2nd_activateup");
    }

    public static boolean isGroupMotionUp(String topic) {
        return topic.contains("2nd_lamppirstateup");
    }

    public static boolean isGroupLightResult(String topic) {
        return topic.contains("2nd_grouppowerres");
    }

    public static boolean isMailboxMuteUp(String topic) {
        return topic.contains("2nd_mailmuteup");
    }

    public static boolean isEventHouse(String topic) {
        return topic.contains("events/house");
    }

    public static boolean isDevice2Register(String topic) {
        return topic.contains("events/master");
    }

    public static boolean isEventLightGroup(String topic) {
        return topic.contains("events/lampgroup");
    }

    public static boolean isEventLightSchedule(String topic) {
        return topic.contains("events/lampsched");
    }

    public static boolean isEventSafeAlarm(String topic) {
        return topic.contains("events/safealarm");
    }

    public static boolean isEventSecurityPlan(String topic) {
        return topic.contains("events/securityplan");
    }

    public static boolean isEventShareAdd(String topic) {
        return topic.contains("events/shareadd");
    }

    public static boolean isEventShareDelete(String topic) {
        return topic.contains("events/shareupt");
    }

    public static boolean isStationRegister(String topic) {
        return topic.contains("2nd_register");
    }

    public static boolean is2ndStationMode(String topic) {
        return topic.contains("2nd_safemode");
    }

    /**
     * Every topic containing "2nd_ota_update" also contains "ota_update", so anything
     * is2ndStationOTA accepts is accepted here too; test is2ndStationOTA first to tell them apart.
     */
    public static boolean isStationOTA(String topic) {
        return topic.contains("ota_update");
    }

    public static boolean is2ndStationOTA(String topic) {
        return topic.contains("2nd_ota_update");
    }

    public static boolean isCommonIpc(String topic) {
        return topic.contains("events/common");
    }

    public static boolean isWIFICoSmokeSafeAlarm(String topic) {
        return topic.contains("2nd_safealarm");
    }

    public static boolean isTempHumidityAlarmUp(String topic) {
        return topic.contains("2nd_extendalarm");
    }

    public static boolean isWifiCoSmokePeakUp(String topic) {
        return topic.contains("2nd_coreset_up");
    }

    public static boolean isCoSmokePreAlarm(String topic) {
        return topic.contains("2nd_prealarm");
    }

    public static boolean isSmokeMuteUp(String topic) {
        // Any of the three patterns marks a mute report, and each of them requires the "name/"
        // segment directly in front.
        return topic.contains("name/muteup") || topic.contains("name/2nd_muteup") || topic.contains("name/2nd_listenerup");
    }

    public static boolean isTempHumidityMute(String topic) {
        return topic.contains("2nd_extendmuteup");
    }

    public static boolean isTempLog(String topic) {
        return topic.contains("2nd_tempdatalog");
    }

    public static boolean isWaterUp(String topic) {
        return topic.contains("2nd_waterup");
    }

    public static boolean isLightOnOff(String topic) {
        return topic.contains("2nd_lamppowerup");
    }

    public static boolean isLightScheduleResult(String topic) {
        return topic.contains("2nd_scheduleres");
    }

    public static boolean isTempClearLog(String topic) {
        return topic.contains("tempcleanlog");
    }

    public static boolean isKeyPadConfirm(String topic) {
        return topic.contains("events/keyboard");
    }

    public static boolean isAlarmTest(String topic) {
        return topic.contains("alarmtestup");
    }

    public static boolean isMotionTestChange(String topic) {
        return topic.contains("testirreport/update");
    }

    public static boolean isMotionTestConfirm(String topic) {
        return topic.contains("testirconfirm/update");
    }

    public static boolean isSmartAllowUp(String topic) {
        return topic.contains("allowaddup/update");
    }

    public static boolean isSmartDevicePush(String topic) {
        return topic.contains("name/safenotice/update");
    }

    public static boolean isSmartLockUp(String topic) {
        return topic.contains("name/openlock/update");
    }

    public static boolean isStationPrepareAlarm(String topic) {
        return topic.contains("name/prealarm/update");
    }

    public static boolean isStationAlarmSilence(String topic) {
        // The pattern has no slash or prefix, so any topic with "mutekey" anywhere in it matches.
        return topic.contains("mutekey");
    }

    public static boolean isStationConnect(String topic) {
        return topic.contains("aws/events/presence");
    }

    public static boolean isStationMode(String topic) {
        return topic.contains("name/safemode/update");
    }

    public static boolean isStationSOS(String topic) {
        return topic.contains("@evvera/events/sospush");
    }

    public static boolean isMainPage(String topic) {
        return topic.contains("mainpage/update");
    }

    public static boolean isModeInfo(String topic) {
        // Matches any topic with a "name/mode_" segment, whatever text follows the underscore.
        return topic.contains("name/mode_");
    }
}
