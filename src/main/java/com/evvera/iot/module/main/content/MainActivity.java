/*
 * Runs the app's home screen: four tab fragments in a ViewPager, plus a hub that turns EventBus
 * events, broadcasts and presenter callbacks into navigation, dialogs and alarm screens. init
 * builds the tabs and fragments, resets the static alarm flags, and registers for EventBus and
 * three broadcast receivers; onDestroy undoes those registrations. Alarm events go through
 * handleAlarm or startSBS50AlarmActivity. They either open an alarm screen directly after checking
 * that the station and device are online, or ask presenter.onQueryDispatchInfo, whose answer comes
 * back in queryDispatchSuccess to pick the screen. The public static flags hold state for the
 * whole process, beyond any one instance.
 */
package com.evvera.iot.module.main.content;

import app.automation.geofence.MultiActionHandler;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evvera.iot.ams.bean.SmartLockStateBean;
import com.evvera.iot.ams.bean.SosAlarmReportBean;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.common.AlarmParams;
import com.evvera.iot.bean.common.UserLoginBean;
import com.evvera.iot.bean.event.AlarmEvent;
import com.evvera.iot.bean.event.DeviceNotExistEvent;
import com.evvera.iot.bean.event.IpcCommonEvent;
import com.evvera.iot.bean.event.IpcShareSureEvent;
import com.evvera.iot.bean.event.LightGroupNotExistEvent;
import com.evvera.iot.bean.event.LogoutEvent;
import com.evvera.iot.bean.event.NotificationClickEvent;
import com.evvera.iot.bean.event.NotificationIpcEvent;
import com.evvera.iot.bean.event.PrepareAlarmEvent;
import com.evvera.iot.bean.event.RecreateMainEvent;
import com.evvera.iot.bean.event.ShowGuideDeviceEvent;
import com.evvera.iot.bean.event.SilencedGuideDialogShowEvent;
import com.evvera.iot.bean.event.SmartDeviceLockStateEvent;
import com.evvera.iot.bean.event.SmartUpdateDeviceEvent;
import com.evvera.iot.bean.event.SosAlarmEvent;
import com.evvera.iot.bean.event.TokenInvalidEvent;
import com.evvera.iot.bean.event.UpdateCredentialsEvent;
import com.evvera.iot.bean.event.UpdateDeviceEvent;
import com.evvera.iot.bean.event.UpdateMainSecurityIcon;
import com.evvera.iot.bean.event.WaterAlarmEvent;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.DevicePushTopicBean;
import com.evvera.iot.bean.result.EventShareAddResult;
import com.evvera.iot.bean.result.InviteUserBean;
import com.evvera.iot.bean.result.ObtainAuthResult;
import com.evvera.iot.bean.result.QueryIpcFreeTrialStatusResult;
import com.evvera.iot.bean.result.QuerySecurityDispatchResult;
import com.evvera.iot.bean.result.QuerySecurityTrialState;
import com.evvera.iot.dialog.AcceptUserShareDialog;
import com.evvera.iot.dialog.IpcLearnMoreDialog;
import com.evvera.iot.dialog.MainVersonLowHintDialog;
import com.evvera.iot.dialog.SecurityLearnMoreDialog;
import com.evvera.iot.dialog.SecurityTrialExpireDialog;
import com.evvera.iot.dialog.SilencedGuideDialog;
import com.evvera.iot.module.ipc.content.IpcShareSureDialogActivity;
import com.evvera.iot.module.ipc.content.IpcSharedNewDeviceDialogActivity;
import com.evvera.iot.module.login.content.EmptyLogoActivity;
import com.evvera.iot.module.login.content.LoginActivity;
import com.evvera.iot.module.login.content.SplashActivity;
import com.evvera.iot.module.setting.security.content.SecuritySmokeAlarmActivity;
import com.evvera.iot.net.service.NetWorkStateReceiver;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.xsense.security.R;

import app.ui.adapter.TabFragmentAdapter;

import app.device.sync.CallbackDispatcher;

import app.account.AccountManager;
import app.account.DeviceTypes;

import java.util.ArrayList;
import java.util.List;

import app.alarm.callback.TrialHideCancelListener;
import app.alarm.callback.TrialHideDismissListener;
import app.alarm.callback.ModeTabObserver;
import app.alarm.callback.MainTrialDialogListener;
import app.alarm.callback.MainTabRunnable;
import app.alarm.callback.WaterAlarmDispatcher;
import app.alarm.callback.MainPageChangeListener;
import app.alarm.callback.LanguageChangeReceiver;

import app.alarm.AlarmRegistry;
import app.alarm.DeviceListManager;
import app.alarm.HomeViewModel;
import alarm.MainNavigator;
import app.alarm.ReceiverUtil;

import app.ipc.IpcDeviceFacade;

import app.log.AppLog;

import me.jessyan.autosize.AutoSizeCompat;

import app.mqtt.MqttManager;

import app.security2.MainView;
import app.security2.SecurityDispatchView;
import app.security2.SecurityHomePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.mvp.BackPressHandler;

import app.net.UserSession;

import app.house.DeviceRepository;
import app.house.RegionRequester;
import app.house.SmokeAlarmUtils;
import app.house.StationRepository;

import app.util.CheckUtils;
import app.util.PreferenceStore;
import app.util.ResourceUtils;
import app.util.ThreadPoolManager;
import app.util.ToastUtils;

import com.belvovia.common.utils.StatusBarUtils;

import app.alarm3.AccountDataStore;
import app.alarm3.AlarmMonitor;
import app.alarm3.TopicManager;

/**
 * 首页
 */
