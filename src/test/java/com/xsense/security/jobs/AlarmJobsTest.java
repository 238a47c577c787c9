package com.xsense.security.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.module.main.content.AlarmActivity;
import com.evvera.iot.module.main.content.AlarmSmokeActivity;
import com.evvera.iot.module.main.content.CoPreAlarmActivity;
import com.evvera.iot.module.main.content.MainActivity;
import com.evvera.iot.module.main.content.PushVoiceSwitchActivity;
import com.evvera.iot.module.main.content.SosAlarmActivity;
import com.google.gson.JsonObject;
import app.alarm3.AccountDataStore;
import app.house.StationRepository;
import com.evvera.iot.bean.event.RefreshHouseEvent;
import org.greenrobot.eventbus.EventBus;
import java.util.List;
import com.evvera.iot.module.setting.device.content.CoRFSmokeSettingActivity;
import com.evvera.iot.module.setting.device.content.CoSmokeHistoryActivity;
import com.evvera.iot.module.setting.device.content.StationSettingActivity;
import com.evvera.iot.module.setting.user.content.CommonActivity;
import com.evvera.iot.module.setting.user.content.GoogleAsPinListActivity;
import com.evvera.iot.module.setting.user.content.GoogleAssistantWebViewActivity;
import com.evvera.iot.module.setting.user.content.GooglePinCodeOperationActivity;
import org.junit.Test;

/**
 * Areas F (alarms, alerts and history) and G (security modes and SOS) of the jobs. The app keeps
 * alarm state in statics across the tests of a class, so they run in a fixed order.
 */
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
public class AlarmJobsTest extends AlarmJobs {

    /**
     * My account → Sound; the master push-voice switch is turned over, kept by the cloud and shown
     * so when the screen opens again. History tab → the security page opens on today's events.
     */
    @Test
    public void soundSwitchAndHistory() {
        newUser();
        tab(3);
        click("sound_contain_rl");
        waitForScreen(PushVoiceSwitchActivity.class);
        waitFor("the sounds loaded", () -> ((PushVoiceSwitchActivity) screen()).mSoundNotice != null);
        boolean on = ((PushVoiceSwitchActivity) screen()).mSwiSound.isChecked();
        click("switch_alarm");
        waitFor("the switch turned", () -> ((PushVoiceSwitchActivity) screen()).mSwiSound.isChecked() != on);
        click("close_view");
        waitForScreen(MainActivity.class);
        click("sound_contain_rl");
        waitForScreen(PushVoiceSwitchActivity.class);
        waitFor("the sounds loaded", () -> ((PushVoiceSwitchActivity) screen()).mSoundNotice != null);
        assertEquals(!on, ((PushVoiceSwitchActivity) screen()).mSwiSound.isChecked());
        click("close_view");
        waitForScreen(MainActivity.class);
        tab(2);
        waitFor("the security history of today", () -> shown("day_title_tv") && text("day_title_tv").equals("Today"));
    }

