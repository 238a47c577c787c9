/*
 * Shows one device's event history for a chosen day, with a month calendar for picking other days.
 * init reads the device from the intent and closes the screen when it is missing. Each onResume
 * checks notification permission, resets the selected day to today and asks the presenter for the
 * current month and that day's items. Presenter callbacks fill displayedItems and historyItems and
 * call refreshList, which builds the adapter once and afterwards only swaps its data. Each
 * result's nextPageKey decides whether load-more is offered, and loadMoreHistory passes that key
 * back; calendar data is cached per house id.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.annotation.SuppressLint;
import android.support.v4.media.a_2;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.c_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listener.WifiHistoryListener;
import app.listener.WifiHistoryLoadMoreTask;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.item.HistoryAdapterItem;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.dialog.CalendarDialog;
import com.evvera.iot.dialog.TipTitleDialog;
import com.evvera.iot.module.main.content.MainActivity;
import com.evvera.iot.view.SpaceItemDecoration;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.calendarviewCustom.XSCalendar;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.alarm3.AccountDataStore;
import app.ui.adapter.HistoryAdapter;
import app.security2.HistoryPresenter;
import app.security2.HistoryPresenterContract;
import app.security2.DeviceHistoryListView;
import app.log.AppLog;
import app.util.CheckUtils;
import app.util.DateUtils2;
import app.util.ResourceUtils;

/**
 * 界面是历史中单个烟雾报警设备界面
 *
 */
