package com.xsense.security.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evvera.iot.module.main.content.MainHouseFragment;
import com.evvera.iot.module.setting.house.content.HouseCreateActivity;
import com.evvera.iot.module.setting.house.content.HouseManageActivity;
import com.evvera.iot.module.setting.house.content.HouseSettingsActivity;
import com.evvera.iot.module.setting.room.content.RoomCheckActivity;
import com.evvera.iot.module.setting.room.content.RoomManagementActivity;
import com.evvera.iot.module.setting.user.content.UserEditActivity;
import com.evvera.iot.module.setting.user.content.UserInviteActivity;
import com.evvera.iot.module.setting.user.content.UserManageActivity;
import org.junit.Test;

/** Area B of the jobs: houses, rooms and members. */
@org.robolectric.annotation.Config(qualifiers = "w400dp-h6000dp")
public class HouseJobsTest extends AppJobs {

    /**
     * Create a house from Manage houses (it is listed there), rename it, and
     * add and rename a room in its settings.
     */
    @Test
    public void createRenameHouseAndManageRooms() {
        newUser();
        clickText("My account");
        click("house_manage_contain_rl");
        waitForScreen(HouseManageActivity.class);
        createHouse("Lake house", "Def garage");
        waitForText("Lake house");

        clickText("Lake house");
        waitForScreen(HouseSettingsActivity.class);
        waitFor("the rooms counted", () -> text("house_rooms_tv").contains("1"));
        click("house_name_rl");
        type("content_et", "Lake lodge");
        click("dialog_right_tv");
        waitFor("the new name", () -> text("house_name_tv").equals("Lake lodge"));

        click("house_rooms_rl");
        waitForScreen(RoomManagementActivity.class);
        waitForText("Def garage");
        click("add_room_tv");
        waitForScreen(RoomCheckActivity.class);
        clickText("Def entryway");
        click("save_tv");
        waitForScreen(RoomManagementActivity.class);
        waitForText("Def entryway");
        clickText("Def garage");
        type("content_et", "Car port");
        click("dialog_right_tv");
        waitForText("Car port");
        click("close_view");
        waitForScreen(HouseSettingsActivity.class);
        click("close_view");
        waitForScreen(HouseManageActivity.class);
        waitForText("Lake lodge");
    }

    /**
     * With two houses, Home shows the current house and its rooms; picking the other
     * house in the title's list switches to it; a house deleted in its settings leaves the list.
     */
    @Test
    public void switchAndDeleteHouse() {
        twoHouses();
        // a station in the first house, as the add-device path leaves it in the cloud
        send("103001", "houseId", houseId("Lake house"), "roomName", "Def garage", "stationSn", "SN" + System.nanoTime() % 100000000,
                "stationName", "Garage hub", "category", "SBS10");
        back();
        waitForScreen(com.evvera.iot.module.main.content.MainActivity.class);
        clickText("Home");
        waitFor("the new house on Home", () -> homeTitle().equals("City flat"));
        waitFor("the empty page", () -> shown("add_device_rl") && !texts().contains("Garage hub"));
        click("house_select_rl");
        clickText("Lake house");
        waitFor("the other house on Home", () -> homeTitle().equals("Lake house"));
        waitForText("Garage hub");
        click("tab_rooms_tv");
        waitForText("Def garage");

        clickText("My account");
        click("house_manage_contain_rl");
        waitForScreen(HouseManageActivity.class);
        clickText("City flat");
        waitForScreen(HouseSettingsActivity.class);
        click("delete_house_tv");
        click("dialog_right_tv");
        waitForScreen(HouseManageActivity.class);
        waitFor("the house gone", () -> texts().contains("Lake house") && !texts().contains("City flat"));
    }

