package com.xsense.security.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import app.alarm.callback.AutomationListFragment;
import app.alarm3.AccountDataStore;
import app.util.FusedLocationUtils;
import com.evvera.iot.bean.event.GeofenceParmsEvent;
import com.evvera.iot.bean.result.AutomationInfoBean;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.type.ModeType;
import com.evvera.iot.module.auto.AddConditionActivity;
import com.evvera.iot.module.auto.ExecGenfenceTaskActivity;
import com.evvera.iot.module.auto.GpsGeofenceActivity;
import com.evvera.iot.module.auto.OperationAutomationActivity;
import com.evvera.iot.module.main.content.MainActivity;
import com.evvera.iot.module.main.content.MainHouseFragment;
import com.evvera.iot.module.main.content.MainModeFragment;
import com.evvera.iot.net.service.LocationUpdatesService;
import com.google.android.gms.maps.model.LatLng;
import com.xsense.security.R;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import standin.cloud.CloudStandIn;

/** Area I of the jobs: automations and geofences. */
public class AutomationJobsTest extends AlarmJobs {

    /**
     * The Control tab shows its first-run guide to the mode settings. Control tab →
     * automation page → add: a name; the geofence (the map screen opens with its
     * 200 m radius, but the map itself needs Play services, so the test posts the centre the map
     * screen posts on "continue"); the station, refused while its firmware is too old, then taken; Home on
     * enter and Away on exit; saved after the cautions, it is listed. The phone's last fix,
     * inside the fence, is reported, and the location service runs in the foreground; its later fixes
     * report leaving and coming back. Its switch turns it off (the service stops) and on again; offline, it is
     * refused with the network message.
     * Edited, it is listed under its new name. Deleted, the list is empty.
     */
    @Test
    public void geofenceAutomation() {
        newUser();
        BaseStationBean station = addStationWithSensor();
        Application app = screen().getApplication();
        // the user has let the app use the phone's location; its last fix is at the station's house
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        FusedLocationUtils.Companion.setCacheNewLang(new LatLng(40.7130, -74.0061));
        MainHouseFragment home = (MainHouseFragment) ((MainActivity) screen()).fragments.get(0);
        long[] refreshed = {0};
        // the tab shows once a refresh of Home finds the sensor on the station
        waitFor("the Control tab", () -> {
            if (((MainActivity) screen()).mTabLayout.getTabAt(1).view.getVisibility() == View.VISIBLE) {
                return true;
            }
            if (System.currentTimeMillis() - refreshed[0] > 2000) {
                refreshed[0] = System.currentTimeMillis();
                home.onRefresh();
            }
            return false;
        });
        tab(1);
        waitForText(screen().getString(R.string.guide_tap_to_customize_mode));
        click("tab_auto_tv");
        AutomationListFragment page = ((MainModeFragment) ((MainActivity) screen()).fragments.get(1)).autoChildFragment;
        waitFor("the empty list", () -> page.requireView().findViewById(R.id.empty_contain_auto).isShown());
        // the page's own add button (other pages of the main screen have one under the same id)
        click(page.requireView().findViewById(R.id.add_device_tv));
        waitForScreen(OperationAutomationActivity.class);
        type("editName", "Leave home");
        click("lladdCondition");
        waitForScreen(AddConditionActivity.class);
        click("llSetgeofence");
        waitForScreen(GpsGeofenceActivity.class);
        assertTrue(text("tvRadius").endsWith(screen().getString(R.string.geofence_text_radius_one)));
        back();
        waitForScreen(OperationAutomationActivity.class);
        GeofenceParmsEvent fence = new GeofenceParmsEvent();
        fence.setLat("40.7128");
        fence.setLng("-74.0060");
        fence.setAddrName("1 Main St");
        fence.setRadius("200");
        EventBus.getDefault().post(fence);
        idle();
        assertTrue(text("tvConditionAddress").contains("1 Main St"));

        click("lladdTask");
        waitForScreen(ExecGenfenceTaskActivity.class);
        // what the station reports about itself: firmware 1.3.9 is too old for geofences, 1.4.0 will do
        keep(station.getStationSn(), "info_" + station.getStationSn(), "{\"alarmVol\":\"3\",\"sw\":\"v1.3.9\",\"type\":\"SBS10\"}");
        click("rlDevice");
        clickIn(station.getStationName(), "bottom_contain_ll");
        click("next_tv");
        waitFor("the version tip", () -> shown("tip_confirm_tv"));
        assertEquals(screen().getString(R.string.tip_version_low), text("tip_content_tv"));
        click("tip_confirm_tv");
        assertEquals(screen().getString(R.string.geofence_text_device), text("tvDeviceName"));
        keep(station.getStationSn(), "info_" + station.getStationSn(), "{\"alarmVol\":\"3\",\"sw\":\"v1.4.0\",\"type\":\"SBS10\"}");
        click("rlDevice");
        clickIn(station.getStationName(), "bottom_contain_ll");
        click("next_tv");
        waitFor("the station chosen", () -> text("tvDeviceName").equals(station.getStationName()));
        click("rlCoordIn");
        clickIn(ModeType.convertGeofenceModeType("1"), "bottom_contain_ll");
        click("next_tv");
        click("rlCoordOut");
        clickIn(ModeType.convertGeofenceModeType("2"), "bottom_contain_ll");
        click("next_tv");
        click("next_tv");
        waitForScreen(OperationAutomationActivity.class);
        click("next_tv");
        click("dialog_right_tv");
        waitForScreen(MainActivity.class);
        waitForText("Leave home");
        AutomationInfoBean auto = page.getAutomationList().get(0);
        assertEquals(List.of("1", "2"), List.of(auto.getAutoItem().getEnterAction(), auto.getAutoItem().getExitAction()));
        waitFor("inside reported", () -> "1".equals(CloudStandIn.geofenceState(auto.getAutoId())));
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(LocationUpdatesService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(LocationUpdatesService.class, service).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification running = shadowOf(nm).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.text_android_system_geofence), shadowOf(running).getContentText().toString());

