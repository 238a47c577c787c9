package com.xsense.security.jobs;

import static org.junit.Assert.assertTrue;

import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.module.main.content.SmartDoorStateActivity;
import com.evvera.iot.module.main.content.AlarmSmokeRFActivity;
import com.evvera.iot.module.main.content.MainActivity;
import com.google.gson.JsonObject;
import app.device.CreateDevicePresenter;
import app.house.StationRepository;
import com.evvera.iot.bean.request.AddDeviceInfo;
import com.evvera.iot.module.main.content.MainHouseFragment;
import org.junit.Test;

/** Areas F and G of the jobs: a station's alerts and arming with an open door (in a JVM of their own, as arming leaves its state in statics). */
public class StationAlertJobsTest extends AlarmJobs {

    /**
     * An RF smoke alarm's report opens its alarm pop-up. "silence" asks the station,
     * in its 2nd_appmute shadow, to silence that alarm. Closing the pop-up shows the guide to the
     * silenced alarm on Home, naming the device. The station's drop box reports its door left open,
     * then a wrong-code lockout: each opens the drop-box alert, the lockout with its "disable" choice.
     * With the front door reported open, arming Away lists it to bypass, and going on arms.
     */
    @Test
    public void stationAlertsAndBypass() {
        newUser();
        BaseStationBean station = addStationWithSensor();
        String sn = station.getStationSn();
        String smokeSn = "R" + sn.substring(1);
        new CreateDevicePresenter(null).createDevice(new AddDeviceInfo(station.getHouseId(), null, station.getStationId(),
                smokeSn, "XS03-iWX", "Hall smoke", null, sn));
        MainHouseFragment home = (MainHouseFragment) ((MainActivity) screen()).fragments.get(0);
        long[] refreshed = {0};
        waitFor("the smoke alarm on the station", () -> {
            BaseStationBean kept = StationRepository.queryStationBySn(sn, "SBS10");
            if (kept != null && app.house.DeviceRepository.queryDevice(kept.getStationId(), smokeSn) != null) {
                return true;
            }
            if (System.currentTimeMillis() - refreshed[0] > 1000) {
                refreshed[0] = System.currentTimeMillis();
                home.onRefresh();
            }
            return false;
        });
        // the station is connected, as its presence message tells the app
        publish("$aws/events/presence/connected/" + sn, "{\"clientId\":\"" + sn + "\",\"onLine\":1,\"timestamp\":"
                + System.currentTimeMillis() + "}");
        // a US house with a life-safety alarm and no monitoring plan is offered the plan (once a day)
        String today = app.util.DateUtils2.getCurrentDate();
        waitFor("the plan's offer", () -> shown("tip_delete_iv")
                || today.equals(app.util.PreferenceStore.getInstance().getString("security_trial_time")) || pullHome());
        if (shown("tip_delete_iv")) {
            click("tip_delete_iv");
        }
        String alarm = "{\"eventData\":{\"houseId\":\"" + station.getHouseId() + "\",\"isAlarm\":\"1\",\"stationSn\":\"" + sn
                + "\",\"deviceSn\":\"" + smokeSn + "\",\"deviceType\":\"XS03-iWX\",\"alarmTime\":\"2024-01-01 10:00:00\"}}";
        long[] next = {0};
        waitFor("the smoke alarm pop-up", () -> {
            if (screen() instanceof AlarmSmokeRFActivity) {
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
        desired("SBS50" + sn, "2nd_appmute", "deviceSN", smokeSn);
        click("alarm_close_iv");
        waitForScreen(MainActivity.class);
        waitFor("the silenced guide", () -> shown("ok_tv") && shown("device_name_tv") && !text("device_name_tv").isEmpty());
        click("ok_tv");

        // The drop box on the station reports its door left open, then a wrong-code lockout
        String box = "$aws/things/" + sn + "/shadow/name/openlock/update";
        publish(box, "{\"state\":{\"reported\":{\"stationSN\":\"" + sn + "\",\"deviceSN\":\"B" + sn.substring(1)
                + "\",\"notClosed\":\"1\"}}}");
        waitForScreen(SmartDoorStateActivity.class);
        waitForText(screen().getString(com.xsense.security.R.string.text_smart_door_state_long_time_close));
        click("ok_tv");
        waitForScreen(MainActivity.class);
        publish(box, "{\"state\":{\"reported\":{\"stationSN\":\"" + sn + "\",\"deviceSN\":\"B" + sn.substring(1)
                + "\",\"multiPwordError\":\"1\"}}}");
        waitForScreen(SmartDoorStateActivity.class);
        waitForText(screen().getString(com.xsense.security.R.string.text_smart_door_state_more_pwd_error));
        assertTrue(shown("tvDisable"));
        click("cancel_tv");
        waitForScreen(MainActivity.class);

        // The station reports the front door open; arming Away offers to bypass it, and going on arms
        report(sn, "mainpage", "{\"devs\":{\"D" + sn.substring(1) + "\":{\"type\":\"SES01\",\"online\":\"1\",\"isOpen\":\"1\"}}}");
        waitFor("the door open", () -> app.house.DeviceRepository.checkDeviceBypass().size() == 1);
        tab(1);
        click("away_contain_rl");
        waitFor("the bypass offered", () -> shown("listView") && texts().contains("Front door"));
        click("dialog_right_tv");
        JsonObject asked = desired(sn, "appmode", "mode", "Away");
        report(sn, "safemode", "{\"stationSN\":\"" + sn + "\",\"modeModify\":{\"userId\":\"" + asked.get("userId").getAsString()
                + "\",\"mode\":\"Away\",\"exitDelay\":\"0\"}}");
        waitFor("Away shown", () -> shown("away_on_contain") && !shown("away_off_contain"));
    }
}
