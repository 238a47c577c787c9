package com.xsense.security.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import app.alarm3.AccountDataStore;
import app.country.CreateHousePresenter;
import app.country.CreateHouseView;
import app.ipc.IpcHelper;
import app.mvp.ResultCallback;
import com.evvera.iot.bean.event.RefreshHouseEvent;
import com.evvera.iot.bean.result.CreateHouseResult;
import com.evvera.iot.module.ipc.content.IpcDeviceMainActivity;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import standin.cloud.CloudStandIn;

/** Area E of the jobs: cameras and video. */
public class CameraJobsTest extends AppJobs {

    private static final String SN = "CAM0001";

    /**
     * A new user with a house that holds one camera, on the Home tab with the camera's tile: the house
     * is made by the create-house presenter, the camera (its stand-in) joins the account once it has
     * read the bind code, and the app registers it in the house as the bind flow's last step does; then
     * the Home tab refreshes as it does after a house change.
     */
    private String cameraOnHome() {
        launch();
        String email = signUp();
        signIn(email, PASSWORD);
        AtomicReference<String> house = new AtomicReference<>();
        CreateHouseView view = (CreateHouseView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{CreateHouseView.class}, (p, m, a) -> {
                    if (m.getName().equals("onCreateHouseSuccess")) {
                        house.set(((CreateHouseResult) a[0]).getReData().getHouseId());
                    }
                    return null;
                });
        new CreateHousePresenter(view).createHouse("Home A", "US", "us-east-1", "127.0.0.1", "915",
                List.of("Living Room"), "US");
        waitFor("the house", () -> house.get() != null);
        CloudStandIn.bindCamera(email, SN, "Porch", "SSC0A");
        AtomicReference<Object> registered = new AtomicReference<>();
        IpcHelper.createIpc(house.get(), SN, SN, "Porch", "Living Room", "SSC0A", new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                registered.set(result);
            }

            @Override
            public void onFailure(String message) {
                registered.set(message);
            }
        });
        waitFor("the camera registered", () -> registered.get() != null);
        // the Home tab refreshes (again, as a user pulls it, once the last load has ended, until the camera shows)
        waitFor("the camera list", () -> pull() && AccountDataStore.getInstance().getIpcList() != null
                && !AccountDataStore.getInstance().getIpcList().isEmpty());
        waitFor("the camera tile", () -> pull() && tile() != null);
        return email;
    }

    /** When the Home tab's next refresh may start (real time). */
    private long nextRefresh;

    /**
     * Pulls the Home tab again when its last load has ended and two seconds have passed (or ten, should a
     * load never end), as a user does; always true. The app's device refresh comes with it, as the app
     * posts it when its lists change: its reload of the stored devices starts the camera SDK once a
     * camera is among them (the add screen, which starts it before a camera is added, is not passed here).
     */
    private boolean pull() {
        boolean loading = com.evvera.iot.module.main.content.MainActivity.isLoadingInfo;
        long now = System.currentTimeMillis();
        if (now > nextRefresh + (loading ? 8000 : 0)) {
            EventBus.getDefault().post(new RefreshHouseEvent());
            app.rtc.signal.MessageUtils.postRefreshEvent(EventBus.getDefault());
            nextRefresh = now + 2000;
        }
        return true;
    }

    /** The shown camera tile of the Home tab (the rooms page holds another, hidden one). */
    private View tile() {
        return shownTile(screen().getWindow().getDecorView());
    }

    private static View shownTile(View v) {
        if (v.getId() == com.xsense.security.R.id.item_ipc_contain_rl && v.isShown() && v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shownTile(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the camera's live view from its Home tile. */
    private void openCamera() {
        waitFor("the camera tile", () -> tile() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertTrue(tile().performClick());
        waitForScreen(IpcDeviceMainActivity.class);
    }

    /**
     * In one user's path: the camera tile opens the live view with the camera's
     * name, and play connects (the picture would come from the camera, whose stand-in sends none); the
     * share button lists the owner and gives a share code with its expiry; the settings button opens
     * the camera's settings hub; its activity zones show the purchase prompt to an unpaid
     * account, and once the test makes the user paid, a zone drawn over the video is saved, renamed and
     * deleted (the list shows what the cloud holds); night vision switched on in the light settings
     * is on when they are opened again; the camera is renamed in its device info; the smart-service row leads to the plan offer, where nothing can be
     * bought (no plan is on sale to this account); removing the camera unbinds it from the account, and the app drops it from its camera list and its Home tile.
     */
    @Test
    public void cameraFromHome() {
        String email = cameraOnHome();
        openCamera();
        assertEquals("Porch", text("top_title_tv"));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click("start");
        waitFor("connecting", () -> shown("loading"));
        assertFalse(shown("start"));

        click("iv_share");
        waitForScreen(com.evvera.iot.module.ipc.content.IpcUserManageActivity.class);
        assertEquals(email, text("owner_email_tv"));
        click("invite_share_tv");
        waitForScreen(com.evvera.iot.module.ipc.content.IpcSettingShareActivity.class);
        waitFor("the share code", () -> !text("time_tv").isEmpty());
        back();
        back();
        waitForScreen(IpcDeviceMainActivity.class);

        click("iv_setting");
        waitForScreen(com.ai.addxsettings.ui.DeviceSettingActivity.class);
        assertTrue(texts().toString(), texts().contains("Porch"));
        click("device_activity_zone");
        waitForScreen(com.ai.addxsettings.ui.ZoneActivity.class);
        waitForText(screen().getString(com.xsense.security.R.string.zone_list_none));
        assertTrue(shown("go_buy_root"));
        back();
        waitForScreen(com.ai.addxsettings.ui.DeviceSettingActivity.class);
        app.prefs.AppPrefs.getInstance(screen()).setIsUserVip(true);
        click("device_activity_zone");
        waitForScreen(com.ai.addxsettings.ui.ZoneActivity.class);
        assertFalse(shown("go_buy_root"));
        com.ai.addxsettings.ui.ZoneActivity zones = (com.ai.addxsettings.ui.ZoneActivity) screen();
        com.ai.addxvideo.addxvideoplay.view.ZoneView.Zone zone = new com.ai.addxvideo.addxvideoplay.view.ZoneView.Zone();
        com.ai.addxvideo.addxvideoplay.view.ZoneView.ZonePoint[] points = new com.ai.addxvideo.addxvideoplay.view.ZoneView.ZonePoint[8];
        for (int i = 0; i < 8; i++) {
            points[i] = new com.ai.addxvideo.addxvideoplay.view.ZoneView.ZonePoint();
            points[i].set(i < 4 ? 0.1f * i : 0.1f * (8 - i), i < 4 ? 0.2f : 0.6f);
        }
        zone.setZonePoints(points);
        zone.setZoneId(-1000);
        zone.setZoneName("Driveway");
        zones.videoView.zoneOperaCallback.onAdd(zone);
        waitForText("Driveway");
        zone.setZoneId(zones.pendingItems.get(0).getId());
        zone.setZoneName("Gate");
        zones.videoView.zoneOperaCallback.onUpdate(zone);
        waitForText("Gate");
        zones.videoView.zoneOperaCallback.onDelete(zone);
        click("right");
        waitForText(screen().getString(com.xsense.security.R.string.zone_list_none));
        app.prefs.AppPrefs.getInstance(screen()).setIsUserVip(false);
        back();
        waitForScreen(com.ai.addxsettings.ui.DeviceSettingActivity.class);

        click("device_light_manager");
        waitForScreen(com.ai.addxsettings.ui.LightManageActivity.class);
        assertFalse(shown("rl_night_version_duration"));
        android.widget.CompoundButton night = view("switch_night_version").findViewById(com.xsense.security.R.id.switch_item);
        night.setPressed(true);
        night.performClick();
        assertTrue(night.isChecked());
        settingSaved();
        back();
        waitForScreen(com.ai.addxsettings.ui.DeviceSettingActivity.class);
        click("device_light_manager");
        waitForScreen(com.ai.addxsettings.ui.LightManageActivity.class);
        waitFor("night vision on, as the camera keeps it", () -> shown("rl_night_version_duration"));
        back();
        waitForScreen(com.ai.addxsettings.ui.DeviceSettingActivity.class);
        click("device_more_settings");
        waitForScreen(com.evvera.iot.module.ipc.content.IpcSettingSmartServiceActivity.class);
        click("btn_next");
        waitForScreen(com.evvera.iot.module.ipc.content.IpcSettingSmartServiceInfoActivity.class);
        click("btn_next");
        waitForScreen(com.evvera.iot.module.ipc.content.IpcSettingSmartServicePayActivity.class);
        assertEquals("", text("tv_money_1"));
        click("btn_next");
        assertTrue(screen() instanceof com.evvera.iot.module.ipc.content.IpcSettingSmartServicePayActivity);
        while (!(screen() instanceof com.ai.addxsettings.ui.DeviceSettingActivity)) {
            back();
        }

        click("device_info");
        waitForScreen(com.ai.addxsettings.ui.DeviceBaseInfoActivity.class);
        click("device_name");
        waitForScreen(com.ai.addxsettings.ui.RenameDeviceActivity.class);
        type("et_rename", "Front door");
        clickText(screen().getString(com.xsense.security.R.string.save));
        waitForScreen(com.ai.addxsettings.ui.DeviceBaseInfoActivity.class);
        waitForText("Front door");
        back();
        waitForScreen(com.ai.addxsettings.ui.DeviceSettingActivity.class);

        click("remove_device");
        click("right");
        waitForScreen(IpcDeviceMainActivity.class);
        click("close_view");
        waitForScreen(com.evvera.iot.module.main.content.MainActivity.class);
        waitFor("the camera gone from the account", () -> AccountDataStore.getInstance().getIpcList().isEmpty());
        waitFor("the camera's tile gone from Home", () -> tile() == null);
    }

    /**
     * The device check before a live view reads the camera's reply: a transport failure or a
     * refusal reaches the player as that code with no device state; a reply gives awake, online and
     * device status.
     */
    @Test
    public void liveViewDeviceCheck() {
        List<Object[]> got = new ArrayList<>();
        com.a4x.player.internal.DeviceInfoCallback check = new com.a4x.player.internal.DeviceInfoCallback(
                (result, info) -> got.add(new Object[]{result, info}));
        check.onResponse(-1, "timeout");
        check.onResponse(0, "{\"result\":-2001,\"msg\":\"no device\"}");
        check.onResponse(0, "{\"result\":0,\"data\":{\"awake\":0,\"online\":1,\"modelNo\":\"SSC0A\","
                + "\"firmwareId\":\"1.0.0\",\"deviceStatus\":3}}");
        assertEquals(-1, got.get(0)[0]);
        assertEquals(null, got.get(0)[1]);
        assertEquals(-2001, got.get(1)[0]);
        assertEquals(null, got.get(1)[1]);
        com.a4x.player.internal.RestApiClient.DeviceInfo2 info = (com.a4x.player.internal.RestApiClient.DeviceInfo2) got.get(2)[1];
        assertEquals(0, got.get(2)[0]);
        assertEquals(0, info.awake);
        assertEquals(1, info.online);
        assertEquals(3, info.deviceStatus);
    }

    /** Presses the switch of the settings row with this id name, as a finger on it would. */
    private void toggle(String row) {
        android.widget.CompoundButton button = view(row).findViewById(com.xsense.security.R.id.switch_item);
        button.setPressed(true);
        button.performClick();
        button.setPressed(false);
        idle();
    }

    /** Waits until the settings screen on top has word that the camera took the setting just made. */
    private void settingSaved() {
        androidx.lifecycle.LiveData<android.util.Pair<String, com.ai.addxbase.mvvm.RxViewModel.State>> saved =
                ((com.ai.addxsettings.ui.BaseDeviceConfigActivity) screen()).getDeviceConfigViewModel().getSetConfigLiveData();
        waitFor("the setting saved", () -> saved.getValue() != null
                && saved.getValue().second == com.ai.addxbase.mvvm.RxViewModel.State.SUCCESS);
    }

    /** Waits until the settings screen on top shows the settings the camera holds. */
    private void settingsLoaded() {
        androidx.lifecycle.LiveData<android.util.Pair<String, com.ai.addxbase.mvvm.RxViewModel.State>> loaded =
                ((com.ai.addxsettings.ui.BaseDeviceConfigActivity) screen()).getDeviceConfigViewModel().getFetchConfigLiveData();
        waitFor("the settings loaded", () -> loaded.getValue() != null
                && loaded.getValue().second == com.ai.addxbase.mvvm.RxViewModel.State.SUCCESS);
    }

    /** Goes back until the camera's settings hub is on top. */
    private void backToSettings() {
        while (!(screen() instanceof com.ai.addxsettings.ui.DeviceSettingActivity)) {
            back();
        }
    }

    /**
     * In the camera's settings hub, each as the hub or the screen
     * shows it once the camera has taken it: motion detection switched on shows its sensitivity on the
     * hub; the motion pushes switched off show "not open" on the push row; the siren
     * switched on and confirmed brings up its volume and stays on when the voice settings are opened
     * again; anti-flicker switched on under the advanced settings shows its rate; the
     * firmware check says the camera is up to date; a place made from the device info's
     * location list is listed and, once chosen, is the camera's place; the AI switches are offered only to a paid
     * user (made so by the test), whose person detection switched on is on when the screen is opened
     * again;
     * sleep mode switched on puts the camera to sleep, and the hub then offers only what a sleeping
     * camera can do.
     */
    @Test
    public void cameraSettings() {
        cameraOnHome();
        openCamera();
        click("iv_setting");
        waitForScreen(com.ai.addxsettings.ui.DeviceSettingActivity.class);
        String notOpen = screen().getString(com.xsense.security.R.string.not_open);
        waitFor("the motion row", () -> notOpen.equals(text("device_setting_motion_desc")));
        assertFalse(shown("device_ai_settings"));

        click("device_motion_detect");
        waitForScreen(com.ai.addxsettings.ui.MotionDetectionActivity.class);
        settingsLoaded();
        toggle("switch_motion_detection");
        settingSaved();
        back();
        waitForScreen(com.ai.addxsettings.ui.DeviceSettingActivity.class);
        waitForText(screen().getString(com.xsense.security.R.string.level_sensitivity,
                screen().getString(com.xsense.security.R.string.medium)));

        click("device_push_server");
        com.ai.addxsettings.ui.NotificationSettingActivity push = waitForScreen(com.ai.addxsettings.ui.NotificationSettingActivity.class);
        toggle("switch_local_push");
        waitFor("pushes set", () -> push.viewModel.pushSwitchData.getValue() == com.ai.addxbase.mvvm.RxViewModel.State.SUCCESS);
        backToSettings();
        // a load of the hub begun before the change may answer after it: pulled down again, the hub asks anew
        long[] pulled = {System.currentTimeMillis()};
        waitFor("pushes off", () -> {
            if (System.currentTimeMillis() - pulled[0] > 3000) {
                pulled[0] = System.currentTimeMillis();
                ((com.ai.addxsettings.ui.DeviceSettingActivity) screen()).refreshing();
            }
            return notOpen.equals(text("device_setting_push_desc"));
        });

        click("device_voice_setting");
        waitForScreen(com.ai.addxsettings.ui.DeviceVoiceSettingActivity.class);
        settingsLoaded();
        assertFalse(shown("ring_seekbar_layout"));
        toggle("switch_camera_alarm");
        click("right");
        settingSaved();
        assertTrue(shown("ring_seekbar_layout"));
        backToSettings();
        click("device_voice_setting");
        waitForScreen(com.ai.addxsettings.ui.DeviceVoiceSettingActivity.class);
        settingsLoaded();
        assertTrue(shown("ring_seekbar_layout"));
        backToSettings();

        click("device_senior_settings");
        waitForScreen(com.ai.addxsettings.ui.DeviceSeniorSettingActivity.class);
        click("rl_anti_flicker");
        waitForScreen(com.ai.addxsettings.ui.AntiFlickerActivity.class);
        settingsLoaded();
        assertFalse(shown("rl_anti_flicker_rate"));
        toggle("switch_anti_flicker");
        settingSaved();
        waitForText("60Hz");
        backToSettings();

        click("device_version_info");
        waitForScreen(com.ai.addxsettings.ui.DeviceVersionInfoActivity.class);
        assertTrue(texts().contains("1.0.0"));
        click("rl__check_firware_update");
        waitFor("the check's answer", () -> screen().getString(com.xsense.security.R.string.device_update_scuess)
                .equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        app.prefs.AppPrefs.getInstance(screen()).setIsUserVip(true);
        backToSettings();
        waitFor("the AI row for a paid user", () -> shown("device_ai_settings"));
        click("device_ai_settings");
        com.ai.addxsettings.ui.AISettingActivity ai = waitForScreen(com.ai.addxsettings.ui.AISettingActivity.class);
        assertFalse(shown("notification_notifi_root"));
        assertFalse(((com.ai.addxbase.view.CommonSettingItemView) view("switch_ai")).isSwitchCheck());
        toggle("switch_ai");
        waitFor("person detection on", () -> ai.mAIViewModel.switchData.getValue() != null
                && ai.mAIViewModel.switchData.getValue().getSecond() == com.ai.addxbase.mvvm.RxViewModel.State.SUCCESS);
        backToSettings();
        com.ai.addxsettings.ui.DeviceSettingActivity hub = (com.ai.addxsettings.ui.DeviceSettingActivity) screen();
        waitFor("the hub's AI state", () -> hub.getAiOptions().getPerson());
        click("device_ai_settings");
        waitForScreen(com.ai.addxsettings.ui.AISettingActivity.class);
        assertTrue(((com.ai.addxbase.view.CommonSettingItemView) view("switch_ai")).isSwitchCheck());
        app.prefs.AppPrefs.getInstance(screen()).setIsUserVip(false);
        backToSettings();

        click("device_info");
        waitForScreen(com.ai.addxsettings.ui.DeviceBaseInfoActivity.class);
        click("device_position");
        waitForScreen(com.ai.addxsettings.ui.RebindLocationActivity.class);
        clickText(screen().getString(com.xsense.security.R.string.create_location));
        waitForScreen(com.ai.addxbase.mvvm.LocationActivity.class);
        type("text_input_edit_text_location_name", "Garden");
        clickText(screen().getString(com.xsense.security.R.string.done));
        waitForScreen(com.ai.addxsettings.ui.RebindLocationActivity.class);
        waitForText("Garden");
        clickText("Garden");
        back();
        waitForScreen(com.ai.addxsettings.ui.DeviceBaseInfoActivity.class);
        waitForText("Garden");
        backToSettings();

        click("device_sleep_mode");
        toggle("sleep_state_switch");
        androidx.fragment.app.FragmentManager fragments = ((androidx.fragment.app.FragmentActivity) screen()).getSupportFragmentManager();
        androidx.fragment.app.Fragment sleep = fragments.getFragments().get(fragments.getFragments().size() - 1);
        androidx.lifecycle.LiveData<android.util.Pair<String, com.ai.addxbase.mvvm.RxViewModel.State>> slept;
        try {
            java.lang.reflect.Field field = sleep.getClass().getDeclaredField("viewModel");
            field.setAccessible(true);
            slept = ((com.ai.addxsettings.viewmodel.DeviceConfigViewModel) field.get(sleep)).getSleepMainLiveData();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        waitFor("the camera asleep", () -> slept.getValue() != null
                && slept.getValue().second == com.ai.addxbase.mvvm.RxViewModel.State.SUCCESS);
        back();
        back();
        waitForScreen(IpcDeviceMainActivity.class);
        click("iv_setting");
        waitForScreen(com.ai.addxsettings.ui.DeviceSettingActivity.class);
        waitForText(screen().getString(com.xsense.security.R.string.sleeping));
        assertFalse(shown("device_motion_detect"));
    }

    /**
     * The camera's installation guide (advanced settings → setup), left on its last page at once:
     * the page's Wi-Fi check of the camera, due two seconds after it opened, does not start once the
     * page is gone.
     */
    @Test
    public void setupGuideLeftAtOnce() {
        cameraOnHome();
        openCamera();
        click("iv_setting");
        waitForScreen(com.ai.addxsettings.ui.DeviceSettingActivity.class);
        click("device_senior_settings");
        waitForScreen(com.ai.addxsettings.ui.DeviceSeniorSettingActivity.class);
        click("setup_set");
        waitForScreen(com.ai.addxsettings.ui.SetupActivity.class);
        click("setup_enter");
        waitForScreen(com.ai.addxsettings.ui.SetupNextActivity.class);
        click("setup_next_btn");
        com.ai.addxsettings.ui.SetupLastActivity last = waitForScreen(com.ai.addxsettings.ui.SetupLastActivity.class);
        back();
        assertTrue(last.isDestroyed());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        org.junit.Assert.assertNull(last.pollSubscription);
    }

    /**
     * The SD card row of the camera's settings opens its SD management, which shows the card's
     * use (0.5 GB of 30 GB); a confirmed format is sent to the camera, whose format the app's format
     * service follows until done, and the screen then shows the card empty.
     */
    @Test
    public void sdCardFormat() {
        cameraOnHome();
        openCamera();
        click("iv_setting");
        waitForScreen(com.ai.addxsettings.ui.DeviceSettingActivity.class);
        click("device_sdcard_manager");
        waitForScreen(com.ai.addxsettings.ui.SdcardManageActivity.class);
        waitForText("0.5G/30.0G");
        click("sd_card_format");
        click("left");
        waitFor("the format service started", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        android.content.Intent format = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(SN, format.getStringExtra("serialnumber"));
        org.robolectric.Robolectric.buildService(com.ai.addxsettings.service.SDFormatService.class, format).create().startCommand(0, 1);
        waitFor("the card formatted", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return texts().stream().anyMatch(t -> t.contains("0.0G/30.0G"));
        });
    }

    /**
     * In the camera's push settings the vehicle-notify row is dimmed and off for an unpaid user;
     * once the test makes the user paid it opens the vehicle notify screen, where pushes for known
     * vehicles switched off stay off when the screen is opened again.
     */
    @Test
    public void carMarkNotify() {
        cameraOnHome();
        openCamera();
        click("iv_setting");
        waitForScreen(com.ai.addxsettings.ui.DeviceSettingActivity.class);
        click("device_push_server");
        waitForScreen(com.ai.addxsettings.ui.NotificationSettingActivity.class);
        waitFor("the row dimmed", () -> view("item_car_mark").getAlpha() < 1f);
        assertFalse(view("item_car_mark").isEnabled());
        app.prefs.AppPrefs.getInstance(screen()).setIsUserVip(true);
        backToSettings();
        click("device_push_server");
        waitForScreen(com.ai.addxsettings.ui.NotificationSettingActivity.class);
        waitFor("the row usable", () -> view("item_car_mark").isEnabled());
        click("item_car_mark");
        waitForScreen(com.ai.addxsettings.ui.aiassistant.CarMarkNotifyActivity.class);
        waitFor("both pushes on", () -> ((com.ai.addxbase.view.CommonChooseItemView) view("my_car")).isChecked()
                && ((com.ai.addxbase.view.CommonChooseItemView) view("other_car")).isChecked());
        click("my_car");
        waitFor("known vehicles off", () -> !((com.ai.addxbase.view.CommonChooseItemView) view("my_car")).isChecked());
        back();
        waitForScreen(com.ai.addxsettings.ui.NotificationSettingActivity.class);
        click("item_car_mark");
        waitForScreen(com.ai.addxsettings.ui.aiassistant.CarMarkNotifyActivity.class);
        waitFor("the setting kept", () -> ((com.ai.addxbase.view.CommonChooseItemView) view("other_car")).isChecked()
                && !((com.ai.addxbase.view.CommonChooseItemView) view("my_car")).isChecked());
        app.prefs.AppPrefs.getInstance(screen()).setIsUserVip(false);
    }

    private static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = first(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The last frame the player hands over when the live view stops is kept as the camera's
     * cover (a file by serial number), and when the live view closes the Home tile shows it.
     */
    @Test
    public void thumbnailFromLiveView() {
        cameraOnHome();
        openCamera();
        com.ai.addxvideo.addxvideoplay.AddxBaseVideoView video = first(screen().getWindow().getDecorView(),
                com.ai.addxvideo.addxvideoplay.AddxBaseVideoView.class);
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888);
        new app.audio.ScreenshotCallback(video, 0).completed(frame);
        assertTrue(new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "local_cover/" + SN + ".jpg").isFile());
        click("close_view");
        waitForScreen(com.evvera.iot.module.main.content.MainActivity.class);
        waitFor("the cover on the tile", () -> ((android.widget.ImageView) ((View) tile().getParent()).findViewById(com.xsense.security.R.id.ipc_pre_img))
                .getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
    }

    /** The clip rows (of the camera Porch) the History tab's video page lists. */
    private int clips() {
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view("pir_list");
        int rows = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView name = list.getChildAt(i).findViewById(com.xsense.security.R.id.item_device_name);
            rows += name != null && name.getText().toString().equals("Porch") ? 1 : 0;
        }
        return rows;
    }

    /**
     * Pulls the History tab's video page down again every three seconds, as a user does while the day's
     * clips are not in (an answer to a query sent before they were recorded may come last); false.
     */
    private boolean pullVideos() {
        if (System.currentTimeMillis() > nextRefresh) {
            videoPage(((androidx.fragment.app.FragmentActivity) screen()).getSupportFragmentManager()).onRefresh();
            nextRefresh = System.currentTimeMillis() + 3000;
        }
        return false;
    }

    private static com.evvera.iot.module.main.content.HistoryVideoFragment videoPage(androidx.fragment.app.FragmentManager fragments) {
        for (androidx.fragment.app.Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof com.evvera.iot.module.main.content.HistoryVideoFragment) {
                return (com.evvera.iot.module.main.content.HistoryVideoFragment) fragment;
            }
            com.evvera.iot.module.main.content.HistoryVideoFragment page = videoPage(fragment.getChildFragmentManager());
            if (page != null) {
                return page;
            }
        }
        return null;
    }

    /** Opens the newest clip row of the History tab's video page, as a tap on it would. */
    private void openClip() {
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view("pir_list");
        View row = null;
        for (int i = 0; row == null; i++) {
            android.widget.TextView name = list.getChildAt(i).findViewById(com.xsense.security.R.id.item_device_name);
            row = name != null && name.getText().toString().equals("Porch")
                    ? list.getChildAt(i).findViewById(com.xsense.security.R.id.item_ll) : null;
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertTrue(row.performClick());
        idle();
    }

    /**
     * The clips the camera uploaded are listed on the History tab's video page for today;
     * the newest opens in the clip player, where it is marked (the mark shows) and deleted, which
     * leaves one clip in the list; there the last one is chosen in select mode and deleted, and the
     * list is empty. (Tall screen: the page lays out its rows below its controls.)
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h1600dp")
    public void cameraClips() {
        String email = cameraOnHome();
        long now = System.currentTimeMillis() / 1000;
        // both of today, also when the test runs just after midnight
        long today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        CloudStandIn.recordClip(email, SN, Math.max(now - 600, today));
        CloudStandIn.recordClip(email, SN, Math.max(now - 60, today + 1));
        tab(2);
        waitFor("two clips of today", () -> clips() == 2 || pullVideos());

        openClip();
        com.evvera.iot.module.ipc.content.PirVideoActivity clip = waitForScreen(com.evvera.iot.module.ipc.content.PirVideoActivity.class);
        assertFalse(clip.mItemFlagIv.isShown());
        click("top_right_tv1");
        click("menu_action_ll_3");
        waitFor("marked", () -> clip.mItemFlagIv.isShown());
        assertEquals(screen().getString(com.xsense.security.R.string.text_unmarker), text("mark_tv"));
        click("menu_action_ll_1");
        click("action_1_tv");
        waitForScreen(com.evvera.iot.module.main.content.MainActivity.class);
        waitFor("one clip left", () -> clips() == 1);

        // the select button of the video page (the security page beside it has one too)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertTrue(((View) view("pir_list").getParent().getParent()).findViewById(com.xsense.security.R.id.ivSwitch).performClick());
        idle();
        openClip();
        click("menu_action_ll_1");
        click("action_1_tv");
        waitFor("no clip left", () -> clips() == 0);
    }

    /**
     * A clip the camera tagged with a package picked up and one dropped off opens in the clip player
     * with each tag under its own label.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h1600dp")
    public void clipPackageTags() {
        String email = cameraOnHome();
        long today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        CloudStandIn.recordClip(email, SN, Math.max(System.currentTimeMillis() / 1000 - 60, today), "package_pick_up,package_drop_off");
        tab(2);
        waitFor("the clip", () -> clips() == 1 || pullVideos());
        openClip();
        waitForScreen(com.evvera.iot.module.ipc.content.PirVideoActivity.class);
        ViewGroup tags = (ViewGroup) view("recyclerView");
        assertEquals(screen().getString(com.xsense.security.R.string.history_content_package_up),
                ((android.widget.TextView) tags.getChildAt(0).findViewById(com.xsense.security.R.id.name_tv)).getText().toString());
        assertEquals(screen().getString(com.xsense.security.R.string.history_content_package_delivered),
                ((android.widget.TextView) tags.getChildAt(1).findViewById(com.xsense.security.R.id.name_tv)).getText().toString());
    }

    /** The text of the QR code the image view shows, as a phone's camera reads it. */
    private static String readQr(android.widget.ImageView image) {
        android.graphics.Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            return new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(
                    new com.google.zxing.common.HybridBinarizer(new com.google.zxing.RGBLuminanceSource(
                            bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        } catch (com.google.zxing.ReaderException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The owner's share code (its QR code) is read by a second user, who has no house: My
     * account → Scan asks for the region, then the scan page takes the code and the request goes to
     * the cloud; the owner, told by the cloud's house event, accepts it in the share dialog, and the
     * camera is then on the Home tab of the second user, once the owner has also shared its house with him.
     * The guest's camera settings → share show the owner and the guest's permissions. Revoking:
     * the owner's camera settings → share list the guest, and removing him there takes the share back.
     */
    @Test
    public void shareCamera() {
        String owner = cameraOnHome();
        openCamera();
        click("iv_share");
        waitForScreen(com.evvera.iot.module.ipc.content.IpcUserManageActivity.class);
        click("invite_share_tv");
        com.evvera.iot.module.ipc.content.IpcSettingShareActivity code =
                waitForScreen(com.evvera.iot.module.ipc.content.IpcSettingShareActivity.class);
        waitFor("the share code", () -> !text("time_tv").isEmpty());
        String shareId = readQr(code.mQrCodeIv);
        closeScreens();
        signOut();

        launch();
        String guest = signUp();
        signIn(guest, PASSWORD);
        tab(3);
        click("scan_contain_rl");
        click("region_us_tv");
        click("sure_tv");
        com.ai.addxbind.devicebind.ui.ScanQrCodeOtherActivity scan =
                waitForScreen(com.ai.addxbind.devicebind.ui.ScanQrCodeOtherActivity.class);
        scan.onQRCodeRead(shareId, null, null);
        waitFor("the request sent", () -> scan.deviceViewModel.getMScanQrInfoResult().getValue() != null);
        assertEquals(com.ai.addxbase.mvvm.DeviceViewModel.State.SUCCESS, scan.deviceViewModel.getMScanQrInfoResult().getValue().first);
        closeScreens();
        signOut();

        launch();
        signIn(owner, PASSWORD);
        waitForScreen(com.evvera.iot.module.main.content.MainActivity.class);
        waitFor("the owner's house", () -> pull() && !AccountDataStore.getInstance().getCurrentHouseId().isEmpty());
        publish(app.device.mqtt.TopicBuilder.getEventHouseTopic(AccountDataStore.getInstance().getCurrentHouseId()),
                "{\"eventType\":\"shareBegin\",\"eventData\":{\"ipcId\":\"" + SN + "\",\"ipcName\":\"Porch\",\"shareUserId\":\""
                        + guest + "\",\"shareUserName\":\"" + guest + "\",\"shareNickName\":\"Guest\"}}");
        waitForScreen(com.evvera.iot.module.ipc.content.IpcShareSureDialogActivity.class);
        assertEquals(guest, text("share_email_tv"));
        click("accept_tv");
        waitForScreen(com.evvera.iot.module.main.content.MainActivity.class);
        // the owner also shares the camera's house with the guest (as HouseJobsTest drives it)
        AlarmJobs.send("106001", "houseId", AccountDataStore.getInstance().getCurrentHouseId(), "userEmail", guest,
                "nickName", "Guest", "shareIds", List.of(), "kpdCode", "000000", "autoShare", "0");
        closeScreens();
        signOut();

        launch();
        signIn(guest, PASSWORD);
        waitFor("the invitation", () -> shown("accept_ll"));
        click("accept_ll");
        waitFor("the dialog closed", () -> !shown("accept_ll"));
        clickText("Home");
        waitFor("the shared camera", () -> pull() && AccountDataStore.getInstance().getIpcList() != null
                && !AccountDataStore.getInstance().getIpcList().isEmpty());
        waitFor("the shared camera's tile", () -> pull() && tile() != null);
        assertFalse(AccountDataStore.getInstance().getIpcList().get(0).isAdmin());
        // The guest's camera settings (once the cloud's answer is in) → share show who shares it and what he may do
        openCamera();
        click("iv_setting");
        com.ai.addxsettings.ui.DeviceSettingActivity settings = waitForScreen(com.ai.addxsettings.ui.DeviceSettingActivity.class);
        waitFor("the camera's settings", () -> settings.getDeviceConfigViewModel().getDetailSettingData().getValue() != null);
        click("device_share");
        waitForScreen(com.ai.addxsettings.ui.share.DeviceSharedGuestActivity.class);
        waitForText(owner);
        waitForText(screen().getString(com.xsense.security.R.string.live_feed));
        waitForText(screen().getString(com.xsense.security.R.string.playback_video));
        closeScreens();
        signOut();

        // the owner's camera settings → share list the guest, and the owner takes the share back
        launch();
        signIn(owner, PASSWORD);
        waitFor("the owner's cameras", () -> AccountDataStore.getInstance().getIpcList() != null
                && !AccountDataStore.getInstance().getIpcList().isEmpty());
        openCamera();
        click("iv_setting");
        waitForScreen(com.ai.addxsettings.ui.DeviceSettingActivity.class);
        click("device_share");
        waitForScreen(com.ai.addxsettings.ui.share.DeviceSharedAdminActivity.class);
        clickIn(guest, "swipe_right");
        click("right");
        waitFor("the guest off the list", () -> texts().stream().noneMatch(t -> t.contains(guest)));
        back();
        click("device_share");
        waitForScreen(com.ai.addxsettings.ui.share.DeviceSharedAdminActivity.class);
        waitForText(owner);
        assertFalse(texts().stream().anyMatch(t -> t.contains(guest)));
    }
}
