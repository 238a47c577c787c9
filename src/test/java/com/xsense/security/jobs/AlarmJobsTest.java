package com.xsense.security.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.module.main.content.AlarmActivity;
import com.evvera.iot.module.main.content.MainActivity;
import com.evvera.iot.module.main.content.PushVoiceSwitchActivity;
import com.evvera.iot.module.main.content.SosAlarmActivity;
import com.google.gson.JsonObject;
import app.account.AccountManager;
import app.alarm3.AccountDataStore;
import app.alarm3.RequestSigner;
import app.device.CreateDevicePresenter;
import app.house.StationRepository;
import app.mqtt.MqttConnection;
import app.mqtt.MqttManager;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.StationApi;
import com.amazonaws.services.iot.client.AWSIotMessage;
import com.amazonaws.services.iot.client.AWSIotQos;
import com.amazonaws.services.iot.client.AWSIotTopic;
import com.evvera.iot.bean.event.RefreshHouseEvent;
import com.evvera.iot.bean.request.AddDeviceInfo;
import com.evvera.iot.bean.result.CreateStationResult;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.callback.INoBodyCallBack;
import com.evvera.iot.module.main.content.MainHouseFragment;
import com.google.gson.Gson;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import okhttp3.RequestBody;
import org.greenrobot.eventbus.EventBus;
import java.util.List;
import org.junit.Test;

/** Areas F (alarms, alerts and history) and G (security modes and SOS) of the jobs. */
public class AlarmJobsTest extends AppJobs {

    /**
     * F10: My account → Sound; the master push-voice switch is turned over, kept by the cloud and shown
     * so when the screen opens again. F08: History tab → the security page opens on today's events.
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
     * G01: Control tab → Away; the app asks the station for the mode through its shadow and shows Away
     * once the station reports it. F01: an intrusion reported for the house opens the alarm pop-up.
     * F03: "cancel" asks the station to cancel; its report closes the pop-up. G03: the SOS button asks
     * the station for a panic alarm. F05: the station's SOS report opens the SOS pop-up, and cancelling
     * it asks the station to end the SOS. G01: Disarm.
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
        BaseStationBean station = AccountDataStore.getInstance().getMasterList().get(0);
        AddDeviceInfo sensor = new AddDeviceInfo(house.getHouseId(), null, station.getStationId(), "D" + sn.substring(1),
                "SES01", "Front door", null, sn);
        new CreateDevicePresenter(null).createDevice(sensor);
        MainHouseFragment home = (MainHouseFragment) ((MainActivity) screen()).fragments.get(0);
        long[] refreshed = {0};
        waitFor("the sensor on the station", () -> {
            List<BaseStationBean> stations = AccountDataStore.getInstance().getStationList();
            if (stations != null && !stations.isEmpty() && stations.get(0).getDevices() != null
                    && !stations.get(0).getDevices().isEmpty()) {
                return true;
            }
            if (System.currentTimeMillis() - refreshed[0] > 1000) {
                refreshed[0] = System.currentTimeMillis();
                home.onRefresh();
            }
            return false;
        });
        return AccountDataStore.getInstance().getStationList().get(0);
    }

    /** Reports the station's state in its named shadow, as the station does; the cloud relays the update to the app. */
    void report(String sn, String name, String reported) {
        String doc = "{\"state\":{\"reported\":" + reported + "}}";
        app.account.IotShadowClient client = app.account.IotShadowClient.newClient();
        client.initClient();
        com.amazonaws.services.iotdata.model.UpdateThingShadowRequest request = new com.amazonaws.services.iotdata.model.UpdateThingShadowRequest();
        request.setThingName(sn);
        request.setShadowName(name);
        request.setPayload(java.nio.ByteBuffer.wrap(doc.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        client.iotDataClient.updateThingShadow(request);
        publish("$aws/things/" + sn + "/shadow/name/" + name + "/update", doc);
    }

    /** Delivers a message on a topic to the app's MQTT subscriptions, as the station publishes it. */
    void publish(String topic, String payload) {
        boolean delivered = false;
        for (MqttConnection connection : MqttManager.getInstance().clients.values()) {
            for (AWSIotTopic subscription : connection == null ? List.<AWSIotTopic>of() : connection.mqttClient.getSubscriptions().values()) {
                if (topic.matches(subscription.getTopic().replace("$", "\\$").replace("+", "[^/]+").replace("#", ".*"))) {
                    subscription.onMessage(new AWSIotMessage(topic, AWSIotQos.QOS0, payload));
                    delivered = true;
                }
            }
        }
        assertTrue("the app listens on " + topic, delivered);
        idle();
    }

    /** Sends one operation as the app signs and sends it, with the signed-in user's token. */
    static void send(String bizCode, Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        String json = new Gson().toJson(RequestSigner.handleRequestHeader(map, bizCode));
        CreateStationResult result = RetrofitManager.getRetrofit().create(StationApi.class)
                .createStation(AccountManager.getInstance().getToken(), RequestBody.create(CloudApi.jsonMediaType, json))
                .blockingFirst();
        assertEquals(bizCode + " " + result.getReMsg(), "200", result.getReCode());
    }
}
