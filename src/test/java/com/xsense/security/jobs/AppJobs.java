package com.xsense.security.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;
import app.account.AccountManager;
import app.alarm3.RequestSigner;
import app.mqtt.MqttConnection;
import app.mqtt.MqttManager;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.StationApi;
import com.amazonaws.services.iot.client.AWSIotMessage;
import com.amazonaws.services.iot.client.AWSIotQos;
import com.amazonaws.services.iot.client.AWSIotTopic;
import com.evvera.iot.bean.result.CreateStationResult;
import com.google.gson.Gson;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.RequestBody;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.ShadowActivity;
import standin.cloud.CloudStandIn;
import standin.keystore.AndroidKeyStoreStandIn;

/**
 * The base of the job tests: starts the app from its launcher as a user would, follows the screens it
 * opens, and finds, clicks, types and reads views by id name across the screen and its dialogs. The
 * runner starts the stand-in cloud once and shares it with the app. Between steps the main looper runs
 * with the clock following real time, so the app's background work (the cloud answers on its own
 * threads) lands as it would on a phone.
 */
@RunWith(AppJobs.Runner.class)
public abstract class AppJobs {

    /**
     * Starts the stand-in cloud (sets -Dapp.cloud, which AppConfig reads) and keeps one copy of it for the
     * app; installs the stand-in of the device key store, where the AWS SDK keeps the sign-in tokens.
     */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> test) throws org.junit.runners.model.InitializationError {
            super(test);
            try {
                CloudStandIn.start();
                AndroidKeyStoreStandIn.install();
            } catch (java.io.IOException e) {
                throw new org.junit.runners.model.InitializationError(e);
            }
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(org.junit.runners.model.FrameworkMethod method) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotAcquirePackage("standin.").build();
        }
    }

    /** The password of the users that signUp makes. */
    public static final String PASSWORD = "Secret123";
    /** Longest wait for a condition (real time; a loaded machine answers slowly). */
    private static final long WAIT_MS = 45_000;

    /** The screens the app opened, the current one last. */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /** When the last click happened (real time); kept across tests, as the app's click guards keep theirs. */
    private static long lastClick;
    /** What the app asked of other apps (dialer, settings, camera, gallery ...), the latest last. */
    public final List<Intent> outside = new ArrayList<>();
    /** The screens started for a result. */
    private final java.util.Set<Activity> forResult = new java.util.HashSet<>();

    /** A fresh e-mail address for a new user. */
    public static String newEmail() {
        return "u" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
    }

    /** Starts the app from the launcher intent of its manifest; returns the launcher screen. */
    public Activity launch() {
        Application app = startProviders();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(intent);
        idle();
        return screen();
    }

    /**
     * Creates the content providers of the manifest, as the phone does when it starts the app (Robolectric
     * leaves them to the test); returns the application.
     */
    public static Application startProviders() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            for (ProviderInfo info : app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        return app;
    }

    /** The screen on top. */
    public Activity screen() {
        return screens.get(screens.size() - 1).get();
    }

    /**
     * Ends the screens the test left, as the system does when the app's process ends, so that none of
     * them stays registered (EventBus, receivers) and reacts to the next test's app.
     */
    @After
    public void closeScreens() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            try {
                screens.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // a screen that the app had already ended
            }
        }
        screens.clear();
    }

    /**
     * Signs the app out after each test with its own sign-out (AccountDataStore.logout), so that the
     * session it keeps in memory does not carry into the next test as a signed-in start. The work still
     * under way (the camera SDK's start, a house load, a mode change) ends with the process, whose
     * answers would never come: its in-progress flags start clear again, as in a new process.
     */
    @After
    public void signOut() {
        try {
            app.alarm3.AccountDataStore.getInstance().logout();
        } catch (RuntimeException e) {
            // nobody was signed in
        }
        app.util.AppState.sdkInitializing = false;
        com.evvera.iot.module.main.content.MainActivity.isLoadingInfo = false;
        com.evvera.iot.module.main.content.MainActivity.isChangingMode = false;
        com.evvera.iot.module.main.content.MainActivity.isRefreshingData = false;
    }

    /** Runs the main looper for the time that has passed, then follows opened and finished screens. */
    public void idle() {
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!follow()) {
                return;
            }
        }
    }

    /** Lets the app run (main looper and background threads) until the condition holds; fails after a bounded wait. */
    public void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + WAIT_MS;
        long last = System.currentTimeMillis();
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + "; screen " + screen().getClass().getSimpleName()
                        + " shows " + texts());
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
        }
    }

    /** Waits until the screen on top is of the given class and returns it. */
    public <T extends Activity> T waitForScreen(Class<T> type) {
        waitFor(type.getSimpleName(), () -> type.isInstance(screen()));
        return type.cast(screen());
    }

    /** Waits until some visible view shows the text (or a text containing it). */
    public void waitForText(String text) {
        waitFor("text \"" + text + "\"", () -> texts().stream().anyMatch(t -> t.contains(text)));
    }

    /** The view with this id name in the top dialog or window that holds it, else in the screen. */
    public View view(String idName) {
        View v = find(idName);
        assertNotNull("no view with id " + idName + " on " + screen().getClass().getSimpleName(), v);
        return v;
    }

    /** Whether a view with this id name is shown. */
    public boolean shown(String idName) {
        View v = find(idName);
        return v != null && v.isShown();
    }

    private View find(String idName) {
        Activity a = screen();
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        if (id == 0) {
            return null;
        }
        List<View> roots = windows();
        View hidden = null;
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            if (v != null && v.isShown()) {
                return v;
            }
            hidden = hidden == null ? v : hidden;
        }
        return hidden;
    }

    /** The root views of the open windows (the screens and their dialogs), the top one last. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
        if (roots.isEmpty()) {
            roots.add(screen().getWindow().getDecorView());
        }
        return roots;
    }

    /** Leaves at least 700 ms of real time since the last click (the test's, or one that the app's fast-click guard counted). */
    void pace() {
        long pause = Math.max(lastClick, app.util.CheckUtils.lastFastClickTime) + 700 - System.currentTimeMillis();
        if (pause > 0) {
            try {
                Thread.sleep(pause);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        lastClick = System.currentTimeMillis();
    }

    /**
     * Clicks the view with this id name a moment after the last step, as a user would (once the view is
     * there), then lets the app react.
     */
    public void click(String idName) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        idle();
        // a view that comes with the app's answer (a dialog, a list row) is waited for
        waitFor("a view with id " + idName, () -> find(idName) != null);
        // the app's fast-click guards read the wall clock: leave as much real time between two clicks
        pace();
        View v = view(idName);
        if (!v.performClick()) {
            throw new AssertionError(idName + " does not react to a click");
        }
        idle();
    }

    /**
     * Clicks the view (one the screen's data binding holds, with no id or text to find it by) a moment
     * after the last step, as click() does.
     */
    public void click(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        idle();
        pace();
        if (!v.performClick()) {
            throw new AssertionError(v + " does not react to a click");
        }
        idle();
    }

    /**
     * Clicks the shown text (e.g. a list row's label) as a user would: the nearest view holding it
     * that reacts to clicks gets the click, after the same pause as click().
     */
    public void clickText(String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        idle();
        pace();
        List<View> roots = windows();
        View v = findText(roots.get(roots.size() - 1), text);
        for (int i = 0; v == null && i < 30 && scrollDown(roots.get(roots.size() - 1)); i++) {
            idle();
            v = findText(roots.get(roots.size() - 1), text);
        }
        assertNotNull("no text \"" + text + "\" on " + screen().getClass().getSimpleName() + ": " + texts(), v);
        while (!v.hasOnClickListeners() && !v.isClickable() && v.getParent() instanceof View) {
            if (v.getParent() instanceof android.widget.AdapterView) {
                // a list row: the list hands the click to its item listener
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                idle();
                return;
            }
            v = (View) v.getParent();
        }
        if (!v.performClick()) {
            throw new AssertionError("\"" + text + "\" does not react to a click");
        }
        idle();
    }

    /**
     * Clicks, in the list row that shows the text, the view with this id name (a tile's body, its mute
     * or settings button), after the same pause as click().
     */
    public void clickIn(String text, String idName) {
        // a row further down a list is scrolled to
        waitFor("text \"" + text + "\"", () -> findText(windows().get(windows().size() - 1), text) != null
                || !scrollDown(windows().get(windows().size() - 1)) && false);
        int id = screen().getResources().getIdentifier(idName, "id", screen().getPackageName());
        List<View> roots = windows();
        View v = findText(roots.get(roots.size() - 1), text);
        while (v != null && (v.findViewById(id) == null || !v.findViewById(id).isShown())) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        assertNotNull("no " + idName + " in the row of \"" + text + "\"", v);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        pace();
        if (!v.findViewById(id).performClick()) {
            throw new AssertionError(idName + " in the row of \"" + text + "\" does not react to a click");
        }
        idle();
    }

    /** Scrolls the first shown list or scroll view that can go further down by half its height; returns whether one did. */
    private static boolean scrollDown(View v) {
        if (!v.isShown()) {
            return false;
        }
        if (v.canScrollVertically(1) && v.getHeight() > 0) {
            v.scrollBy(0, v.getHeight() / 2);
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (scrollDown(((ViewGroup) v).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static View findText(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types the text into the field with this id name (replacing what it held). */
    public void type(String idName, String text) {
        ((EditText) view(idName)).setText(text);
        idle();
    }

    /** The text of the view with this id name. */
    public String text(String idName) {
        return ((TextView) view(idName)).getText().toString();
    }

    /** The visible texts of the top window, in layout order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        List<View> roots = windows();
        collect(roots.get(roots.size() - 1), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Presses back on the screen on top. */
    public void back() {
        screen().onBackPressed();
        idle();
    }

    /** The code that the stand-in cloud last mailed to this address. */
    public static String mailedCode(String email) {
        return CloudStandIn.lastCode(email);
    }

    /**
     * Signs a new user up through the app's screens: Login → create account → e-mail, password twice →
     * the code mailed to the address in the activation dialog → the success tip, back on Login.
     */
    public String signUp() {
        String email = newEmail();
        waitForScreen(com.evvera.iot.module.login.content.LoginActivity.class);
        click("login_create_account_tv");
        waitForScreen(com.evvera.iot.module.login.content.CreateAccountActivity.class);
        // the region is preset from the phone's locale when the country list is back; the app writes the
        // list on a background thread, so on a slow machine the preset can find none: the user picks it
        com.evvera.iot.base.BaseActivity create = (com.evvera.iot.base.BaseActivity) screen();
        waitFor("the country list", () -> !text("register_region_tv").isEmpty() || !create.loadingDialog.isShowing());
        if (text("register_region_tv").isEmpty()) {
            pickRegion("register_region_rl");
        }
        type("register_email_et", email);
        type("register_password_et", PASSWORD);
        type("register_confirm_password_et", PASSWORD);
        waitFor("create enabled", () -> view("create_account_tv").isEnabled());
        click("create_account_tv");
        waitFor("activation dialog", () -> shown("activation_code_rl") && mailedCode(email) != null);
        type("edit_text_view", mailedCode(email));
        click("activation_activate_ll");
        waitFor("account activated", () -> shown("tip_confirm_tv"));
        click("tip_confirm_tv");
        waitForScreen(com.evvera.iot.module.login.content.LoginActivity.class);
        return email;
    }

    /** Picks the United States in the region list that the row opens, as a user does where the app preset none. */
    public void pickRegion(String row) {
        Class<? extends Activity> back = screen().getClass();
        click(row);
        waitForScreen(com.evvera.iot.module.setting.house.content.RegionActivity.class);
        type("search_et", "United St");
        clickText("United States");
        waitForScreen(back);
    }

    /**
     * On the house create screen, once its lists are in (its rooms show): the region is preset from the
     * phone's locale, but on a slow machine the preset can find none, and the user picks it.
     */
    public void houseRegion() {
        if (text("region_name_tv").isEmpty()) {
            pickRegion("select_region_contain_rl");
        }
    }

    /** Signs in on the Login screen with the e-mail and password; returns the screen shown after sign-in. */
    public Activity signIn(String email, String password) {
        waitForScreen(com.evvera.iot.module.login.content.LoginActivity.class);
        type("login_email_et", email);
        type("login_password_et", password);
        click("login_tv");
        return waitForScreen(com.evvera.iot.module.main.content.MainActivity.class);
    }

    /**
     * Launches the app, signs a new user up and in through its screens; returns MainActivity once Home's
     * first load has ended (it sets isLoadingInfo only when the house list is back, so what a test puts
     * in the cloud and refreshes could otherwise end with that load's older answer).
     */
    public Activity newUser() {
        launch();
        com.evvera.iot.module.main.content.MainActivity main = (com.evvera.iot.module.main.content.MainActivity) signIn(signUp(), PASSWORD);
        waitFor("Home's first load", () -> main.houseFragment != null && main.houseFragment.allInfoQueried);
        return main;
    }

    /** Opens the screen for the intent, as the system would, on top of the current ones. */
    private void open(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // a singleTask screen already open comes back to the top, the screens above it closed, with the new intent
            for (int i = 0; i < screens.size(); i++) {
                if (screens.get(i).get().getClass() == cls && RuntimeEnvironment.getApplication().getPackageManager()
                        .getActivityInfo(intent.getComponent(), 0).launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK) {
                    while (screens.size() > i + 1) {
                        forResult.remove(screens.get(screens.size() - 1).get());
                        close(screens.remove(screens.size() - 1));
                    }
                    screens.get(i).restart();
                    androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(screens.get(i).get(), intent);
                    screens.get(i).resume();
                    return;
                }
            }
            // the screen below goes to the background, as on a phone (unless it is finishing: follow() ends it)
            if (!screens.isEmpty() && !screen().isFinishing()) {
                screens.get(screens.size() - 1).pause().stop();
            }
            screens.add(Robolectric.buildActivity(cls, intent).setup().visible());
        } catch (ClassNotFoundException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new AssertionError("the app opens " + intent.getComponent().getClassName() + ", which is not in the build");
        }
    }

    /**
     * Opens the screens that the current one or the app started, and closes finished screens (handing a
     * result to the screen below when it was started for one). Returns whether anything changed.
     */
    /** Destroys the screen and takes its window away, as the system does with a finished screen. */
    private static void close(ActivityController<? extends Activity> screen) {
        screen.pause().stop().destroy();
        View decor = screen.get().getWindow().peekDecorView();
        if (decor != null && decor.isAttachedToWindow()) {
            screen.get().getWindowManager().removeViewImmediate(decor);
        }
    }

    private boolean follow() {
        boolean changed = false;
        ActivityController<? extends Activity> top = screens.get(screens.size() - 1);
        if (top.get().isFinishing() && screens.size() > 1) {
            screens.remove(screens.size() - 1);
            Activity below = screen();
            ShadowActivity shadow = shadowOf(top.get());
            close(top);
            screens.get(screens.size() - 1).restart();
            if (forResult.remove(top.get())) {
                shadowOf(below).receiveResult(top.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
            }
            // as on a phone, a screen that finished on the result is not resumed
            if (!below.isFinishing()) {
                screens.get(screens.size() - 1).resume();
            }
            changed = true;
        }
        Intent next = shadowOf(screen()).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next != null && next.getComponent() == null) {
            outside.add(next);
        }
        ShadowActivity.IntentForResult request = shadowOf(screen()).getNextStartedActivityForResult();
        if (next != null && next.getComponent() != null) {
            Activity below = screen();
            open(next);
            if (request != null && request.requestCode >= 0) {
                forResult.add(screen());
            }
            if (below.isFinishing()) {
                close(screens.remove(screens.size() - 2));
            }
            changed = true;
        }
        return changed;
    }

    /** Selects the main screen's tab at this position as a tap on it would. */
    public void tab(int position) {
        com.google.android.material.tabs.TabLayout.Tab tab = ((com.evvera.iot.module.main.content.MainActivity) screen()).mTabLayout.getTabAt(position);
        waitFor("tab " + position + " shown", () -> tab.view.isShown() || pullHome());
        tab.view.performClick();
        idle();
    }

    /** When Home may be pulled down again (real time). */
    private long nextPull;

    /** Pulls Home down (its refresh) every two seconds, as a user does while the screen has not caught up; false. */
    public boolean pullHome() {
        if (System.currentTimeMillis() > nextPull) {
            ((com.evvera.iot.module.main.content.MainActivity) screen()).houseFragment.onRefresh();
            nextPull = System.currentTimeMillis() + 2000;
        }
        return false;
    }

    /** The state the cloud holds in the station's named shadow, as the station reads it (null: none). */
    public static com.google.gson.JsonObject shadow(String sn, String name) {
        app.account.IotShadowClient client = app.account.IotShadowClient.newClient();
        client.initClient();
        com.amazonaws.services.iotdata.model.GetThingShadowRequest request = new com.amazonaws.services.iotdata.model.GetThingShadowRequest();
        request.setThingName(sn);
        request.setShadowName(name);
        try {
            String doc = new String(client.iotDataClient.getThingShadow(request).getPayload().array(), java.nio.charset.StandardCharsets.UTF_8);
            return com.google.gson.JsonParser.parseString(doc).getAsJsonObject().getAsJsonObject("state");
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Sends one operation as the app signs and sends it, with the signed-in user's token; returns its data. */
    public static CreateStationResult.ReDataBean send(String bizCode, Object... keyValues) {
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

    /** Writes the thing's reported state into its named shadow, as the station keeps it there. */
    public static void keep(String thing, String name, String reported) {
        String doc = "{\"state\":{\"reported\":" + reported + "}}";
        app.account.IotShadowClient client = app.account.IotShadowClient.newClient();
        client.initClient();
        com.amazonaws.services.iotdata.model.UpdateThingShadowRequest request = new com.amazonaws.services.iotdata.model.UpdateThingShadowRequest();
        request.setThingName(thing);
        request.setShadowName(name);
        request.setPayload(java.nio.ByteBuffer.wrap(doc.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        client.iotDataClient.updateThingShadow(request);
    }

    /** Reports the state in the thing's named shadow, as the station does, and hands the update to the app's subscriptions. */
    public void report(String thing, String name, String reported) {
        keep(thing, name, reported);
        deliver("$aws/things/" + thing + "/shadow/name/" + name + "/update", "{\"state\":{\"reported\":" + reported + "}}");
    }

    /**
     * Delivers a message on a topic to the app's MQTT subscriptions, as the station or the cloud publishes it,
     * once the app listens there (it subscribes in the background).
     */
    public void publish(String topic, String payload) {
        waitFor("the app listening on " + topic, () -> deliver(topic, payload));
    }

    /** As publish(topic, payload), at once; a topic that no subscription takes is no failure. Whether one took it. */
    public boolean deliver(String topic, String payload) {
        boolean delivered = false;
        for (MqttConnection connection : MqttManager.getInstance().clients.values()) {
            for (AWSIotTopic subscription : connection == null ? List.<AWSIotTopic>of() : connection.mqttClient.getSubscriptions().values()) {
                if (topic.matches(subscription.getTopic().replace("$", "\\$").replace("+", "[^/]+").replace("#", ".*"))) {
                    subscription.onMessage(new AWSIotMessage(topic, AWSIotQos.QOS0, payload));
                    delivered = true;
                }
            }
        }
        idle();
        return delivered;
    }
}
