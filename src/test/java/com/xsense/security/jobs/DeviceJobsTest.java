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
import app.util.PreferenceStore;
import com.evvera.iot.bean.event.RefreshHouseEvent;
import com.evvera.iot.bean.result.CreateStationResult;
import com.evvera.iot.module.light.content.SBS50LightPushActivity;
import com.evvera.iot.module.main.content.MainActivity;
import com.evvera.iot.module.setting.device.content.DeviceSettingActivity;
import com.evvera.iot.module.setting.device.content.CoNotificationSettingActivity;
import com.evvera.iot.module.setting.device.content.SmokeRFSettingActivity;
import com.evvera.iot.module.setting.device.content.SmokeSettingActivity;
import com.evvera.iot.module.setting.device.content.StationSettingActivity;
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

/**
 * Area D of the jobs: device control and settings, by family. The devices are made as the app's
 * add-device path leaves them in the cloud (house, station, sub-devices); the Home screen then shows
 * them after its refresh, and each job starts from the device's tile.
 */
@org.robolectric.annotation.Config(qualifiers = "w400dp-h12000dp")
public class DeviceJobsTest extends AppJobs {

    /**
     * D01, D02, D16: rename an entry sensor and move it to another room from its settings (Home shows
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
        // D16: the LED, chirp and sensitivity are set on the sensor through its station, which is offline
        click("led_light_rl");
        assertEquals("Settings offline: Back door", ShadowToast.getTextOfLatestToast());
        // the room picker reads the rooms that Home's refresh keeps on the phone
        waitFor("Home's refresh", () -> !MainActivity.isLoadingInfo);
        click("room_name_rl");
        clickText("Kitchen");
        waitFor("the new room", () -> text("room_name_tv").equals("Kitchen"));
        back();
        refresh();
        waitForText("Back door");
        assertTrue(texts().contains("Kitchen"));

        clickIn("Back door", "item_device_contain_rl");
        waitForScreen(DeviceSettingActivity.class);
        click("remove_device_tv");
        click("dialog_right_tv");
        waitForScreen(MainActivity.class);
        refresh();
        waitFor("the device gone", () -> texts().contains("SBS10 hub") && !texts().contains("Back door"));
    }

    /** D05: rename the SBS10 base station from its settings, then remove it; Home follows both. */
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

    /** D06: rename the SBS50 base station from its settings; Home shows the new name after a refresh. */
    @Test
    public void sbs50StationSettings() {
        newUser();
        station("SBS50");
        renameStation("SBS50 hub", SBS50StationSettingActivity.class, "Garage hub");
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

    /** D11: an RF smoke alarm's alarm notification, turned on in its settings, is still on when they open again. */
    @Test
    public void rfSmokeNotifications() {
        newUser();
        station("SBS10", "XS03-iWX", "Hall smoke");
        pushKept("Hall smoke", null, SmokeRFSettingActivity.class, "smoke_alarm_rl", "smoke_alarm_switch");
    }

    /**
     * D21, D34: a water sensor's low-battery push, turned on in its notification settings, is still on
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
     * D12, D14, D22, D23, D29, D32, D33: on the SBS50's smoke (XS01-M), CO (XC01-M), heat (XH02-M) and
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

    /** D03: the light tile's switch on Home asks the SBS50 to turn the light on, in the station's lamp-power shadow. */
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

    /** D10: a Wi-Fi smoke alarm's alarm notification, turned on in its settings, is still on when they open again. */
    @Test
    public void wifiSmokeNotifications() {
        newUser();
        station("XS03-WX");
        pushKept("XS03-WX hub", null, SmokeSettingActivity.class, "smoke_alarm_rl", "smoke_alarm_switch");
    }

    /** D13: a Wi-Fi CO alarm's alarm notification, turned on in its notification settings, is still on when they open again. */
    @Test
    public void wifiCoNotifications() {
        newUser();
        station("XC04-WX");
        pushKept("XC04-WX hub", "notifaction_rl", CoNotificationSettingActivity.class, "smoke_alarm_rl", "smoke_alarm_switch");
    }

    // ------------------------------------------------------------------ helpers

    /**
     * Makes a house with its rooms, a station of the type and the devices under it (type, name, ...),
     * as the app's add-device path leaves them in the cloud (the station and devices answer no one
     * here), then refreshes Home until it shows them. Returns the station's serial; the n-th device's
     * serial is "D" n followed by the station serial's last 8 characters.
     */
    private String station(String stationType, String... devices) {
        CreateStationResult.ReDataBean house = create("102001", "houseName", "Home", "houseRegion", "US",
                "mqttRegion", "us-east-1", "houseRooms", java.util.List.of("Living Room", "Kitchen"), "loraBand", "915");
        String sn = Long.toHexString(System.nanoTime()).toUpperCase();
        CreateStationResult.ReDataBean station = create(stationType.equals("SBS50") ? "401001"
                        : DeviceTypes.isSmokeWiFi(stationType) || DeviceTypes.isSBS50SmokeWiFi(stationType) ? "103020" : "103001",
                "houseId", house.getHouseId(), "roomName", "Living Room", "stationSn", sn.substring(sn.length() - 10),
                "stationName", stationType + " hub", "category", stationType);
        boolean lifeSafety = DeviceTypes.isBelongSafePlayDevice(stationType) && devices.length == 0;
        for (int i = 0; i < devices.length; i += 2) {
            create("103004", "houseId", house.getHouseId(), "roomName", "Living Room", "stationId", station.getStationId(),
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

    /** Sends one operation as the app signs and sends it, with the signed-in user's token; returns its data. */
    private static CreateStationResult.ReDataBean create(String bizCode, Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        String json = new Gson().toJson(RequestSigner.handleRequestHeader(map, bizCode));
        CreateStationResult result = RetrofitManager.getRetrofit().create(StationApi.class)
                .createStation(AccountManager.getInstance().getToken(), RequestBody.create(CloudApi.jsonMediaType, json))
                .blockingFirst();
        assertEquals(bizCode + " " + result.getReMsg(), "200", result.getReCode());
        return result.getReData();
    }

    /**
     * From Home, opens the device's settings and its push settings by the row (none: they are on the
     * settings screen), turns the switch of the
     * push row over, and checks that it stays so when the push settings open again; back on Home.
     */
    private void pushKept(String device, String entryRow, Class<? extends android.app.Activity> push, String row, String switchId) {
        clickIn(device, "item_device_contain_rl");
        if (entryRow != null) {
            click(entryRow);
        }
        waitForScreen(push);
        boolean before = checked(switchId);
        click(row);
        waitFor(switchId + " turned", () -> checked(switchId) != before);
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
        if (entryRow != null) {
            back();
        }
        waitForScreen(MainActivity.class);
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

    /** Refreshes Home from the cloud, as the app does after a device is added or removed. */
    private void refresh() {
        EventBus.getDefault().post(new RefreshHouseEvent());
        idle();
    }
}
