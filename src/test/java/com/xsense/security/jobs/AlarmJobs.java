package com.xsense.security.jobs;

import static org.junit.Assert.assertEquals;

import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.module.main.content.MainActivity;
import com.google.gson.JsonObject;
import app.alarm3.AccountDataStore;
import app.device.CreateDevicePresenter;
import app.house.StationRepository;
import com.evvera.iot.bean.event.RefreshHouseEvent;
import com.evvera.iot.bean.request.AddDeviceInfo;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.callback.INoBodyCallBack;
import com.evvera.iot.module.main.content.MainHouseFragment;
import java.util.concurrent.atomic.AtomicReference;
import org.greenrobot.eventbus.EventBus;
import java.util.List;

/** What the alarm job tests share: a station with a sensor, its shadows and MQTT messages as the station sends them. */
public abstract class AlarmJobs extends AppJobs {

    /** Types the PIN into the PIN boxes, one digit a box, as a user does. */
    void typePin(String pin) {
        com.github.cirno_poi.verifyedittextlibrary.VerifyEditText boxes =
                (com.github.cirno_poi.verifyedittextlibrary.VerifyEditText) view("verifyEdit");
        for (int i = 0; i < pin.length(); i++) {
            boxes.d.get(i).setText(pin.substring(i, i + 1));
        }
        idle();
    }

    /** The address of the page the screen's web view last loaded (null: none). */
    String webPage() {
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>(List.of(screen().getWindow().getDecorView()));
        while (!views.isEmpty()) {
            android.view.View v = views.poll();
            if (v instanceof android.webkit.WebView) {
                return org.robolectric.Shadows.shadowOf((android.webkit.WebView) v).getLastLoadedUrl();
            }
            for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                views.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        return null;
    }

    /** Waits until the station's shadow asks for the value under the key; returns what it asks. */
    JsonObject desired(String sn, String shadow, String key, String value) {
        waitFor(shadow + " " + key + "=" + value, () -> {
            JsonObject state = shadow(sn, shadow);
            return state != null && state.has("desired") && state.getAsJsonObject("desired").has(key)
                    && value.equals(state.getAsJsonObject("desired").get(key).getAsString());
        });
        return shadow(sn, shadow).getAsJsonObject("desired");
    }

    /**
     * Gives the signed-in user's current house an SBS10 station with an entry sensor, as the binding
     * screens leave them once the station and the sensor have registered: through the app's own
     * station repository and device presenter, then a refresh of the Home tab. Returns the station.
     */
    BaseStationBean addStationWithSensor() {
        send("102001", "houseName", "Home", "houseRegion", "US", "mqttRegion", "us-east-1",
                "houseRooms", List.of("Living Room"), "loraBand", "915");
        EventBus.getDefault().post(new RefreshHouseEvent());
        waitFor("the house", () -> AccountDataStore.getInstance().getCurrentHouse() != null);
        HouseBean house = AccountDataStore.getInstance().getCurrentHouse();
        String sn = "S" + newEmail().substring(1, 9).toUpperCase();
        AtomicReference<String> result = new AtomicReference<>();
        new StationRepository().createStation("Station", sn, house.getHouseId(), null, "SBS10", new INoBodyCallBack() {
            @Override
            public void onSuccess(String res) {
                result.set("ok");
            }

            @Override
            public void onFailure(String res) {
                result.set(res);
            }
        });
        waitFor("the station created", () -> result.get() != null);
        assertEquals("ok", result.get());
        // a refresh of Home begun before may replace the list the new station was put in; the next lists it again
        long[] asked = {System.currentTimeMillis()};
        waitFor("the station listed", () -> {
            if (AccountDataStore.getInstance().getMasterList() != null
                    && AccountDataStore.getInstance().getMasterList().stream().anyMatch(s -> sn.equals(s.getStationSn()))) {
                return true;
            }
            if (System.currentTimeMillis() - asked[0] > 2000) {
                asked[0] = System.currentTimeMillis();
                EventBus.getDefault().post(new RefreshHouseEvent());
            }
            return false;
        });
        BaseStationBean station = AccountDataStore.getInstance().getMasterList().stream()
                .filter(s -> sn.equals(s.getStationSn())).findFirst().get();
        AddDeviceInfo sensor = new AddDeviceInfo(house.getHouseId(), null, station.getStationId(), "D" + sn.substring(1),
                "SES01", "Front door", null, sn);
        CreateDevicePresenter create = new CreateDevicePresenter(null);
        create.createDevice(sensor);
        MainHouseFragment home = (MainHouseFragment) ((MainActivity) screen()).fragments.get(0);
        long[] refreshed = {0};
        // the add's answer deletes the stored sensor, which a refresh may already have stored: kept once the add has ended
        waitFor("the sensor on the station", () -> {
            List<BaseStationBean> stations = AccountDataStore.getInstance().getStationList();
            if (stations != null && !stations.isEmpty() && stations.get(0).getDevices() != null
                    && !stations.get(0).getDevices().isEmpty() && !create.isCreating
                    && app.house.DeviceRepository.queryDevice(station.getStationId(), sensor.getDeviceSn()) != null) {
                return true;
            }
            if (System.currentTimeMillis() - refreshed[0] > 1000) {
                refreshed[0] = System.currentTimeMillis();
                home.onRefresh();
            }
            return false;
        });
        // the station is connected, as its presence message tells the app (past the minute in which the app
        // takes a new station for online, a slow run would find it offline)
        publish("$aws/events/presence/connected/" + sn, "{\"clientId\":\"" + sn + "\",\"onLine\":1,\"timestamp\":"
                + System.currentTimeMillis() + "}");
        return AccountDataStore.getInstance().getStationList().get(0);
    }
}
