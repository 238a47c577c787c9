package com.xsense.security.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import app.config.AppConfig;
import com.evvera.iot.module.main.content.LogcatActivity;
import com.evvera.iot.module.setting.user.content.AboutActivity;
import com.evvera.iot.module.setting.user.content.FeedbackActivity;
import com.evvera.iot.module.setting.user.content.HelpHtmlActivity;
import com.evvera.iot.module.setting.user.content.PrivacyPolicyActivity;
import com.google.android.material.tabs.TabLayout;
import org.junit.Test;
import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import com.evvera.iot.fcm.FcmMsgService;
import com.evvera.iot.module.main.content.AppForceUpdateActivity;
import com.evvera.iot.module.main.content.MainActivity;
import com.google.firebase.messaging.RemoteMessage;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.Robolectric;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.WindowManagerGlobal;
import com.ai.addxbase.evbetec.AddxBootReceiver;
import com.ai.addxbase.evbetec.EvbeTecActivity;
import com.ai.addxbase.evbetec.FloatViewService;
import com.evvera.iot.module.main.content.MainHouseFragment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;
import standin.cloud.CloudStandIn;

/** Areas J and K of the jobs: notifications and background; app settings, support and maintenance. */
public class SettingsJobsTest extends AppJobs {

    /** The web page that the screen's WebView last loaded. */
    private static String page(ViewGroup in) {
        for (int i = 0; i < in.getChildCount(); i++) {
            View v = in.getChildAt(i);
            if (v instanceof WebView) {
                return shadowOf((WebView) v).getLastLoadedUrl();
            }
            if (v instanceof ViewGroup && page((ViewGroup) v) != null) {
                return page((ViewGroup) v);
            }
        }
        return null;
    }

