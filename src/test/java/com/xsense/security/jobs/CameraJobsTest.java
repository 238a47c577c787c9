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
        EventBus.getDefault().post(new RefreshHouseEvent());
        waitFor("the camera tile", () -> tile() != null
                && AccountDataStore.getInstance().getIpcList() != null && !AccountDataStore.getInstance().getIpcList().isEmpty());
        return email;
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
     * E01, E24, E07, E14, E28, E23 in one user's path: the camera tile opens the live view with the camera's
     * name, and play connects (the picture would come from the camera, whose stand-in sends none); the
     * share button lists the owner and gives a share code with its expiry; the settings button opens
     * the camera's settings hub; its activity zones (E14) show the purchase prompt to an unpaid
     * account, and once the test makes the user paid, a zone drawn over the video is saved, renamed and
     * deleted (the list shows what the cloud holds); night vision switched on in the light settings
     * (E15) is on when they are opened again; the camera is renamed in its device info; the smart-service row leads to the plan offer, where nothing can be
     * bought (no plan is on sale to this account); removing the camera unbinds it from the account.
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
        EventBus.getDefault().post(new RefreshHouseEvent());
        waitFor("the camera gone from the account", () -> AccountDataStore.getInstance().getIpcList().isEmpty());
    }

    /**
     * E01: the device check before a live view reads the camera's reply: a transport failure or a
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
}
