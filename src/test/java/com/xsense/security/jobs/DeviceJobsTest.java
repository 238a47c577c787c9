package com.xsense.security.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.account.AccountManager;
import app.account.DeviceTypes;
import app.alarm3.RequestSigner;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.StationApi;
import app.util.DateUtils2;
import app.device.mqtt.TopicBuilder;
import app.util.PreferenceStore;
import com.evvera.iot.bean.event.RefreshHouseEvent;
import com.evvera.iot.bean.result.CreateStationResult;
import com.evvera.iot.module.light.content.SBS50LightGroupNameActivity;
import com.evvera.iot.module.light.content.SBS50GroupScheduleDeviceActivity;
import com.evvera.iot.module.light.content.SBS50GroupScheduleResultActivity;
import com.evvera.iot.module.light.content.SBS50LightGroupScheduleActivity;
import com.evvera.iot.module.light.content.SBS50LightGroupScheduleSetTimeActivity;
import com.evvera.iot.module.light.content.SBS50LightGroupSettingActivity;
import com.evvera.iot.module.light.content.SBS50LightPushActivity;
import com.evvera.iot.module.light.content.SBS50LightSelectGroupActivity;
import com.evvera.iot.module.light.content.SBS50LightSettingActivity;
import com.evvera.iot.module.light.content.SBS50LightDaysWeekActivity;
import com.evvera.iot.module.light.content.SBS50LightScheduleActivity;
import com.evvera.iot.module.light.content.SBS50LightScheduleCreateActivity;
import com.evvera.iot.module.light.content.SBS50LightScheduleNameActivity;
import com.evvera.iot.module.light.content.SBS50LightScheduleSelectNameActivity;
import com.evvera.iot.module.light.content.SBS50LightScheduleSetTimeActivity;
import com.evvera.iot.module.main.content.AlarmSmokeRFActivity;
import com.evvera.iot.module.main.content.MainActivity;
import com.evvera.iot.module.setting.device.content.DeviceSettingActivity;
import com.evvera.iot.module.setting.device.content.CoNotificationSettingActivity;
import com.evvera.iot.module.setting.device.content.SmokeRFSettingActivity;
import com.evvera.iot.module.setting.device.content.SmokeSettingActivity;
import com.evvera.iot.module.setting.device.content.AddCodeResultActivity;
import com.evvera.iot.module.setting.device.content.KeypadCodePwdListsActivity;
import com.evvera.iot.module.setting.device.content.KeypadCreateCodeActivity;
import com.evvera.iot.module.setting.device.content.KeypadSettingActivity;
import com.evvera.iot.module.setting.device.content.MotionTestActivity;
import com.evvera.iot.module.setting.device.content.RemoteManageActivity;
import com.evvera.iot.module.setting.device.content.RemoteSettingActivity;
import com.evvera.iot.module.setting.device.content.SmartAddOpenBoxPwdActivity;
import com.evvera.iot.module.setting.device.content.SmartArkSettingActivity;
import com.evvera.iot.module.setting.device.content.SmartCreateCodeActivity;
import com.evvera.iot.module.setting.device.content.SmartCreateMasterResultActivity;
import com.evvera.iot.module.setting.device.content.SmartPwdManagerActivity;
import com.evvera.iot.module.scan.content.BtSearchWiFiSetActivity;
import com.evvera.iot.module.setting.device.content.OpenStationBtTipActivity;
import com.evvera.iot.module.setting.device.content.StationAlarmSlienceActivity;
import com.evvera.iot.module.setting.device.content.WiFiSettingsActivity;
import com.evvera.iot.module.setting.device.content.StationSettingActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50DrivewayAlarmInstallGuide1Activity;
import com.evvera.iot.module.setting.sbs50.content.SBS50DrivewayAlarmPushSettingsActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50DrivewayAlarmSettingActivity;
import com.evvera.iot.module.setting.sbs50.content.WifiSC07DeviceSettingActivity;
import com.evvera.iot.module.setting.sbs50.content.WifiSC07DeviceSettingNotificationActivity;
import com.evvera.iot.module.setting.sbs50.content.WifiSC07HistoryActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50STH51ChartActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50TempHumiditySettingActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50TempHumidityTaskListActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50TempHumidityTaskListExportDataActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50TempHumiditySettingsNotificationActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50CoRFSmokeNotificationSettingActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50ListenerPushActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50StationSettingActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50MailboxPushActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50SmokeRFSettingsNotificationActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50WaterSettingActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50WaterSettingsNotificationActivity;
import com.evvera.iot.module.setting.user.content.HelpHtmlActivity;
import com.evvera.iot.module.xh02m.content.SBS50XH02MPushActivity;
import com.evvera.iot.module.xp02sm.content.SBS50XP02SMRPushActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.RequestBody;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import standin.cloud.CloudStandIn;

/**
 * Area D of the jobs: device control and settings, by family. The devices are made as the app's
 * add-device path leaves them in the cloud (house, station, sub-devices); the Home screen then shows
 * them after its refresh, and each job starts from the device's tile.
 */
@org.robolectric.annotation.Config(qualifiers = "w400dp-h12000dp")
public class DeviceJobsTest extends AppJobs {

    /**
     * Rename an entry sensor and move it to another room from its settings (Home shows
     * both after a refresh), then remove it (Home no longer shows it); its LED setting is refused while
     * its station is offline.
     */
    @Test
    public void renameMoveAndRemoveDevice() {
        newUser();
        station("SBS10", "SES01", "Front door");
        clickIn("Front door", "item_device_contain_rl");
        waitForScreen(DeviceSettingActivity.class);
        click("device_name_rl");
        type("content_et", "Back door");
        click("dialog_right_tv");
        waitFor("the new name", () -> text("device_name_tv").equals("Back door"));
        // The LED, chirp and sensitivity are set on the sensor through its station, which is offline
        click("led_light_rl");
        assertEquals("Settings offline: Back door", ShadowToast.getTextOfLatestToast());
        // the room picker reads the rooms that Home's refresh keeps on the phone
        waitFor("Home's refresh", () -> !MainActivity.isLoadingInfo);
        click("room_name_rl");
        clickText("Kitchen");
        waitFor("the new room", () -> text("room_name_tv").equals("Kitchen"));
        back();
        waitFor("Back door in the Kitchen on Home", () -> texts().contains("Back door") && texts().contains("Kitchen") || pullHome());

        clickIn("Back door", "item_device_contain_rl");
        waitForScreen(DeviceSettingActivity.class);
        click("remove_device_tv");
        click("dialog_right_tv");
        waitForScreen(MainActivity.class);
        refresh();
        waitFor("the device gone", () -> texts().contains("SBS10 hub") && !texts().contains("Back door"));
    }