    /**
     * The SOS report of an SBS10 station in a house that is not the current one opens the SOS pop-up.
     * The station's house is shown once, so the app keeps the station; after signing in again, only the
     * subscriptions for the houses that are not current listen for it.
     */
    @Test
    public void sosFromStationInOtherHouse() {
        String email = twoHouses();
        String sn = "SN" + System.nanoTime() % 100000000;
        send("103001", "houseId", houseId("Lake house"), "roomName", "Def garage", "stationSn", sn,
                "stationName", "Garage hub", "category", "SBS10");
        back();
        waitForScreen(com.evvera.iot.module.main.content.MainActivity.class);
        clickText("Home");
        click("house_select_rl");
        clickText("Lake house");
        waitForText("Garage hub");
        publish("$aws/events/presence/connected/" + sn, "{\"clientId\":\"" + sn + "\",\"onLine\":1,\"timestamp\":"
                + System.currentTimeMillis() + "}");
        click("house_select_rl");
        clickText("City flat");
        waitFor("the current house on Home", () -> homeTitle().equals("City flat"));
        clickText("My account");
        click("account_settings_rl");
        waitForScreen(com.evvera.iot.module.setting.user.content.AccountSettingsActivity.class);
        click("log_out_tv");
        signIn(email, PASSWORD);
        waitFor("the current house on Home", () -> homeTitle().equals("City flat"));
        publish("@evvera/events/sospush/" + sn, "{\"state\":{\"reported\":{\"stationSn\":\"" + sn
                + "\",\"sosStatus\":\"1\",\"time\":\"2024-01-01 10:01:00\"}}}");
        waitForScreen(com.evvera.iot.module.main.content.SosAlarmActivity.class);
    }

    /**
     * The owner invites a user to a house with its station, and edits the
     * user's auto-share; the invited user, signing in, accepts the invitation, finds the house among
     * the houses shared with them, and leaves the shared station; the owner then removes the user.
     */
    @Test
    public void shareHouseWithMember() {
        launch();
        String guest = signUp();
        String owner = signUp();
        signIn(owner, PASSWORD);
        clickText("My account");
        click("house_manage_contain_rl");
        waitForScreen(HouseManageActivity.class);
        createHouse("Shared house", "Def garage");
        send("103001", "houseId", houseId("Shared house"), "roomName", "Def garage", "stationSn", "SN" + System.nanoTime() % 100000000,
                "stationName", "Garage hub", "category", "SBS10");
        openHouseUsers("Shared house");
        waitForText(owner);
        click("invite_user_tv");
        waitForScreen(UserInviteActivity.class);
        type("email_et", guest);
        type("nickname_et", "Guest");
        clickText("Garage hub");
        waitFor("invite enabled", () -> view("invite_tv").isEnabled());
        click("invite_tv");
        waitFor("the invitation sent", () -> shown("tip_confirm_tv"));
        click("tip_confirm_tv");
        waitForScreen(UserManageActivity.class);
        clickText("Guest");
        waitForScreen(UserEditActivity.class);
        boolean autoShare = ((android.widget.CheckBox) view("select_share")).isChecked();
        clickText("Share contain"); // the auto-share row (the station rows above hold views of the same id)
        click("top_right_tv1");
        waitFor("saved", () -> !view("top_right_tv1").isEnabled());
        openHouseUsers("Shared house");
        waitForText("Guest");
        clickText("Guest");
        waitForScreen(UserEditActivity.class);
        assertEquals("auto-share as the cloud keeps it", !autoShare, ((android.widget.CheckBox) view("select_share")).isChecked());

        logOut();
        signIn(guest, PASSWORD);
        waitFor("the invitation", () -> shown("accept_ll") && text("accept_tip_tv").contains("Shared house"));
        click("accept_ll");
        waitFor("the dialog closed", () -> !shown("accept_ll"));
        clickText("My account");
        click("house_manage_contain_rl");
        waitForScreen(HouseManageActivity.class);
        waitForText("Shared house");
        back();
        clickText("Home");
        waitFor("the shared house on Home", () -> homeTitle().equals("Shared house"));
        clickIn("Garage hub", "item_device_contain_rl");
        waitForScreen(com.evvera.iot.module.setting.device.content.StationSettingActivity.class);
        click("remove_device_tv");
        click("dialog_right_tv");
        waitForScreen(com.evvera.iot.module.main.content.MainActivity.class);
        pullToRefresh();
        waitFor("the station no longer shared", () -> !texts().contains("Garage hub"));

        logOut();
        signIn(owner, PASSWORD);
        openHouseUsers("Shared house");
        waitForText("Guest");
        clickText("Guest");
        waitForScreen(UserEditActivity.class);
        click("delete_tv");
        click("dialog_right_tv");
        waitForScreen(UserManageActivity.class);
        waitFor("the user removed", () -> texts().contains(owner) && !texts().contains("Guest"));
    }