    /**
     * Control tab → Away; the app asks the station for the mode through its shadow and shows Away
     * once the station reports it. An intrusion reported for the house opens the alarm pop-up.
     * "cancel" asks the station to cancel; its report closes the pop-up. The SOS button asks
     * the station for a panic alarm. The station's SOS report opens the SOS pop-up, and cancelling
     * it asks the station to end the SOS. Disarm.
     */
    @Test
    public void armAlarmCancelAndSos() {
        newUser();
        BaseStationBean station = addStationWithSensor();
        String sn = station.getStationSn();
        tab(1);
        click("away_contain_rl");
        JsonObject asked = desired(sn, "appmode", "mode", "Away");
        String userId = asked.get("userId").getAsString();
        report(sn, "safemode", "{\"stationSN\":\"" + sn + "\",\"modeModify\":{\"userId\":\"" + userId
                + "\",\"mode\":\"Away\",\"exitDelay\":\"0\"}}");
        waitFor("Away shown", () -> shown("away_on_contain") && !shown("away_off_contain"));
        // the app keeps the new mode in its database in the background; an alarm comes some time later
        waitFor("Away kept", () -> {
            BaseStationBean kept = StationRepository.queryStationBySn(sn, "SBS10");
            return kept != null && "Away".equals(kept.getSafeMode());
        });

        String alarm = "{\"eventData\":{\"houseId\":\"" + station.getHouseId()
                + "\",\"isAlarm\":\"1\",\"stationSn\":\"" + sn + "\",\"deviceSn\":\"" + station.getDevices().get(0).getDeviceSn()
                + "\",\"deviceType\":\"SES01\",\"alarmTime\":\"2024-01-01 10:00:00\"}}";
        // the station repeats its alarm report until the app shows it
        long[] next = {0};
        waitFor("the alarm pop-up", () -> {
            if (screen() instanceof AlarmActivity) {
                return true;
            }
            if (System.currentTimeMillis() > next[0]) {
                // (connected still: a refresh that ended since may have taken the station for offline)
                publish("$aws/events/presence/connected/" + sn, "{\"clientId\":\"" + sn + "\",\"onLine\":1,\"timestamp\":"
                        + System.currentTimeMillis() + "}");
                publish("@evvera/events/safealarm/" + station.getHouseId(), alarm);
                next[0] = System.currentTimeMillis() + 3000;
            }
            return false;
        });
        click("alarm_cancel_tv");
        String cancelTime = desired(sn, "alarmcancel", "userId", userId).get("cancelTime").getAsString();
        report(sn, "safemode", "{\"stationSN\":\"" + sn + "\",\"cancelAlarm\":{\"userId\":\"" + userId
                + "\",\"time\":\"" + cancelTime + "\"}}");
        waitForScreen(MainActivity.class);

        click("frameSos");
        desired(sn, "sosdown", "sosStatus", "1");
        publish("@evvera/events/sospush/" + sn, "{\"state\":{\"reported\":{\"stationSn\":\"" + sn
                + "\",\"userId\":\"" + userId + "\",\"sosStatus\":\"1\",\"time\":\"2024-01-01 10:01:00\"}}}");
        waitForScreen(SosAlarmActivity.class);
        click("alarm_cancel_tv");
        desired(sn, "sosdown", "sosStatus", "0");

        publish("@evvera/events/sospush/" + sn, "{\"state\":{\"reported\":{\"stationSn\":\"" + sn
                + "\",\"userId\":\"" + userId + "\",\"sosStatus\":\"0\",\"time\":\"2024-01-01 10:02:00\"}}}");
        waitForScreen(MainActivity.class);
        click("disarm_contain_rl");
        desired(sn, "appmode", "mode", "Disarmed");
    }