        // the fixes the service gets (as its location callback reports them): 5 km away, then back home
        home.onRefresh();
        waitFor("the automations kept", () -> AccountDataStore.getInstance().getAutoList() != null
                && !AccountDataStore.getInstance().getAutoList().isEmpty());
        FusedLocationUtils.Companion.rePortLocation(fix(40.7580, -74.0060), AccountDataStore.getInstance().getAutoList(), 1);
        waitFor("outside reported", () -> "0".equals(CloudStandIn.geofenceState(auto.getAutoId())));
        FusedLocationUtils.Companion.rePortLocation(fix(40.7128, -74.0061), AccountDataStore.getInstance().getAutoList(), 1);
        waitFor("inside reported", () -> "1".equals(CloudStandIn.geofenceState(auto.getAutoId())));

        clickIn("Leave home", "swiOpenView");
        waitFor("turned off", () -> texts().contains(screen().getString(R.string.disable)));
        assertEquals(LocationUpdatesService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        clickIn("Leave home", "swiOpenView");
        waitFor("turned on", () -> texts().contains(screen().getString(R.string.enabled)));
        assertEquals(LocationUpdatesService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // offline, the switch is refused with the network message
        android.net.ConnectivityManager cm = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        clickIn("Leave home", "swiOpenView");
        assertEquals(app.getString(R.string.hint_network_error), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        shadowOf(cm).setActiveNetworkInfo(network);

        clickIn("Leave home", "bottom_contain_ll");
        waitForScreen(OperationAutomationActivity.class);
        type("editName", "Leave work");
        click("next_tv");
        waitForScreen(MainActivity.class);
        waitForText("Leave work");

        clickIn("Leave work", "bottom_contain_ll");
        waitForScreen(OperationAutomationActivity.class);
        click("top_right_icon_ll1");
        click("dialog_right_tv");
        waitForScreen(MainActivity.class);
        waitFor("the empty list", () -> page.requireView().findViewById(R.id.empty_contain_auto).isShown());
    }

    private static Location fix(double lat, double lng) {
        Location location = new Location("fused");
        location.setLatitude(lat);
        location.setLongitude(lng);
        return location;
    }
}