@SuppressLint("NonConstantResourceId")
public class MainActivity extends BaseActivity<MainView>
        implements SecurityDispatchView {

    /**
     * Runs the AutoSize custom-adapt density conversion before every resource lookup. The call
     * returns nothing, so its effect lands on the Resources object itself, which is then returned,
     * and views inflated here use the adapted density.
     */
    @Override
    public Resources getResources() {
        AutoSizeCompat.autoConvertDensityOfCustomAdapt(
                super.getResources(),
                this);
        return super.getResources();
    }

    /**
     * Kept as fields so onDestroy can unregister the exact instances that init registered.
     */
    public LoginExpiredReceiver loginExpiredReceiver;
    public NetWorkStateReceiver networkReceiver;
    public LanguageChangeReceiver localeReceiver;

    /**
     * Volatile so a write from a background thread is seen on the main thread. init resets all
     * three to false for a fresh main screen, and onResume clears alarmDialogShowing again.
     */
    public static volatile boolean alarmDialogShowing;
    public static volatile boolean pendingAlarm;
    public static volatile boolean alarmQueued;
    /**
     * Not volatile, unlike the three flags above; init sets it back to true on every fresh start.
     */
    public static boolean alarmReady = true;
    public static boolean smokeAlarmActive;
    public static boolean coAlarmActive;
    public static boolean waterAlarmActive;
    public static boolean homeTabSelected;
    public static boolean shareRefreshPending;
    /**
     * Read by mainQueryAllInfoServerFinish before it calls houseFragment.initSdk(); nothing in
     * this class sets it.
     */
    public static boolean sdkInitialized;
    public static String currentTabId = "0";
    public static boolean alarmPaused;
    /**
     * MainPresenter's home-loading gates: isChangingMode while a safe-mode change is in flight,
     * isRefreshingData keeps loading hidden, isLoadingInfo once a house's server load began,
     * versionChecked, modeCheckScheduled and allHousesQueried let those steps run once. House
     * switching waits while any of the first three is set.
     */
    public static boolean isChangingMode;
    public static boolean isRefreshingData;
    public static boolean isLoadingInfo;
    public static boolean versionChecked;
    public static boolean modeCheckScheduled;
    public static boolean allHousesQueried;

    /**
     * Created once in initTabsAndFragments and stay null if init stops at the missing-user
     * redirect, which is why every delegate method null-checks them.
     */
    public MainHouseFragment houseFragment;
    public MainModeFragment modeFragment;
    public MainHistoryFragment historyFragment;
    public MainPersonalFragment personalFragment;

    /**
     * Each dialog is built on its first request and then reused; later requests only call show()
     * when it is not already showing.
     */
    public SecurityTrialExpireDialog trialExpireDialog;
    public SecurityTrialExpireDialog subscribeExpireDialog;
    /**
     * The expiry dialogs' "don't show again" choices (security and IPC), stored by their cancel and
     * dismiss listeners.
     */
    public boolean securityTrialHide;
    public boolean ipcTrialHide;
    public SecurityLearnMoreDialog securityLearnMoreDialog;
    public IpcLearnMoreDialog ipcLearnMoreDialog;

    public final DeviceListManager alarmDedupTracker = new DeviceListManager();
    public boolean checked = false;
    public boolean handled = false;

    /**
     * Guards onRecreateMainEvent so several events arriving before finish() completes start
     * EmptyLogoActivity only once.
     */
    public boolean recreatingMain;
    public SilencedGuideDialog silencedGuideDialog;
    /**
     * Set in init when the launch intent came from a notification; mainQueryAllInfoLocalFinish
     * consumes it once, after local data has loaded.
     */
    public boolean fromNotice;
    /**
     * True when no user was stored; the rest of init and onIdle then skip all setup, because the
     * activity is already finishing.
     */
    public boolean redirectedToLogin;
    /**
     * Wall-clock milliseconds of the back press that last showed the exit toast. It starts at 0,
     * so the first press always counts as outside the two-second window.
     */
    public double lastBackPressTime;

    @BindView(R.id.main_tab_layout)
    public TabLayout mTabLayout;
    @BindView(R.id.main_view_pager)
    public ViewPager mViewPager;

    /**
     * Index-aligned with tabTitles and with the order fragments are added: 0 house, 1 mode, 2
     * history, 3 personal.
     */
    public final int[] tabIcons = {R.drawable.main_house_selector,
            R.drawable.main_mode_selector,
            R.drawable.main_history_selector,
            R.drawable.main_personal_selector};
    /**
     * Static and filled in init with localized strings, so the array holds the titles of the most
     * recently initialised instance; createTabView reads it by tab index.
     */
    public static final String[] tabTitles = new String[4];
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Counts entry-delay pre-alarm events for the log line in onPrepareAlarmEvent only; static, so
     * the count carries across activity instances.
     */
    public static int alarmPrintCount;

    /**
     * The theme is set before super so it applies to the window. The saved bundle is emptied
     * before super.onCreate, so no fragment or view state from an earlier instance is restored;
     * init then rebuilds every tab and fragment from scratch.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        setTheme(R.style.AppThemeColorWhite);
        if (bundle != null) {
            bundle.clear();
        }
        super.onCreate(bundle);
    }

    /**
     * Builds the whole main screen, but only for a logged-in user. Without a current user it hands
     * off to SplashActivity, finishes, and returns before any registration happens.
     */
    @Override
    public final void init() {
        UserLoginBean currentUser =
                AccountDataStore.getInstance().getCurrentUserBean();

        if (currentUser == null) {
            startActivity(new Intent(activity, SplashActivity.class));
            finish();
            redirectedToLogin = true;
        } else {
            redirectedToLogin = false;
        }

        if (redirectedToLogin) {
            return;
        }

        StatusBarUtils.setTranslucentStatus(this);

        // Android 13 and later need a runtime grant to post notifications. The request uses code
        // 0, and its outcome is not read in this class; any exception from the request is
        // swallowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.POST_NOTIFICATIONS},
                        0);
            } catch (Exception ignored) {
            }
        }

        // onDestroy unregisters this subscriber; from here on the @Subscribe methods below receive
        // events on the main thread.
        EventBus.getDefault().register(this);

        // The static alarm flags outlive any earlier MainActivity instance, so they are reset
        // here. Otherwise a new main screen could believe an alarm dialog is still showing or
        // queued.
        TopicManager.setLoginAgain(false);
        alarmDialogShowing = false;
        pendingAlarm = false;
        alarmQueued = false;
        alarmReady = true;
        smokeAlarmActive = false;
        coAlarmActive = false;
        waterAlarmActive = false;
        AlarmMonitor.resetAlarmChecked();

        // viewModelProvider is an inherited field, created only if the base class has not already
        // set it. The three observers are tied to this activity's lifecycle and get the modes 0, 1
        // and 2 for loading, success and error.
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(this);
        }
        final HomeViewModel modelViewModel =
                viewModelProvider.get(HomeViewModel.class);
        modelViewModel.loadingState.observe(this,
                new ModeTabObserver(this, 0));
        modelViewModel.successState.observe(this,
                new ModeTabObserver(this, 1));
        modelViewModel.errorState.observe(this,
                new ModeTabObserver(this, 2));

        // getStringExtra returns null when user_name is absent, and that null is passed to both
        // the login-id setters.
        if (getIntent() != null) {
            String userName =
                    getIntent().getStringExtra("user_name");
            AccountManager.getInstance().getAccountInfo()
                    .setUserLoginId(userName);
            AccountManager.getInstance().getAccountInfo()
                    .setUserLoginIdOriginal(userName);
        }
        AccountManager.getInstance().setUserIdCodeByToken();

        // Titles must be filled before the tabs are built, because initTabsAndFragments and the
        // loop below read tabTitles by index.
        tabTitles[0] = getString(R.string.item_home);
        tabTitles[1] = getString(R.string.item_control);
        tabTitles[2] = getString(R.string.history);
        tabTitles[3] = getString(R.string.my_account);

        // All tab and pager setup shares one try block: an exception anywhere only prints a stack
        // trace, and the screen continues with whatever was built so far.
        try {
            mTabLayout.setupWithViewPager(mViewPager);
            mTabLayout.setTabMode(TabLayout.MODE_FIXED);

            initTabsAndFragments();

            // Indexes tabTitles and tabIcons by tab position, so the TabLayout must never hold
            // more than four tabs here.
            for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = mTabLayout.getTabAt(i);
                if (tab != null) {
                    tab.setCustomView(
                            createTabView(
                                    tabTitles[i], tabIcons[i]));
                }
            }

            // The home tab starts selected, and houseFragment is told so directly, because
            // ViewPager only reports page selections when the page changes.
            homeTabSelected = true;

            if (houseFragment != null) {
                houseFragment.onFragmentSelect();
            }

            // The adapter gets the same fragments list and titles, so the order in which
            // initTabsAndFragments appends fragments sets the page order.
            TabFragmentAdapter tabFragmentAdapter =
                    new TabFragmentAdapter(
                            getSupportFragmentManager(),
                            fragments,
                            tabTitles);
            mViewPager.setAdapter(tabFragmentAdapter);
            // With four pages, a limit of 4 keeps every fragment attached at once, so the delegate
            // methods below can reach all four even when their page is not shown.
            mViewPager.setOffscreenPageLimit(4);

            // the mode tab stays hidden
            TabLayout.Tab tab1 = mTabLayout.getTabAt(1);
            if (tab1 != null) {
                tab1.view.setVisibility(View.GONE);
            }

            // Added after the adapter and initial selection are set up, so that setup does not
            // fire the listener.
            mViewPager.addOnPageChangeListener(
                    new MainPageChangeListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppLog.d("测试log 主页面 fromType:" +
                getIntent().getStringExtra("from_type"));
        // Handling is deferred: the flag is picked up in mainQueryAllInfoLocalFinish once local
        // data exists, rather than acting on the notification now.
        if ("from_notice".equals(getIntent().getStringExtra("from_type"))) {
            fromNotice = true;
        }

        Intent intent = getIntent();
        intent.getStringExtra("eventId");
        intent.getStringExtra("serviceId");

        // The Handler is created on the main thread, so MainTabRunnable mode 1 runs there five
        // seconds later.
        new Handler().postDelayed(
                new MainTabRunnable(this, 1),
                5000L);

        // The action string is the app's process name plus a fixed suffix. LoginExpiredReceiver
        // rebuilds the same string to match incoming intents.
        loginExpiredReceiver = new LoginExpiredReceiver();
        android.content.IntentFilter filter =
                new android.content.IntentFilter();
        filter.addAction(
                ResourceUtils.getAppProcessName(activity) +
                        ".action.global.SDK_USER_LOGIN_EXPIRED");
        ReceiverUtil.registerReceiver(activity, loginExpiredReceiver, filter);

        // An existing network receiver instance is reused rather than replaced.
        if (networkReceiver == null) {
            networkReceiver = new NetWorkStateReceiver();
        }
        android.content.IntentFilter filter4 =
                new android.content.IntentFilter();
        filter4.addAction(
                "android.net.conn.CONNECTIVITY_CHANGE");
        ReceiverUtil.registerReceiver(activity, networkReceiver, filter4);

        localeReceiver = new LanguageChangeReceiver(this);
        android.content.IntentFilter filter5 =
                new android.content.IntentFilter();
        filter5.addAction("android.intent.action.LOCALE_CHANGED");
        ReceiverUtil.registerReceiver(activity, localeReceiver, filter5);

        {
            // Mode 3 runs on a new plain thread, off the main thread, unlike the Handler and
            // runOnUiThread uses of MainTabRunnable.
            final int mode = 3;
            new Thread(new MainTabRunnable(this, mode)).start();
        }

        // The low-version hint appears only while the saveVersonHint preference is empty and the
        // device runs below Android 8.0 (API 26).
        if (CheckUtils.isEmpty(
                PreferenceStore.getInstance().getString(
                        "saveVersonHint")) &&
                Build.VERSION.SDK_INT <
                        Build.VERSION_CODES.O) {
            new MainVersonLowHintDialog(this).show();
        }

        UserSession.getUserDetails(MultiActionHandler.mainFinish);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public MainView setPresenter() {
        return new SecurityHomePresenter(this);
    }

    /**
     * Adds four tabs and then creates the fragments in tab order. Each call appends four more of
     * each, so it must run only once per instance.
     */
    public final void initTabsAndFragments() {
        int i0 = 0;
        for (; i0 < 4; i0++) {
            TabLayout.Tab tab = mTabLayout.newTab();
            View tabView =
                    createTabView(tabTitles[i0],
                            tabIcons[i0]);
            mTabLayout.addTab(tab.setCustomView(tabView));
        }
        houseFragment = new MainHouseFragment();
        fragments.add(houseFragment);
        modeFragment = new MainModeFragment();
        fragments.add(modeFragment);
        historyFragment = new MainHistoryFragment();
        fragments.add(historyFragment);
        personalFragment = new MainPersonalFragment();
        fragments.add(personalFragment);
    }

    /**
     * Inflated with a null parent, which is why the InflateParams lint warning is suppressed; the
     * returned view is the tab's custom view with its title and icon set.
     */
    @SuppressLint("InflateParams")
    public final View createTabView(String title, int iconResId) {
        View view = LayoutInflater.from(this)
                .inflate(R.layout.item_tablayout,
                        null);
        TextView textView =
                view.findViewById(R.id.tab_text_tv);
        textView.setText(title);
        ImageView imageView =
                view.findViewById(R.id.tab_icon_iv);
        imageView.setImageResource(iconResId);
        return view;
    }

    /**
     * Skipped after a login redirect. Otherwise it initialises the FCM token, queries server
     * regions, and asks for pending share invites, whose results arrive in
     * onQueryUserInviteSuccess.
     */
    @Override
    public final void onIdle() {
        if (redirectedToLogin) {
            return;
        }
        if (presenter != null) {
            presenter.initFcmToken();
        }
        new RegionRequester().queryRegionsServer(null);
        if (presenter != null) {
            ((MainView) presenter).queryUserInvite();
        }
    }

    /**
     * Like most of the relays below, this first posts MainTabRunnable mode 0 through
     * showModeTabView and then forwards to the mode fragment.
     */
    public void setRefresh(boolean refresh) {
        showModeTabView();
        if (modeFragment != null) {
            modeFragment.setRefresh(refresh);
        }
    }

    /**
     * Unlike its siblings, this one does not call showModeTabView first.
     */
    public void showEmpty() {
        if (modeFragment != null) {
            modeFragment.showEmpty();
        }
    }

    public void showContent() {
        showModeTabView();
        if (modeFragment != null) {
            modeFragment.showContent();
        }
    }

    public void checkOldBaseStation() {
        if (presenter != null) {
            ((MainView) presenter).checkOldBaseStation();
        }
    }

    /**
     * Local data is ready at this point, so a deferred notification launch is handled now.
     * fromNotice is then cleared so it runs only once.
     */
    public void mainQueryAllInfoLocalFinish() {
        if (fromNotice) {
            handleNoticeIntent(getIntent());
            fromNotice = false;
        }
        showModeTabView();
        if (historyFragment != null) {
            historyFragment.mainQueryAllInfoLocalFinish();
        }
    }

    /**
     * Forwards the server-load completion to three fragments. houseFragment.initSdk() runs only
     * while sdkInitialized is false.
     */
    public void mainQueryAllInfoServerFinish() {
        showModeTabView();
        if (modeFragment != null) {
            modeFragment.mainQueryAllInfoServerFinish();
        }
        if (historyFragment != null) {
            historyFragment.mainQueryAllInfoServerFinish();
        }
        if (personalFragment != null) {
            personalFragment.mainQueryAllInfoServerFinish();
        }
        if (houseFragment != null && !sdkInitialized) {
            houseFragment.initSdk();
        }
    }

    public void mainHandleModeContent(String s) {
        if (modeFragment != null) {
            modeFragment.handleModeContent(s);
        }
    }

    public void mainUpdateModes(String s) {
        if (houseFragment != null) {
            houseFragment.realUpdateModes(s);
        }
    }

    public void mainShowChangeModeCountdown(String s, int i) {
        if (modeFragment != null) {
            modeFragment.showChangeModeCountdown(s, i);
        }
    }

    public void mainRefresh() {
        showModeTabView();
        if (houseFragment != null) {
            houseFragment.onRefresh();
        }
    }

    /**
     * Does nothing while the inherited paused flag is set. It is called from onResume and on every
     * MQTT status change.
     */
    public final void checkNetworkStatus() {
        if (paused) {
            return;
        }
        if (presenter != null) {
            ((MainView) presenter).checkNetwork();
        }
    }

    /**
     * MQTT connections are closed before finishAffinity finishes every activity below this one in
     * the task.
     */
    public void onExit() {
        MqttManager.getInstance().disconnectAll();
        finishAffinity();
    }

    /**
     * Back cannot dismiss the dialog; AcceptShareCallback decides what happens on accept or
     * decline.
     */
    public final void showAcceptShareDialog(InviteUserBean bean) {
        new AcceptUserShareDialog(activity)
                .setInviteUserBean(bean)
                .setOnInviteResultListener(
                        new AcceptShareCallback())
                .setBackPressed(false)
                .show();
    }

    /**
     * Order matters: MQTT is disconnected and the stored account cleared before the login screen
     * starts and this activity finishes.
     */
    public void logout() {
        MqttManager.getInstance().disconnectAll();
        AccountDataStore.getInstance().logout();
        startActivity(new Intent(activity, LoginActivity.class));
        finish();
    }

    /**
     * runOnUiThread runs the runnable at once when called on the main thread, and otherwise posts
     * it there.
     */
    public void showModeTabView() {
        runOnUiThread(new MainTabRunnable(this, 0));
    }

    /**
     * Handles a new intent delivered to this existing instance. re_login, exit_app and restart_app
     * are checked in that order, and the first one set wins and returns. onLogoutEvent sends the
     * first two to this same activity.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AppLog.i("测试log 主页面 onNewIntent 被调用..");
        if (intent == null) {
            return;
        }
        if (intent.getBooleanExtra("re_login", false)) {
            startActivity(new Intent(activity, LoginActivity.class));
            finish();
            return;
        }
        if (intent.getBooleanExtra("exit_app", false)) {
            finishAffinity();
            return;
        }
        if (intent.getBooleanExtra("restart_app", false)) {
            startActivity(new Intent(activity, SplashActivity.class));
            finish();
            return;
        }
        AppLog.i("测试log 主页面 onNewIntent fromType:" +
                getIntent().getStringExtra("from_type"));
        if ("from_notice".equals(intent.getStringExtra("from_type"))) {
            handleNoticeIntent(intent);
        }
        // Re-dispatches every alarm held in AlarmRegistry through handleAlarm; a null or empty
        // list returns here.
        List<AlarmParams> list =
                AlarmRegistry.getAlarmActivityList();
        if (CheckUtils.isEmpty(list)) {
            return;
        }
        for (AlarmParams params : list) {
            handleAlarm(params);
        }
    }

    /**
     * Page 2 is the history tab in the fragment order. The notification's eventId and traceId are
     * then broadcast as a NotificationIpcEvent for whoever shows them.
     */
    public final void handleNoticeIntent(Intent intent) {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(2);
        }
        String eventId =
                intent.getStringExtra("eventId");
        String traceId =
                intent.getStringExtra("traceId");
        AppLog.d("点击的推送消息 eventId: " + eventId + ", traceId:" +
                traceId);
        EventBus.getDefault().post(
                new NotificationIpcEvent(eventId, traceId));
    }

    /**
     * All flags the incoming intent carried are cleared with setFlags(0) before it is started.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationClickEvent(NotificationClickEvent event) {
        AppLog.d("测试log 主页面 NotificationClickEvent:");
        if (event.getIntent() == null) {
            return;
        }
        Intent intent = event.getIntent();
        AppLog.d("测试log 主页面重新启动:" + intent);
        intent.setFlags(0);
        startActivity(intent);
    }

    /**
     * Clears alarmDialogShowing, asks Google Play services to make itself available and sends
     * failures to a shared listener, then re-adds the MQTT status listener that onPause removed.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public final void onResume() {
        super.onResume();
        alarmDialogShowing = false;
        GoogleApiAvailability.getInstance()
                .makeGooglePlayServicesAvailable(this)
                .addOnFailureListener(MultiActionHandler.playUpgradeFailure);
        if (presenter != null) {
            ((MainView) presenter).addMQTTStatusListener();
        }
        checkNetworkStatus();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode,
                                       @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Any status value triggers the same network check; the value itself is not inspected.
     */
    @Override
    public void onMQTTStatusChange(int s) {
        checkNetworkStatus();
    }

    @Override
    public final boolean isAuthCheckNeeded() {
        return false;
    }

    /**
     * Opt type "1" opens the new-shared-device dialog. The sharer's nickname goes in user_name and
     * their account name in user_email. Any other value shows the rejection toast and starts
     * MainActivity again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIpcCommonEvent(IpcCommonEvent event) {
        if (TextUtils.equals("1",
                event.getResult().getEventData().getOptType())) {
            Intent intent =
                    new Intent(activity, IpcSharedNewDeviceDialogActivity.class);
            intent.putExtra("house_id",
                    event.getResult().getEventData().getHouseId());
            intent.putExtra("house_name",
                    event.getResult().getEventData().getHouseName());
            intent.putExtra("user_name",
                    event.getResult().getEventData().getNickName());
            intent.putExtra("user_email",
                    event.getResult().getEventData().getUserName());
            startActivity(intent);
        } else {
            ToastUtils.showShortToast(getString(R.string.text_reject_share_request));
            startActivity(new Intent(activity, MainActivity.class));
        }
    }

    /**
     * A null event or event data is ignored. Otherwise the event is converted to an InviteUserBean
     * and shown in the same dialog the presenter's invite query uses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareAddHouse(EventShareAddResult event) {
        if (event == null ||
                event.getEventData() == null) {
            return;
        }
        showAcceptShareDialog(EventShareAddResult.convertToInviteUserBean(event));
    }

    /**
     * Copies the IPC share details into extras for the confirm dialog activity; nothing happens
     * when the result is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIpcShareSureEvent(IpcShareSureEvent event) {
        if (event.getResult() == null) {
            return;
        }
        Intent intent = new Intent(activity, IpcShareSureDialogActivity.class);
        intent.putExtra("device_name",
                event.getResult().getIpcName());
        intent.putExtra("ipc_id",
                event.getResult().getIpcId());
        intent.putExtra("user_name",
                event.getResult().getShareNickName());
        intent.putExtra("user_email",
                event.getResult().getShareUserName());
        intent.putExtra("ipc_share_id",
                event.getResult().getShareUserId());
        startActivity(intent);
    }

    /**
     * Shows a toast, then restarts the main screen with a refresh through MainNavigator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLightGroupNotExistEvent(LightGroupNotExistEvent event) {
        ToastUtils.showShortToast(ResourceUtils.getStringById(R.string.text_group_not_exist));
        MainNavigator.startMainActivityRefresh(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNotExistEvent(DeviceNotExistEvent event) {
        ToastUtils.showShortToast(ResourceUtils.getStringById(R.string.text_no_device));
        MainNavigator.startMainActivityRefresh(this);
    }

    /**
     * Starts EmptyLogoActivity and finishes; recreatingMain makes later events no-ops for this
     * instance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecreateMainEvent(RecreateMainEvent event) {
        AppLog.w("收到RecreateMainEvent消息 重启主页面...");
        if (recreatingMain) {
            return;
        }
        recreatingMain = true;
        startActivity(new Intent(this, EmptyLogoActivity.class));
        finish();
    }

    /**
     * Result code 886 relaunches this activity with re_login, and 881 with exit_app, so
     * onNewIntent does the actual work; any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        AppLog.i("收到LogoutEvent消息...");
        Intent intent;
        if (event.getResultCode() == 886) {
            intent = new Intent(activity, MainActivity.class);
            intent.putExtra("re_login", true);
            activity.startActivity(intent);
        } else if (event.getResultCode() == 881) {
            intent = new Intent(activity, MainActivity.class);
            intent.putExtra("exit_app", true);
            activity.startActivity(intent);
        }
    }

    /**
     * MQTT credentials are updated only when both the credentials and their reData are present.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCredentialsEvent(UpdateCredentialsEvent event) {
        AppLog.i("收到UpdateCredentialsEvent消息, 刷新用户授权信息...");
        if (event.getCredentials() != null &&
                event.getCredentials().getReData() != null) {
            ObtainAuthResult.ReDataBean reDataBean =
                    event.getCredentials().getReData();
            MqttManager.getInstance().updateCredentials(
                    reDataBean.getAccessKeyId(),
                    reDataBean.getSecretAccessKey(),
                    reDataBean.getSessionToken());
        }
    }

    /**
     * Only one silenced-guide dialog shows at a time. An event that arrives while one is showing
     * is dropped, not queued.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSilencedGuideDialogShowEvent(SilencedGuideDialogShowEvent event) {
        if (silencedGuideDialog != null &&
                silencedGuideDialog.isShowing()) {
            return;
        }
        String deviceName = event.getDeviceName();
        String roomName = event.getRoomName();
        String triggered = event.getTriggered();
        int deviceIcon = event.getDeviceIcon();
        silencedGuideDialog = new SilencedGuideDialog(activity)
                .setDeviceNameText(deviceName)
                .setRoomNameText(roomName)
                .setTipIconRes(deviceIcon)
                .setDeviceTriggeredText(triggered)
                .setCheckClickListener(MultiActionHandler.silencedGuideCheck);
        silencedGuideDialog.show();
    }

    /**
     * Posts MainTabRunnable mode 2 to the main thread 200 ms later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowGuideDeviceEvent(ShowGuideDeviceEvent event) {
        try {
            new Handler().postDelayed(new MainTabRunnable(this, 2), 200L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Paired with onResume, so MQTT status callbacks arrive only while this screen is in the
     * foreground.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (presenter != null) {
            ((MainView) presenter).removeMQTTStatusListener();
        }
    }

    /**
     * Any UpdateMainSecurityIcon event switches the pager to the home page, index 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSecurityCancelResult(UpdateMainSecurityIcon event) {
        mViewPager.setCurrentItem(0);
    }

    /**
     * Ignored while a re-login is in progress, or when AlarmRegistry already marks this station
     * and device pair as alarming. Otherwise a device-list refresh is posted with the master list
     * before the alarm is routed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlarmEvent(WaterAlarmEvent event) {
        if (TopicManager.isLoginAgain()) {
            return;
        }

        if (AlarmRegistry.isDeviceAlarm(
                event.getStationSn(),
                event.getDeviceSn())) {
            AppLog.d("当前device正在报警中, 不需要重复报警...");
            return;
        }

        AppLog.d("WaterAlarmEvent 报警弹框");
        EventBus.getDefault().post(
                new UpdateDeviceEvent(
                        AccountDataStore.getInstance().getMasterList(),
                        "烟感报警信息"));
        startSBS50AlarmActivity(AlarmParams.getByWaterAlarmEvent(event));
    }

    /**
     * Devices of the WiFi SC07 type skip the duplicate check, so every SC07 event continues. Other
     * types stop here when their station and device pair is already alarming.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlarmEvent(AlarmEvent event) {
        AppLog.d("AlarmEvent json:" + event.toString());
        if (TopicManager.isLoginAgain()) {
            return;
        }
        boolean suppress;
        if (DeviceTypes.isDeviceWifiSC07(event.getDeviceType())) {
            suppress = false;
        } else {
            suppress = AlarmRegistry.isDeviceAlarm(
                    event.getStationSn(),
                    event.getDeviceSn());
        }
        if (suppress) {
            AppLog.d("当前device正在报警中, 不需要重复报警...");
            return;
        }

        AppLog.d("AlarmEvent 报警弹框");
        // A non-empty station list returned from the smoke-alarm check triggers a refresh event
        // for those stations before the alarm itself is handled.
        List<BaseStationBean> coAlarmDevices =
                SmokeAlarmUtils.checkAndSetSmokeAlarm(
                        event.getStationSn(),
                        event.getDeviceType(),
                        true);
        if (!CheckUtils.isEmpty(coAlarmDevices)) {
            AppLog.d("烟感正在报警中, 发送消息刷新页面...");
            EventBus.getDefault().post(
                    new UpdateDeviceEvent(coAlarmDevices,
                            "烟感报警信息"));
        }
        handleAlarm(AlarmParams.getByAlarmEvent(event));
    }

    /**
     * Looks up the SBS10 station for the SOS report's station SN; CallbackDispatcher, mode 7,
     * receives the result together with the report bean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSosAlarmEvent(SosAlarmEvent event) {
        if (TopicManager.isLoginAgain()) {
            return;
        }
        AppLog.d("Sos报警弹框");
        final SosAlarmReportBean bean = event.getSosAlarmReportBean();
        StationRepository.queryStationBySn(bean.getStationSN(),
                "SBS10",
                new CallbackDispatcher(this,
                        bean,
                        7));
    }

    /**
     * Events without CO/smoke data, or with an entry delay of zero or less, are treated as
     * immediate alarms and go through handleAlarm after the duplicate check. Only events with both
     * data and a positive delay take the pre-alarm path below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPrepareAlarmEvent(PrepareAlarmEvent event) {
        if (event.getCoSmokeData() == null ||
                event.getEntryDelay() <= 0) {
            String station = event.getStationSn();
            String device = event.getDeviceSn();
            if (AlarmRegistry.isDeviceAlarm(station, device)) {
                AppLog.d("当前device正在报警中, 不需要重复报警...");
                return;
            }
            handleAlarm(AlarmParams.getByPrepareAlarmEvent(event));
            return;
        }

        AlarmParams params =
                AlarmParams.getByPrepareAlarmEvent(event);

        alarmPrintCount = alarmPrintCount + 1;
        AppLog.d("print counts : " + alarmPrintCount +
                " ... event " + new Gson().toJson(event));

        // For station "S1" and device "D1", the entry under "S1D1coPre" marks a recorded
        // pre-alarm and holds its AlarmParams. A repeat with the same time as that stored entry is
        // dropped.
        if (AlarmRegistry.getmDevicePreAlarmCountMap() != null &&
                AlarmRegistry.getmDevicePreAlarmCountMap()
                        .get(event.getStationSn() + event.getDeviceSn() + "coPre") != null) {
            AlarmParams preAlarmParams = (AlarmParams) AlarmRegistry
                    .getmDevicePreAlarmCountMap()
                    .get(event.getStationSn() + event.getDeviceSn() + "coPre");
            if (AlarmRegistry.isDevicePreAlarm(
                    event.getStationSn(),
                    event.getDeviceSn(),
                    params) &&
                    preAlarmParams != null &&
                    TextUtils.equals(event.getTime(), preAlarmParams.getTime())) {
                AppLog.d("当前device正在报警中, 不需要重复报警...");
                return;
            }
        }

        // Opens the CO pre-alarm screen with the standard taken from the event's CO/smoke data.
        CoPreAlarmActivity.startAlarm(
                MainActivity.this,
                params,
                event.getCoSmokeData().getStandard());
    }

    /**
     * Opens one accept dialog per invite, so several invites stack dialogs; an empty list shows
     * nothing.
     */
    @Override
    public void onQueryUserInviteSuccess(List<InviteUserBean> list) {
        for (InviteUserBean bean : list) {
            showAcceptShareDialog(bean);
        }
    }

    /**
     * When the combined check holds, opens the door-state screen with a code chosen by the first
     * non-empty field: notClosed gives "3", multiPwordError "2", openFault "4". Example: notClosed
     * "x", multiPwordError null and openFault "y" pass the check and give "3". With all three
     * empty nothing opens and only a log line is written.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSmartLockStateEvent(SmartDeviceLockStateEvent event) {
        if (TopicManager.isLoginAgain()) {
            return;
        }
        SmartLockStateBean lockStateBean =
                event.getSmartLockStateBean();
        if ((lockStateBean.getNotClosed() != null &&
                !"".equals(lockStateBean.getNotClosed())) ||
                (lockStateBean.getMultiPwordError() != null &&
                !"".equals(lockStateBean.getMultiPwordError())) ||
                (lockStateBean.getOpenFault() != null &&
                !"".equals(lockStateBean.getOpenFault()))) {
            Intent intent = new Intent(this, SmartDoorStateActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("station_sn", lockStateBean.getStationSN());
            bundle.putString("device_sn", lockStateBean.getDeviceSN());
            if (lockStateBean.getNotClosed() != null &&
                    !"".equals(lockStateBean.getNotClosed())) {
                bundle.putString("key_smart_door_state", "3");
            } else if (lockStateBean.getMultiPwordError() != null &&
                    !"".equals(lockStateBean.getMultiPwordError())) {
                bundle.putString("key_smart_door_state", "2");
            } else if (lockStateBean.getOpenFault() != null &&
                    !"".equals(lockStateBean.getOpenFault())) {
                bundle.putString("key_smart_door_state", "4");
            }
            bundle.putString("device_type", "SSD01");
            intent.putExtras(bundle);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, 0);
        } else {
            AppLog.d("只是密码输错,需求没有提示");
        }
    }

    /**
     * Besides the EventBus and receiver unregistration, AlarmRegistry is cleared, so pending
     * alarms and duplicate markers do not outlive this instance.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ReceiverUtil.unregisterReceiver(activity, networkReceiver);
        ReceiverUtil.unregisterReceiver(activity, loginExpiredReceiver);
        ReceiverUtil.unregisterReceiver(activity, localeReceiver);
        AlarmRegistry.clear();
    }

    /**
     * Back first goes to the fragments in list order, and the first BackPressHandler that returns
     * true consumes it. Otherwise: a press more than 2000 ms after the stored time shows the exit
     * toast and records the time; a press 1500 ms later exits; a press 2500 ms later shows the
     * toast again.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed = false;
        if (keyCode == KeyEvent.KEYCODE_BACK &&
                event.getAction() == KeyEvent.ACTION_DOWN) {
            if (CheckUtils.isNotEmpty(fragments)) {
                for (Fragment fragment : fragments) {
                    if (fragment instanceof BackPressHandler &&
                            ((BackPressHandler) fragment)
                                    .onBackPressed()) {
                        consumed = true;
                        break;
                    }
                }
            }
            if (!consumed) {
                // a second back press within two seconds exits the app
                double elapsed = System.currentTimeMillis() -
                        lastBackPressTime;
                if (elapsed > 2000.0) {
                    ToastUtils.showShortToast(
                            getString(R.string.exit_app));
                    lastBackPressTime = System.currentTimeMillis();
                } else {
                    onExit();
                }
                consumed = true;
            }
        }

        return consumed ||
                super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    /**
     * Returns the static flag that init sets to true.
     */
    public boolean isHomeSelect() {
        return homeTabSelected;
    }

    /**
     * Handles only smart-drop entries, opening the door-state screen for each. An entry whose
     * isOpen and openType are both empty returns from the whole method, so later entries are not
     * examined. Exceptions are printed and swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSmartDoorStateEvent(SmartUpdateDeviceEvent event) {
        if (TopicManager.isLoginAgain()) {
            return;
        }
        try {
            List<DevicePushTopicBean> topicBeans = event.getResult();
            if (CheckUtils.isEmpty(topicBeans)) {
                return;
            }
            for (int i = 0; i < topicBeans.size(); i++) {
                if (DeviceTypes.isSmartDrop(topicBeans.get(i).getType())) {
                    DevicePushTopicBean dropBean = topicBeans.get(i);
                    if (CheckUtils.isEmpty(dropBean.getIsOpen()) &&
                            CheckUtils.isEmpty(dropBean.getOpenType())) {
                        return;
                    }
                    SmartDoorStateActivity.start(this,
                            dropBean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards the event's type unchanged to TokenInvalidActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTokenInvalidEvent(TokenInvalidEvent event) {
        TokenInvalidActivity.start(this, event.getType());
    }

    /**
     * The presenter checks the trial state and answers through the onShow callbacks below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQueryTrialStateEvent(QuerySecurityTrialState state) {
        if (presenter != null) {
            ((MainView) presenter).checkTrialState(state);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQueryIpcFreeTrialStateEvent(QueryIpcFreeTrialStatusResult state) {
        if (presenter != null) {
            ((MainView) presenter).checkIpcFreeTrialState(state);
        }
    }

    /**
     * MainTrialDialogListener mode 5 handles the learn-more click.
     */
    @Override
    public void onShowSecurityLearnMore() {
        if (securityLearnMoreDialog == null) {
            securityLearnMoreDialog = new SecurityLearnMoreDialog(activity)
                    .setLearnMoreClickListener(new MainTrialDialogListener(this, 5));
        }
        if (!securityLearnMoreDialog.isShowing()) {
            securityLearnMoreDialog.show();
        }
    }

    @Override
    public void onShowIpcFreeTrial() {
        if (ipcLearnMoreDialog == null) {
            ipcLearnMoreDialog = new IpcLearnMoreDialog(activity)
                    .setLearnMoreClickListener(new MainTrialDialogListener(this, 2));
        }
        if (!ipcLearnMoreDialog.isShowing()) {
            ipcLearnMoreDialog.show();
        }
    }

    /**
     * Reuses SecurityTrialExpireDialog with the IPC service texts. Listener modes 3 and 4 handle
     * the subscribe and check clicks, and hide-listener mode 1 covers cancel and dismiss.
     */
    @Override
    public void onShowIpcFreeTrialExpire() {
        if (trialExpireDialog == null) {
            trialExpireDialog = new SecurityTrialExpireDialog(activity)
                    .setContentText(getString(R.string.text_smart_service_free_expiring))
                    .setSubscribeText(getString(R.string.text_subscription_smart_service))
                    .setSubscribeClickListener(new MainTrialDialogListener(this, 3))
                    .setCheckClickListener(new MainTrialDialogListener(this, 4));
            trialExpireDialog.setOnCancelListener(new TrialHideCancelListener(this,
                    1));
            trialExpireDialog.setOnDismissListener(new TrialHideDismissListener(this,
                    1));
        }
        if (!trialExpireDialog.isShowing()) {
            trialExpireDialog.show();
        }
    }

    /**
     * Same dialog class with its default texts, listener modes 0 and 1, and hide-listener mode 0,
     * kept in a separate field so both expiry dialogs can exist at once.
     */
    @Override
    public void onShowSecurityTrialExpire() {
        if (subscribeExpireDialog == null) {
            subscribeExpireDialog = new SecurityTrialExpireDialog(activity)
                    .setSubscribeClickListener(new MainTrialDialogListener(this, 0))
                    .setCheckClickListener(new MainTrialDialogListener(this, 1));
            subscribeExpireDialog.setOnCancelListener(new TrialHideCancelListener(this,
                    0));
            subscribeExpireDialog.setOnDismissListener(new TrialHideDismissListener(this,
                    0));
        }
        if (!subscribeExpireDialog.isShowing()) {
            subscribeExpireDialog.show();
        }
    }

    /**
     * Three outcomes. With no dispatch id, an alarm screen is chosen locally by device type. With
     * a dispatch id and isTrainAlarm "1", the training-plan alarm opens. Otherwise a non-empty
     * server id opens the security smoke alarm screen. With a dispatch id but neither of the last
     * two, nothing happens.
     */
    @Override
    public void queryDispatchSuccess(QuerySecurityDispatchResult result,
                                     AlarmParams params) {
        if (result == null || result.getReData() == null ||
                TextUtils.isEmpty(
                        result.getReData().getDispatchId())) {
            if (!DeviceTypes.isDeviceWifiSC07(params.getDeviceType()) &&
                    AlarmRegistry.isDeviceAlarm(
                            params.getStationSn(),
                            params.getDeviceSn())) {
                AppLog.d("当前device正在报警中, 不需要重复报警...");
                return;
            }
            if (DeviceTypes.isWifiDevice(params.getDeviceType())) {
                BaseStationBean bean = StationRepository
                        .queryStationBySn(params.getStationSn(),
                                params.getDeviceType());
                AppLog.d("queryDispatchSuccess" +
                        new Gson().toJson(bean));
                // getOnLine is joined with "" so numeric and text values compare as strings. Only
                // "0" counts as offline, and a null value becomes "null", which is treated as
                // online.
                if (bean != null && !"0".equals("" + bean.getOnLine())) {
                    final String type = params.getDeviceType();
                    // SC07 opens its own screen before the station-level duplicate check; every
                    // other WiFi type is blocked while its station is alarming.
                    if (DeviceTypes.isDeviceWifiSC07(type)) {
                        AlarmSC07Activity.startAlarm(this, params);
                        return;
                    }
                    if (AlarmRegistry.isStationAlarm(
                            params.getStationSn())) {
                        AppLog.d("当前wifi设备正在报警中, 不需要重复报警...");
                        return;
                    }
                    AlarmSmokeActivity.startAlarm(this, params);
                }
            } else if (DeviceTypes.isSbs50Smoke(params.getDeviceType()) ||
                    DeviceTypes.isSmokeRF(params.getDeviceType()) ||
                    DeviceTypes.isCoSmokeRF(params.getDeviceType()) ||
                    DeviceTypes.isSbs50Listener(params.getDeviceType())) {
                final String stationSn = params.getStationSn();
                // SmokeRF devices sit under an SBS10 station; the other listed types are looked up
                // under SBS50.
                BaseStationBean bean =
                        DeviceTypes.isSmokeRF(
                                params.getDeviceType()) ?
                                StationRepository.queryStationBySn(stationSn,
                                        "SBS10") :
                                StationRepository.queryStationBySn(
                                        stationSn, "SBS50");
                if (bean == null) {
                    return;
                }
                DeviceBean deviceBean =
                        DeviceRepository.queryDevice(bean.getStationId(),
                                params.getDeviceSn());
                AppLog.d("本地查询BaseStation" +
                        new Gson().toJson(bean));
                if (deviceBean == null) {
                    return;
                }
                AppLog.d("deviceBean" +
                        new Gson().toJson(deviceBean));
                // The alarm screen opens only when both the station and the device are online.
                if ("0".equals("" + bean.getOnLine()) ||
                        "0".equals("" + deviceBean.getOnline())) {
                    return;
                }
                AlarmSmokeRFActivity.startAlarm(this, params);
            }
        } else if ("1".equals(
                result.getReData().getIsTrainAlarm())) {
            AlarmSecurityPlanTrainActivity.startAlarm(this, params);
        } else if (!TextUtils.isEmpty(
                result.getReData().getServerId())) {
            Intent intent =
                    new Intent(activity, SecuritySmokeAlarmActivity.class);
            intent.putExtra("serviceId",
                    result.getReData().getServerId());
            intent.putExtra("houseId",
                    result.getReData().getHouseId());
            intent.putExtra("messageSend", true);
            startActivity(intent);
        }
    }

    @Override
    public void hasOldBaseStation(List<BaseStationBean> models) {
        DeleteAllDevicesActivity.start(this,
                AccountDataStore.getInstance().getCurrentHouseId());
    }

    /**
     * Smoke-family types ask the presenter for dispatch info, using the house id of their station,
     * which is looked up by type: WiFi types by their own type, SmokeRF by SBS10, the rest by
     * SBS50. Every other type, including null params' absence of work, goes to
     * WaterAlarmDispatcher mode 0 on the thread pool.
     */
    public void startSBS50AlarmActivity(AlarmParams params) {
        if (params == null) {
            return;
        }
        final String type = params.getDeviceType();
        if (DeviceTypes.isSmokeWiFi(type) ||
                DeviceTypes.isSbs50Smoke(type) ||
                DeviceTypes.isSmokeRF(type) ||
                DeviceTypes.isCoSmokeWiFi(type) ||
                DeviceTypes.isSBS50SmokeWiFi(type) ||
                DeviceTypes.isCoSmokeRF(type)) {
            String houseId = null;
            BaseStationBean station;
            if (DeviceTypes.isWifiDevice(type)) {
                station = StationRepository.queryStationBySn(
                        params.getStationSn(),
                        type);
            } else if (DeviceTypes.isSmokeRF(type)) {
                station = StationRepository.queryStationBySn(
                        params.getStationSn(),
                        "SBS10");
            } else {
                station = StationRepository.queryStationBySn(
                        params.getStationSn(), "SBS50");
            }
            if (station == null) {
                return;
            }
            houseId = station.getHouseId();
            presenter.onQueryDispatchInfo(houseId, params);
            return;
        }
        ThreadPoolManager.getInstance().executeTask(new WaterAlarmDispatcher(this,
                params, 0));
    }

    /**
     * Devices outside the safe-play group go to the SOS screen when they are remote controls, and
     * otherwise to WaterAlarmDispatcher mode 1 on the thread pool. Safe-play devices with a
     * subscribed alarm are decided locally, the same way as queryDispatchSuccess's no-dispatch
     * branch. Unsubscribed ones go through the presenter's dispatch query.
     */
    public final void handleAlarm(AlarmParams params) {
        if (params == null) {
            return;
        }
        final String type = params.getDeviceType();

        if (!DeviceTypes.isBelongSafePlayDevice(type)) {
            if (DeviceTypes.isRemoteControl(type)) {
                SosAlarmReportBean bean =
                        SosAlarmReportBean.createByAlarmParams(params);
                SosAlarmActivity.startSosAlarm(
                        this,
                        bean,
                        activity.getResources().getString(R.string.name_remote_control));
            } else {
                ThreadPoolManager.getInstance().executeTask(
                        new WaterAlarmDispatcher(this, params, 1));
            }
        } else {

            // A subscribed alarm skips the server dispatch query and checks online state directly.
            if (params.isSubscribeAlarm()) {
                if (DeviceTypes.isWifiDevice(type)) {
                    BaseStationBean bean = StationRepository
                            .queryStationBySn(params.getStationSn(), type);
                    AppLog.d("queryDispatchSuccess" +
                            new Gson().toJson(bean));
                    if (bean != null && !"0".equals(
                            "" + bean.getOnLine())) {
                        if (DeviceTypes.isDeviceWifiSC07(type)) {
                            AlarmSC07Activity.startAlarm(this, params);
                        } else if (AlarmRegistry.isStationAlarm(
                                params.getStationSn())) {
                            AppLog.d("当前wifi设备正在报警中, 不需要重复报警...");
                        } else {
                            AlarmSmokeActivity.startAlarm(this, params);
                        }
                    }
                } else if (DeviceTypes.isSbs50Smoke(type) ||
                        DeviceTypes.isSmokeRF(type) ||
                        DeviceTypes.isCoSmokeRF(type)) {
                    BaseStationBean bean =
                            DeviceTypes.isSmokeRF(type) ?
                                    StationRepository.queryStationBySn(
                                            params.getStationSn(),
                                            "SBS10") :
                                    StationRepository.queryStationBySn(
                                            params.getStationSn(), "SBS50");
                    if (bean != null) {
                        DeviceBean deviceBean =
                                DeviceRepository.queryDevice(
                                        bean.getStationId(),
                                        params.getDeviceSn());
                        AppLog.d("本地查询BaseStation" +
                                new Gson().toJson(bean));
                        if (deviceBean != null) {
                            AppLog.d("deviceBean" +
                                    new Gson().toJson(deviceBean));
                        } else {
                            return;
                        }
                        // Both the station and the device must report something other than "0" for
                        // the RF alarm screen to open.
                        if (!"0".equals(
                                "" + bean.getOnLine()) &&
                                !"0".equals("" + deviceBean.getOnline())) {
                            AlarmSmokeRFActivity.startAlarm(this, params);
                        }
                    }
                }
            } else {
                // The house id comes from the station lookup that matches the type, as in
                // startSBS50AlarmActivity; a missing station ends the handling here.
                String houseId = null;
                if (DeviceTypes.isWifiDevice(type)) {
                    BaseStationBean bean = StationRepository
                            .queryStationBySn(params.getStationSn(),
                                    type);
                    AppLog.d("startmmm --" +
                            new Gson().toJson(bean));
                    if (bean == null) {
                        return;
                    }
                    houseId = bean.getHouseId();
                } else if (DeviceTypes.isSmokeRF(type)) {
                    BaseStationBean bean = StationRepository.queryStationBySn(
                            params.getStationSn(),
                            "SBS10");
                    if (bean == null) {
                        return;
                    }
                    houseId = bean.getHouseId();
                } else {
                    BaseStationBean bean = StationRepository.queryStationBySn(
                            params.getStationSn(), "SBS50");
                    if (bean == null) {
                        return;
                    }
                    houseId = bean.getHouseId();
                }
                presenter.onQueryDispatchInfo(houseId, params);
            }
        }
    }

    /**
     * Listens for the process-scoped login-expired action registered in init. On a match it
     * releases the IPC SDK and has the outer activity's houseFragment initialise it again; any
     * other action is only logged.
     */
    public final class LoginExpiredReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            AppLog.d("IPC TIP: UpdateIpcTokenReceiver action:" + action);
            if (TextUtils.equals(ResourceUtils.getAppProcessName(activity) + ".action.global.SDK_USER_LOGIN_EXPIRED", action)) {
                IpcDeviceFacade.getInstance().releaseSdk();
                houseFragment.initSdk();
            }
        }
    }
}