    /** Rename the SBS10 base station from its settings, then remove it; Home follows both. */
    @Test
    public void stationSettings() {
        newUser();
        station("SBS10");
        renameStation("SBS10 hub", StationSettingActivity.class, "Hall hub");
        click("remove_device_tv");
        click("dialog_right_tv");
        waitForScreen(MainActivity.class);
        refresh();
        waitFor("the station gone", () -> !texts().contains("Hall hub") && !texts().contains("SBS10 hub"));
    }

    /**
     * Rename the SBS50 base station from its settings; Home shows the new name after a refresh. The
     * voice switch asks the station for silence (2nd_cfg shadow); the station's info report confirms it.
     */
    @Test
    public void sbs50StationSettings() {
        newUser();
        String sn = station("SBS50");
        String info = "{\"stationSN\":\"" + sn + "\",\"sw\":\"v1.5.0\",\"swMain\":\"v1.5.0\",\"ssid\":\"Home WiFi\",\"ip\":\"\","
                + "\"mac\":\"A4:CF:12:34:56:77\",\"macBT\":\"A4:CF:12:34:56:78\",\"alarmVol\":\"50\",\"type\":\"SBS50\",\"voiceVol\":\"";
        report("SBS50" + sn, "2nd_info_" + sn, info + "5\"}");
        renameStation("SBS50 hub", SBS50StationSettingActivity.class, "Garage hub");
        SBS50StationSettingActivity settings = (SBS50StationSettingActivity) screen();
        waitFor("the station's info", () -> settings.stationShadow != null);
        online("SBS50" + sn);
        click("switch_voice_volume_function");
        waitFor("the volume request", () -> shadow("SBS50" + sn, "2nd_cfg_" + sn) != null);
        report("SBS50" + sn, "2nd_info_" + sn, info + "0\"}");
        waitFor("the station's report", () -> "0".equals(settings.stationShadow.getVoiceVol()));
        back();
        waitForScreen(MainActivity.class);
        refresh();
        waitForText("Garage hub");
    }

    private void renameStation(String name, Class<? extends android.app.Activity> settings, String newName) {
        clickIn(name, "item_device_contain_rl");
        waitForScreen(settings);
        click("device_name_rl");
        type("content_et", newName);
        click("dialog_right_tv");
        waitFor("the new name", () -> text("device_name_tv").equals(newName));
    }

    /** An RF smoke alarm's alarm notification, turned on in its settings, is still on when they open again. */
    @Test
    public void rfSmokeNotifications() {
        newUser();
        station("SBS10", "XS03-iWX", "Hall smoke");
        pushKept("Hall smoke", null, SmokeRFSettingActivity.class, "smoke_alarm_rl", "smoke_alarm_switch");
    }