@SuppressLint("NonConstantResourceId")
public class WifiSC07HistoryActivity extends BaseActivity<HistoryPresenterContract> implements DeviceHistoryListView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set from the "device_bean" extra in init; its station and device ids go into every presenter
     * query.
     */
    public DeviceBean device;

    @BindView(R.id.history_recyclerView) public RecyclerView mRecyclerView;
    @BindView(R.id.open_notification_contain) public RelativeLayout mNotificationContain;
    @BindView(R.id.top_title_tv) public TextView mTopTitleTv;
    @BindView(R.id.day_title_tv) public TextView mDayTitleTv;
    @BindView(R.id.swipeRefreshLayout) public SwipeRefreshLayout mSwipeRefresh;

    /**
     * True until loadHistoryDay first sends a query, so only the first resume passes true as the
     * first-load flag; onRefresh passes true on its own.
     */
    public boolean firstLoad = true;
    /**
     * Items of the current day as last returned; load-more appends to it and a failed query
     * replaces it with an empty list.
     */
    public List<HistoryAdapterItem> historyItems;
    public CalendarDialog calendarDialog;
    public HistoryAdapter historyAdapter;
    /**
     * Limits the notification dialog to one showing per activity instance, although onResume runs
     * many times.
     */
    public boolean notificationTipShown;

    /** 正在等待从网络返回的数据请求个数 */
    public int pendingQueries;

    /**
     * Paging key from the latest result for selectedDate, cleared by a failed query; when
     * CheckUtils reports it empty, refreshList turns load-more off.
     */
    public String nextPageKey;
    /**
     * Adapter position refreshList scrolls to, which is the top of the list.
     */
    public static final int INITIAL_VALUE = 0;

    /**
     * Day in the form DateUtils2.getCurrentDate returns; replies whose date differs from it are
     * dropped.
     */
    public String selectedDate;
    /**
     * Maps a house id to that house's calendar entries; month results are merged into the entry,
     * not swapped for it.
     */
    public final HashMap monthCalendars = new HashMap();
    /**
     * Read by house id to give the calendar dialog its last selected day.
     */
    public final HashMap lastSelectedCalendars = new HashMap();

    /**
     * Header text: the localized today string for the current day, otherwise the date itself.
     */
    public String dayTitle = "Today";
    /**
     * The very list the adapter was built on; it is cleared and refilled, never replaced, so the
     * adapter keeps the same object.
     */
    public final ArrayList displayedItems = new ArrayList();


    @Override
    public final int getLayoutId() {
        return R.layout.activity_co_smoke_history;
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        dimLoadingBackground();
        mTopTitleTv.setText(getString(R.string.text_event_history));
        device = (DeviceBean) getIntent().getSerializableExtra("device_bean");
        // Without a device every query would lack its ids, so the screen closes; the return also
        // skips the swipe-refresh setup.
        if (device == null) {
            finish();
            return;
        }
        setLoadingBackPressed(false);
        mSwipeRefresh.setColorSchemeResources(R.color.red_theme);//手动设置加载图标的颜色
        mSwipeRefresh.setOnRefreshListener(this);
    }

    @Override
    public HistoryPresenterContract setPresenter() {
        // The presenter gets this activity as its view, so its results arrive in the on...
        // callbacks below.
        return new HistoryPresenter(this);
    }

    @Override
    public void onShowLoading() {
        // The null check covers calls arriving after unbind has set the view fields to null.
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setRefreshing(true);
        }
    }

    @Override
    public void onHideLoading() {
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Checked on every resume so the banner follows the system setting when the user returns
        // from settings.
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            mNotificationContain.setVisibility(View.GONE);
        } else {
            mNotificationContain.setVisibility(View.VISIBLE);
            //提示 “设置打开通知”, 首次进入弹窗, 不要每次都出来
            if (!notificationTipShown) {
                // The flag is set before the dialog opens, so a later resume while notifications
                // are still off shows only the banner.
                notificationTipShown = true;
                ((TipTitleDialog) new TipTitleDialog(activity).title(getString(R.string.tip_notification_not_allowed))
                        .setLeftText(getString(R.string.text_cancel))
                        .setRightText(getString(R.string.text_allow))
                        .setContentText(getString(R.string.tip_allow_notification_settings))
                        .setBackPressed(false)
                        .setOnTouchOutCancel(false))
                        .setOnLeftClickListener(new WifiHistoryListener(this))
                        .setOnRightClickListener(new WifiHistoryListener(this)).show();
            }
        }

        selectedDate = DateUtils2.getCurrentDate();
        // Skips the queries when init has already called finish because no device was passed.
        if (!isFinishing()) {
            selectedDate = DateUtils2.getCurrentDate();
            // With no current house no query is sent; the failure path shows an empty list
            // instead.
            if (AccountDataStore.getInstance().getCurrentHouse() == null) {
                onQueryHistoryFailure(selectedDate, "currentHouse is null.");
            } else {
                // Month data first, then the day; firstLoad is true only on the first resume.
                loadHistoryMonth(DateUtils2.getCurrentMonth());
                loadHistoryDay(false, firstLoad);
            }
        }
    }

    @Override
    public void onShowLatestData() {
    }

    public final void loadHistoryMonth(String date) {
        // Does nothing when presenter or device is missing; results arrive in
        // onQueryHistoryMonthSuccess.
        if (presenter != null && device != null) {
            presenter.queryHistoryMonth(date, device.getStationId(), device.getDeviceId());
        }
    }

    public final void loadHistoryDay(boolean poorNetwork, boolean activityFirstLoad) {
        if (presenter != null) {
            // The title is set before the query, so refreshList shows it; for example, picking a
            // past day makes the header show that date's string.
            if (selectedDate.equals(DateUtils2.getCurrentDate())) {
                dayTitle = getString(R.string.text_today);
            } else {
                dayTitle = selectedDate;
            }
            // This MainActivity flag stays true until onQueryHistorySuccess clears it.
            MainActivity.alarmQueued = true;
            presenter.queryHistoryDay(selectedDate, poorNetwork, activityFirstLoad, device.getStationId(), device.getDeviceId());
            firstLoad = false;
        }
    }

    @Override
    public void onQueryHistorySuccess(String date, List<HistoryAdapterItem> items, String nextPageKey) {
        MainActivity.alarmQueued = false;
        pendingQueries--;
        // A slow reply for yesterday arriving after the user picked today is only logged, leaving
        // the list unchanged.
        if (!TextUtils.equals(date, selectedDate)) {
            c_2.z(a_2.x("日期不符合, 查询返回日期: ", date, " , 当前选中日期: "), selectedDate);
        } else {
            if (DateUtils2.getCurrentDate().equals(date)) {
                dayTitle = getString(R.string.text_today);
            }
            this.nextPageKey = nextPageKey;
            AppLog.d(a_2.t("查询历史消息返回 size:").append(items.size()).toString());
            historyItems = items;
            // Clearing and refilling keeps the adapter bound to the same list object.
            displayedItems.clear();
            displayedItems.addAll(historyItems);
            refreshList();
        }
    }

    @Override
    public void onQueryHistoryFailure(String date, String errorMessage) {
        // A late failure for a date other than the selected one is ignored, like a late reply.
        if (!TextUtils.equals(date, selectedDate)) {
            return;
        }
        historyItems = new ArrayList<>();
        displayedItems.clear();
        nextPageKey = null;
        refreshList();
    }

    @Override
    public void onQueryHistoryMonthSuccess(Map<String, XSCalendar> calendarMap) {
        // Months fetched earlier stay in the house's map; a null result still stores the existing
        // or new empty map.
        String houseId = AccountDataStore.getInstance().getCurrentHouseId();
        Map calendars = (Map) monthCalendars.get(houseId);
        if (calendars == null) {
            calendars = new HashMap();
        }
        if (calendarMap != null) {
            calendars.putAll(calendarMap);
        }
        monthCalendars.put(houseId, calendars);
        // An open dialog updates at once; otherwise the cached map is handed over when the dialog
        // is next built.
        if (calendarDialog != null) {
            calendarDialog.setCalendarMap(calendars);
        }
    }

    @Override
    public void onQueryHistoryMonthFailure(String errorMessage) {
    }

    @OnClick({R.id.history_time_ll, R.id.day_contain_rl, R.id.close_view,
            R.id.close_notification_tip_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.history_time_ll:
            case R.id.day_contain_rl:
                // Both the time row and the day header open a new dialog each click, seeded with
                // the house's cached months and last selected day.
                calendarDialog = new CalendarDialog(activity);
                String houseId = AccountDataStore.getInstance().getCurrentHouseId();
                ((CalendarDialog) calendarDialog.setOnTouchOutCancel(true)).setCalendarMap((Map) monthCalendars.get(houseId))
                        .setLastSelectDate((XSCalendar) lastSelectedCalendars.get(AccountDataStore.getInstance().getCurrentHouseId()))
                        .setOnMonthChangeListener(new WifiHistoryListener(this))
                        .setOnCalendarSelectListener(new WifiHistoryListener(this)).show();
                break;
            case R.id.close_view:
                finish();
                break;
            case R.id.close_notification_tip_view:
                // Hides the banner only until the next resume, which sets its visibility again
                // from the permission check.
                mNotificationContain.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    public final void loadMoreHistory() {
        // Sends the key from the last result so the presenter fetches the page after it.
        presenter.loadMore(selectedDate, device.getStationId(), device.getDeviceId(), nextPageKey);
    }

    @Override
    public void onLoadMoreSuccess(List<HistoryAdapterItem> items, String nextPageKey) {
        this.nextPageKey = nextPageKey;
        // New items go into both lists; the adapter is not reset here, and the posted task gets 0
        // when no key remains and 1 otherwise.
        displayedItems.addAll(items);
        historyItems.addAll(items);
        if (CheckUtils.isEmpty(this.nextPageKey)) {
            mRecyclerView.post(new WifiHistoryLoadMoreTask(this, 0));
        } else {
            mRecyclerView.post(new WifiHistoryLoadMoreTask(this, 1));
        }
    }

    @Override
    public void onLoadMoreFailure(String errorMessage) {
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh queries the selected day with the first-load flag true and reloads the
        // current month, whichever month the dialog showed.
        loadHistoryDay(false, true);
        loadHistoryMonth(DateUtils2.getCurrentMonth());
    }

    public final void refreshList() {
        mDayTitleTv.setText(dayTitle);
        // The first call sets layout manager, spacing and adapter; later calls only update
        // load-more and data, so the item decoration is never added twice.
        if (historyAdapter == null) {
            final LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.addItemDecoration(new SpaceItemDecoration(ResourceUtils.dip2px(3.0F)));
            //设置预加载item 数量
            historyAdapter = new HistoryAdapter(activity, displayedItems);
            historyAdapter.setPreLoadNumber(1);
            historyAdapter.setOnLoadMoreListener(new WifiHistoryListener(this));
            // Load-more is offered only while a paging key exists.
            historyAdapter.setLoadMoreEnable(CheckUtils.isNotEmpty(nextPageKey));
            historyAdapter.setOnItemChildClickListener(new WifiHistoryListener(this));
            mRecyclerView.setAdapter(historyAdapter);
        } else {
            historyAdapter.setLoadMoreEnable(CheckUtils.isNotEmpty(nextPageKey));
            historyAdapter.setNewData(displayedItems);
        }
        // Scrolls to the top only when there are items to show.
        if (CheckUtils.isNotEmpty(displayedItems)) {
            mRecyclerView.smoothScrollToPosition(INITIAL_VALUE);
        }
    }
}
