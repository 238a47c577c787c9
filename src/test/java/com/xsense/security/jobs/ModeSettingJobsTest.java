package com.xsense.security.jobs;

import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.module.setting.mode.content.ModeSettingsActivity;
import org.junit.Test;

/** Area G of the jobs: a security mode's settings (in a JVM of their own, as arming leaves its state in statics). */
public class ModeSettingJobsTest extends AlarmJobs {

    /**
     * Control tab → mode edit → Away: the mode's settings, as the station keeps them in its
     * mode_Away shadow, show its exit delay; picking 60 s and saving asks the station for it through
     * the shadow, and the station's report is shown as saved.
     */
    @Test
    public void awayModeExitDelay() {
        newUser();
        BaseStationBean station = addStationWithSensor();
        String sn = station.getStationSn();
        String mode = "{\"_mode\":\"Away\",\"_stationSN\":\"" + sn + "\",\"exitDelay\":\"%s\",\"devs\":{\"D" + sn.substring(1)
                + "\":{\"deviceName\":\"Front door\",\"deviceType\":\"SES01\",\"pushNotice\":\"1\",\"baseAlarm\":\"1\","
                + "\"exitEnable\":\"1\",\"entryEnable\":\"1\",\"entryDelay\":\"30\"}}}";
        keep(sn, "mode_Away", String.format(mode, "30"));
        // Home shows the Control tab once its refresh has the station's entry sensor
        long[] asked = {0};
        waitFor("the Control tab", () -> {
            if (System.currentTimeMillis() - asked[0] > 2000) {
                asked[0] = System.currentTimeMillis();
                org.greenrobot.eventbus.EventBus.getDefault().post(new com.evvera.iot.bean.event.RefreshHouseEvent());
            }
            return ((com.evvera.iot.module.main.content.MainActivity) screen()).mTabLayout.getTabAt(1).view.isShown();
        });
        // the station is connected, as its presence message tells the app
        publish("$aws/events/presence/connected/" + sn, "{\"clientId\":\"" + sn + "\",\"onLine\":1,\"timestamp\":"
                + System.currentTimeMillis() + "}");
        tab(1);
        click("mode_edit_ll");
        click("away_mode_tv");
        waitForScreen(ModeSettingsActivity.class);
        waitFor("the exit delay", () -> shown("delay_time_tv") && text("delay_time_tv").contains("30"));
        click("delay_time_rl");
        com.evvera.iot.view.wheelview.view.WheelView wheel = (com.evvera.iot.view.wheelview.view.WheelView) view("wheelView");
        // the finger moves the wheel two rows up, from 30 s to 60 s, and lets go
        long t = android.os.SystemClock.uptimeMillis();
        float rows = 2 * wheel.itemHeight;
        wheel.onTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 500, 0));
        for (int i = 1; i <= 10; i++) {
            wheel.onTouchEvent(android.view.MotionEvent.obtain(t, t + i * 400, android.view.MotionEvent.ACTION_MOVE, 10, 500 - rows * i / 10, 0));
        }
        wheel.onTouchEvent(android.view.MotionEvent.obtain(t, t + 4400, android.view.MotionEvent.ACTION_UP, 10, 500 - rows, 0));
        click("confirm_tv");
        waitFor("60 s picked", () -> text("delay_time_tv").contains("60"));
        click("top_right_tv1");
        desired(sn, "mode_Away", "exitDelay", "60");
        android.widget.Toast before = org.robolectric.shadows.ShadowToast.getLatestToast();
        report(sn, "mode_Away", String.format(mode, "60"));
        String saved = screen().getString(com.xsense.security.R.string.sms_sensitivity_toast_success);
        waitFor("saved", () -> org.robolectric.shadows.ShadowToast.getLatestToast() != before
                && saved.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }
}