    /**
     * A water sensor's low-battery push, turned on in its notification settings, is still on
     * when they open again; its help row opens the water sensor's FAQ page.
     */
    @Test
    public void waterSensorSettingsAndHelp() {
        newUser();
        station("SBS50", "SWS51", "Basement water");
        pushKept("Basement water", "settings_notification_rl", SBS50WaterSettingsNotificationActivity.class,
                "smoke_power_low_rl", "smoke_power_low_switch");
        clickIn("Basement water", "item_device_contain_rl");
        waitForScreen(SBS50WaterSettingActivity.class);
        click("help_feedback_rl");
        HelpHtmlActivity help = waitForScreen(HelpHtmlActivity.class);
        android.webkit.WebView page = findWebView(help.getWindow().getDecorView());
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().contains("/faq/products/category/8?locale="));
    }

    /**
     * On the SBS50's smoke (XS01-M), CO (XC01-M), heat (XH02-M) and
     * XP02S-MR alarms, alarm listener (SAL51), mailbox sensor (SMA51) and light (SSL51), one push switch each is turned
     * on from the device's settings and is still on when the push settings open again.
     */
    @Test
    public void sbs50AlarmPushSettings() {
        newUser();
        station("SBS50", "XP02S-MR", "Bedroom smoke", "XH02-M", "Kitchen heat", "XS01-M", "Attic smoke", "XC01-M", "Hall CO",
                "SAL51", "Alarm listener", "SMA51", "Mailbox", "SSL51", "Porch light");
        pushKept("Attic smoke", "settings_notification_rl", SBS50SmokeRFSettingsNotificationActivity.class,
                "smoke_alarm_rl", "smoke_alarm_switch");
        pushKept("Kitchen heat", "notifications_rl", SBS50XH02MPushActivity.class, "fault_rl", "fault_switch");
        pushKept("Bedroom smoke", "notifications_rl", SBS50XP02SMRPushActivity.class, "power_low_rl", "power_low_switch");
        pushKept("Hall CO", "notifaction_rl", SBS50CoRFSmokeNotificationSettingActivity.class, "smoke_alarm_rl", "smoke_alarm_switch");
        pushKept("Alarm listener", "notifications_rl", SBS50ListenerPushActivity.class, "fault_rl", "fault_switch");
        pushKept("Mailbox", "notifications_rl", SBS50MailboxPushActivity.class, "triggered_rl", "triggered_switch");
        pushKept("Porch light", "notifications_rl", SBS50LightPushActivity.class, "low_battery_rl", "low_battery_switch");
    }

    /** The light tile's switch on Home asks the SBS50 to turn the light on, in the station's lamp-power shadow. */
    @Test
    public void lightOnFromHome() {
        newUser();
        String sn = station("SBS50", "SSL51", "Porch light");
        clickIn("Porch light", "light_status_tv");
        waitFor("the lamp-power request", () -> shadow("SBS50" + sn, "2nd_lamppower") != null);
        JsonObject desired = shadow("SBS50" + sn, "2nd_lamppower").getAsJsonObject("desired");
        assertEquals("D0" + sn.substring(2), desired.get("dev").getAsString());
        assertEquals("1", desired.get("isOn").getAsString());
    }

    /** A Wi-Fi smoke alarm's alarm notification, turned on in its settings, is still on when they open again. */
    @Test
    public void wifiSmokeNotifications() {
        newUser();
        station("XS03-WX");
        pushKept("XS03-WX hub", null, SmokeSettingActivity.class, "smoke_alarm_rl", "smoke_alarm_switch");
    }

    /** A Wi-Fi CO alarm's alarm notification, turned on in its notification settings, is still on when they open again. */
    @Test
    public void wifiCoNotifications() {
        newUser();
        station("XC04-WX");
        pushKept("XC04-WX hub", "notifaction_rl", CoNotificationSettingActivity.class, "smoke_alarm_rl", "smoke_alarm_switch");
    }

    /**
     * A sounding SBS50 smoke alarm (its station reports the alarm on the main page) shows the mute
     * button on its Home tile; a tap asks the station to silence it, in the 2nd_appmute shadow.
     */
    @Test
    public void silenceFromHome() {
        newUser();
        String sn = station("SBS50", "XS01-M", "Attic smoke");
        report("SBS50" + sn, "2nd_mainpage", "{\"stationSN\":\"" + sn + "\",\"devs\":{\"D0" + sn.substring(2)
                + "\":{\"type\":\"XS01-M\",\"online\":\"1\",\"status\":{\"alarmStatus\":\"1\",\"muteStatus\":\"1\"}}}}");
        online("SBS50" + sn);
        refresh();
        // the alarm opens its pop-up; the user closes it and mutes from Home
        waitForScreen(AlarmSmokeRFActivity.class);
        click("alarm_close_iv");
        waitForScreen(MainActivity.class);
        click("ok_tv");
        waitFor("the mute button", () -> rowShows(screen().getWindow().getDecorView(), "Attic smoke", "silence_tv"));
        clickIn("Attic smoke", "silence_tv");
        waitFor("the mute request", () -> shadow("SBS50" + sn, "2nd_appmute") != null);
        assertTrue(shadow("SBS50" + sn, "2nd_appmute").toString().contains("D0" + sn.substring(2)));
    }

    /**
     * Two sounding water sensors of a station muted from Home one after the other: each mute is asked of the
     * station in its 2nd_appwater shadow, and once the station reports that sensor muted the app says so.
     */
    @Test
    public void waterMuteTwoSensors() {
        newUser();
        // (the first is not sounding; the user mutes the two others in the rooms' list, scrolled down)
        String sn = station("SBS50", "SWS51", "Basement water", "SWS51", "Laundry water", "SWS51", "Attic water");
        String alarm = "{\"type\":\"SWS51\",\"online\":\"1\",\"status\":{\"alarmStatus\":\"1\",\"muteStatus\":\"1\"}}";
        report("SBS50" + sn, "2nd_mainpage", "{\"stationSN\":\"" + sn + "\",\"devs\":{\"D2" + sn.substring(2) + "\":" + alarm
                + ",\"D4" + sn.substring(2) + "\":" + alarm + "}}");
        online("SBS50" + sn);
        refresh();
        String muted = screen().getString(com.xsense.security.R.string.tip_mute_success);
        for (String name : new String[] {"Laundry water", "Attic water"}) {
            String device = (name.startsWith("L") ? "D2" : "D4") + sn.substring(2);
            // the alarms open their pop-ups; the user closes them (and the guide) and mutes from Home
            waitFor("the mute button", () -> {
                if (screen() instanceof com.evvera.iot.module.main.content.WaterAlarmActivity) {
                    click("alarm_close_iv");
                } else if (shown("ok_tv")) {
                    click("ok_tv");
                } else {
                    view("room_recyclerView").scrollBy(0, 2000);
                }
                return screen() instanceof MainActivity && !shown("ok_tv")
                        && rowShows(screen().getWindow().getDecorView(), name, "silence_tv");
            });
            clickIn(name, "silence_tv");
            waitFor("the mute request", () -> shadow("SBS50" + sn, "2nd_appwater") != null
                    && shadow("SBS50" + sn, "2nd_appwater").toString().contains(device));
            ShadowToast.reset();
            report("SBS50" + sn, "2nd_waterup", "{\"" + device + "\":{\"stationSN\":\"" + sn + "\",\"deviceSN\":\"" + device + "\",\"type\":\"0\"}}");
            waitFor(name + " muted", () -> muted.equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    /**
     * SBS50 settings → alarm silence (shown once the station has reported its info): the silence
     * key, turned on and saved, is asked of the station in its 2nd_mutekey shadow; the station's report
     * closes the screen. The station's Wi-Fi change reaches the Bluetooth step, where no station
     * answers.
     */
    @Test
    public void stationAlarmSilence() {
        newUser();
        String sn = station("SBS50");
        SBS50StationSettingActivity settings = openAlarmSilence(sn, "SBS50 hub");
        boolean on = ((android.widget.Checkable) view("swiAlarm")).isChecked();
        click("switch_alarm");
        click("tvSave");
        waitFor("the mute-key request", () -> shadow("SBS50" + sn, "2nd_mutekey") != null);
        assertEquals(on ? "0" : "1", shadow("SBS50" + sn, "2nd_mutekey").getAsJsonObject("desired").get("muteKeyEnable").getAsString());
        publish(TopicBuilder.getSBS50StationAlarmSilenceTopic("SBS50" + sn), "{\"state\":{\"reported\":{\"stationSN\":\""
                + sn + "\",\"muteKeyEnable\":\"" + (on ? "0" : "1") + "\"}}}");
        waitForScreen(SBS50StationSettingActivity.class);

        // Wi-Fi → confirm → the reset tip → the phone connects to the station over Bluetooth,
        // which does not answer here: after 30 s the app says so
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(settings.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN",
                "android.permission.BLUETOOTH_CONNECT", "android.permission.ACCESS_FINE_LOCATION");
        click("wifi_settings_rl");
        waitForScreen(WiFiSettingsActivity.class);
        click("dialog_right_tv");
        waitForScreen(OpenStationBtTipActivity.class);
        click("operation_confirmed_contain_ll");
        click("next_tv");
        waitForScreen(BtSearchWiFiSetActivity.class);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(31));
        waitForText(screen().getString(com.xsense.security.R.string.tip_bluetooth_connect_timeout));
    }

    /**
     * Alarm silence with two stations in the house: the alarm silence saved on the second one is asked of that
     * station (its serial, its 2nd_mutekey shadow); the first one's stays untouched.
     */
    @Test
    public void alarmSilenceSecondStation() {
        newUser();
        String a = station("SBS50");
        String b = String.format("%010X", System.nanoTime() & 0xFFFFFFFFFFL);
        send("401001", "houseId", app.alarm3.AccountDataStore.getInstance().getCurrentHouse().getHouseId(), "roomName",
                "Living Room", "stationSn", b, "stationName", "Second hub", "category", "SBS50");
        refresh();
        openAlarmSilence(b, "Second hub");
        click("switch_alarm");
        click("tvSave");
        waitFor("the mute-key request", () -> shadow("SBS50" + b, "2nd_mutekey") != null);
        JsonObject desired = shadow("SBS50" + b, "2nd_mutekey").getAsJsonObject("desired");
        assertEquals(b, desired.get("stationSN").getAsString());
        assertEquals("1", desired.get("muteKeyEnable").getAsString());
        assertEquals(null, shadow("SBS50" + a, "2nd_mutekey"));
    }

    /** The station reports its info; its tile opens the settings, then the alarm silence screen. */
    private SBS50StationSettingActivity openAlarmSilence(String sn, String name) {
        report("SBS50" + sn, "2nd_info_" + sn, "{\"stationSN\":\"" + sn + "\",\"sw\":\"v1.5.0\",\"swMain\":\"v1.5.0\","
                + "\"ssid\":\"Home WiFi\",\"ip\":\"\",\"mac\":\"A4:CF:12:34:56:77\",\"macBT\":\"A4:CF:12:34:56:78\",\"alarmVol\":\"50\",\"type\":\"SBS50\"}");
        clickIn(name, "item_device_contain_rl");
        SBS50StationSettingActivity settings = waitForScreen(SBS50StationSettingActivity.class);
        waitFor("the station's info", () -> settings.stationShadow != null);
        click("rlAlarmSilence");
        waitForScreen(StationAlarmSlienceActivity.class);
        return settings;
    }

    /**
     * A thermo-hygrometer's tile opens its charts with the reading its station reported;
     * the open chart asks the station for its logged data (2nd_apptempdata) and the cloud for the
     * chart. Its settings → notifications: the temperature alarm push, turned on, stays on. From
     * the charts, a daily e-mail export is kept as a task and listed.
     */
    @Test
    public void thermoHygrometer() {
        newUser();
        String sn = station("SBS50", "STH51", "Cellar climate");
        report("SBS50" + sn, "2nd_mainpage", "{\"stationSN\":\"" + sn + "\",\"devs\":{\"D0" + sn.substring(2)
                + "\":{\"type\":\"STH51\",\"online\":\"1\",\"status\":{\"b\":\"21.5\",\"c\":\"48\"}}}}");
        online("SBS50" + sn);
        refresh();
        waitFor("the reading on Home", () -> texts().contains("48%"));
        clickIn("Cellar climate", "item_device_contain_rl");
        waitForScreen(SBS50STH51ChartActivity.class);
        waitForText("70.7");
        waitFor("the data request", () -> shadow("SBS50" + sn, "2nd_apptempdata") != null);
        waitFor("the chart loaded", () -> !((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) view("swipeRefreshLayout")).isRefreshing());
        click("top_right_icon_ll1");
        waitForScreen(SBS50TempHumiditySettingActivity.class);
        pushKept(null, "notifications_rl", SBS50TempHumiditySettingsNotificationActivity.class, "temp_alarm_rl", "temp_alarm_switch");
        // A daily export of the readings by e-mail is kept as a task and listed
        back();
        waitForScreen(SBS50STH51ChartActivity.class);
        // with no task yet, the task list opens the export screen at once
        click("next_ll");
        waitForScreen(SBS50TempHumidityTaskListExportDataActivity.class);
        click("time_export_rl");
        click("export_cycle_ll");
        click("confirm_tv");
        waitFor("export enabled", () -> view("export_data_tv").isEnabled());
        String hour = text("export_time_tv");
        click("export_data_tv");
        click("dialog_right_tv");
        click("sure_tv");
        waitForScreen(SBS50TempHumidityTaskListActivity.class);
        // (the export dialog's window outlives the export screen here; the list is read from the screen)
        waitFor("the daily task listed", () -> rowShows(screen().getWindow().getDecorView(), hour, "exp_tv"));
    }

    /**
     * A driveway alarm shows its settings once activated (as its station reports it); its
     * "triggered" push, turned on in the push settings, stays on.
     */
    @Test
    public void drivewayAlarmSettings() {
        activatedDriveway();
        pushKept("Driveway", "item_other_settings_rl", SBS50DrivewayAlarmPushSettingsActivity.class,
                "switch_item_device_triggered", "swi_item_device_triggered");
    }

    /**
     * "Installation setup" tapped on an activated driveway alarm whose shadow has not come (the
     * device has reported none) opens the install guide.
     */
    @Test
    public void drivewayInstallBeforeShadow() {
        activatedDriveway();
        clickIn("Driveway", "item_device_contain_rl");
        waitForScreen(SBS50DrivewayAlarmSettingActivity.class);
        click("installation_setup_rl");
        waitForScreen(SBS50DrivewayAlarmInstallGuide1Activity.class);
    }

    /**
     * With its station online, a motion sensor's walk test asks the station to start it (testir
     * shadow); the station's confirm starts the countdown and its motion report is shown.
     */
    @Test
    public void motionWalkTest() {
        newUser();
        String sn = station("SBS10", "SMS01", "Hall motion");
        online(sn);
        refresh();
        waitForText("Online");
        clickIn("Hall motion", "item_device_contain_rl");
        waitForScreen(DeviceSettingActivity.class);
        click("motion_test_rl");
        waitForScreen(MotionTestActivity.class);
        click("finish_tv");
        waitFor("the test request", () -> shadow(sn, "testir") != null);
        assertEquals("1", shadow(sn, "testir").getAsJsonObject("desired").get("testIR").getAsString());
        publish(TopicBuilder.getMotionTestConfirmTopic(sn), walkTest(sn, "testIR"));
        waitFor("the countdown", () -> shown("countdown_loading_rl"));
        publish(TopicBuilder.getMotionTestChangeTopic(sn), walkTest(sn, "isMoved"));
        waitFor("the motion shown", () -> shown("status_tv"));
    }

    /** The station's report of the walk test of its first sensor, with the flag set. */
    private static String walkTest(String sn, String flag) {
        return "{\"state\":{\"reported\":{\"stationSN\":\"" + sn + "\",\"deviceSN\":\"D0" + sn.substring(2)
                + "\",\"devType\":\"SMS01\",\"" + flag + "\":\"1\",\"time\":\"2024-01-01 10:00:00\"}}}";
    }

    /**
     * A key fob renamed in its settings is listed under its new name in the station's remote
     * list.
     */
    @Test
    public void remoteSettings() {
        newUser();
        station("SBS10", "SKF01", "Key fob");
        clickIn("Key fob", "item_device_contain_rl");
        waitForScreen(RemoteSettingActivity.class);
        click("device_name_rl");
        type("content_et", "Anna's fob");
        click("dialog_right_tv");
        waitFor("the new name", () -> text("device_name_tv").equals("Anna's fob"));
        back();
        waitForScreen(MainActivity.class);
        refresh();
        clickIn("SBS10 hub", "item_device_contain_rl");
        waitForScreen(StationSettingActivity.class);
        click("remote_control_settings_rl");
        waitForScreen(RemoteManageActivity.class);
        waitForText("Anna's fob");
    }

    /**
     * Keypad settings → codes: a guest code added with a name and a code (entered twice) is
     * listed with the owner's.
     */
    @Test
    public void keypadCodes() {
        newUser();
        station("SBS10", "SKP01", "Hall keypad");
        clickIn("Hall keypad", "item_device_contain_rl");
        waitForScreen(KeypadSettingActivity.class);
        click("code_settings_rl");
        waitForScreen(KeypadCodePwdListsActivity.class);
        click("add_code_tv");
        type("editPwdName", "Cleaner");
        click("next_tv");
        waitForScreen(KeypadCreateCodeActivity.class);
        ((com.evvera.iot.view.VerifyCodeView) view("code_rl")).editText.setText("471108");
        idle();
        ((com.evvera.iot.view.VerifyCodeView) view("confirm_code_rl")).editText.setText("471108");
        // the station sets the code on the keypad and reports the cloud's request done
        waitFor("the code request", () -> CloudStandIn.held("kpdCode", "kpdCode", "471108", "requestId") != null);
        publish(TopicBuilder.getKeyPadOwnerConfirmTop(AccountManager.getInstance().getAccountInfo().getUserIdCode()),
                "{\"requestId\":\"" + CloudStandIn.held("kpdCode", "kpdCode", "471108", "requestId") + "\"}");
        waitForScreen(AddCodeResultActivity.class);
        click("next_tv");
        waitForScreen(KeypadCodePwdListsActivity.class);
        waitForText("Cleaner");
    }

    /**
     * With its station online, a temporary code added to a parcel box (name, code twice) is asked
     * of the station in its pworddown shadow; once the station reports the box holds it, the cloud
     * keeps it and the box's code list shows it.
     */
    @Test
    public void parcelBoxCodes() {
        String sn = openParcelBox();
        click("device_psd_manager_rl");
        waitForScreen(SmartPwdManagerActivity.class);
        click("addPwd");
        waitForScreen(SmartAddOpenBoxPwdActivity.class);
        click("tvTempCode");
        type("editPwdName", "Courier");
        click("next_tv");
        waitForScreen(SmartCreateCodeActivity.class);
        ((com.evvera.iot.view.VerifyCodeView) view("code_rl")).setEditContent("246810");
        ((com.evvera.iot.view.VerifyCodeView) view("confirm_code_rl")).setEditContent("246810");
        idle();
        click("next_tv");
        waitFor("the code request", () -> shadow(sn, "pworddown") != null);
        assertTrue(shadow(sn, "pworddown").toString().contains("246810"));
        publish(TopicBuilder.getSmartpwordupTop(sn), "{\"state\":{\"reported\":{\"stationSN\":\"" + sn + "\",\"devPwords\":{\"D0"
                + sn.substring(2) + "\":{\"userId\":\"\",\"safeLevel\":\"0\",\"mainPwords\":[],\"tempPwords\":[\"246810\"],"
                + "\"time\":\"2024-01-01 10:00:00\"}}}}}");
        waitForScreen(SmartCreateMasterResultActivity.class);
        click("next_tv");
        waitForScreen(SmartPwdManagerActivity.class);
        waitForText("Courier");
    }

    /**
     * A parcel box code deleted while the phone has lost its network: when the box reports the code
     * gone, the app says the network failed, and the delete's one-minute time-out reports nothing more.
     */
    @Test
    public void parcelBoxCodeDeleteOffline() {
        String sn = openParcelBox();
        SmartArkSettingActivity settings = waitForScreen(SmartArkSettingActivity.class);
        send("105007", "deviceId", settings.deviceBean.getDeviceId(), "codeLevel", "Temp", "ssdCode", "246810", "codeName", "Courier");
        String codes = "{\"stationSN\":\"" + sn + "\",\"devPwords\":{\"D0" + sn.substring(2)
                + "\":{\"userId\":\"\",\"safeLevel\":\"0\",\"mainPwords\":[],\"tempPwords\":[%s],\"time\":\"2024-01-01 10:00:00\"}}}";
        keep(sn, "pwordup", String.format(codes, "\"246810\""));
        click("device_psd_manager_rl");
        waitForScreen(SmartPwdManagerActivity.class);
        waitForText("Courier");
        clickText("Courier");
        waitForScreen(com.evvera.iot.module.setting.device.content.SmartPwdDetailActivity.class);
        click("rlDeletePwd");
        click("dialog_right_tv");
        waitFor("the delete request", () -> shadow(sn, "pworddown") != null);
        shadowOf(screen().getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        report(sn, "pwordup", String.format(codes, ""));
        String offline = screen().getString(com.xsense.security.R.string.hint_network_error);
        waitFor("the network failure", () -> offline.equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(1));
        idle();
        assertEquals(offline, ShadowToast.getTextOfLatestToast());
    }

    /**
     * An SC07-WX combo alarm's smoke alarm push, turned on in its notification settings, stays on;
     * its history opens on the day-by-day list.
     */
    @Test
    public void sc07Settings() {
        newUser();
        station("SC07-WX");
        pushKept("SC07-WX hub", "notification_tv", WifiSC07DeviceSettingNotificationActivity.class, "wr_alarm_rl", "wr_alarm_switch");
        clickIn("SC07-WX hub", "item_device_contain_rl");
        waitForScreen(WifiSC07DeviceSettingActivity.class);
        click("device_co_history");
        waitForScreen(WifiSC07HistoryActivity.class);
        waitFor("the day list from today", () -> shown("day_title_tv") && text("day_title_tv").equals("Today"));
    }

    /**
     * An SBS10 that reports new firmware ready (its ota_update shadow) is offered the update on
     * Home; accepting disarms the house first (appmode shadow) and follows the station's progress
     * report to the success note.
     */
    @Test
    public void stationFirmwareUpdate() {
        newUser();
        String sn = station("SBS10");
        online(sn);
        report(sn, "ota_update", "{\"stationSN\":\"" + sn + "\",\"otaConfig\":{\"swVersion\":\"v1.6.0\"},"
                + "\"otaStatus\":\"IN_PROGRESS self_test ready\"}");
        refresh();
        waitFor("the update offer", () -> shown("switch_disarm_tv"));
        assertEquals("(v1.6.0)", text("ota_version_tv"));
        // the progress bar's two-minute animation runs with the clock, not ahead of it
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        click("switch_disarm_tv");
        waitFor("disarmed first", () -> shadow(sn, "appmode") != null
                && "Disarmed".equals(shadow(sn, "appmode").getAsJsonObject("desired").get("mode").getAsString()));
        report(sn, "safemode", "{\"stationSN\":\"" + sn + "\",\"modeModify\":{\"userId\":\""
                + shadow(sn, "appmode").getAsJsonObject("desired").get("userId").getAsString() + "\",\"mode\":\"Disarmed\",\"exitDelay\":\"0\"}}");
        publish(TopicBuilder.getOTAStationUpdateTopic(sn), "{\"state\":{\"reported\":{\"stationSN\":\"" + sn
                + "\",\"otaConfig\":{\"swVersion\":\"v1.6.0\"},\"otaStatus\":\"SUCCEEDED\"}}}");
        waitForText(screen().getString(com.xsense.security.R.string.tip_update_success));
    }

    /**
     * A light put into a new group from its settings (group → custom → name): the cloud keeps
     * the group, the station reports the light in it, and Home shows the group's tile, whose settings
     * open on it; the tile's switch, turned while the phone has lost its network, says so and stops turning.
     */
    @Test
    public void lightGroup() {
        newUser();
        String sn = station("SBS50", "SSL51", "Porch light");
        report("SBS50" + sn, "2nd_mainpage", "{\"stationSN\":\"" + sn + "\",\"devs\":{\"D0" + sn.substring(2)
                + "\":{\"type\":\"SSL51\",\"online\":\"1\",\"status\":{}}}}");
        online("SBS50" + sn);
        refresh();
        clickIn("Porch light", "item_device_contain_rl");
        waitForScreen(SBS50LightSettingActivity.class);
        click("group_rl");
        waitForScreen(SBS50LightSelectGroupActivity.class);
        click("custom_tv");
        waitForScreen(SBS50LightGroupNameActivity.class);
        type("enter_name_et", "Garden");
        click("next_tv");
        waitForScreen(SBS50LightSelectGroupActivity.class);
        SBS50LightSelectGroupActivity select = (SBS50LightSelectGroupActivity) screen();
        click("next_tv");
        waitFor("the group kept", () -> CloudStandIn.held("group", "groupName", "Garden", "requestId") != null);
        waitFor("the app's request id", () -> ((app.light.LightGroupBindPresenterImpl) select.presenter).bindingGroup != null
                && ((app.light.LightGroupBindPresenterImpl) select.presenter).bindingGroup.getRequestId() != null);
        com.evvera.iot.bean.result.HouseBean house = app.alarm3.AccountDataStore.getInstance().getCurrentHouse();
        publish(TopicBuilder.getEventLightGroupTopic(house.getHouseId()), "{\"eventData\":{\"requestId\":\""
                + CloudStandIn.held("group", "groupName", "Garden", "requestId") + "\",\"groupId\":\""
                + CloudStandIn.held("group", "groupName", "Garden", "groupId") + "\",\"groupName\":\"Garden\",\"stationId\":\""
                + CloudStandIn.held("group", "groupName", "Garden", "stationId") + "\",\"deviceIds\":[\""
                + app.alarm3.AccountDataStore.getInstance().getStationList().get(0).getDevices().get(0).getDeviceId() + "\"]}}");
        waitForScreen(SBS50LightSettingActivity.class);
        waitForText("Garden");
        back();
        waitForScreen(MainActivity.class);
        refresh();
        clickIn("Garden", "item_device_contain_rl");
        waitForScreen(SBS50LightGroupSettingActivity.class);
        waitForText("Garden");
        back();
        waitForScreen(MainActivity.class);
        shadowOf(screen().getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        clickIn("Garden", "light_status_tv");
        String offline = screen().getString(com.xsense.security.R.string.hint_network_error);
        waitFor("the network failure", () -> offline.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue("the group's switch still turning", ((MainActivity) screen()).alarmDedupTracker.loadingDevices.isEmpty());
    }

    /**
     * A schedule made from a light's settings (name, start and end hour on the wheels, week days)
     * is kept by the cloud; once the station confirms it, the light's schedule list shows it.
     */
    @Test
    public void lightSchedule() {
        newUser();
        String sn = station("SBS50", "SSL51", "Porch light");
        report("SBS50" + sn, "2nd_mainpage", "{\"stationSN\":\"" + sn + "\",\"devs\":{\"D0" + sn.substring(2)
                + "\":{\"type\":\"SSL51\",\"online\":\"1\",\"status\":{}}}}");
        online("SBS50" + sn);
        refresh();
        clickIn("Porch light", "item_device_contain_rl");
        waitForScreen(SBS50LightSettingActivity.class);
        click("schedule_rl");
        waitForScreen(SBS50LightScheduleActivity.class);
        click("next_tv");
        waitForScreen(SBS50LightScheduleSelectNameActivity.class);
        click("next_tv");
        waitForScreen(SBS50LightScheduleNameActivity.class);
        type("enter_name_et", "Porch evening");
        click("next_tv");
        waitForScreen(SBS50LightScheduleSetTimeActivity.class);
        click("start_time_rl");
        turn("wheelView_hour", 18);
        click("confirm_tv");
        click("end_time_rl");
        turn("wheelView_hour", 22);
        turn("wheelView_min", 30);
        click("confirm_tv");
        click("days_week_rl");
        waitForScreen(SBS50LightDaysWeekActivity.class);
        clickText("Mon");
        clickText("Fri");
        click("top_right_tv1");
        waitForScreen(SBS50LightScheduleSetTimeActivity.class);
        assertEquals("18:00", text("start_time_tv"));
        assertEquals("22:30", text("end_time_tv"));
        click("next_tv");
        waitForScreen(SBS50LightScheduleCreateActivity.class);
        click("next_tv");
        SBS50LightScheduleCreateActivity create = (SBS50LightScheduleCreateActivity) screen();
        waitFor("the schedule sent", () -> ((app.light.CreateSchedulePresenterImpl) create.presenter).requestId != null);
        com.evvera.iot.bean.result.HouseBean house = app.alarm3.AccountDataStore.getInstance().getCurrentHouse();
        publish(TopicBuilder.getEventLightScheduleTopic(house.getHouseId()), "{\"eventData\":{\"requestId\":\""
                + CloudStandIn.held("sched", "schedName", "Porch evening", "requestId") + "\",\"reCode\":\"0\"}}");
        // the list comes back and reloads from the cloud (its rows are read from its adapter: the
        // list's later layout passes do not run under Robolectric here)
        SBS50LightScheduleActivity list = waitForScreen(SBS50LightScheduleActivity.class);
        waitFor("the schedule listed", () -> list.scheduleAdapter.getData().stream().anyMatch(item -> "Porch evening".equals(item.getSchedName())
                && "1800".equals(item.getStartTime()) && "2230".equals(item.getEndTime()) && item.getWeekDays().equals(java.util.List.of("2", "6"))));
    }

    /**
     * A schedule made from a light group's settings (name, the group's light, time,
     * week days) is kept by the cloud; the station's schedule result marks the light done in the add results.
     */
    @Test
    public void lightGroupSchedule() {
        newUser();
        String sn = station("SBS50", "SSL51", "Porch light");
        // a second light, which the cloud keeps in the group "Garden"
        com.evvera.iot.bean.result.BaseStationBean hub = app.alarm3.AccountDataStore.getInstance().getStationList().get(0);
        send("405003", "stationId", hub.getStationId(), "groupName", "Garden");
        send("103004", "houseId", hub.getHouseId(), "roomName", "Living Room", "stationId", hub.getStationId(), "deviceSn", "D2" + sn.substring(2),
                "deviceType", "SSL51", "deviceName", "Garden light", "groupId", CloudStandIn.held("group", "groupName", "Garden", "groupId"));
        report("SBS50" + sn, "2nd_mainpage", "{\"stationSN\":\"" + sn + "\",\"devs\":{\"D2" + sn.substring(2)
                + "\":{\"type\":\"SSL51\",\"online\":\"1\",\"status\":{}}}}");
        online("SBS50" + sn);
        refresh();
        clickIn("Garden", "item_device_contain_rl");
        waitForScreen(SBS50LightGroupSettingActivity.class);
        click("schedule_rl");
        waitForScreen(SBS50LightGroupScheduleActivity.class);
        click("next_tv");
        waitForScreen(SBS50LightScheduleSelectNameActivity.class);
        click("next_tv");
        waitForScreen(SBS50LightScheduleNameActivity.class);
        type("enter_name_et", "Garden night");
        click("next_tv");
        waitForScreen(SBS50GroupScheduleDeviceActivity.class);
        clickIn("Garden light", "item_device_contain_rl");
        click("next_tv");
        SBS50LightGroupScheduleSetTimeActivity time = waitForScreen(SBS50LightGroupScheduleSetTimeActivity.class);
        click("start_time_rl");
        turn("wheelView_hour", 20);
        click("confirm_tv");
        click("end_time_rl");
        turn("wheelView_hour", 23);
        click("confirm_tv");
        click("days_week_rl");
        waitForScreen(SBS50LightDaysWeekActivity.class);
        clickText("Sat");
        click("top_right_tv1");
        waitForScreen(SBS50LightGroupScheduleSetTimeActivity.class);
        click("next_tv");
        waitFor("the schedule sent", () -> ((app.light.GroupScheduleCreatePresenter) time.presenter).requestId != null);
        report("SBS50" + sn, "2nd_scheduleres", "{\"stationSN\":\"" + sn + "\",\"requestId\":\""
                + CloudStandIn.held("sched", "schedName", "Garden night", "requestId") + "\",\"schedule\":[{\"D2" + sn.substring(2) + "\":\"1\"}]}");
        waitForScreen(SBS50GroupScheduleResultActivity.class);
        waitForText("Garden light");
        androidx.recyclerview.widget.RecyclerView list = screen().findViewById(com.xsense.security.R.id.recyclerView);
        android.view.View row = list.getChildAt(1); // the header, then the light
        assertEquals("Garden light", ((android.widget.TextView) row.findViewById(com.xsense.security.R.id.title_tv)).getText().toString());
        assertEquals(com.xsense.security.R.drawable.icon_yes_green, org.robolectric.Shadows.shadowOf(
                row.findViewById(com.xsense.security.R.id.select_status_iv).getBackground()).getCreatedFromResId());
    }

    // ------------------------------------------------------------------ helpers

    /** Turns the picker's wheel down by the rows with a slow drag, as a user does, and lets it settle. */
    private void turn(String wheelId, int rows) {
        com.evvera.iot.view.wheelview.view.WheelView wheel = (com.evvera.iot.view.wheelview.view.WheelView) view(wheelId);
        long t = android.os.SystemClock.uptimeMillis();
        float y = wheel.getHeight() / 2f + rows * wheel.itemHeight;
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 2000, android.view.MotionEvent.ACTION_MOVE, 10, y - rows * wheel.itemHeight, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 4000, android.view.MotionEvent.ACTION_UP, 10, y - rows * wheel.itemHeight, 0));
        idle();
    }

    /** Opens the settings of a parcel box under an online station on a new user's Home; returns the station's serial. */
    private String openParcelBox() {
        newUser();
        String sn = station("SBS10", "SSD01", "Parcel box");
        online(sn);
        refresh();
        waitForText("Online");
        clickIn("Parcel box", "item_device_contain_rl");
        waitForScreen(SmartArkSettingActivity.class);
        return sn;
    }

    /** A new user's driveway alarm on an SBS50 station, shown on Home as its station reports it activated. */
    private void activatedDriveway() {
        newUser();
        String sn = station("SBS50", "SDA51", "Driveway");
        report("SBS50" + sn, "2nd_mainpage", "{\"stationSN\":\"" + sn + "\",\"devs\":{\"D0" + sn.substring(2)
                + "\":{\"type\":\"SDA51\",\"online\":\"1\",\"status\":{\"activate\":\"2\"}}}}");
        refresh();
    }

    /**
     * Makes a house with its rooms, a station of the type and the devices under it (type, name, ...),
     * as the app's add-device path leaves them in the cloud (the station and devices answer no one
     * here), then refreshes Home until it shows them. Returns the station's serial; the n-th device's
     * serial is "D" n followed by the station serial's last 8 characters.
     */
    private String station(String stationType, String... devices) {
        CreateStationResult.ReDataBean house = send("102001", "houseName", "Home", "houseRegion", "US",
                "mqttRegion", "us-east-1", "houseRooms", java.util.List.of("Living Room", "Kitchen"), "loraBand", "915");
        String sn = Long.toHexString(System.nanoTime()).toUpperCase();
        CreateStationResult.ReDataBean station = send(stationType.equals("SBS50") ? "401001"
                        : DeviceTypes.isSmokeWiFi(stationType) || DeviceTypes.isSBS50SmokeWiFi(stationType) ? "103020" : "103001",
                "houseId", house.getHouseId(), "roomName", "Living Room", "stationSn", sn.substring(sn.length() - 10),
                "stationName", stationType + " hub", "category", stationType);
        boolean lifeSafety = DeviceTypes.isBelongSafePlayDevice(stationType) && devices.length == 0;
        for (int i = 0; i < devices.length; i += 2) {
            send("103004", "houseId", house.getHouseId(), "roomName", "Living Room", "stationId", station.getStationId(),
                    "deviceSn", "D" + i + sn.substring(sn.length() - 8), "deviceType", devices[i], "deviceName", devices[i + 1]);
            lifeSafety |= DeviceTypes.isBelongSafePlayDevice(devices[i]);
        }
        refresh();
        String shown = devices.length > 0 ? devices[1] : stationType + " hub";
        if (lifeSafety) {
            // with a life-safety alarm in a US house and no monitoring plan, Home offers the plan once a
            // day (the day it last did is kept by the app, also across the tests of this class)
            String today = DateUtils2.getCurrentDate();
            waitFor("the plan's offer", () -> shown("tip_delete_iv") || devices.length == 0 && texts().contains(shown)
                    || today.equals(PreferenceStore.getInstance().getString("security_trial_time")));
            if (shown("tip_delete_iv")) {
                click("tip_delete_iv");
            }
        }
        waitForText(shown);
        return sn.substring(sn.length() - 10);
    }

    /**
     * From Home (device null: from the screen on top), opens the device's settings and its push settings
     * by the row (none: they are on the settings screen), turns the switch of the
     * push row over, and checks that it stays so when the push settings open again; back on Home.
     */
    private void pushKept(String device, String entryRow, Class<? extends android.app.Activity> push, String row, String switchId) {
        if (device != null) {
            clickIn(device, "item_device_contain_rl");
        }
        if (entryRow != null) {
            click(entryRow);
        }
        waitForScreen(push);
        // the switches answer once the settings have loaded
        waitFor("the settings loaded", () -> !(screen() instanceof com.evvera.iot.base.BaseActivity)
                || ((com.evvera.iot.base.BaseActivity<?>) screen()).loadingDialog == null
                || !((com.evvera.iot.base.BaseActivity<?>) screen()).loadingDialog.isShowing());
        boolean before = checked(switchId);
        click(row);
        // a tap before the settings have come does nothing (some screens show no loading): the user taps again
        long[] again = {System.currentTimeMillis() + 3000};
        waitFor(switchId + " turned", () -> {
            if (checked(switchId) != before) {
                return true;
            }
            if (System.currentTimeMillis() > again[0]) {
                click(row);
                again[0] = System.currentTimeMillis() + 3000;
            }
            return false;
        });
        back();
        if (entryRow != null) {
            click(entryRow);
        } else {
            waitForScreen(MainActivity.class);
            clickIn(device, "item_device_contain_rl");
        }
        waitForScreen(push);
        waitFor(switchId + " kept", () -> checked(switchId) != before);
        back();
        if (device != null) {
            if (entryRow != null) {
                back();
            }
            waitForScreen(MainActivity.class);
        }
    }

    private boolean checked(String idName) {
        android.view.View v = view(idName);
        return v instanceof com.evvera.iot.view.SwitchButton ? ((com.evvera.iot.view.SwitchButton) v).isChecked()
                : ((android.widget.Checkable) v).isChecked();
    }

    private static android.webkit.WebView findWebView(android.view.View v) {
        if (v instanceof android.webkit.WebView) {
            return (android.webkit.WebView) v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.webkit.WebView found = findWebView(((android.view.ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Reports the station connected, as the cloud's presence event does when the station comes online. */
    private void online(String clientId) {
        publish("$aws/events/presence/connected/" + clientId, "{\"clientId\":\"" + clientId + "\",\"onLine\":1,\"timestamp\":"
                + System.currentTimeMillis() + "}");
    }

    /** Whether the list row (a RecyclerView item) showing the text shows the view with this id name. */
    private boolean rowShows(android.view.View v, String text, String idName) {
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().equals(text)) {
            while (v.getParent() instanceof android.view.View && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                v = (android.view.View) v.getParent();
            }
            android.view.View found = v.findViewById(v.getResources().getIdentifier(idName, "id", v.getContext().getPackageName()));
            return found != null && found.isShown();
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            if (rowShows(((android.view.ViewGroup) v).getChildAt(i), text, idName)) {
                return true;
            }
        }
        return false;
    }

    /** Refreshes Home from the cloud, as the app does after a device is added or removed. */
    private void refresh() {
        EventBus.getDefault().post(new RefreshHouseEvent());
        idle();
    }
}
