/*
 * Drives the home tab for the current house: it loads the house list, devices and rooms through
 * the presenter and switches between an empty pull-to-refresh layout and a ViewPager that holds a
 * devices page and a rooms page. Data flows from onQueryAllInfoSuccess to loadHouseData, then to a
 * local device query, then a server query, and ends in onQueryAllInfoServerFinish, which updates
 * the title, icons, location service, subscriptions and trial checks. State is shared with the
 * AccountDataStore singleton, static AppState flags and static MainActivity fields. EventBus is
 * registered in initView and unregistered in onDestroyView, so all @Subscribe handlers run only
 * between those two calls. Loading has two separate 60-second timeouts: one for the refresh
 * spinners and one for a modal dialog.
 */
package com.evvera.iot.module.main.content;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.camera.core.w_2;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.ui.adapter.TabFragmentAdapter;

import app.alarm.AlarmEventDispatcher;
import app.alarm.DeviceListManager;
import app.alarm.HomeViewModel;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.evvera.iot.bean.event.AddDeviceEvent;
import com.evvera.iot.bean.event.AddHouseEvent;
import com.evvera.iot.bean.event.AppTimeoutBackgroundEvent;
import com.evvera.iot.bean.event.DeleteHouseEvent;
import com.evvera.iot.bean.event.NetworksChangeStatusEvent;
import com.evvera.iot.bean.event.NewbieGuide2Event;
import com.evvera.iot.bean.event.NewbieGuide3Event;
import com.evvera.iot.bean.event.RefreshDeviceEvent;
import com.evvera.iot.bean.event.RefreshHouseEvent;
import com.evvera.iot.bean.event.ShowEmptyEvent;
import com.evvera.iot.bean.event.ShowGuideDeviceEvent;
import com.evvera.iot.bean.event.StationOnLineEvent;
import com.evvera.iot.bean.event.SwitchDisarmEvent;
import com.evvera.iot.bean.event.UpdateMainSecurityIcon;
import com.evvera.iot.bean.result.AutomationDbBean;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.EventSafeAlarmResult;
import com.evvera.iot.bean.result.EventShareDeleteResult;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.PrivacyBean;
import com.evvera.iot.bean.result.QuerySecurityDispatch;
import com.evvera.iot.bean.result.QuerySecurityDispatchResult;
import com.evvera.iot.bean.result.QuerySecurityServiceListResult;
import com.evvera.iot.bean.result.QuerySecurityServiceResult;
import com.evvera.iot.bean.result.QuerySecurityTrialState;
import com.evvera.iot.bean.shadow.ModeMainShadowBean;
import com.evvera.iot.bean.topic.StationUpdateTopicResult;
import com.evvera.iot.dialog.FindAppUpdateDialog;
import com.evvera.iot.dialog.FindOTAUpdateDialog;
import com.evvera.iot.dialog.LoadingDialog;
import com.evvera.iot.dialog.OTAUpdatingDialog;
import com.evvera.iot.dialog.PrivacyPolicyDialog;
import com.evvera.iot.dialog.SecurityUnsubscribeIconDialog;
import com.evvera.iot.dialog.TipNoIconDialog;
import com.evvera.iot.dialog.TipTitleDialog;
import com.evvera.iot.dialog.TipTitleIconDialog;
import com.evvera.iot.module.setting.security.content.SecurityDispatchActivity;
import com.evvera.iot.module.setting.security.content.SecurityPayWebViewActivity;
import com.evvera.iot.module.setting.security.content.SecuritySmokeAlarmActivity;
import com.evvera.iot.net.service.LocationUpdatesService;
import com.google.gson.Gson;
import com.xsense.security.R;

import app.account.DeviceTypes;

import app.automation.geofence.MultiActionHandler;

import app.device.sync.CallbackDispatcher;

import app.house.DeviceRepository;
import app.house.DownloadVersionCache;
import app.house.GuidePageFactory;
import app.house.HouseRepository;

import app.activation.HouseListDialog;

import app.ipc.IpcDeviceFacade;
import app.ipc.IpcHelper;
import app.ipc.IpcUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.ipc.callback.PermissionErrorConsumer;
import app.ipc.callback.PermissionResultConsumer;
import app.ipc.callback.SecurityUnsubscribeDialogListener;

import app.log.AppLog;

import app.alarm.callback.FreeTrialCallback;
import app.alarm.callback.HouseChangeObserver;
import app.alarm.callback.MainHouseClickHandler;
import app.alarm.callback.MainHousePageListener;
import app.alarm.callback.MainHouseTask;
import mainhouse.SdkInitTask;

import app.alarm3.AccountDataStore;
import app.alarm3.AlarmMonitor;
import app.alarm3.LogWriter;
import app.alarm3.TopicManager;

import app.device.mqtt.TopicSubscriber;

import app.mvp.BaseFragment;
import app.mvp.ResultCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.security2.HomePresenter;
import app.security2.HomeView;
import app.security2.MainPresenter;

import app.user.UserRepository;

import app.util.AnimationUtil;
import app.util.AppState;
import app.util.CheckUtils;
import app.util.FusedLocationUtils;
import app.util.PermissionUtils;
import app.util.PreferenceStore;
import app.util.ResourceUtils;
import app.util.ToastUtils;
import util.ViewUtils;

