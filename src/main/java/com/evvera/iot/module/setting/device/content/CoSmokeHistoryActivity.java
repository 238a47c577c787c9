/*
 * Shows one device's event history for a single selected day as a paged list, with a month
 * calendar for picking another day. Each resume or pull-to-refresh asks the presenter for the
 * current month's calendar data and for the selected day. Replies come back through the
 * DeviceHistoryListView callbacks, which update the shared fields selectedDate, loadMoreKey and items.
 * refreshList then redraws the RecyclerView from items. Calendar data is cached per house and
 * merged as new months arrive, and CoSmokeHistoryListener instances carry dialog and adapter
 * events back to this activity.
 */
package com.evvera.iot.module.setting.device.content;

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

import butterknife.BindView;
import butterknife.OnClick;

import app.alarm3.AccountDataStore;
import app.ui.adapter.HistoryAdapter;
import app.security2.HistoryPresenter;
import app.security2.HistoryPresenterContract;
import app.security2.DeviceHistoryListView;
import app.device.listener.CoSmokeHistoryListener;
import app.device.listener.CoSmokeHistoryLoadMoreRunnable;
import app.log.AppLog;
import app.mvp.Presenter;
import app.util.CheckUtils;
import app.util.DateUtils2;
import app.util.ResourceUtils;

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

@SuppressLint("NonConstantResourceId")
public class CoSmokeHistoryActivity extends BaseActivity<HistoryPresenterContract> implements DeviceHistoryListView, SwipeRefreshLayout.OnRefreshListener  {