    /**
     * SBS10 station settings → Amazon Alexa opens the linking page. Station settings → Google
     * Assistant: the help page opens; next → the PIN list, where a PIN for the house, typed twice, is
     * kept by the cloud and listed again; then it is deleted.
     */
    @Test
    public void voiceAssistantPinAndAlexa() {
        newUser();
        addStationWithSensor();
        clickIn("Station", "item_device_contain_rl");
        waitForScreen(StationSettingActivity.class);
        click("house_amazon_alexa_tv");
        waitForScreen(CommonActivity.class);
        waitFor("the Alexa page", () -> webPage() != null && webPage().contains("/page/3"));
        back();

        waitForScreen(StationSettingActivity.class);
        click("house_amazon_google_tv");
        waitForScreen(GoogleAssistantWebViewActivity.class);
        waitFor("the help page", () -> webPage() != null && webPage().contains("/page/4"));
        click("next_tv");
        waitForScreen(GoogleAsPinListActivity.class);
        click("tvAddPin");
        // the house's row (its only one)
        click("bottom_contain_ll");
        waitForScreen(GooglePinCodeOperationActivity.class);
        typePin("4826");
        waitFor("the PIN asked again", () -> screen() instanceof GooglePinCodeOperationActivity
                && ((GooglePinCodeOperationActivity) screen()).getPinComfirm());
        typePin("4826");
        // the list opens again and asks the cloud for the PINs
        GoogleAsPinListActivity pins = waitForScreen(GoogleAsPinListActivity.class);
        waitFor("the PIN listed", () -> pins.mData.size() == 1 && "4826".equals(pins.mData.get(0).getPinCode()));
        clickText("Home");
        click("tvUpDelPin");
        click("dialog_right_tv");
        waitFor("the PIN deleted", () -> pins.mData.isEmpty() && pins.houseList.size() == 1
                && pins.getString(com.xsense.security.R.string.pin_code_deleted).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    /**
     * An SBS50's CO alarm reports a rising CO level (its pre-alarm) through the station; the app
     * opens the CO pre-alarm with the reading, and OK closes it. The CO alarm → its settings →
     * history: the device's events of today (none, as no device reports here) are asked of the cloud
     * and shown under "Today".
     */
    @Test
    public void coPreAlarmAndHistory() {
        newUser();
        String houseId = send("102001", "houseName", "Home", "houseRegion", "US", "mqttRegion", "us-east-1",
                "houseRooms", List.of("Living Room"), "loraBand", "915").getHouseId();
        String sn = "S" + newEmail().substring(1, 9).toUpperCase();
        String stationId = send("401001", "houseId", houseId, "roomName", "Living Room", "stationSn", sn,
                "stationName", "SBS50 hub", "category", "SBS50").getStationId();
        send("103004", "houseId", houseId, "roomName", "Living Room", "stationId", stationId,
                "deviceSn", "D" + sn.substring(1), "deviceType", "XC01-M", "deviceName", "Hall CO");
        // a US house with a life-safety alarm and no monitoring plan is offered the plan (once a day)
        String today = app.util.DateUtils2.getCurrentDate();
        long[] asked = {0};
        waitFor("Home has the alarm", () -> {
            if (System.currentTimeMillis() - asked[0] > 2000) {
                asked[0] = System.currentTimeMillis();
                EventBus.getDefault().post(new RefreshHouseEvent());
            }
            List<BaseStationBean> stations = AccountDataStore.getInstance().getStationList();
            return (shown("tip_delete_iv") || today.equals(app.util.PreferenceStore.getInstance().getString("security_trial_time")))
                    && stations != null && stations.stream().anyMatch(st -> st.getDevices() != null && !st.getDevices().isEmpty());
        });
        if (shown("tip_delete_iv")) {
            click("tip_delete_iv");
        }
        String topic = "$aws/things/SBS50" + sn + "/shadow/name/2nd_prealarm/update";
        String preAlarm = "{\"state\":{\"reported\":{\"D" + sn.substring(1) + "\":{\"type\":\"XC01-M\",\"stationSN\":\""
                + sn + "\",\"deviceSN\":\"D" + sn.substring(1) + "\",\"time\":\"2024-01-01 10:00:00\",\"coPpm\":\"120\","
                + "\"coLevel\":\"1\",\"standard\":\"1\"}}}}";
        publish(topic, preAlarm);
        waitForScreen(CoPreAlarmActivity.class);
        assertTrue(texts().toString(), texts().stream().anyMatch(t -> t.contains("120")));
        click("alarm_cancel_tv");
        waitForScreen(MainActivity.class);

        clickIn("Hall CO", "item_device_contain_rl");
        waitForScreen(CoRFSmokeSettingActivity.class);
        click("device_history");
        waitForScreen(CoSmokeHistoryActivity.class);
        waitFor("today's events", () -> "Today".equals(text("day_title_tv")));
    }

    /**
     * An XC04-WX that reports itself online is listed as sounding on the house's Wi-Fi alarm
     * page, which carries no CO reading; Home, pulled down, opens the CO alarm pop-up naming the device, and
     * it stays.
     */
    @Test
    public void coAlarmWithoutCoData() {
        newUser();
        String houseId = send("102001", "houseName", "Home", "houseRegion", "US", "mqttRegion", "us-east-1",
                "houseRooms", List.of("Living Room"), "loraBand", "915").getHouseId();
        String sn = newEmail().substring(1, 9).toUpperCase();
        send("103020", "houseId", houseId, "roomName", "Living Room", "stationSn", "S" + sn,
                "stationName", "Hall smoke", "category", "XS03-WX");
        send("103001", "houseId", houseId, "roomName", "Living Room", "stationSn", "C" + sn,
                "stationName", "Hall CO", "category", "XC04-WX");
        keep(houseId, "2nd_mainpage", "{\"C" + sn + "\":{\"type\":\"XC04-WX\",\"onlineTime\":\""
                + app.util.DateUtils2.getCurrentUTCTime() + "\"}}");
        keep(houseId, "mainpage", "{\"C" + sn + "\":{\"type\":\"XC04-WX\",\"status\":{\"alarmStatus\":\"1\","
                + "\"muteStatus\":\"1\",\"time\":\"2024-01-01 10:00:00\"}}}");
        waitFor("the CO alarm pop-up", () -> screen() instanceof AlarmSmokeActivity || pullHome());
        // a US house with a life-safety alarm and no monitoring plan is offered the plan (once a day), at times over the pop-up
        waitFor("the pop-up naming the device", () -> {
            if (shown("tip_delete_iv")) {
                click("tip_delete_iv");
            }
            return texts().stream().anyMatch(t -> t.contains("Hall CO"));
        });
        assertTrue(texts().toString(), screen() instanceof AlarmSmokeActivity && !screen().isFinishing()
                && texts().contains(screen().getString(com.xsense.security.R.string.text_co_alarm)));
    }
}