@SuppressLint("NonConstantResourceId")
public class MainHouseFragment extends BaseFragment<HomePresenter> implements HomeView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Index 0 is the devices fragment and index 1 is the rooms fragment, matching the
     * setCurrentItem(0) and setCurrentItem(1) calls made by the tab clicks.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.empty_contain)
    public SwipeRefreshLayout mEmptySwipeRefreshLayout;
    @BindView(R.id.house_content_ll)
    public LinearLayout mDeviceContain;
    @BindView(R.id.empty_des_tv)
    public TextView mEmptyDesTv;
    @BindView(R.id.house_viewpager)
    public ViewPager mViewPager;
    @BindView(R.id.house_title_tv)
    public TextView mHouseNameTv;
    @BindView(R.id.house_title_arrow_iv)
    public ImageView mHouseArrowTv;
    @BindView(R.id.house_share_des_tv)
    public TextView mShareDesTv;
    /**
     * Stays null until a presenter success, a server finish or refreshHouse assigns it; the title
     * visibility and the house picker both check it for emptiness.
     */
    public List<HouseBean> houseList;
    /**
     * Created on the first tap on the house title and reused afterwards, with the current
     * houseList passed in again each time.
     */
    public HouseListDialog houseSelectDialog;
    public HouseDevicesFragment devicesFragment;
    public HouseRoomsFragment roomsFragment;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment; all
     * delayed MainHouseTask and SdkInitTask posts go through it.
     */
    public final Handler uiHandler = new Handler();
    /**
     * Holds the most recent 60-second auto-hide task from onShowLoading, so onHideLoading can
     * remove it before it fires.
     */
    public MainHouseTask loadingHideRunnable;
    @BindView(R.id.add_device_img)
    public ImageView mAddDeviceImg;
    @BindView(R.id.security_service_main_img)
    public ImageView mSecurityServiceMainImg;
    /**
     * Created on the first OTA progress update and then reused, so later updates change the same
     * dialog instead of stacking new ones.
     */
    public OTAUpdatingDialog otaUpdatingDialog;
    public static final int DEFAULT_GUIDE_VALUE = 0;
    /**
     * Cached by scaleAnimation(), so every call that starts the icon pulse shares one Animation
     * object.
     */
    public ScaleAnimation scaleAnimation = null;
    @BindView(R.id.tvNetHint)
    public TextView tvNetHint;
    @BindView(R.id.tab_devices_tv)
    public TextView mTabDevicesTv;
    @BindView(R.id.tab_rooms_tv)
    public TextView mTabRoomsTv;
    /**
     * The last dispatch record from queryDispatchSuccess; it is null when the server returned no
     * data or an empty server id.
     */
    public QuerySecurityDispatch securityDispatch;
    /**
     * The modal loading dialog used by showLoadingDialog; it is separate from the swipe-refresh
     * spinners that onShowLoading controls.
     */
    public LoadingDialog loadingDialog6;
    public TimerTask loadingTimeoutTask;
    /**
     * The Timer runs its task on its own background thread, so the timeout reaches the UI only
     * through mainHandler.
     */
    public Timer loadingTimer;
    @SuppressLint({"HandlerLeak", "SetTextI18n"})
    public final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Message 0 is sent only by the timeout task that showLoadingDialog schedules.
            if (msg.what == 0) {
                if (loadingDialog6.isShowing()) {
                    onHideLoading();
                }
            }
        }
    };
    /**
     * Assigned only in showGuideOnHomeSelect; checkLocationService and showSecurityGuide do
     * nothing while it is still null.
     */
    public MainActivity mainActivity;
    // Security icon animation: is Cancel?
    public boolean securityCancelled = false;
    /**
     * guideReady must be true before showGuideOnHomeSelect acts, and guideShown limits that method
     * to a single attempt per fragment instance.
     */
    public boolean guideReady, guideShown = false;
    public HomeViewModel mainViewModel;
    /**
     * Makes showSecurityGuide run its guide logic at most once per fragment instance.
     */
    public boolean securityGuideShown = false;
    /**
     * Becomes true after the first server query finishes; the background-timeout disconnect and
     * auto-refresh are skipped until then.
     */
    public boolean allInfoQueried;

    @Override
    public HomePresenter setPresenter() {
        // MainPresenter receives this fragment as its view and reports every query result back
        // through the HomeView callbacks.
        return new MainPresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_main_house;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void initView(View view) {
        AppLog.d("MainHouseFragment-- onCreateView");
        // When the page-error check triggers, the method returns before EventBus registration and
        // the service-list query, so this view gets no events.
        if (DeviceListManager.checkPageErrorRecreate(context, mHouseNameTv)) {
            AppLog.w("测试页面检查 重新启动..");
            return;
        }
        // This must be paired with the unregister call in onDestroyView; a second register without
        // it would make EventBus throw.
        EventBus.getDefault().register(this);
        disableLoadingBackPress(false);

        // The HouseChangeObserver codes 0 and 1 tell one observer class whether it is handling the
        // error state or the success state.
        mainViewModel = (HomeViewModel) getViewModel();
        mainViewModel.errorState.observe(getViewLifecycleOwner(), new HouseChangeObserver(this, 0));
        mainViewModel.successState.observe(getViewLifecycleOwner(), new HouseChangeObserver(this, 1));

        mEmptyDesTv.setText(getString(R.string.des_home_security_system));
        // The house title is shown once the house list is loaded.
        mHouseNameTv.setVisibility(View.GONE);
        mHouseArrowTv.setVisibility(View.GONE);
        mShareDesTv.setVisibility(View.GONE);
        // On the very first app start the empty layout is shown before any data arrives, rather
        // than a blank content area.
        if (CheckUtils.isFirstStartApp()) {
            showEmpty();
        }
        // Pull refresh listener when empty
        mEmptySwipeRefreshLayout.setColorSchemeResources(R.color.red_theme);
        mEmptySwipeRefreshLayout.setOnRefreshListener(this);

        // New child fragments are built on every view creation, and both are kept in fields so the
        // loading and refresh callbacks can reach them.
        devicesFragment = new HouseDevicesFragment();
        roomsFragment = new HouseRoomsFragment();
        fragments.clear();
        fragments.add(devicesFragment);
        fragments.add(roomsFragment);

        // Set tab first select state
        mTabDevicesTv.setSelected(true);
        mTabRoomsTv.setSelected(false);

        // The adapter is attached only when the fragment has a host activity; without it the pager
        // stays empty.
        if (getActivity() != null) {
            String[] titles = new String[]{getString(R.string.home_devices), getString(R.string.item_home_rooms)};
            TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager(), fragments, titles);
            mViewPager.setAdapter(adapter);
            // A limit of 3 is more than the two pages, so both pages stay alive and keep their
            // state while swiping.
            mViewPager.setOffscreenPageLimit(3);
            mViewPager.addOnPageChangeListener(new MainHousePageListener(this));
        }

        // Query the security service list
        presenter.onQueryServiceListInfo();
    }

    @Override
    public final void onVisible() {
    }

    @Override
    public final void onResumeVisible() {

    }

    @Override
    public final void onInvisible() {

    }

    @Override
    public final void onIdle() {
        AppLog.d("mainHouseFragment initIdle ");
        DownloadVersionCache.queryAll(new MainHouseClickHandler(this, 1));
    }

    public void checkLocationService() {
        // mainActivity is set only after showGuideOnHomeSelect, so calls made before the home tab
        // is selected are ignored.
        if (mainActivity == null) {
            return;
        }
        // The dialog appears only when the device location service is off; it cannot be dismissed
        // with back or an outside touch, so the user must pick one of the two buttons.
        if (!PermissionUtils.openLocationService()) {
            TipTitleDialog tipTitleDialog = new TipTitleDialog(context);
            tipTitleDialog
                    .title(getString(R.string.geofence_title_no_location))
                    .setLeftText(getString(R.string.text_cancel))
                    .setRightText(getString(R.string.text_go_to_settings))
                    .setContentText(getString(R.string.geofence_text_no_location))
                    .setBackPressed(false)
                    .setOnTouchOutCancel(false)
                    .setOnRightClickListener(new MainHouseClickHandler(this, 5))
                    .setOnLeftClickListener(MultiActionHandler.noopFinish)
                    .show();
        }
    }

    // Switches the security icon between its static and animated state for the current house
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSecurityCancelResult(UpdateMainSecurityIcon event) {
        // Events for any other house are ignored. The stored securityCancelled flag also stops
        // onResume from restarting the animation.
        if (AccountDataStore.getInstance().getCurrentHouseId().equals(event.getHouseId())) {
            securityCancelled = event.isCancel();
            if (event.isCancel()) {
                // On cancel the static drawable replaces the animated one and the pulse stops;
                // otherwise updateServiceIcon reapplies the share and region rules.
                mSecurityServiceMainImg.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.main_icon_service));
                mSecurityServiceMainImg.clearAnimation();
            } else {
                updateServiceIcon(AccountDataStore.getInstance().getCurrentHouse());
            }
        }
    }

    public final void handleModeContent(String mode) {
        // Mode display lives in the host activity; the cast assumes that host is MainActivity, and
        // the call is skipped when the fragment is detached.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).mainHandleModeContent(mode);
        }
    }

    public void initSdk() {
        // Initialises the IPC SDK only when all three conditions hold: the master list is
        // non-empty, at least one device has an IPC category, and the SDK is not initialised yet.
        List<BaseStationBean> deviceList = AccountDataStore.getInstance().getMasterList();
        if (CheckUtils.isEmpty(deviceList)) {
            return;
        }
        // The int is used as a flag that holds 0 or 1. For example, with categories [non-IPC, IPC]
        // the loop sets it to 1 at index 1 and stops.
        int isIpc = 0;
        for (int i = 0; i < deviceList.size(); i++) {
            if (DeviceTypes.isDeviceIpc(deviceList.get(i).getCategory())) {
                isIpc = 1;
                break;
            }
        }
        // The SDK is only needed when there is an IPC device
        if (isIpc == 0) {
            return;
        }

        // This guard stops a second initialisation, because both the local-query callbacks and
        // network reconnects call this method.
        if (IpcDeviceFacade.getInstance().isInit()) {
            return;
        }

        // The modal dialog then stays up until an SdkInitTask or its own 60-second timer closes
        // it.
        showLoadingDialog();

        IpcUtils.initSdk(context, new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // Success and failure both post after 1000 ms and differ only in codes 0 and 1.
                uiHandler.postDelayed(new SdkInitTask(MainHouseFragment.this, 0), 1000);
            }

            @Override
            public void onFailure(String message) {
                uiHandler.postDelayed(new SdkInitTask(MainHouseFragment.this, 1), 1000);
            }
        });
    }

    public final void updateSecurityIconVisibility() {
        // Sets only visibility: when the user or house is outside the region check the pulse is
        // cleared and the icon hidden; otherwise the icon is shown with whatever drawable it
        // already has.
        if(!UserRepository.userOrHouseInUS()) {
            mSecurityServiceMainImg.clearAnimation();
            mSecurityServiceMainImg.setVisibility(View.GONE);
        } else {
            mSecurityServiceMainImg.setVisibility(View.VISIBLE);
        }
    }

    public final void updateServiceIcon(HouseBean houseBean) {
        // A shared house hides both the security icon and the add-device icon. Any other house
        // shows the add icon, and shows the animated security icon only when the region check
        // passes.
        if(HouseRepository.isShareHouse(houseBean)) {
            mSecurityServiceMainImg.clearAnimation();
            mSecurityServiceMainImg.setVisibility(View.GONE);
            mAddDeviceImg.setVisibility(View.GONE);
        } else {
            if (!UserRepository.userOrHouseInUS()) {
                mSecurityServiceMainImg.clearAnimation();
                mSecurityServiceMainImg.setVisibility(View.GONE);
            } else {
                mSecurityServiceMainImg.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.main_icon_service_anim));
                // The cached ScaleAnimation is restarted on the view each time, which makes the
                // icon pulse without end.
                mSecurityServiceMainImg.startAnimation(scaleAnimation());
                mSecurityServiceMainImg.setVisibility(View.VISIBLE);
            }
            mAddDeviceImg.setVisibility(View.VISIBLE);
        }
    }

    public final void dismissLoadingAndTimer() {
        // Safe to call repeatedly. The timer and task are set to null so that the next
        // showLoadingDialog builds fresh ones, and Timer.cancel also ends the timer's thread.
        if (loadingDialog6 != null && loadingDialog6.isShowing()) {
            loadingDialog6.dismiss();
        }
        if (loadingTimer != null) {
            loadingTimer.cancel();
            loadingTimer = null;
        }
        if (loadingTimeoutTask != null) {
            loadingTimeoutTask.cancel();
            loadingTimeoutTask = null;
        }
    }

    public final void queryDeviceAndRoomsLocal(HouseBean houseBean) {
        // The presenter reports back through onQueryDeviceAndRoomLocalSuccess or
        // onQueryDeviceAndRoomLocalFailed.
        if (presenter != null) {
            presenter.queryDeviceAndRoomLocal(houseBean);
        }
    }

    public final void queryHouseAllInfoServer2(boolean houseInvalid) {
        AppLog.i("开始从服务器查询House数据更新.");
        // houseInvalid is true on the local-result and failure paths and false on manual or
        // automatic refresh; the presenter ends in onQueryAllInfoServerFinish.
        if (presenter != null) {
            presenter.queryHouseAllInfoServer(houseInvalid);
        }

    }

    public final void refreshHouseTitle() {
        // The title and arrow show only when at least one house is loaded. With no current house
        // the name falls back to title_my_house.
        if (CheckUtils.isNotEmpty(houseList)) {
            mHouseNameTv.setVisibility(View.VISIBLE);
            mHouseArrowTv.setVisibility(View.VISIBLE);
        } else {
            mHouseNameTv.setVisibility(View.GONE);
            mHouseArrowTv.setVisibility(View.GONE);
        }
        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
        ViewUtils.checkSharedShowContent(currentHouse, mShareDesTv);
        ViewUtils.checkSharedHideContent(currentHouse);
        if (currentHouse == null) {
            mHouseNameTv.setText(getString(R.string.title_my_house));
        } else {
            mHouseNameTv.setText(currentHouse.getHouseName());
        }
        // Three cases: with no current house the region rule applies and add-device is shown; a
        // shared house (checked by origin) hides both icons; any other house gets the region rule
        // plus add-device. Unlike updateServiceIcon, this method never starts the pulse.
        if (currentHouse == null) {
            updateSecurityIconVisibility();
            mAddDeviceImg.setVisibility(View.VISIBLE);
        } else if (HouseRepository.isShareHouse(currentHouse.getHouseOrigin())) {  // 说明是共享 不显示
            mSecurityServiceMainImg.clearAnimation();
            mSecurityServiceMainImg.setVisibility(View.GONE);
            mAddDeviceImg.setVisibility(View.GONE);
        } else {
            updateSecurityIconVisibility();
            mAddDeviceImg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 60. resultCode 0 is Activity.RESULT_CANCELED, so any other
        // result, including RESULT_OK (-1), applies the returned mode_type when it is non-empty.
        if (requestCode == 60) {
            if (resultCode != 0) {
                if (data != null) {
                    String mode = data.getStringExtra("mode_type");
                    if (CheckUtils.isNotEmpty(mode)) {
                        realUpdateModes(mode);
                    }
                }
            }
        }
    }

    /**
     * Add device success and returned
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddDeviceEvent(AddDeviceEvent event) {
        // Any exception is printed and dropped, so a failed reload never reaches the EventBus
        // thread.
        try {
            if (viewDestroyed) {
                return;
            }
            AppLog.i("收到新增设备成功消息, 刷新页面...");
            // Clears the alarmChecked flag before reloading the current house's devices from local
            // storage.
            AlarmMonitor.alarmChecked = false;
            queryDeviceAndRoomsLocal(AccountDataStore.getInstance().getCurrentHouse());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddHouseEvent(AddHouseEvent event) {
        if (viewDestroyed) {
            return;
        }
        AppLog.i("收到新增House消息, 刷新页面...");

        // Only the layout and title are changed; no query is started, so content appears only
        // after a later refresh.
        showEmpty();
        refreshHouseTitle();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppTimeoutBackgroundEvent(AppTimeoutBackgroundEvent event) {
        try {
            if (viewDestroyed) {
                return;
            }
            // The two checks are independent, so one event can both drop all MQTT topic
            // subscriptions and start a server refresh, but only after the first full server load.
            if (event.isTimeDisconnectMqtt() && allInfoQueried) {
                AppLog.d("自动关闭mqtt连接..");
                // Unsubscribe all topic when app timeout background
                TopicSubscriber.getInstance().unsubscribeAllTopic();
            }
            if (event.isTimeAutoRefresh() && allInfoQueried) {
                AppLog.d("自动刷新主页面数据..");
                AlarmMonitor.resetAlarmChecked();
                queryHouseAllInfoServer2(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteHouseEvent(DeleteHouseEvent event) {
        // The log entry is written even when the view is already destroyed; the local house reload
        // runs only while the view exists.
        AppLog.i("收到删除House消息, 刷新页面...");
        if (viewDestroyed) {
            return;
        }

        if (presenter != null) {
            presenter.queryHouseAllInfoLocal();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling the timer here stops a pending timeout message from reaching mainHandler
        // after the view is gone, and the spinners are stopped while the child fragments still
        // exist.
        dismissLoadingAndTimer();
        onHideLoading();
        super.onDestroyView();
        AppLog.d("MainHouseFragment-- onDestroyView");
        // After this point no @Subscribe handler in this class is called until initView registers
        // again.
        EventBus.getDefault().unregister(this);
    }

    public void onFragmentSelect() {
        // Called when the home tab is selected: it tries the one-time guide and then forwards the
        // selection to the devices page.
        showGuideOnHomeSelect();
        if (devicesFragment != null) {
            devicesFragment.onFragmentSelect();
        }
    }

    @Override
    public void onHasOTAUpdate(StationUpdateTopicResult result) {
        // The OTA result goes to the switch handler (code 10) so that handler knows which update
        // to act on; remind-next-time uses code 3.
        FindOTAUpdateDialog otaUpdateDialog = new FindOTAUpdateDialog(context);
        otaUpdateDialog.dimAmount(0.7f)
                .setVersionText(result.getSwVersion())
                .setOnSwitchClickListener(new CallbackDispatcher(this, result, 10))
                .setOnRemindNextTimeListener(new MainHouseClickHandler(this, 3))
                .show();
    }

    @Override
    public void onHideLoading() {
        // The modal dialog stays open while AppState.keepLoadingDialog is true, but the spinners
        // in both pages and in the activity always stop.
        if (!AppState.keepLoadingDialog) {
            dismissLoadingAndTimer();
        }
        // Removes the pending 60-second auto-hide so it cannot run again after loading has already
        // ended.
        if (loadingHideRunnable != null) {
            uiHandler.removeCallbacks(loadingHideRunnable);
        }
        if (mEmptySwipeRefreshLayout != null) {
            AppLog.d("showRefresh empty: hide");
            mEmptySwipeRefreshLayout.setRefreshing(false);
        }
        if (devicesFragment != null) {
            devicesFragment.hideRefresh();
        }
        if (roomsFragment != null) {
            roomsFragment.hideRefresh();
        }
        if (getActivity() != null) {
            ((MainActivity) getActivity()).setRefresh(false);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onNetworkChangeEvent(NetworksChangeStatusEvent event) {
        if (event.isConnect()) {
            AnimationUtil.setGoneAnimAlpha(tvNetHint);
            // Coming back online retries SDK initialisation, which initSdk itself skips when no
            // IPC device exists.
            if (!IpcDeviceFacade.getInstance().isInit()) {
                initSdk();
            }
        } else {
            AnimationUtil.setVisibleAnimAlpha(tvNetHint);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AppLog.d("MainHouseFragment-- onPause");
    }

    @Override
    public void onQueryAllInfoFailure(String msg) {
        // Falls back to the empty layout and asks the server again, with houseInvalid set to true.
        AppLog.d("查询house失败: " + msg);
        showEmpty();
        queryHouseAllInfoServer2(true);
    }

    @Override
    public void onQueryAllInfoServerFinish() {
        // This is the last step of the load chain; every branch below reads the store the server
        // query just filled.
        if (viewDestroyed) {
            return;
        }
        allInfoQueried = true;
        MainActivity.alarmDialogShowing = false;
        // houseList is reloaded from the store, so the share-topic loop further down sees the
        // server's list.
        houseList = AccountDataStore.getInstance().getHouseList();
        if (!UserRepository.userOrHouseInUS()) {
            mSecurityServiceMainImg.clearAnimation();
            mSecurityServiceMainImg.setVisibility(View.GONE);
        }
        if (getActivity() != null) {
            ((MainActivity) getActivity()).mainQueryAllInfoServerFinish();
        }
        // The layout is chosen from the master list: an empty list shows the empty page, otherwise
        // the content page and the current station mode are shown.
        if (CheckUtils.isEmpty(AccountDataStore.getInstance().getMasterList())) {
            showEmpty();
        } else {
            showContent();
        }
        refreshHouseTitle();
        AppLog.d("查询基站本地master数据 onQueryFinish" + new Gson().toJson(AccountDataStore.getInstance().getMasterList()));
        uiHandler.postDelayed(w_2.s, 0);
        if (devicesFragment != null) {
            devicesFragment.hideRefresh();
        }
        if (roomsFragment != null) {
            roomsFragment.hideRefresh();
        }

        // Stores first_start as "1" after a completed server load.
        PreferenceStore.getInstance().put("first_start", "1");

        //检测老版本基站
        try {
            if (getActivity() != null) {
                ((MainActivity) getActivity()).checkOldBaseStation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // MainHouseTask code 2 runs 300 ms later, after the layout and title changes above.
        uiHandler.postDelayed(new MainHouseTask(this, 2), 300);

        if (getActivity() != null) {
            try {
                // The location service runs only when at least one automation has enabled set to
                // "1". If the list is non-empty and none are enabled, the service is stopped; if
                // the list is empty, it is stopped only when reported running.
                boolean serviceIsRunning = false;
                /* 是否有自动化模式以及地理围栏模式的服务目前，
                如果有开启的自动化模式以及地理围栏模式 则服务开启 否则服务停止*/
                Intent intent = new Intent(getActivity(), LocationUpdatesService.class);
                List<AutomationDbBean> geofenceList = AccountDataStore.getInstance().getAutoList();
                //1.判断list是否为空
                if (!CheckUtils.isEmpty(geofenceList)) {

                    new FusedLocationUtils().androidApi12Checkpermission(getActivity());
                    //2.判断是否有开启的自动化模式以及地理围栏模式
                    for (int i = 0; i < geofenceList.size(); i++) {
                        String isEnable = geofenceList.get(i).getEnabled();
                        //如果有任何一个模式开启 则打开服务
                        if ("1".equals(isEnable)) {
                            serviceIsRunning = true;
                            break;
                        }
                    }
                    //打开服务
                    if (serviceIsRunning) {
                        //打开服务之前，检测服务的运行状态,如果已经运行 就不打开
                        if (ResourceUtils.isServiceRunning(LocationUpdatesService.class.getName())) {
                            AppLog.i("存在自动化 --停止掉   服务正在运行");
                        } else {
                            //检测权限
                            RxPermissions permissionRequester = new RxPermissions(this);
                            // The request is asynchronous, and its result goes to
                            // PermissionResultConsumer code 2; startService on the next lines is
                            // called right after subscribing, without waiting for that result.
                            permissionRequester.request(Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(new PermissionResultConsumer(this, 2), PermissionErrorConsumer.mainHouseLocationError);
                            AppLog.i("存在自动化 --正在开启 服务正在运行");
                            getActivity().startService(intent);
                        }
                    } else {
                        //关闭服务
                        getActivity().stopService(intent);
                    }
                } else {
                    if (ResourceUtils.isServiceRunning(LocationUpdatesService.class.getName())) {
                        AppLog.i("数据为空 -- 服务正在运行");
                        getActivity().stopService(intent);
                    }
                }
            } catch (Exception ignored) {
            }
        }

        //订阅share删除house消息
        for (int i = 0; i < houseList.size(); i++) {
            if (HouseRepository.isShareHouse(houseList.get(i).getHouseOrigin())) {
                HouseBean shareHouse = new HouseBean();
                shareHouse.setHouseId(houseList.get(i).getHouseId());
                shareHouse.setMqttRegion(houseList.get(i).getMqttRegion());
                TopicSubscriber.getInstance().subscribeShareDelete(shareHouse);
            }
        }
        String currentHouseId = AccountDataStore.getInstance().getCurrentHouseId();
        if (!TextUtils.isEmpty(currentHouseId)) {
            // isClick false means the dispatch result updates only the security icon and never
            // opens a page.
            presenter.onQueryDispatchInfo(currentHouseId, false);
        }
        // Start temp data sync
        presenter.startSyncTempDataTask();
        presenter.onQueryServiceTrialState();

        // 判断是否检查视频试用状态
        List<BaseStationBean> deviceList = AccountDataStore.getInstance().getMasterList();
        if (!CheckUtils.isEmpty(deviceList)) {
            int isIpc = 0;
            for (int i = 0; i < deviceList.size(); i++) {
                if (DeviceTypes.isDeviceIpc(deviceList.get(i).getCategory())) {
                    isIpc = 1;
                    break;
                }
            }
            if (isIpc == 0) {
                return;
            }
            // query ipc trial state
            IpcHelper.queryFreeTrialStatus(new FreeTrialCallback());
        }
    }


    @Override
    public void onQueryAllInfoSuccess(List<HouseBean> houseInfo) {
        // The list is stored before loadHouseData so that refreshHouseTitle can see it.
        this.houseList = houseInfo;
        loadHouseData();
    }

    @Override
    public void onQueryDeviceAndRoomLocalFailed(String msg) {
        AppLog.d("查询基站本地master数据 onQueryDevice 失败");
        // Even when the local query fails, the server refresh, the activity notification and the
        // SDK check all still run.
        showEmpty();
        queryHouseAllInfoServer2(true);
        if (getActivity() != null) {
            ((MainActivity) getActivity()).mainQueryAllInfoLocalFinish();
        }
        //查询基站等device 状态之后初始化sdk
        initSdk();
    }

    @Override
    public void onQueryDeviceAndRoomLocalSuccess(List<BaseStationBean> deviceList) {
        showContent();
        AppLog.d("查询基站本地master数据 onQueryDevice" + new Gson().toJson(deviceList));
        // The 100 ms delay here differs from the 0 ms post made after the server finish.
        uiHandler.postDelayed(w_2.s, 100);
        // Shows local data first, then refreshes it from the server with houseInvalid set to true;
        // the static sdkInitialized flag is set before the activity is notified.
        queryHouseAllInfoServer2(true);
        MainActivity.sdkInitialized = true;
        if (getActivity() != null) {
            ((MainActivity) getActivity()).mainQueryAllInfoLocalFinish();
        }
        //查询基站等device 状态之后初始化sdk
        initSdk();
    }

    @Override
    public void onQueryDeviceLocalFinish() {
        // Both pages receive the same master list; when it is empty, the empty layout replaces the
        // pages instead.
        if (CheckUtils.isEmpty(AccountDataStore.getInstance().getMasterList())) {
            showEmpty();
        } else {
            //刷新设备相关信息
            List<BaseStationBean> deviceList = AccountDataStore.getInstance().getMasterList();
            if (devicesFragment != null) {
                devicesFragment.refreshDeviceContent(deviceList);
            }
            if (roomsFragment != null) {
                roomsFragment.refreshDeviceContent(deviceList);
            }
        }
    }


    @Override
    public void onRefresh() {
        // Called by a pull on the empty layout and by onRefreshHouseEvent; it always runs the
        // server query with houseInvalid set to false.
        AppLog.d("onRefresh -- masterList" + new Gson().toJson(AccountDataStore.getInstance().getMasterList()));
        queryHouseAllInfoServer2(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDeviceEvent(RefreshDeviceEvent event) {
        AppLog.i("收到RefreshDeviceEvent消息, 刷新页面设备信息...");
        if (presenter != null) {
            presenter.queryHouseAllInfoLocal();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshHouseEvent(RefreshHouseEvent event) {
        AppLog.i("收到RefreshHouseEvent消息, 刷新页面...");
        // The IPC device fetch is given a null callback, and the alarm check flag is cleared
        // before the full refresh starts.
        IpcDeviceFacade.getInstance().getIpcDevice(context, null);
        AlarmMonitor.alarmChecked = false;
        onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the page-error check triggers, onResume returns early, which skips the icon restore
        // and the sync start.
        if (DeviceListManager.checkPageErrorRecreate(context, mHouseNameTv)) {
            AppLog.w("测试页面检查 重新启动..");
            return;
        }

        // Restarts the pulse that onStop clears under the same tab-id condition; it stays static
        // when the icon was cancelled for this house.
        if (!TextUtils.isEmpty(MainActivity.currentTabId) && !"0".equals(MainActivity.currentTabId)) {
            if (!securityCancelled) {
                // Show service icon animation
                updateServiceIcon(AccountDataStore.getInstance().getCurrentHouse());
            }
        }
        AppLog.d("MainHouseFragment-- onResume");
        // Start temp data sync task
        presenter.startSyncTempDataTask();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareDeleteHouse(EventShareDeleteResult event) {
        // The fragment posts to itself: from the main thread EventBus calls onRefreshHouseEvent at
        // once, so the refresh starts before the topic for the deleted house is unsubscribed.
        EventBus.getDefault().post(new RefreshHouseEvent());
        TopicManager.getInstance().unSubscribeTopicEventShareDelete(event.getEventData().getHouseId());
    }

    @Override
    public void onShowAppVersionUpdate(String version, String des) {
        FindAppUpdateDialog findAppUpdateDialog = new FindAppUpdateDialog(context);
        // The right button goes to handler code 4; the left button has no listener set here.
        findAppUpdateDialog.title(getString(R.string.tip_find_app_update))
                .setVersionText(version)
                .setContentText(des)
                .setLeftText(getString(R.string.item_update_later))
                .setRightText(getString(R.string.item_update_now))
                .setOnRightClickListener(new MainHouseClickHandler(this, 4))
                .show();
    }

    @Override
    public void onShowChangeModeCountdown(String mode, int countDownTime) {
        // Countdown display is delegated to MainActivity; it is skipped when the fragment is
        // detached.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).mainShowChangeModeCountdown(mode, countDownTime);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEmptyEvent(ShowEmptyEvent event) {
        // There is no viewDestroyed check, so this handler relies on the view still being bound
        // when the event is posted.
        AppLog.i("收到ShowEmpty消息, 刷新页面...");
        showEmpty();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowGuideDeviceEvent(ShowGuideDeviceEvent event) {
        try {
            // Posts MainHouseTask code 1 after 200 ms, and any exception raised while posting is
            // printed and dropped.
            uiHandler.postDelayed(new MainHouseTask(this, 1), 200);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onShowLoading() {
        // Shows every spinner together; only the 60-second auto-hide or onHideLoading stops them.
        mEmptySwipeRefreshLayout.setRefreshing(true);
        AppLog.d("showRefresh empty: show");
        if (devicesFragment != null) {
            devicesFragment.showRefresh();
        }
        if (roomsFragment != null) {
            roomsFragment.showRefresh();
        }
        if (getActivity() != null) {
            ((MainActivity) getActivity()).setRefresh(true);
        }

        // 60000 ms is 60 s. The field keeps the newest runnable, which is the one onHideLoading
        // removes.
        loadingHideRunnable = new MainHouseTask(this, 0);
        uiHandler.postDelayed(loadingHideRunnable, 60000);
    }

    @Override
    public void onShowPrivacyUpdate(PrivacyBean privacyBean) {
        PrivacyPolicyDialog privacyPolicyDialog = new PrivacyPolicyDialog(context);
        // The left button goes to code 2; the right button's handler also gets the PrivacyBean
        // (code 9).
        privacyPolicyDialog.setEffectiveText(privacyBean.getEffectiveDate())
                .setRevisionText(privacyBean.getRevisionDate())
                .setOnLeftClickListener(new MainHouseClickHandler(this, 2))
                .setOnRightClickListener(new CallbackDispatcher(this, privacyBean, 9))
                .show();
    }

    @Override
    public void onStart() {
        super.onStart();
        AppLog.d("MainHouseFragment-- onStart");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStationOnLineEvent(StationOnLineEvent event) {
        AppLog.i("收到基站是否在线消息,如果在线 那么刷新设备信息 刷新页面设备信息...");
        // Only the value 1 counts as online; any other value causes no query.
        if (event.getOnLine() == 1) {
            if (viewDestroyed) {
                return;
            }
            if (presenter != null) {
                presenter.queryMainPageShadow();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Uses the same tab-id condition under which onResume restarts the pulse, so the animation
        // does not run while the fragment is stopped.
        if (!TextUtils.isEmpty(MainActivity.currentTabId) && !"0".equals(MainActivity.currentTabId)) {
            mSecurityServiceMainImg.clearAnimation();
        }
        AppLog.d("MainHouseFragment-- onStop");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchDisarmEvent(SwitchDisarmEvent event) {
        // The mode from the event goes through realUpdateModes, which shows the loading dialog and
        // sends the presenter request.
        if (viewDestroyed) {
            return;
        }
        realUpdateModes(event.getMode());
    }

    @Override
    public void onUpdateModesFailed(String msg) {
        // Three known codes each map to a fixed dialog; any other message is shown as raw text in
        // a toast. The loading dialog is not dismissed on this path.
        if ("add_device_first".equals(msg)) {
            String content = getString(R.string.tip_add_device_first);
            TipNoIconDialog tipDialog = new TipNoIconDialog(context);
            tipDialog.setTipText(content)
                    .show();
        } else if ("add_station_first".equals(msg)) {
            String content = getString(R.string.tip_add_station_first);
            TipNoIconDialog tipDialog = new TipNoIconDialog(context);
            tipDialog.setTipText(content)
                    .show();
        } else if ("station_offline".equals(msg)) {
            String title = getString(R.string.tip_set_failed);
            String content = getString(R.string.tip_check_station);
            TipTitleIconDialog tipTitleDialog = new TipTitleIconDialog(context);
            tipTitleDialog.setTipIconRes(R.drawable.icon_tip_error)
                    .title(title)
                    .setTipText(content)
                    .show();
        } else {
            ToastUtils.showShortToast(msg);
        }
    }

    @Override
    public void onUpdateModesSuccess(String modeResult) {
        // The mode string from the server is applied to the activity's display only after the
        // dialog has been handled.
        if (!AppState.keepLoadingDialog) {
            dismissLoadingAndTimer();
        }
        handleModeContent(modeResult);
    }

    @Override
    public void onUpdateOTAProgress(String version, String status) {
        // The complete button goes to handler code 0. show is called on every update, so the
        // dialog reappears if it was closed.
        if (otaUpdatingDialog == null) {
            otaUpdatingDialog = new OTAUpdatingDialog(context);
            otaUpdatingDialog.setOnCompleteClickListener(new MainHouseClickHandler(this, 0));
        }
        if (otaUpdatingDialog != null) {
            otaUpdatingDialog.setVersionText(version)
                    .setStatus(status)
                    .show();
        }
    }

    /**
     * The bound ids match the cases in the switch below; view ids with no matching case do
     * nothing.
     */
    @OnClick({2131364634, 2131364639, 2131361936, 2131363103, 2131364321, 2131361933})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.house_select_rl:
                // Tapping the title does nothing before any house is loaded.
                if (CheckUtils.isEmpty(houseList)) {
                    return;
                }

                if (houseSelectDialog != null) {
                    houseSelectDialog.setHouseList(houseList).show();
                } else {
                    houseSelectDialog = new HouseListDialog(context, houseList);
                    AppLog.d("houseListClick: " + new Gson().toJson(houseList));
                    houseSelectDialog.setOnItemSelectListener(new MainHouseClickHandler(this, 6))
                            .setOnTouchOutCancel(true)
                            .show();
                }
                break;
            case R.id.add_device_img:
                DeviceRepository.startAddDeviceActivity(context);
                break;
            case R.id.security_service_main_img:
                // The block runs only when CheckUtils.isFastClick() returns true. With no current
                // house the payment page opens directly; otherwise the dispatch query runs with
                // isClick set to true, and queryDispatchSuccess decides which page to open.
                if (CheckUtils.isFastClick()) {
                    if (TextUtils.isEmpty(AccountDataStore.getInstance().getCurrentHouseId())) {
                        Intent intent = new Intent(context, SecurityPayWebViewActivity.class);
                        intent.putExtra("isTrial", AppState.isTrial);
                        startActivity(intent);
                    } else {
                        String currentHouseId = AccountDataStore.getInstance().getCurrentHouseId();
                        if (TextUtils.isEmpty(currentHouseId)) {
                            return;
                        }
                        showLoadingDialog();
                        presenter.onQueryDispatchInfo(currentHouseId, true);
                    }
                }
                break;
            case R.id.tab_devices_tv:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.tab_rooms_tv:
                mViewPager.setCurrentItem(1);
                break;
        }
    }

    // 加载房屋数据和设备信息
    public final void loadHouseData() {
        // Needs a host activity. With no current house the server query loads everything;
        // otherwise the current house's devices are read from local storage first.
        if (getActivity() == null) {
            return;
        }
        refreshHouseTitle();
        // No current house yet: query the house data from the server
        if (AccountDataStore.getInstance().getCurrentHouse() == null) {
            queryHouseAllInfoServer2(true);
        } else {
            queryDeviceAndRoomsLocal(AccountDataStore.getInstance().getCurrentHouse());
        }
    }

    // Add-device guide; afterwards the security guide or the next newbie guide step
    public final void showNewbieGuide() {
        // A stored count above 0 means this guide was already shown, so the chain moves straight
        // to the next step: the security guide inside the region check, NewbieGuide2Event outside
        // it.
        PreferenceStore preferenceStore = PreferenceStore.getInstance("NewbieGuide");
        int currentShowCount = preferenceStore.getInt("main_empty_add");

        if (currentShowCount > 0) {
            AppLog.d("测试引导 showSecurityNewbieGuide 0111");
            if (!UserRepository.userOrHouseInUS()) {
                postNewbieGuide2Event();
            } else {
                showSecurityGuide();
            }
            return;
        }

        // The guide points at the add-device icon, so without that view there is nothing to
        // highlight.
        if (mAddDeviceImg == null) {
            return;
        }

        // setShowCounts(1) under the label main_empty_add shows this page once; removing it
        // continues the same chain as the early-return path above.
        NewbieGuide.with(this)
                .setLabel("main_empty_add")
                .setShowCounts(1)
                .addGuidePage(GuidePageFactory.createGuidePage1(context, mAddDeviceImg))
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                        AppLog.d("测试引导 mAddDeviceImg onShowed");
                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        AppLog.d("测试引导 mAddDeviceImg onRemoved");
                        AppLog.d("测试引导 showSecurityNewbieGuide onRemoved 222");

                        if (!UserRepository.userOrHouseInUS()) {
                            postNewbieGuide2Event();
                        } else {
                            showSecurityGuide();
                        }
                    }
                })
                .show();
    }

    @Override
    public void queryDispatchFailed(String msg) {
        // A failed dispatch query only closes the dialog; the icon and currentTabId keep their
        // previous state.
        if (!AppState.keepLoadingDialog) {
            dismissLoadingAndTimer();
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void queryDispatchSuccess(QuerySecurityDispatchResult result, boolean isClick) {
        onHideLoading();
        if (!AppState.keepLoadingDialog) {
            dismissLoadingAndTimer();
        }
        // currentTabId becomes "0" when the data or server id is missing, otherwise the
        // isAlarmCreated value. For example, server id present and isAlarmCreated "1" gives "1",
        // which shows the animated icon; "0" or empty gives the static icon.
        if (result.getReData() == null || TextUtils.isEmpty(result.getReData().getServerId())) {
            MainActivity.currentTabId = "0";
            securityDispatch = null;
        } else {
            MainActivity.currentTabId = result.getReData().getIsAlarmCreated();
            securityDispatch = result.getReData();
        }
        if (!TextUtils.isEmpty(MainActivity.currentTabId) && !"0".equals(MainActivity.currentTabId)) {
            // Show service icon animation
            updateServiceIcon(AccountDataStore.getInstance().getCurrentHouse());
        } else {
            mSecurityServiceMainImg.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.main_icon_service));
            mSecurityServiceMainImg.clearAnimation();
        }
        // determine if has dispatch service
        if (securityDispatch != null && !TextUtils.isEmpty(securityDispatch.getDispatchId())) {
            AppState.hasDispatch = true;
        }
        // After click security-icon , jump to detail page.
        if (isClick) {
            if (securityDispatch == null || TextUtils.isEmpty(securityDispatch.getServerId())) {
                // No service yet
                Intent intent = new Intent(context, SecurityPayWebViewActivity.class);
                intent.putExtra("isTrial", AppState.isTrial);
                startActivity(intent);
            } else {
                if ("0".equals(securityDispatch.getStatus())) {
                    if (TextUtils.isEmpty(securityDispatch.getDispatchId())) {
                        // Protection Plan Inactive
                        SecurityUnsubscribeIconDialog dialog = new SecurityUnsubscribeIconDialog(context);
                        dialog.setTipText(getResources().getString(R.string.text_protection_plan_inactive))
                                .setTitleText(context.getResources().getString(R.string.title_protection_plan_inactive))
                                .setConfirmText(context.getResources().getString(R.string.text_go_to_settings))
                                .setOnLeftClickListener(new SecurityUnsubscribeDialogListener(dialog, 1))
                                .setOnRightClickListener(new CallbackDispatcher(this, dialog, 8));
                        dialog.show();
                    } else {
                        if (TextUtils.isEmpty(securityDispatch.getServerId())) {
                            return;
                        }
                        Intent intent = new Intent(context, SecuritySmokeAlarmActivity.class);
                        intent.putExtra("serviceId", securityDispatch.getServerId());
                        intent.putExtra("houseId", securityDispatch.getHouseId());
                        intent.putExtra("messageSend", false);
                        startActivity(intent);
                    }

                } else if ("1".equals(securityDispatch.getStatus())) {
                    Intent intent;
                    if (TextUtils.isEmpty(securityDispatch.getDispatchId())) {
                        intent = new Intent(context, SecurityDispatchActivity.class);
                        intent.putExtra("houseId", AccountDataStore.getInstance().getCurrentHouseId());
                    } else {
                        if (TextUtils.isEmpty(securityDispatch.getServerId())) {
                            return;
                        }
                        intent = new Intent(context, SecuritySmokeAlarmActivity.class);
                        intent.putExtra("serviceId", securityDispatch.getServerId());
                        intent.putExtra("houseId", securityDispatch.getHouseId());
                        intent.putExtra("messageSend", false);
                    }
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(context, SecurityDispatchActivity.class);
                    intent.putExtra("houseId", AccountDataStore.getInstance().getCurrentHouseId());
                    startActivity(intent);
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void querySafeAlarm(EventSafeAlarmResult event) {
        // A new dispatcher is built for each alarm event and receives the host activity.
        AlarmEventDispatcher dispatcher = new AlarmEventDispatcher();
        dispatcher.handleAlarmEvent(event, activity);
    }

    @Override
    public void queryServiceListInfoSuccess(List<QuerySecurityServiceResult> reData, String isForShow) {
        if (!AppState.keepLoadingDialog) {
            dismissLoadingAndTimer();
        }
        // Save the service list and the trial flag
        AppState.isTrial = isForShow;
        AppState.securityServices = reData;
    }

    @Override
    public void queryServiceTrialStateSuccess(QuerySecurityTrialState result) {
        if (result != null) {
            // hasService is filled in from the stored service list, then the result is posted
            // again on EventBus for other subscribers; a null result is dropped.
            result.setHasService(CheckUtils.isNotEmpty(AppState.securityServices));
            EventBus.getDefault().post(result);
        }
    }

    public final void showLoadingDialog() {
        // Returns early while a dialog is already showing, so only one timer runs for it at a
        // time.
        if (loadingDialog6 != null && loadingDialog6.isShowing()) {
            return;
        }
        dismissLoadingAndTimer();
        loadingDialog6 = new LoadingDialog(context);
        loadingDialog6.dimAmount(0f);
        loadingDialog6.setBackPressed(true);
        loadingDialog6.show();
        // After 60000 ms the Timer thread sends message 0, and mainHandler closes the dialog
        // through onHideLoading if it is still showing.
        loadingTimeoutTask = new TimerTask() {
            @Override
            public void run() {
                mainHandler.sendEmptyMessage(0);
            }
        };
        loadingTimer = new Timer();
        loadingTimer.schedule(loadingTimeoutTask, 60000);
    }

    public void realUpdateModes(String modeType) {
        List<BaseStationBean> baseStationBeans = AccountDataStore.getInstance().getStationList();
        // The current mode is the first station's safe mode, or "Disarmed" when there are no
        // stations. For example, with no stations and modeType "X", the call is
        // updateModes("Disarmed", "X").
        String defaultMode = CheckUtils.isNotEmpty(baseStationBeans) ? baseStationBeans.get(0).getSafeMode() : "Disarmed";
        if (presenter != null) {
            showLoadingDialog();

            presenter.updateModes(defaultMode, modeType);
        } else {
            // Without a presenter no dialog is shown and nothing is sent; the attempt is only
            // logged.
            LogWriter.getInstance().addAndSaveLog("MainHouse realUpdateModes mPresenter: null");
        }
    }

    public void refreshHouse() {
        // Reloads the list from the store before loadHouseData reads it.
        houseList = AccountDataStore.getInstance().getHouseList();
        loadHouseData();
    }

    public final void showGuideOnHomeSelect() {
        if (!guideReady) {
            return;
        }

        if (getActivity() == null) {
            return;
        }

        // This is the only place mainActivity is set; the home-tab check reads the activity's own
        // selection state.
        mainActivity = (MainActivity) getActivity();
        if (!mainActivity.isHomeSelect()) {
            return;
        }

        // show the guide only once
        if (guideShown) {
            return;
        }
        // guideShown is set before the destroyed/finishing check, so a failed attempt also uses up
        // the single try.
        guideShown = true;

        if (viewDestroyed || mainActivity.isFinishing()) {
            return;
        }

        // begin to show guide
        uiHandler.postDelayed(new MainHouseTask(this, 3), 200);
    }


    public ScaleAnimation scaleAnimation() {
        if (scaleAnimation == null) {
            // Scales from full size to half size on both axes around the view's centre (0.5
            // relative to self). The INFINITE repeat count and REVERSE make
            // each 400 ms shrink followed by a 400 ms grow, an 800 ms pulse.
            scaleAnimation = new ScaleAnimation(1.0f, 0.5f, 1.0f, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(400);
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
        }
        return scaleAnimation;
    }

    public final void showContent() {
        // The pages and the empty layout are mutually exclusive; the activity is told as well so
        // its own layout matches.
        mDeviceContain.setVisibility(View.VISIBLE);
        mEmptySwipeRefreshLayout.setVisibility(View.GONE);
        if (getActivity() != null) {
            ((MainActivity) getActivity()).showContent();
        }
        // The mode comes from the station list, not the master list. An empty safe mode on the
        // first station is set to "Disarmed" on that bean before it is displayed.
        List<BaseStationBean> deviceList = AccountDataStore.getInstance().getStationList();
        if (CheckUtils.isNotEmpty(deviceList)) {
            BaseStationBean baseStationBean = deviceList.get(0);
            if (CheckUtils.isEmpty(baseStationBean.getSafeMode())) {
                baseStationBean.setSafeMode("Disarmed");
            }
            handleModeContent(baseStationBean.getSafeMode());
        }
    }

    public final void showEmpty() {
        // Sends "none" to the mode display first, so the empty page shows no station mode.
        handleModeContent("none");
        mDeviceContain.setVisibility(View.GONE);
        mEmptySwipeRefreshLayout.setVisibility(View.VISIBLE);
        if (getActivity() != null) {
            ((MainActivity) getActivity()).showEmpty();
        }
    }

    public final void showSecurityGuide() {
        // Needs the icon, mainActivity and a live view, and acts only once. A stored main_security
        // count above 0 skips straight to NewbieGuide2Event, which is also posted when this guide
        // is removed.
        if (mSecurityServiceMainImg != null && mainActivity != null && !viewDestroyed) {
            if (securityGuideShown) {
                return;
            }

            securityGuideShown = true;
            PreferenceStore preferenceStore = PreferenceStore.getInstance("NewbieGuide");
            int currentShowCount = preferenceStore.getInt("main_security");
            if (currentShowCount > 0) {
                postNewbieGuide2Event();
                return;
            }
            // The guide is attached to the activity rather than the fragment, and setShowCounts(1)
            // shows it once under the label main_security.
            NewbieGuide.with(mainActivity)
                    .setLabel("main_security")
                    .setShowCounts(1)
                    .addGuidePage(GuidePageFactory.createGuidePageSecurity(context, mSecurityServiceMainImg))
                    .setOnGuideChangedListener(new OnGuideChangedListener() {
                        @Override
                        public void onShowed(Controller controller) {
                        }

                        @Override
                        public void onRemoved(Controller controller) {
                            AppLog.d("测试引导 Security onRemoved");
                            postNewbieGuide2Event();
                        }
                    })
                    .show();
        }
    }

    public void updateHouseSelected(int position, HouseBean houseBean) {
        // The view model gets the full house list and the chosen position. The dispatch query with
        // isClick false and the local device query then load the new house, and loadingState is
        // posted so loading starts.
        mainViewModel.houseSelector.updateHouseSelected(position, houseList);

        // Query dispatch information
        presenter.onQueryDispatchInfo(houseBean.getHouseId(), false);
        // Query house device list (local)
        queryDeviceAndRoomsLocal(houseBean);
        // show loading..
        mainViewModel.loadingState.postValue(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateSecurityServiceListResult(QuerySecurityServiceListResult event) {
        // Replace the saved security service list
        AppState.securityServices.clear();
        AppState.securityServices.addAll(event.getReData());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewbieGuide3Event(NewbieGuide3Event event) {
    }


    @Override
    public void onQueryModesFailed(String msg) {

    }

    @Override
    public void onQueryModesSuccess(ModeMainShadowBean result) {
        // Applies the mode from the shadow's modeModify part directly; no null check is made on
        // that part.
        String mode = result.getModeModify().getMode();
        handleModeContent(mode);
    }

    @Override
    public void onShowAppVersionForceUpdate() {
        // Force update opens its own activity instead of a dismissible dialog.
        startActivity(new Intent(context, AppForceUpdateActivity.class));
    }

    public final void postNewbieGuide2Event() {
        // The final step of both guide chains in this class; the event is handled outside it.
        EventBus.getDefault().post(new NewbieGuide2Event());
    }

}
