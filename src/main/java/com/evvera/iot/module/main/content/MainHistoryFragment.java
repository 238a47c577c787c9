/*
 * Hosts the history screen as a two-page view pager, with a security history page at index 0 and a
 * video history page at index 1. Above the pager sit a house title, a notification-permission
 * banner and a filter bar. Lifecycle callbacks, view-model observers and EventBus events all lead
 * into loadData, which reads the current house and device lists from AccountDataStore, updates the
 * header and tells both child pages to load. The current page index is shared state: filter,
 * calendar and house-filter actions go only to the page being shown, and selectDefaultTab picks
 * the video page whenever any base station is an IPC. initView must run first because it creates
 * the child fragments the other methods call, and its EventBus registration is undone in
 * onDestroyView.
 */
package com.evvera.iot.module.main.content;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.event.AddHouseEvent;
import com.evvera.iot.bean.event.DeleteHouseEvent;
import com.evvera.iot.bean.event.NotificationEvent;
import com.evvera.iot.bean.event.NotificationIpcEvent;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.dialog.TipTitleDialog;
import com.xsense.security.R;

import app.alarm3.AccountDataStore;
import app.activation.HouseListDialog;
import app.ui.adapter.TabFragmentAdapter;
import app.alarm.DeviceListManager;
import app.alarm.HomeViewModel;
import app.alarm.callback.HistoryPageChangeListener;
import app.alarm.callback.HistoryRefreshObserver;
import app.alarm.callback.PirVideoCallback;
import app.alarm.callback.HouseSelectListener;
import app.account.DeviceTypes;
import app.ipc.IpcDeviceFacade;
import app.ipc.IpcUtils;
import app.log.AppLog;
import app.mvp.BaseFragment;
import app.mvp.Presenter;
import app.util.CheckUtils;
import app.util.NotificationUtils;
import util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class MainHistoryFragment extends BaseFragment<Presenter> {
    /**
     * Built once when the class loads, from the application context's strings, and given to the
     * pager adapter as the titles of the two pages in the same order as fragments.
     */
    public static final String[] pageTitles = new String[]{WeApplication.getContext().getString(R.string.home_devices), WeApplication.getContext().getString(R.string.item_home_rooms)};

    @BindView(R.id.house_title_tv)
    public TextView mHouseNameTv;
    @BindView(R.id.house_title_arrow_iv)
    public ImageView mHouseArrowTv;
    @BindView(R.id.open_notification_contain)
    public RelativeLayout mNotificationContain;
    @BindView(R.id.tab_security_tv)
    public TextView mTabSecurityTv;
    @BindView(R.id.tab_video_tv)
    public TextView mTabVideoTv;
    @BindView(R.id.house_share_des_tv)
    public TextView mShareDesTv;
    @BindView(R.id.history_viewpager)
    public ViewPager mViewPager;
    @BindView(R.id.history_filter_ll)
    public LinearLayout mFilterContain;
    public HomeViewModel viewModel;
    public List<HouseBean> houseList;
    public HouseListDialog houseSelectDialog;
    public HistoryVideoFragment videoFragment;
    public HistorySecurityFragment securityFragment;
    /**
     * The order matters: position 0 holds securityFragment and position 1 holds videoFragment, and
     * isSecurityTabSelected and every setCurrentItem call rely on this.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Holds the house id that the child filters were last refreshed for; refreshHouseFilter skips
     * its work while the current id still equals it.
     */
    public String lastHouseId;
    /**
     * Set when an IPC notification arrives; while it is true, mainQueryAllInfoServerFinish does
     * not switch to the default tab, so the page chosen for the notification stays in place.
     */
    public boolean ipcNotificationReceived = false;
    /**
     * True when the last notification arrived while the page was visible; loadData then has the
     * video page auto-refresh the current date instead of doing a plain load.
     */
    public boolean pendingRefresh = false;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public int pendingTabIndex = 0;
    /**
     * Limits the permission dialog to a single showing until the user opens the notification
     * settings, which resets this flag.
     */
    public boolean notificationTipShown;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_main_history;
    }

    @Override
    public final void initView(View rootView) {
        // When this check returns true, the rest of the setup is skipped, so no child pages are
        // created and nothing registers with EventBus.
        if (DeviceListManager.checkPageErrorRecreate(context, mHouseNameTv)) {
            AppLog.w("测试页面检查 重新启动..");
            return;
        }
        EventBus.getDefault().register(this);
        if (fragments.isEmpty()) {
            securityFragment = new HistorySecurityFragment();
            videoFragment = new HistoryVideoFragment();
            fragments.add(securityFragment);
            fragments.add(videoFragment);
        }

        mTabSecurityTv.setSelected(true);
        mTabVideoTv.setSelected(false);

        if (getActivity() != null) {
            TabFragmentAdapter pagerAdapter = new TabFragmentAdapter(getChildFragmentManager(), fragments, pageTitles);
            mViewPager.setAdapter(pagerAdapter);
            // A limit of 3 is higher than the two pages, so both child fragments stay created
            // while the user switches tabs.
            mViewPager.setOffscreenPageLimit(3);
            mViewPager.addOnPageChangeListener(new HistoryPageChangeListener(this));

        }

        viewModel = (HomeViewModel) getViewModel();
        // Both view-model states feed the same observer class; they are told apart only by the
        // second argument.
        viewModel.successState.observe(getViewLifecycleOwner(), new HistoryRefreshObserver(this, 0));
        viewModel.loadingState.observe(getViewLifecycleOwner(), new HistoryRefreshObserver(this, 1));
        // The header starts hidden; loadData shows the house title and arrow once a non-empty
        // house list exists, and updateNotificationTip controls the banner.
        mHouseNameTv.setVisibility(View.GONE);
        mHouseArrowTv.setVisibility(View.GONE);
        mShareDesTv.setVisibility(View.GONE);
        mNotificationContain.setVisibility(View.GONE);
    }

    @Override
    public final void onResumeVisible() {
        if (DeviceListManager.checkPageErrorRecreate(context, mHouseNameTv)) {
            AppLog.w("测试页面检查 重新启动..");
            return;
        }
        updateNotificationTip();
        // Passing true makes the video page auto-refresh its current date; onVisible below uses
        // the plain load instead and also refreshes the filter labels.
        loadData(true);
    }

    @Override
    public final void onVisible() {
        if (DeviceListManager.checkPageErrorRecreate(context, mHouseNameTv)) {
            AppLog.w("测试页面检查 重新启动..");
            return;
        }
        updateNotificationTip();
        loadData();
        updateFilterLabelData();
    }

    public final void updateNotificationTip() {
        if (context == null) {
            return;
        }
        // The banner follows the system setting on every call, while the dialog appears at most
        // once until notificationTipShown is reset.
        boolean notificationEnable = NotificationManagerCompat.from(context).areNotificationsEnabled();
        if (notificationEnable) {
            mNotificationContain.setVisibility(View.GONE);
        } else {
            mNotificationContain.setVisibility(View.VISIBLE);
            if (!notificationTipShown) {
                notificationTipShown = true;
                new TipTitleDialog(context).title(getString(R.string.tip_notification_not_allowed))
                        .setLeftText(getString(R.string.text_cancel)).setRightText(getString(R.string.text_allow))
                        .setContentText(getString(R.string.tip_allow_notification_settings)).setBackPressed(false)
                        .setOnTouchOutCancel(false).setOnLeftClickListener(new HouseSelectListener(this)).setOnRightClickListener(new HouseSelectListener(this)).show();
            }
        }
    }

    /**
     * Called after a house is added: it reloads the data and then picks the default tab again from
     * the device list.
     */
    public void refreshHouse() {
        loadData();
        selectDefaultTab();
    }

    public final void refreshHouseFilter() {
        String currentHouseId = AccountDataStore.getInstance().getCurrentHouseId();
        // For example, if lastHouseId is "h1" and the current id is "h1", the method returns at
        // once; a null current id never passes this check, so it is always forwarded to the page
        // being shown.
        if (currentHouseId != null && currentHouseId.equals(lastHouseId)) {
            return;
        }
        if (isSecurityTabSelected()) {
            securityFragment.refreshHouseFilterContent(currentHouseId);
        } else {
            videoFragment.refreshHouseFilterContent(currentHouseId);
        }
        lastHouseId = currentHouseId;
    }

    public void loadData() {
        loadData(false);
    }

    /**
     * Does nothing once the fragment is detached from its activity. Both child pages always
     * reload, and the video page auto-refreshes instead of loading when reCreate or pendingRefresh
     * is set.
     */
    public void loadData(boolean reCreate) {
        if (getActivity() == null) {
            return;
        }
        updateFilterVisibility();

        houseList = AccountDataStore.getInstance().getHouseList();
        if (CheckUtils.isEmpty(houseList)) {
            mHouseNameTv.setVisibility(View.GONE);
            mHouseArrowTv.setVisibility(View.GONE);
        } else {
            mHouseNameTv.setVisibility(View.VISIBLE);
            mHouseArrowTv.setVisibility(View.VISIBLE);
        }

        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
        ViewUtils.checkSharedShowContent(currentHouse, mShareDesTv);
        if (currentHouse == null) {
            // With no current house, the title falls back to the generic house title string.
            mHouseNameTv.setText(getString(R.string.title_my_house));
        } else {
            mHouseNameTv.setText(currentHouse.getHouseName());
        }

        // Runs before the child pages load, and it changes only the page that is currently shown.
        refreshHouseFilter();
        securityFragment.loadData();
        if (reCreate || pendingRefresh) {
            videoFragment.autoRefreshCurrentDate();
        } else {
            videoFragment.loadData();
        }
    }

    public final void updateFilterVisibility() {
        // mFilterContain is null until the views are bound, and the query-finish callbacks can
        // call this method.
        if (mFilterContain == null) {
            return;
        }
        List<BaseStationBean> masterList = AccountDataStore.getInstance().getMasterList();
        // With no base stations the bar is hidden. Otherwise it is shown if any station is an IPC
        // or the security page is shown. For example, two non-IPC stations hide it on the video
        // page but show it on the security page.
        if (CheckUtils.isEmpty(masterList)) {
            mFilterContain.setVisibility(View.GONE);
        } else {
            boolean hasIpcDevice = false;
            for (int i = 0; i < masterList.size(); i++) {
                BaseStationBean item = masterList.get(i);
                if (DeviceTypes.isDeviceIpc(item.getCategory())) {
                    hasIpcDevice = true;
                    break;
                }
            }
            if (hasIpcDevice || isSecurityTabSelected()) {
                mFilterContain.setVisibility(View.VISIBLE);
            } else {
                mFilterContain.setVisibility(View.GONE);
            }
        }
    }

    public void mainQueryAllInfoLocalFinish() {
        // Both query-finish callbacks do nothing until viewReady is set, because they touch views
        // and child fragments.
        if (!viewReady) {
            return;
        }
        updateFilterVisibility();
        videoFragment.mainQueryAllInfoLocalFinish();
    }

    public void mainQueryAllInfoServerFinish() {
        if (!viewReady) {
            return;
        }
        updateFilterVisibility();
        // Once an IPC notification has chosen a page, the server-finish callback leaves the tab
        // alone.
        if (ipcNotificationReceived) {
            return;
        }
        selectDefaultTab();
    }

    public final void selectDefaultTab() {
        // Selects the video page if any base station is an IPC and the security page otherwise; an
        // empty or missing list gives the security page.
        boolean hasIpcDevice = false;
        List<BaseStationBean> masterList = AccountDataStore.getInstance().getMasterList();
        if (CheckUtils.isNotEmpty(masterList)) {
            for (int i = 0; i < masterList.size(); i++) {
                BaseStationBean item = masterList.get(i);
                if (DeviceTypes.isDeviceIpc(item.getCategory())) {
                    hasIpcDevice = true;
                    break;
                }
            }
        }
        if (hasIpcDevice) {
            mViewPager.setCurrentItem(1);
        } else {
            mViewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onDestroyView() {
        onHideLoading();
        super.onDestroyView();
        // Unregistering here stops EventBus from delivering house and notification events to a
        // fragment whose view is gone.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(
        {R.id.close_notification_tip_view, R.id.house_contain_view, R.id.history_time_ll, R.id.tab_security_tv, R.id
            .tab_video_tv, R.id.history_filter_ll, R.id.open_notification_tv}
    )
    public void onViewClicked(View view) {
        // Tab switches are handled regardless of the click check
        if (!CheckUtils.isFastClick() && view.getId() != R.id.tab_security_tv && view.getId() != R.id.tab_video_tv) {
            return;
        }
        switch (view.getId()) {
            case R.id.tab_security_tv:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.tab_video_tv:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.open_notification_tv:
                // Resetting the flag lets the permission dialog appear again if notifications are
                // still off at the next check.
                notificationTipShown = false;
                NotificationUtils.startNotificationSetting(context);
                break;
            case R.id.close_notification_tip_view:
                mNotificationContain.setVisibility(View.GONE);
                break;
            case R.id.history_filter_ll:
                if (isSecurityTabSelected()) {
                    securityFragment.onFilterClick();
                } else {
                    videoFragment.onFilterClick();
                }
                break;
            case R.id.history_time_ll:
                if (isSecurityTabSelected()) {
                    securityFragment.onCalendarClick();
                } else {
                    // The video page's selectFinish runs before its calendar opens, and also
                    // before the house dialog below is shown.
                    videoFragment.selectFinish();
                    videoFragment.onCalendarClick();
                }
                break;
            case R.id.house_contain_view:
                videoFragment.selectFinish();
                // houseList comes from the last loadData; when it is empty, no dialog is shown.
                if (CheckUtils.isEmpty(houseList)) {
                    return;
                }
                // The dialog is created once and reused, and its list is updated each time it
                // opens.
                if (houseSelectDialog == null) {
                    houseSelectDialog = new HouseListDialog(context, houseList);
                    houseSelectDialog.setOnItemSelectListener(new HouseSelectListener(this)).setOnTouchOutCancel(true).show();
                } else {
                    houseSelectDialog.setHouseList(houseList).show();
                }
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        // Once the video page exists, it decides whether the back press is consumed; before that,
        // the base class handles it.
        if (videoFragment == null) {
            return super.onBackPressed();
        }
        return videoFragment.onBackPressed();
    }

    public void updateFilterLabelData() {
        if (isSecurityTabSelected()) {
            securityFragment.updateFilterLabelData();
        } else {
            videoFragment.updateFilterLabelData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddHouseEvent(AddHouseEvent event) {
        AppLog.i("收到新增House消息, 刷新页面...");
        try {
            refreshHouse();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteHouseEvent(DeleteHouseEvent event) {
        AppLog.i("收到删除House消息, 刷新页面...");
        try {
            loadData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationEvent(NotificationEvent event) {
        AppLog.i("收到Notification推送消息, 刷新页面...");
        try {
            // Only a visible page reloads. When the page is hidden, pendingRefresh is cleared, so
            // a later plain loadData runs a normal video load.
            if (userVisible) {
                pendingRefresh = true;
                loadData();
            } else {
                pendingRefresh = false;
                AppLog.i("收到Notification推送消息, 当前页面不可见, 无需刷新.");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationIpcEvent(NotificationIpcEvent event) {
        try {
            AppLog.i("收到Notification推送消息, 刷新页面...eventId: " + event.getEventId() + ", " + "traceId:"
                            + event.getTraceId());
            ipcNotificationReceived = true;
            // Video notifications switch to the video page and request the clip's details by trace
            // id; any other notification switches to the security page.
            if (IpcUtils.isIpcVideoNotification(event.getEventId())) {
                pendingTabIndex = 0;
                mViewPager.setCurrentItem(1);
                String traceId = event.getTraceId();
                IpcDeviceFacade.getInstance().getVideoDetailInfo(traceId, new PirVideoCallback(this, traceId));
            } else {
                mViewPager.setCurrentItem(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final boolean isSecurityTabSelected() {
        // Index 0 is the security page because of the order in which the fragments were added in
        // initView.
        return mViewPager.getCurrentItem() == 0;
    }
}