    @BindView(R.id.open_notification_contain)
    public RelativeLayout mNotificationContain;
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.day_title_tv)
    public TextView mDayTitleTv;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.history_recyclerView)
    public RecyclerView mRecyclerView;

    // Calendar data and last selected date, each keyed by house id
    public final HashMap calendarMaps = new HashMap();
    public final HashMap lastSelectedDates = new HashMap();
    public CalendarDialog calendarDialog;
    /**
     * loadMoreKey is the paging cursor returned with each page, and load-more stays enabled only
     * while it is non-empty. selectedDate is sent with every day query, and replies for any other
     * date are ignored.
     */
    public String loadMoreKey, selectedDate;
    public int pendingRequests;
    public HistoryAdapter adapter;
    /**
     * This placeholder is replaced by loadHistoryDay before any query is sent, with either the
     * today string resource or the raw selected date.
     */
    public String dayTitle = "Today";
    public DeviceBean device;
    /**
     * historyItems holds the latest reply list, while items is the one list instance the adapter
     * was built on. Its contents are swapped in place so the adapter never needs a new reference.
     */
    public List<HistoryAdapterItem> historyItems;
    /**
     * Stays true until a day query actually passes through loadHistoryDay, so only the first query
     * from onResume is marked as the initial load.
     */
    public boolean initialLoad = true;
    public final ArrayList items = new ArrayList();
    /**
     * Makes the notification-permission dialog appear at most once per activity instance, even
     * though the banner is re-checked on every resume.
     */
    public boolean notificationTipShown;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_co_smoke_history;
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        dimLoadingBackground();
        mTopTitleTv.setText(getString(R.string.text_event_history));
        // With no device extra the activity finishes before the refresh listener is set. onResume
        // checks isFinishing, so no query runs with a null device.
        device = (DeviceBean) getIntent().getSerializableExtra("device_bean");
        if (device == null) {
            finish();
            return;
        }
        setLoadingBackPressed(false);
        mSwipeRefresh.setColorSchemeResources(R.color.red_theme);
        mSwipeRefresh.setOnRefreshListener(this);
    }

    public final void loadMore() {
        // Asks for the next page of the selected date, starting from the cursor saved with the
        // previous reply. The reply is handled by onLoadMoreSuccess or onLoadMoreFailure, and
        // device is not null-checked here.
        presenter.loadMore(selectedDate, device.getStationId(), device.getDeviceId(), loadMoreKey);
    }

    @Override
    public void onQueryHistoryMonthFailure(String message) {

    }

    @Override
    public void onQueryHistoryMonthSuccess(Map<String, XSCalendar> map) {
        // Merges the reply into the current house's cached map: days already cached are kept, and
        // days in the reply overwrite matching keys. Browsing several months therefore accumulates
        // entries. A null reply still stores an (empty) map for the house, and an open calendar
        // dialog is updated at once.
        String currentHouseId = AccountDataStore.getInstance().getCurrentHouseId();
        Map houseMap = (Map) calendarMaps.get(currentHouseId);
        if (houseMap == null) {
            houseMap = new HashMap();
        }

        if (map != null) {
            houseMap.putAll(map);
        }

        calendarMaps.put(currentHouseId, houseMap);

        CalendarDialog dialog = calendarDialog;
        if (dialog != null) {
            dialog.setCalendarMap(houseMap);
        }
    }

    @Override
    public void onQueryHistoryFailure(String date, String message) {
        // A late failure for a date other than the selected one is ignored, like a late reply.
        if (!TextUtils.equals(date, selectedDate)) {
            return;
        }
        // Empties historyItems, items and the load-more cursor, then redraws. refreshList works
        // from items and also refreshes the day title and the load-more switch.
        historyItems = new ArrayList();
        items.clear();
        loadMoreKey = null;
        refreshList();
    }

    @Override
    public void onHideLoading() {
        SwipeRefreshLayout mSwipeRefresh = this.mSwipeRefresh;
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onLoadMoreSuccess(List<HistoryAdapterItem> list, String newLoadMoreKey) {
        // The cursor is stored before the runnable is posted, so the runnable sees the new value.
        // An empty key posts flag 0 and a non-empty key posts flag 1. The runnable runs on a later
        // UI-thread pass of the RecyclerView.
        loadMoreKey = newLoadMoreKey;
        items.addAll(list);
        historyItems.addAll(list);
        if (CheckUtils.isEmpty(loadMoreKey)) {
            mRecyclerView.post(new CoSmokeHistoryLoadMoreRunnable(this, 0));
        } else {
            mRecyclerView.post(new CoSmokeHistoryLoadMoreRunnable(this, 1));
        }
    }

    @Override
    public void onLoadMoreFailure(String message) {

    }

    @Override
    public void onShowLatestData() {

    }

    @Override
    public void onShowLoading() {
        SwipeRefreshLayout mSwipeRefresh = this.mSwipeRefresh;
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setRefreshing(true);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh re-queries the already selected date with isRefresh false and isInit
        // true, then reloads the current month's calendar data.
        loadHistoryDay(false, true);
        loadHistoryMonth(DateUtils2.getCurrentMonth());
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The banner follows the system notification setting on every resume, but the dialog is
        // offered only on the first resume that finds notifications disabled.
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            mNotificationContain.setVisibility(View.GONE);
        } else {
            mNotificationContain.setVisibility(View.VISIBLE);
            if (!notificationTipShown) {
                notificationTipShown = true;
                ((TipTitleDialog) new TipTitleDialog(activity).title(getString(R.string.tip_notification_not_allowed)).setLeftText(getString(R.string.text_cancel)).setRightText(getString(R.string.text_allow)).setContentText(getString(R.string.tip_allow_notification_settings)).setBackPressed(false).setOnTouchOutCancel(false)).setOnLeftClickListener(new CoSmokeHistoryListener(this)).setOnRightClickListener(new CoSmokeHistoryListener(this)).show();
            }
        }

        // The selection is reset to today on every resume, so a day picked in the calendar is
        // replaced after the activity returns to the foreground.
        selectedDate = DateUtils2.getCurrentDate();
        if (!isFinishing()) {
            selectedDate = DateUtils2.getCurrentDate();
            // Without a current house no query is sent and the failure path redraws the list
            // instead.
            if (AccountDataStore.getInstance().getCurrentHouse() == null) {
                onQueryHistoryFailure(selectedDate, "currentHouse is null.");
            } else {
                loadHistoryMonth(DateUtils2.getCurrentMonth());
                loadHistoryDay(false, initialLoad);
            }
        }
    }

    @OnClick({R.id.history_time_ll, R.id.day_contain_rl, R.id.close_view, R.id.close_notification_tip_view})
    public void onViewClicked(View view) {
        // history_time_ll and day_contain_rl both build a new calendar dialog on each click. It is
        // seeded with the current house's cached month map, which is null before the first month
        // reply, and with that house's last selected date.
        switch (view.getId()) {
            case R.id.close_notification_tip_view:
                mNotificationContain.setVisibility(View.GONE);
                break;
            case R.id.close_view:
                finish();
                break;
            case R.id.history_time_ll:
            case R.id.day_contain_rl:
                calendarDialog = new CalendarDialog(activity);
                String currentHouseId = AccountDataStore.getInstance().getCurrentHouseId();
                ((CalendarDialog) calendarDialog
                        .setOnTouchOutCancel(true))
                        .setCalendarMap((Map) calendarMaps.get(currentHouseId))
                        .setLastSelectDate((XSCalendar) lastSelectedDates.get(AccountDataStore.getInstance().getCurrentHouseId()))
                        .setOnMonthChangeListener(new CoSmokeHistoryListener(this))
                        .setOnCalendarSelectListener(new CoSmokeHistoryListener(this))
                        .show();
                break;
        }
    }

    /**
     * The first call builds the layout manager, spacing decoration and adapter. Later calls only
     * refresh the load-more switch and the data, so the decoration is added once instead of
     * stacking. A non-empty list scrolls back to the top.
     */
    public final void refreshList() {
        mDayTitleTv.setText(dayTitle);

        HistoryAdapter loader = adapter;
        if (loader == null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            mRecyclerView.addItemDecoration(new SpaceItemDecoration(ResourceUtils.dip2px(3f)));
            adapter = new HistoryAdapter(activity, items);
            // A preload number of 1 lets the adapter ask for more before the last row is reached.
            adapter.setPreLoadNumber(1);
            adapter.setOnLoadMoreListener(new CoSmokeHistoryListener(this));
            adapter.setLoadMoreEnable(CheckUtils.isNotEmpty(this.loadMoreKey));
            adapter.setOnItemChildClickListener(new CoSmokeHistoryListener(this));

            mRecyclerView.setAdapter(adapter);
        } else {
            loader.setLoadMoreEnable(CheckUtils.isNotEmpty(loadMoreKey));
            adapter.setNewData(items);
        }

        if (CheckUtils.isNotEmpty(items)) {
            mRecyclerView.smoothScrollToPosition(0);
        }
    }

    /**
     * Sends nothing unless both the presenter and the device exist, so a call before init
     * completes or after a missing extra has no effect.
     */
    public final void loadHistoryMonth(String month) {
        Presenter presenter = this.presenter;
        if (presenter != null) {
            DeviceBean bean = device;
            if (bean != null) {
                ((HistoryPresenterContract) presenter).queryHistoryMonth(month, bean.getStationId(), device.getDeviceId());
            }
        }
    }

    /**
     * The title is set before the query is sent: it is the today string when selectedDate equals
     * the current date, otherwise the date string itself. If presenter is null, nothing is sent
     * and initialLoad stays true.
     */
    public final void loadHistoryDay(boolean isRefresh, boolean isInit) {
        if (presenter != null) {
            if (selectedDate.equals(DateUtils2.getCurrentDate())) {
                dayTitle = getString(R.string.text_today);
            } else {
                dayTitle = selectedDate;
            }
            MainActivity.alarmQueued = true;
            presenter.queryHistoryDay(selectedDate, isRefresh, isInit, device.getStationId(), device.getDeviceId());
            initialLoad = false;
        }
    }

    @Override
    public void onQueryHistorySuccess(String date, List<HistoryAdapterItem> list, String newLoadMoreKey) {
        // The request counter changes before the date check, so it is updated even for a reply
        // that is then dropped.
        MainActivity.alarmQueued = false;
        pendingRequests -= 1;

        // Ignore results that belong to a date other than the one currently selected
        if (!TextUtils.equals(date, selectedDate)) {
            c_2.z(a_2.x("\u65e5\u671f\u4e0d\u7b26\u5408, \u67e5\u8be2\u8fd4\u56de\u65e5\u671f: ", date, " , \u5f53\u524d\u9009\u4e2d\u65e5\u671f: "), selectedDate);
            return;
        }

        loadMoreKey = newLoadMoreKey;

        // Switches the title to the today string when the reply is for the current date.
        if (DateUtils2.getCurrentDate().equals(date)) {
            dayTitle = getString(R.string.text_today);
        }

        AppLog.d(a_2.t("\u67e5\u8be2\u5386\u53f2\u6d88\u606f\u8fd4\u56de size:").append(list.size()).toString());
        historyItems = list;
        // items is cleared and refilled rather than reassigned, keeping the adapter bound to the
        // same list object.
        items.clear();
        items.addAll(historyItems);
        refreshList();
    }

    @Override
    public HistoryPresenterContract setPresenter() {
        return new HistoryPresenter(this);
    }

}