    /**
     * When the owner revokes a share, the cloud's share-update event takes the house off the
     * invited user's Home.
     */
    @Test
    public void shareRevoked() {
        launch();
        String guest = signUp();
        String owner = signUp();
        signIn(owner, PASSWORD);
        String houseId = send("102001", "houseName", "Lent house", "houseRegion", "US", "mqttRegion", "us-east-1",
                "houseRooms", java.util.List.of("Hall"), "loraBand", "915").getHouseId();
        send("106001", "houseId", houseId, "userEmail", guest, "nickName", "Guest", "shareIds", java.util.List.of(),
                "kpdCode", "000000", "autoShare", "0");
        String ownerToken = app.account.AccountManager.getInstance().getToken();
        logOut();
        signIn(guest, PASSWORD);
        waitFor("the invitation", () -> shown("accept_ll"));
        click("accept_ll");
        waitFor("the dialog closed", () -> !shown("accept_ll"));
        clickText("Home");
        waitFor("the shared house on Home", () -> homeTitle().equals("Lent house"));

        sendAs(ownerToken, "106005", "houseId", houseId, "userEmail", guest);
        publish("@evvera/events/shareupt/" + houseId, "{\"eventType\":\"shareupt\",\"eventData\":{\"houseId\":\"" + houseId + "\"}}");
        waitFor("the house gone from Home", () -> !homeTitle().equals("Lent house"));
        click("house_select_rl");
        waitFor("the house gone from the list", () -> !texts().contains("Lent house"));
    }

    /** From Main: My account → Manage houses → the house → Users. */
    private void openHouseUsers(String house) {
        while (!(screen() instanceof com.evvera.iot.module.main.content.MainActivity)) {
            back();
        }
        clickText("My account");
        click("house_manage_contain_rl");
        waitForScreen(HouseManageActivity.class);
        clickText(house);
        waitForScreen(HouseSettingsActivity.class);
        waitFor("the users counted", () -> !text("house_users_tv").isEmpty());
        click("house_users_rl");
        waitForScreen(UserManageActivity.class);
    }

    /** From any screen above Main: back to Main, then My account → Account settings → Log out. */
    private void logOut() {
        while (!(screen() instanceof com.evvera.iot.module.main.content.MainActivity)) {
            back();
        }
        clickText("My account");
        click("account_settings_rl");
        click("log_out_tv");
        waitForScreen(com.evvera.iot.module.login.content.LoginActivity.class);
    }

    /**
     * A house holding a first-generation station (serial of 8 with batch 00 and a number below
     * 0x1280) sends Main to the remove-old-devices screen; confirming removes the house's devices.
     */
    @Test
    public void removeOldDevices() {
        newUser();
        String houseId = send("102001", "houseName", "Old home", "houseRegion", "US", "mqttRegion", "us-east-1",
                "houseRooms", java.util.List.of("Hall"), "loraBand", "915").getHouseId();
        send("103001", "houseId", houseId, "roomName", "Hall", "stationSn", "AB000100", "stationName", "Old hub", "category", "SBS10");
        pullToRefresh();
        waitForScreen(com.evvera.iot.module.main.content.DeleteAllDevicesActivity.class);
        click("tip_confirm_contain_ll");
        waitForScreen(com.evvera.iot.module.main.content.MainActivity.class);
        pullToRefresh();
        waitFor("the house emptied", () -> shown("add_device_rl") && !texts().contains("Old hub"));
    }

