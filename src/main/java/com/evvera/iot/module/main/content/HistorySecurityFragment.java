/*
 * Shows one day of security history for the current house in a pull-to-refresh list, with a
 * calendar for picking the day and device labels for narrowing the list. Becoming visible or
 * refreshing asks the presenter for the selected day and the current month, and the results return
 * through the HistoryListView callbacks. Day results go into historyItems and are narrowed by the
 * current house's selected devices into filteredItems, the list the adapter shows. Per-house state
 * (month calendar, last picked date, selected and all filter devices) is kept in maps keyed by the
 * house id from AccountDataStore.
 */
package com.evvera.iot.module.main.content;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.adapter.FilterDeviceLabelAdapter;
import com.evvera.iot.bean.item.FilterDeviceItem;
import com.evvera.iot.bean.item.HistoryAdapterItem;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.dialog.CalendarDialog;
import com.evvera.iot.dialog.HistoryFilterDialog;
import com.evvera.iot.view.SpaceItemDecoration;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.xsense.calendarviewCustom.XSCalendar;
import com.xsense.security.R;

import app.alarm.callback.HistoryCalendarCallbacks;
import app.alarm.callback.HistoryLoadMoreRunnable;
import app.alarm3.AccountDataStore;
import app.device.sync.CallbackDispatcher;
import app.house.HistoryCalendarUtil;
import app.log.AppLog;
import app.mvp.BaseFragment;
import app.security2.HistoryListView;
import app.security2.SecurityHistoryPresenter;
import app.security2.SecurityHistoryContract;
import app.ui.adapter.HistoryAdapter;
import app.util.CheckUtils;
import app.util.DateUtils2;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
public class HistorySecurityFragment extends BaseFragment<SecurityHistoryContract> implements HistoryListView, SwipeRefreshLayout.OnRefreshListener {
    public static final int INITIAL_STATE = 0;
    public CalendarDialog calendarDialog;
    public String dayTitle;
    public FilterDeviceLabelAdapter filterLabelAdapter;
    public HistoryAdapter historyAdapter;
    // The unfiltered items of the shown day. After a day query it is the same list object as
    // lastHistoryItems, so pages appended by load-more appear in both.
    public List<HistoryAdapterItem> historyItems;
    public List<HistoryAdapterItem> lastHistoryItems;
    @BindView(R.id.day_title_tv)
    public TextView mDayTitleTv;
    @BindView(R.id.filter_recyclerView)
    public RecyclerView mFilterRecyclerView;
    @BindView(R.id.history_recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefresh;
    // Empty or null means no further page, which turns load-more off in setAdapter and
    // onLoadMoreSuccess.
    public String nextPageToken;
    public int pendingQueryCount;
    // Date string sent to the presenter and compared with the date of each reply, so replies for
    // any other date are ignored.
    public String selectedDate;
    public String lastQueryDate;
    // True only until the first day query, which passes it as the refresh flag.
    public boolean firstLoad2 = true;
    // Handed to the adapter by reference, so it must be rebuilt in place and never reassigned.
    public final ArrayList filteredItems = new ArrayList<>();
    // House id to that house's month map of date to XSCalendar, merged across month replies.
    public final HashMap calendarMapByHouse = new HashMap<>();
    public final HashMap lastSelectDateByHouse = new HashMap<>();
    // House id to the devices the user selected; an empty or absent entry means no device filter.
    public final HashMap filterDevicesByHouse = new HashMap<>();
    // House id to every device of that house, rebuilt from the base station list by
    // syncFilterDevices.
    public final HashMap allDevicesByHouse = new HashMap<>();

    @Override
    public final void initView(View view) {
        if (this.context != null) {
            // A null swipe layout means views are not bound yet, so setup is skipped.
            if (this.mSwipeRefresh == null) {
                return;
            }

            // Stays hidden until setupFilterLabels gets a non-empty list.
            this.mFilterRecyclerView.setVisibility(View.GONE);
            this.mSwipeRefresh.setColorSchemeResources(R.color.red_theme);
            this.mSwipeRefresh.setOnRefreshListener(this);
            this.dayTitle = this.getString(R.string.text_today);
            this.resetSelectedDateToToday();
        }
    }

    @Override
    public final void onResumeVisible() {
        if (this.context != null && this.mSwipeRefresh != null) {
            this.loadData();
        }
    }

    // Rebuilds filteredItems from historyItems using the current house's selection, then redraws.
    public void filterAndRefresh() {
        List selectedDevices = (List) this.filterDevicesByHouse.get(AccountDataStore.getInstance().getCurrentHouseId());
        this.filterItems(selectedDevices, this.historyItems);
        this.setAdapter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_history_security;
    }

    @Override
    public final void onVisible() {
        if (this.context != null && this.mSwipeRefresh != null) {
            this.loadData();
            this.updateFilterLabelData();
        }
    }

    // Rebuilds filteredItems from scratch. An empty source gives an empty result, and an empty
    // filter copies every item. Otherwise items keep their history order, and an item is added
    // once for each filter entry whose device id equals its own. For example, filter [A] over
    // history [A1, B1, A2] gives [A1, A2].
    public final void filterItems(List<FilterDeviceItem> filterItemList, List<HistoryAdapterItem> sourceHistoryItems) {
        filteredItems.clear();

        if (CheckUtils.isEmpty(sourceHistoryItems)) {
            return;
        }

        if (CheckUtils.isEmpty(filterItemList)) {
            filteredItems.addAll(sourceHistoryItems);
            return;
        }

        for (HistoryAdapterItem historyItem : sourceHistoryItems) {
            for (FilterDeviceItem filterItem : filterItemList) {
                if (filterItem.getDeviceId().equals(historyItem.getDeviceId())) {
                    filteredItems.add(historyItem);
                }
            }
        }
    }

    // Reuses the house's cached list object and refills it in place, so holders of that list see
    // the new contents. Then every cached device whose id is in the saved selection is marked
    // selected. For example, devices [A, B, C] with selection [B] leave only B marked by this
    // step.
    public final void syncFilterDevices() {
        String currentHouseId = AccountDataStore.getInstance().getCurrentHouseId();
        List<FilterDeviceItem> cachedHouseDevices = (List<FilterDeviceItem>) allDevicesByHouse.get(currentHouseId);
        List<BaseStationBean> masterList = AccountDataStore.getInstance().getMasterList();

        if (cachedHouseDevices == null) {
            cachedHouseDevices = new ArrayList<>();
        } else {
            cachedHouseDevices.clear();
        }

        if (CheckUtils.isNotEmpty(masterList)) {
            for (BaseStationBean baseStationBean : masterList) {
                if (TextUtils.equals(currentHouseId, baseStationBean.getHouseId())) {
                    List<FilterDeviceItem> filterDeviceItems = FilterDeviceItem.convertStation(baseStationBean);
                    cachedHouseDevices.addAll(filterDeviceItems);
                }
            }
        }

        List<FilterDeviceItem> selectedDevices = (List<FilterDeviceItem>) filterDevicesByHouse.get(currentHouseId);
        if (CheckUtils.isNotEmpty(selectedDevices)) {
            for (FilterDeviceItem selectedDevice : selectedDevices) {
                for (FilterDeviceItem cachedDevice : cachedHouseDevices) {
                    if (TextUtils.equals(cachedDevice.getDeviceId(), selectedDevice.getDeviceId())) {
                        cachedDevice.setSelect(true);
                    }
                }
            }
        }

        allDevicesByHouse.put(currentHouseId, cachedHouseDevices);
    }

    // Returns early if the fragment has no activity or its views are not ready.
    public void loadData() {
        if (this.getActivity() == null) {
            return;
        }
        if (!this.viewReady) {
            return;
        }
        // Starts from today, then switches to the house's last picked date if one is stored, so
        // the date never carries over from another house.
        this.resetSelectedDateToToday();
        HouseBean house = AccountDataStore.getInstance().getCurrentHouse();
        if (house == null) {
            // With no current house, the failure path clears the list instead of querying.
            this.onQueryHistoryFailure(this.selectedDate, "currentHouse is null.");
            return;
        }

        this.refreshHouseFilterContent(AccountDataStore.getInstance().getCurrentHouseId());

        XSCalendar xse = (XSCalendar) this.lastSelectDateByHouse.get(house.getHouseId());
        if (xse != null) {
            this.selectedDate = xse.toString();
        }

        queryHistoryMonth2(DateUtils2.getCurrentMonth());

        // Passes refresh as true only on the very first load.
        queryHistoryDay(false, firstLoad2);
    }

    // Creates a new dialog on each open and keeps it in calendarDialog so month replies can update
    // it while it is showing.
    public void onCalendarClick() {
        this.calendarDialog = new CalendarDialog(this.context);
        String currentHouseId = AccountDataStore.getInstance().getCurrentHouseId();

        ((CalendarDialog) this.calendarDialog.setOnTouchOutCancel(true)).setCalendarMap((Map) this.calendarMapByHouse.get(currentHouseId)).setLastSelectDate((XSCalendar)this.lastSelectDateByHouse.get(AccountDataStore.getInstance().getCurrentHouseId())).setOnMonthChangeListener(new HistoryCalendarCallbacks(this)).setOnCalendarSelectListener(new HistoryCalendarCallbacks(this)).show();
    }

    @Override
    public void onDestroyView() {
        // Stops the refresh spinner before the views are torn down.
        onHideLoading();
        super.onDestroyView();
    }

    // Syncs the device list first so the dialog shows current names and selection; with no devices
    // for the house the dialog is not opened.
    public void onFilterClick() {
        this.syncFilterDevices();
        List filterDevices = (List) this.allDevicesByHouse.get(AccountDataStore.getInstance().getCurrentHouseId());

        if (CheckUtils.isEmpty(filterDevices)) {
            return;
        }

        (new HistoryFilterDialog(this.context)).setList(filterDevices).setOnTouchOutCancel(true).setOnCancelListener(new HistoryCalendarCallbacks(this)).setOnConfirmListener(new HistoryCalendarCallbacks(this)).show();
    }

    @Override
    public void onHideLoading() {
        if (this.mSwipeRefresh != null) {
            this.mSwipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onLoadMoreFailure(String errorMessage) {
        // The posted runnable gets 2 here, 0 when no next page token remains, and 1 otherwise.
        this.mRecyclerView.post(new HistoryLoadMoreRunnable(this, 2));
    }

    @Override
    public void onLoadMoreSuccess(List<HistoryAdapterItem> items, String pageToken) {
        this.nextPageToken = pageToken;
        // filterItems below clears and rebuilds filteredItems from historyItems, so the list shown
        // comes from that rebuild.
        this.filteredItems.addAll(items);
        this.historyItems.addAll(items);
        List filterDevices = (List) filterDevicesByHouse.get(AccountDataStore.getInstance().getCurrentHouseId());

        this.filterItems(filterDevices, this.historyItems);
        this.historyAdapter.replaceData(this.filteredItems);

        if (CheckUtils.isEmpty(this.nextPageToken)) {
            this.mRecyclerView.post(new HistoryLoadMoreRunnable(this, 0));
            return;
        }

        this.mRecyclerView.post(new HistoryLoadMoreRunnable(this, 1));
    }

    @Override
    public void onQueryHistoryFailure(String date, String errorMessage) {
        // Clears the queued flag set by queryHistoryDay on any reply, even a stale one.
        MainActivity.alarmQueued = false;
        --this.pendingQueryCount;
        // A failure for a date that is no longer selected is ignored.
        if (!TextUtils.equals(date, this.selectedDate)) {
            return;
        }

        AppLog.w("查询历史消息失败: " + errorMessage);
        // Replaces the day's history with an empty list before redrawing.
        this.historyItems = new ArrayList<>();
        this.filterAndRefresh();
    }

    @Override
    public void onQueryHistoryMonthFailure(String errorMessage) {
    }

    @Override
    public void onQueryHistoryMonthSuccess(Map<String, XSCalendar> calendarMap) {
        String currentHouseId = AccountDataStore.getInstance().getCurrentHouseId();
        Map houseCalendarMap = (Map) this.calendarMapByHouse.get(currentHouseId);

        // The first reply for a house starts a new map. Later replies are merged in, so months
        // fetched before are kept.
        if (houseCalendarMap == null) {
            houseCalendarMap = new HashMap();
        }

        if (calendarMap != null) {
            houseCalendarMap.putAll(calendarMap);
        }

        this.calendarMapByHouse.put(currentHouseId, houseCalendarMap);

        // Updates a dialog that may still be open with the merged map.
        if (this.calendarDialog != null) {
            this.calendarDialog.setCalendarMap(houseCalendarMap);
        }
    }

    @Override
    public void onQueryHistorySuccess(String dateKey, List<HistoryAdapterItem> items, String pageToken) {
        this.nextPageToken = pageToken;
        MainActivity.alarmQueued = false;
        --this.pendingQueryCount;

        // A reply for another date is only logged and does not touch the list.
        if (!TextUtils.equals(dateKey, this.selectedDate)) {
            androidx.fragment.app.c_2.z(android.support.v4.media.a_2.x("日期不符合, 查询返回日期: ", dateKey, " , 当前选中日期: "), this.selectedDate);
            return;
        }

        if (DateUtils2.getCurrentDate().equals(dateKey)) {
            this.dayTitle = this.getString(R.string.text_today);
        }

        // A redraw is needed when the date changed, the cached list is empty, the count differs,
        // or the first event time differs. If sizes match and the cache is not empty, items is not
        // empty either, so get(0) is reached only on non-empty lists. For example, the same date
        // with 5 cached items and 5 new items that share the first event time leaves isChanged
        // false.
        boolean isChanged = !TextUtils.equals(this.lastQueryDate, dateKey);
        List<HistoryAdapterItem> cachedHistoryItems = this.lastHistoryItems;

        if (CheckUtils.isEmpty(cachedHistoryItems) || cachedHistoryItems.size() != items.size() || !TextUtils.equals(cachedHistoryItems.get(0).getEventTime(), items.get(0).getEventTime())) {
            isChanged = true;
        }

        // Any item with a temperature forces a redraw even when the list looks unchanged.
        boolean hasTemperature = false;
        if (!CheckUtils.isEmpty(items)) {
            for (int i = 0; i < items.size(); ++i) {
                if (!TextUtils.isEmpty(items.get(i).getTemperature())) {
                    hasTemperature = true;
                    break;
                }
            }
        }

        this.lastQueryDate = dateKey;
        this.historyItems = items;
        this.lastHistoryItems = items;


        if (isChanged || hasTemperature) {
            this.filterAndRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the selected day with refresh set, and reloads the current
        // month.
        this.queryHistoryDay(false, true);
        this.queryHistoryMonth2(DateUtils2.getCurrentMonth());
    }

    @Override
    public void onShowLatestData() {
        ToastUtils.showShortToast(this.getString(R.string.tip_latest_data));
    }

    @Override
    public void onShowLoading() {
        if (this.mSwipeRefresh != null) {
            this.mSwipeRefresh.setRefreshing(true);
        }
    }

    @OnClick({2131362489})
    public void onViewClicked(View view) {
        // Proceeds only when CheckUtils.isFastClick() returns true.
        if (!CheckUtils.isFastClick()) {
            return;
        }

        if (view.getId() == R.id.day_contain_rl) {
            this.onCalendarClick();
        }
    }

    // Skipped when no presenter exists. It also updates dayTitle, which setAdapter shows.
    public void queryHistoryDay(boolean loadMore, boolean refresh) {
        if (this.presenter == null) {
            return;
        }

        if (this.selectedDate.equals(DateUtils2.getCurrentDate())) {
            this.dayTitle = this.getString(R.string.text_today);
        } else {
            // Six zeros are appended as the time part before the date is turned into a stamp and
            // formatted for the title.
            this.dayTitle = DateUtils2.convertAllTimeNoHourMinSec(String.valueOf(DateUtils2.byDataTimeConvertStamp(this.selectedDate + "000000")));
        }

        // Set before each day query and cleared by either result callback.
        MainActivity.alarmQueued = true;
        ((SecurityHistoryContract)this.presenter).queryHistoryDay(this.selectedDate, loadMore, refresh);
        this.firstLoad2 = false;
    }

    public final void queryHistoryMonth2(String month) {
        if (this.presenter == null) {
            return;
        }

        ((SecurityHistoryContract)this.presenter).queryHistoryMonth(month);
    }

    // Does nothing until the views are ready. The labels shown are chosen from the house's full
    // device list by HistoryCalendarUtil.
    public void refreshHouseFilterContent(String houseId) {
        if (!this.viewReady) {
            return;
        }

        List allDevices = (List) this.allDevicesByHouse.get(houseId);
        this.setupFilterLabels(HistoryCalendarUtil.getSelectFilterList(allDevices));
    }

    public final void resetSelectedDateToToday() {
        this.selectedDate = DateUtils2.getCurrentDate();
    }

    // Stores both lists for the current house, re-filters the list and updates the labels to the
    // selection.
    public final void saveFilterDevices(List<FilterDeviceItem> allDevices, List<FilterDeviceItem> selectedDevices) {
        String currentHouseId = AccountDataStore.getInstance().getCurrentHouseId();
        this.filterDevicesByHouse.put(currentHouseId, selectedDevices);
        this.allDevicesByHouse.put(currentHouseId, allDevices);
        this.filterAndRefresh();
        this.setupFilterLabels(selectedDevices);
    }

    // On the first call it creates the layout manager (vertical, not reversed), the spacing
    // decoration and the adapter, so these are added only once. Later calls only update load-more
    // and pass the same filteredItems list again. In both cases load-more is on only while
    // nextPageToken is non-empty, and the list scrolls to the top when it has items.
    public final void setAdapter() {
        this.mDayTitleTv.setText(this.dayTitle);

        if (this.historyAdapter == null) {
            this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this.context, 1, false));
            this.mRecyclerView.addItemDecoration(new SpaceItemDecoration(ResourceUtils.dip2px(3.0F)));

            this.historyAdapter = new HistoryAdapter(this.context, this.filteredItems);
            this.historyAdapter.setPreLoadNumber(1);
            this.historyAdapter.setOnLoadMoreListener(new HistoryCalendarCallbacks(this));
            this.historyAdapter.setLoadMoreEnable(CheckUtils.isNotEmpty(this.nextPageToken));
            this.historyAdapter.setOnItemChildClickListener(new HistoryCalendarCallbacks(this));
            this.mRecyclerView.setAdapter(this.historyAdapter);

        } else {
            this.historyAdapter.setLoadMoreEnable(CheckUtils.isNotEmpty(this.nextPageToken));
            this.historyAdapter.setNewData(this.filteredItems);
        }

        if (CheckUtils.isNotEmpty(this.filteredItems)) {
            this.mRecyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public SecurityHistoryContract setPresenter() {
        return new SecurityHistoryPresenter(this);
    }

    // On the first call it creates the flexbox layout and adapter. The click dispatcher keeps the
    // list from that first call, while later calls only give the new list to the adapter.
    public final void setupFilterLabels(List<FilterDeviceItem> filterItems) {
        if (CheckUtils.isEmpty(filterItems)) {
            this.mFilterRecyclerView.setVisibility(View.GONE);
        } else {
            this.mFilterRecyclerView.setVisibility(View.VISIBLE);
        }

        if (this.filterLabelAdapter == null) {
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this.context);
            flexboxLayoutManager.setAlignItems(2);
            flexboxLayoutManager.setJustifyContent(0);
            this.mFilterRecyclerView.setLayoutManager(flexboxLayoutManager);

            this.filterLabelAdapter = new FilterDeviceLabelAdapter(filterItems);
            this.mFilterRecyclerView.setAdapter(this.filterLabelAdapter);
            this.filterLabelAdapter.setOnItemChildClickListener(new CallbackDispatcher(this, filterItems, 5));

        } else {
            this.filterLabelAdapter.setList(filterItems);
        }

    }

    // Does nothing before the views are ready or before the label adapter exists. After syncing
    // devices it copies each device's new name onto the label with the same id, then redraws all
    // labels.
    public void updateFilterLabelData() {
        if (!this.viewReady) {
            return;
        }
        if (this.filterLabelAdapter == null) {
            return;
        }
        this.syncFilterDevices();
        List filterDevices = (List) this.allDevicesByHouse.get(AccountDataStore.getInstance().getCurrentHouseId());


        if (!CheckUtils.isEmpty(filterDevices) && !CheckUtils.isEmpty(this.filterLabelAdapter.getData())) {
            for (int i = 0; i < this.filterLabelAdapter.getData().size(); ++i) {
                for (int j = 0; j < filterDevices.size(); ++j) {
                    if (((FilterDeviceItem) this.filterLabelAdapter.getData().get(i)).getDeviceId().equals(((FilterDeviceItem) filterDevices.get(j)).getDeviceId())) {
                        if (!((FilterDeviceItem) this.filterLabelAdapter.getData().get(i)).getDeviceName().equals(((FilterDeviceItem) filterDevices.get(j)).getDeviceName())) {
                            ((FilterDeviceItem) this.filterLabelAdapter.getData().get(i)).setDeviceName(((FilterDeviceItem) filterDevices.get(j)).getDeviceName());
                        }
                    }
                }
            }
            this.filterLabelAdapter.notifyDataSetChanged();

        }
    }


    // Only picks the date for the new house (its last picked date, or today) and starts no query.
    public void updateHouseSelected(String houseId) {
        if (!viewReady) {
            return;
        }

        this.resetSelectedDateToToday();
        XSCalendar xse = (XSCalendar) this.lastSelectDateByHouse.get(houseId);
        if (xse != null) {
            this.selectedDate = xse.toString();
        }

    }



}