    /** Picks the first entry of the open bottom list dialog. */
    private void pickFirst() {
        RecyclerView list = (RecyclerView) view("bottom_recyclerView");
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).findViewById(view("bottom_recyclerView").getResources()
                .getIdentifier("bottom_contain_ll", "id", screen().getPackageName())).performClick();
        idle();
    }

    /**
     * About shows the version and opens the terms page; ten quick taps on the logo
     * turn logging on, and the log screen then shows the app's log and clears it; Help opens the FAQ
     * pages, and feedback sent from there is confirmed.
     */
    @Test
    public void aboutLogHelpAndFeedback() {
        newUser();
        tab(3);
        click("about_contain_rl");
        waitForScreen(AboutActivity.class);
        assertFalse(text("version_name_tv").isEmpty());
        click("tvService");
        waitForScreen(PrivacyPolicyActivity.class);
        waitFor("the terms page", () -> page((ViewGroup) screen().getWindow().getDecorView()) != null);
        back();
        waitForScreen(AboutActivity.class);
        AppConfig.loggingEnabled = false;
        for (int i = 0; i < 12; i++) {
            view("logo_rl").performClick();
            idle();
        }
        assertTrue(AppConfig.loggingEnabled);
        back();
        // what a Bluetooth set-up writes to the log while logging is on
        app.alarm3.LogWriter.getInstance().addAndSaveLog("Bluetooth error: 133");
        waitFor("the log file", () -> app.util.FileUpdateHelper.getFileContent().contains("Bluetooth error: 133"));
        tab(3);
        click("logcat_contain_rl");
        waitForScreen(LogcatActivity.class);
        assertTrue(text("tv_logcat").contains("Bluetooth error: 133"));
        click("top_right_tv1");
        back();
        click("logcat_contain_rl");
        waitForScreen(LogcatActivity.class);
        assertEquals("", text("tv_logcat"));
        back();

        click("help_contain_rl");
        waitForScreen(HelpHtmlActivity.class);
        assertTrue(page((ViewGroup) screen().getWindow().getDecorView()).contains("faq"));
        click("feedback_tv");
        waitForScreen(FeedbackActivity.class);
        click("question_type_rl");
        pickFirst();
        click("buy_way_rl");
        pickFirst();
        type("question_des_et", "The siren sounds twice after arming.");
        type("email_et", "me@example.com");
        assertTrue(view("submit_tv").isEnabled());
        click("submit_tv");
        waitForText(screen().getString(com.xsense.security.R.string.tip_submit_success));
    }

    /**
     * A newer privacy policy is asked for after sign-in; once it is accepted the app checks
     * for a newer version and, the update being forced, blocks the app with the update screen.
     */
    @Test
    public void privacyUpdateThenForcedAppUpdate() {
        MainActivity.versionChecked = false;
        MainActivity.modeCheckScheduled = false;
        CloudStandIn.publishPrivacy("2");
        CloudStandIn.publishApp("v9.0.0_20990101", true);
        try {
            newUser();
            waitFor("the privacy update", () -> shown("effective_date_tv"));
            assertFalse(text("effective_date_tv").isEmpty());
            click("dialog_right_tv");
            waitForScreen(AppForceUpdateActivity.class);
            back();
            assertTrue(screen() instanceof AppForceUpdateActivity);
        } finally {
            CloudStandIn.publishPrivacy(null);
            CloudStandIn.publishApp(null, false);
        }
    }

    /**
     * The main screen asks for the notification permission; a refreshed push token
     * is registered with the cloud; a pushed alarm shows the app's notification, and tapping it opens
     * the app's main screen with the notice's event (which it shows on the History tab).
     */
    @Test
    public void pushTokenNotificationAndTap() {
        String email = signUpAndIn();
        assertTrue(java.util.Arrays.asList(shadowOf(screen()).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.POST_NOTIFICATIONS));
        FcmMsgService service = Robolectric.buildService(FcmMsgService.class).create().get();
        service.onNewToken("fcm-token-1");
        waitFor("the token registered", () -> "fcm-token-1".equals(CloudStandIn.pushToken(email)));

        Map<String, String> data = new HashMap<>();
        data.put("eventId", "101");
        data.put("serverId", "7");
        service.onMessageReceived(new RemoteMessage(data, new RemoteMessage.Notification("Smoke alarm", "Kitchen smoke alarm", "alarm_sound")));
        NotificationManager nm = (NotificationManager) screen().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Smoke alarm", shadowOf(shown.get(0)).getContentTitle().toString());
        try {
            shown.get(0).contentIntent.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        Activity before = screen();
        waitFor("the app opened from the notice", () -> screen() instanceof MainActivity && screen() != before
                && "from_notice".equals(screen().getIntent().getStringExtra("from_type"))
                && "101".equals(screen().getIntent().getStringExtra("eventId")));
    }

    /**
     * Two alarms pushed a moment apart each raise the music volume while their sound plays; once
     * both have played, the volume is back at the level the phone had.
     */
    @Test
    public void twoPushesRestoreVolume() {
        Application app = launch().getApplication();
        android.media.AudioManager audio = (android.media.AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        int before = audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC);
        FcmMsgService service = Robolectric.buildService(FcmMsgService.class).create().get();
        Map<String, String> data = new HashMap<>();
        data.put("eventId", "101");
        data.put("serverId", "7");
        service.onMessageReceived(new RemoteMessage(data, new RemoteMessage.Notification("Smoke alarm", "Kitchen smoke alarm", "alarm_sound")));
        service.onMessageReceived(new RemoteMessage(data, new RemoteMessage.Notification("Smoke alarm", "Hall smoke alarm", "alarm_sound")));
        assertTrue(audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC) > before);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        assertEquals(before, audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC));
    }

    /**
     * When the phone loses its network, Home shows the offline hint; a house added meanwhile (from
     * another phone) shows once the network is back, as the app refreshes on reconnecting, and the
     * hint goes. A new user's Home shows the add-device guide once, and a tap on it moves on to
     * the security-service guide.
     */
    @Test
    public void offlineHintAndGuides() {
        // a fresh install: the stores of the apps of earlier tests (kept in a static) are let go
        app.util.PreferenceStore.instances.clear();
        newUser();
        // the guide library counts each guide it shows under its label
        SharedPreferences guides = screen().getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
        waitFor("the add-device guide", () -> guides.getInt("main_empty_add", 0) == 1);
        View guide = screen().findViewById(com.xsense.security.R.id.guide_contain_rl);
        while (!guide.hasOnClickListeners()) {
            guide = (View) guide.getParent();
        }
        assertTrue(guide.isShown());
        guide.performClick();
        waitFor("the security-service guide", () -> guides.getInt("main_security", 0) == 1);
        assertTrue(screen().findViewById(com.xsense.security.R.id.guide_contain_rl).isShown());

        MainHouseFragment home = (MainHouseFragment) ((MainActivity) screen()).fragments.get(0);
        ConnectivityManager cm = (ConnectivityManager) screen().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        screen().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor("the offline hint", () -> home.tvNetHint.isShown());
        AlarmJobsTest.send("102001", "houseName", "Lake house", "houseRegion", "US", "mqttRegion", "us-east-1",
                "houseRooms", List.of("Living Room"), "loraBand", "915");
        shadowOf(cm).setActiveNetworkInfo(online);
        screen().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor("the hint gone", () -> !home.tvNetHint.isShown());
        waitForText("Lake house");
    }

    /**
     * The camera SDK's keep-alive helpers: the boot broadcast reaches its receiver; the overlay
     * service shows its 4x4 window while it runs and takes it away when it ends; the keep-alive
     * screen opens (in the running app) as a 10x10 window in the corner.
     */
    @Test
    public void keepAliveHelpers() {
        Application app = launch().getApplication();
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
        assertTrue(shadowOf(app).getReceiversForIntent(boot).stream().anyMatch(r -> r instanceof AddxBootReceiver));
        app.sendBroadcast(boot);
        idle();
        int windows = WindowManagerGlobal.getInstance().getWindowViews().size();
        ServiceController<FloatViewService> overlay = Robolectric.buildService(FloatViewService.class).create();
        assertEquals(windows + 1, WindowManagerGlobal.getInstance().getWindowViews().size());
        overlay.destroy();
        assertEquals(windows, WindowManagerGlobal.getInstance().getWindowViews().size());
        assertEquals(10, Robolectric.buildActivity(EvbeTecActivity.class).setup().get().getWindow().getAttributes().width);
    }

    private String signUpAndIn() {
        launch();
        String email = signUp();
        signIn(email, PASSWORD);
        return email;
    }
}