    /** From a device's settings, a new room is created in the room picker and the device moves into it. */
    @Test
    public void createRoomForDevice() {
        newUser();
        String houseId = send("102001", "houseName", "Home", "houseRegion", "US", "mqttRegion", "us-east-1",
                "houseRooms", java.util.List.of("Hall"), "loraBand", "915").getHouseId();
        String stationId = send("103001", "houseId", houseId, "roomName", "Hall", "stationSn", "SN" + System.nanoTime() % 100000000,
                "stationName", "Hall hub", "category", "SBS10").getStationId();
        send("103004", "houseId", houseId, "roomName", "Hall", "stationId", stationId, "deviceSn", "D" + System.nanoTime() % 100000000,
                "deviceType", "SES01", "deviceName", "Front door");
        pullToRefresh();
        clickIn("Front door", "item_device_contain_rl");
        waitForScreen(com.evvera.iot.module.setting.device.content.DeviceSettingActivity.class);
        waitFor("Home's refresh", () -> !com.evvera.iot.module.main.content.MainActivity.isLoadingInfo);
        click("room_name_rl");
        waitForScreen(com.evvera.iot.module.setting.room.content.RoomSelectActivity.class);
        click("create_room_tv");
        waitForScreen(com.evvera.iot.module.setting.room.content.RoomCreateNewActivity.class);
        type("enter_name_et", "Loft");
        click("create_room_tv");
        waitForScreen(com.evvera.iot.module.setting.device.content.DeviceSettingActivity.class);
        waitFor("the new room", () -> text("room_name_tv").equals("Loft"));
        back();
        pullToRefresh();
        waitForText("Loft");
    }

    /** The Home tab. */
    private MainHouseFragment home() {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) screen())
                .getSupportFragmentManager().getFragments()) {
            if (f instanceof MainHouseFragment) {
                return (MainHouseFragment) f;
            }
        }
        throw new AssertionError("no Home tab");
    }

    /** The house name in the title of the Home tab. */
    private String homeTitle() {
        return home().mHouseNameTv.getText().toString();
    }

    /**
     * Pulls the Home tab down, which reloads the house from the cloud, once Home's first load (begun at
     * sign-in) has ended: isLoadingInfo is set only after the house list comes back, so a pull during
     * that load could end with its older answer.
     */
    private void pullToRefresh() {
        waitFor("Home's last load", () -> home().allInfoQueried && !com.evvera.iot.module.main.content.MainActivity.isLoadingInfo);
        home().onRefresh();
        idle();
    }

    /** The id of the signed-in user's house with this name, as the app keeps it. */
    private static String houseId(String name) {
        for (com.evvera.iot.bean.result.HouseBean house : app.alarm3.AccountDataStore.getInstance().getHouseList()) {
            if (name.equals(house.getHouseName())) {
                return house.getHouseId();
            }
        }
        throw new AssertionError("no house " + name);
    }

    /** Sends one operation as the app of the user with this token (another phone) signs and sends it; returns its data. */
    private static com.evvera.iot.bean.result.CreateStationResult.ReDataBean sendAs(String token, String bizCode, Object... keyValues) {
        java.util.Map<String, Object> map = new java.util.LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        String json = new com.google.gson.Gson().toJson(app.alarm3.RequestSigner.handleRequestHeader(map, bizCode));
        com.evvera.iot.bean.result.CreateStationResult result;
        // past the app's interceptors, which put the signed-in user's token in its place
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(app.network2.RetrofitManager.getRetrofit().baseUrl().resolve("/app")).header("authorization", token)
                .post(okhttp3.RequestBody.create(app.net.CloudApi.jsonMediaType, json)).build()).execute()) {
            result = new com.google.gson.Gson().fromJson(response.body().string(), com.evvera.iot.bean.result.CreateStationResult.class);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        assertEquals(bizCode + " " + result.getReMsg(), "200", result.getReCode());
        return result.getReData();
    }

    /** Signs a new user up and in, then creates "Lake house" and "City flat" (the current one); returns the e-mail. */
    private String twoHouses() {
        String email = newUser().getIntent().getStringExtra("user_name");
        clickText("My account");
        click("house_manage_contain_rl");
        waitForScreen(HouseManageActivity.class);
        createHouse("Lake house", "Def garage");
        createHouse("City flat", "Def basement");
        waitForText("City flat");
        return email;
    }

    /** On Manage houses: create a house with this name and one default room. */
    private void createHouse(String name, String room) {
        click("create_house_tv");
        waitForScreen(HouseCreateActivity.class);
        type("enter_name_et", name);
        waitForText(room);
        houseRegion();
        clickText(room);
        click("create_house_tv");
        waitForScreen(HouseManageActivity.class);
    }
}
