/*
 * Shows one day of camera history records for the current house in a swipe-to-refresh list, with a
 * calendar picker, device filter labels, a multi-select mode and sequential video downloads. A
 * date change, filter change, house change or refresh calls loadData or queryHistoryDay, which
 * hand the selected date, its millis and the filter state to the presenter. Results return through
 * the VideoHistoryView callbacks and are checked against that same state before they touch the list.
 * Filter, calendar and last-picked-date state is kept per house id in maps, so switching houses
 * restores each house's own choices.
 */
package com.evvera.iot.module.main.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.addx.model.RecordBean;
import com.evvera.iot.adapter.FilterDeviceLabelAdapter;
import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.bean.event.HistoryVideoFilterEvent;
import com.evvera.iot.bean.event.IpcAddXInitEvent;
import com.evvera.iot.bean.item.FilterDeviceItem;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.dialog.CalendarDialog;
import com.evvera.iot.dialog.LoadingDialog;
import com.evvera.iot.dialog.VideoDownloadDialog;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.jeffmony.downloader.VideoDownloadManager;
import com.xsense.calendarviewCustom.XSCalendar;
import com.xsense.security.R;

import app.account.DeviceTypes;
import app.alarm.callback.DeleteRecordListener;
import app.alarm.callback.HistoryVideoActionListener;
import app.alarm.callback.HistoryVideoUpdater;
import app.alarm.callback.VideoActionClickListener;
import app.alarm3.AccountDataStore;
import app.device.sync.CallbackDispatcher;
import app.ipc.IpcUtils;
import app.log.AppLog;
import app.mvp.BaseFragment;
import app.security2.DeviceHistoryContract;
import app.security2.VideoHistoryView;
import app.security2.VideoHistoryPresenter;
import app.ui.adapter.RecordAdapter;
import app.util.CheckUtils;
import app.util.DateUtils2;
import app.util.ResourceUtils;
import app.util.SpanUtil;
import app.util.ToastUtils;
import util.ViewUtils;

import com.jeffmony.downloader.model.VideoTaskItem;

import app.house.HistoryCalendarUtil;
import app.house.HouseRepository;

import com.jeffmony.downloader.listener.DownloadListener;

import command.CommandExecutor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment that owns the record list, per-house filter and calendar caches, and the download
 * queue. Its fields are public so helper listener and updater classes built with this fragment can
 * reach them.
 */
@SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged", "SetTextI18n"})
public class HistoryVideoFragment extends BaseFragment<DeviceHistoryContract> implements VideoHistoryView, SwipeRefreshLayout.OnRefreshListener {

    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.day_title_tv)
    public TextView mDayTitleTv;
    @BindView(R.id.pir_list)
    public RecyclerView mRecyclerView;
    @BindView(R.id.filter_recyclerView)
    public RecyclerView mFilterRecyclerView;
    @BindView(R.id.select_all_rl)
    public RelativeLayout mSelectAllRl;
    @BindView(R.id.select_all_cb)
    public CheckBox mSelectAllCb;
    @BindView(R.id.top_contain_rl)
    public RelativeLayout mTopContainRl;

    // True between the ivSwitch click and selectFinish; onBackPressed uses it to leave selection
    // mode instead of closing the screen.
    public boolean isSelectMode = false;
    public RecordAdapter historyAdapter;
    public FilterDeviceLabelAdapter filterAdapter;
    // Backing list given to RecordAdapter on its first creation and then changed in place, so the
    // adapter keeps seeing this same instance.
    public final ArrayList<RecordBean> records = new ArrayList<>();

    public CalendarDialog calendarDialog;
    // selectedDate is the date string sent with queries; dayTitle is the label shown above the
    // list and is recomputed in queryHistoryDay.
    public String dayTitle, selectedDate;
    // Per house id, the day-to-XSCalendar map from the latest month query, given to the calendar
    // dialog.
    public final HashMap<String, Map<String, XSCalendar>> calendarMaps = new HashMap<>();
    // Last calendar date picked per house id; loadData and updateHouseSelected restore it in place
    // of today.
    public final HashMap<String, XSCalendar> lastSelectDates = new HashMap<>();
    // Per house id, the devices chosen as filters; sent with every day and month query.
    public final HashMap<String, List<FilterDeviceItem>> selectedFilterMap = new HashMap<>();
    // Per house id, every IPC filter item available, with selection flags copied from
    // selectedFilterMap.
    public final HashMap<String, List<FilterDeviceItem>> filterMap = new HashMap<>();
    public ArrayList<String> roomList = new ArrayList<>();
    public boolean isMarkOnly;
    // Must change together with selectedDate, because isStaleResult compares both against each
    // response.
    public long selectedDateMillis;
    public boolean hasMorePages;
    // Decremented by each day-query result, success or failure, including stale ones.
    public int pendingQueryCount;
    // Removed from mainHandler by dismissLoadingDialog so a queued loading action cannot run after
    // the dialog is dismissed.
    public HistoryVideoUpdater pendingRunnable;
    // Bound to the main looper; onDestroyView clears every callback and message on it.
    public final Handler mainHandler = new Handler(Looper.getMainLooper());


    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_video;
    }

    @Override
    public DeviceHistoryContract setPresenter() {
        return new VideoHistoryPresenter(this);
    }

    // Records queued for download; downloadIndex points at the item now downloading.
    public final ArrayList<RecordBean> downloadList = new ArrayList<>();
    public int downloadIndex = 0;
    // When set, the last success still closes the dialog but skips the completion toast.
    public boolean downloadCancelled = false;
    // Timestamps used to log progress and speed at most once per second.
    public long lastProgressLogTime = 0;
    public long lastSpeedLogTime = 0;
    public LoadingDialog loadingDialog5;
    public VideoDownloadDialog downloadDialog;

    // Listener that drives the download queue: each success converts the finished file and starts
    // the next URL until downloadList is used up.
    public final DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onDownloadDefault(VideoTaskItem task) {
            AppLog.d("IPC TIP: onDownloadDefault: ");
        }

        @Override
        public void onDownloadPending(VideoTaskItem task) {
            AppLog.d("IPC TIP: onDownloadPending: ");
        }

        @Override
        public void onDownloadPrepare(VideoTaskItem task) {
            AppLog.d("IPC TIP: onDownloadPrepare: ");
        }

        @Override
        public void onDownloadStart(VideoTaskItem task) {
            AppLog.d("IPC TIP: onDownloadStart: ");
        }

        @Override
        public void onDownloadProgress(VideoTaskItem task) {
            // Logs only if more than 1000 ms have passed since the last log; for example, progress
            // events at 0, 400 and 1100 ms log at 1100 only, provided the prior log was more than
            // a second earlier.
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastProgressLogTime > 1000) {
                AppLog.d("IPC TIP: onDownloadProgress: " + task.getPercentString() + ", curTs=" + task.getCurTs() + ", totalTs=" + task.getTotalTs());
                lastProgressLogTime = currentTime;
            }
        }

        @Override
        public void onDownloadSpeed(VideoTaskItem task) {
            // Only the timestamp is updated; nothing is logged for speed.
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastSpeedLogTime > 1000) {
                lastSpeedLogTime = currentTime;
            }
        }

        @Override
        public void onDownloadSuccess(VideoTaskItem task) {
            AppLog.d("IPC TIP: onDownloadSuccess: " + task);
            // Runs an asynchronous media command with -i on the task's file path and -c copy into
            // its download path; the outcome goes to a CallbackDispatcher built with this listener
            // and the task.
            CommandExecutor.executeAsync(new String[]{"-i", task.getFilePath(), "-c", "copy", task.getDownloadPath()}, new CallbackDispatcher(HistoryVideoFragment.this, task, 6));
            // Advance before checking for more, so the index now names the next item.
            downloadIndex++;
            // More items remain. With 3 queued, after the first success the index is 1 and the
            // text reads "2/3", because downloadIndex + 1 is added as an int before the string
            // join.
            if (CheckUtils.isNotEmpty(downloadList) && downloadList.size() > downloadIndex) {
                if (downloadDialog != null) {
                    String percent = downloadIndex + 1 + "/" + downloadList.size();
                    SpannableString ss = SpanUtil.matchSearchText(R.color.red_theme, ResourceUtils.formatByStringId(R.string.text_downloading, percent), percent);
                    downloadDialog.setContentText(ss);
                }
                // Each item gets a new task built only from its video URL.
                VideoTaskItem newTask = new VideoTaskItem(downloadList.get(downloadIndex).getVideoUrl());
                VideoDownloadManager.getInstance().startDownload(newTask);
                return;
            }
            // The last item has finished: the dialog closes, and the completion toast appears
            // unless the download was cancelled.
            if (downloadIndex == downloadList.size()) {
                dismissDownloadDialog(HistoryVideoFragment.this);
                if (!downloadCancelled)
                    ToastUtils.showShortToast(getString(R.string.text_download_completed));
            }
            if (downloadIndex > downloadList.size()) {
                if (downloadDialog != null && downloadDialog.isShowing()) {
                    dismissDownloadDialog(HistoryVideoFragment.this);
                }
            }
        }

        @Override
        public void onDownloadError(VideoTaskItem task) {
            // Any single failure closes the dialog and shows the failure toast; later items in the
            // queue are not started from here.
            dismissDownloadDialog(HistoryVideoFragment.this);
            ToastUtils.showShortToast(getString(R.string.text_download_fail));
            AppLog.d("IPC TIP: onDownloadError: ");
        }

        @Override
        public void onDownloadPause(VideoTaskItem task) {
            AppLog.d("IPC TIP: onDownloadPause: ");
        }
    };

    // Moves back to today and reloads, although loadData switches back to the house's last picked
    // calendar date if one is stored.
    public void autoRefreshCurrentDate() {
        resetSelectedDate();
        loadData();
    }

    @Override
    public void initView(View v) {
        // Skips setup when the context or bound views are missing; in that case the EventBus
        // registration below is skipped as well.
        if (context == null || mSwipeRefresh == null) {
            return;
        }
        //注册获取通知
        EventBus.getDefault().register(this);
        // Pull-to-refresh calls onRefresh on this fragment.
        mSwipeRefresh.setColorSchemeResources(R.color.red_theme);
        mSwipeRefresh.setOnRefreshListener(this);
        //设置Recycler的显示
        ViewUtils.setBackgroundRadius(mRecyclerView, 10);

        dayTitle = getString(R.string.text_today);
        // Sets the date before setAdapter so the first list and title match today.
        resetSelectedDate();
        setAdapter();

    }

    @Override
    public void onVisible() {
        if (context == null || mSwipeRefresh == null) {
            return;
        }
        updateFilterLabelData();
    }

    // The adminIsVip flag marks a record as selected here: the select-all box and selectFinish
    // write it, and this collects the records where it is true.
    public List<RecordBean> getSelectedRecords() {
        ArrayList<RecordBean> selectedRecords = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            if (records.get(i).adminIsVip) {
                selectedRecords.add(records.get(i));
            }
        }
        return selectedRecords;
    }

    public void dismissLoadingDialog() {
        if (viewDestroyed) return;
        // Stops a pending runnable from showing or reshowing the loading state after this
        // dismissal.
        if (pendingRunnable != null) mainHandler.removeCallbacks(pendingRunnable);
        BaseDialog dialog = this.loadingDialog5;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    // Reloads with the stored room tags and mark-only flag.
    public void loadData() {
        loadData(roomList, isMarkOnly);
    }

    // Drops a response whose date, millis or house no longer match the current selection. For
    // example, if the user picks another day or switches house while a query is in flight, the old
    // answer is ignored.
    public boolean isStaleResult(String requestDate, long requestMillis, String requestHouseId) {
        if (!TextUtils.equals(requestDate, selectedDate)) return true;
        if (!TextUtils.equals(requestHouseId, AccountDataStore.getInstance().getCurrentHouseId()))
            return true;
        if (selectedDateMillis != requestMillis) return true;
        return false;
    }

    // Reloads when local data becomes ready, once the view is ready.
    public void mainQueryAllInfoLocalFinish() {
        if (!viewReady) return;
        loadData();
    }

    // Rebuilds the current house's filter list from the master device list, keeping only IPC
    // devices of that house and marking those already selected.
    public void refreshFilterItems() {
        String houseId = AccountDataStore.getInstance().getCurrentHouseId();
        // The stored list is reused and cleared in place instead of being replaced.
        List<FilterDeviceItem> filterList = filterMap.get(houseId);
        List<BaseStationBean> deviceList = AccountDataStore.getInstance().getMasterList();
        if (filterList == null) {
            filterList = new ArrayList<>();
        } else {
            filterList.clear();
        }
        if (CheckUtils.isNotEmpty(deviceList)) {
            for (BaseStationBean bean : deviceList) {
                // One base station may add several items through convertStation.
                if (TextUtils.equals(houseId, bean.getHouseId()) && DeviceTypes.isDeviceIpc(bean.getCategory())) {
                    filterList.addAll(FilterDeviceItem.convertStation(bean));
                }
            }
        }
        // Selection is matched by device id, so a renamed device stays selected.
        List<FilterDeviceItem> selectedList = selectedFilterMap.get(houseId);
        if (CheckUtils.isNotEmpty(selectedList)) {
            for (FilterDeviceItem filterItem : selectedList) {
                for (FilterDeviceItem item : filterList) {
                    if (TextUtils.equals(item.getDeviceId(), filterItem.getDeviceId())) {
                        item.setSelect(true);
                    }
                }
            }
        }
        filterMap.put(houseId, filterList);
    }

    // Applies a result from the filter screen: saves the tags, mark-only flag and per-house lists,
    // reloads, then redraws the labels.
    public void applyFilterResult(List<FilterDeviceItem> filterList, List<FilterDeviceItem> selectedList, ArrayList<String> videoTag, boolean isMark) {
        roomList = videoTag;
        isMarkOnly = isMark;
        String houseId = AccountDataStore.getInstance().getCurrentHouseId();
        selectedFilterMap.put(houseId, selectedList);
        filterMap.put(houseId, filterList);
        loadData(videoTag, isMarkOnly);
        updateFilterLabels(selectedList);
    }

    // While selecting, the back key only leaves selection mode and the event is consumed.
    @Override
    public boolean onBackPressed() {
        if (isSelectMode) {
            selectFinish();
            return true;
        }
        return super.onBackPressed();
    }

    // Starts a month query before showing the dialog; when it returns, onQueryHistoryMonthSuccess
    // pushes the new map into this dialog. Until then the dialog shows the cached map for the
    // house, which may be null.
    public void onCalendarClick() {
        queryHistoryMonth3(DateUtils2.getCurrentMonth());
        calendarDialog = new CalendarDialog(context);
        String houseId = AccountDataStore.getInstance().getCurrentHouseId();
        ((CalendarDialog) calendarDialog.setOnTouchOutCancel(true)).setCalendarMap(calendarMaps.get(houseId)).setLastSelectDate(lastSelectDates.get(AccountDataStore.getInstance().getCurrentHouseId())).setOnMonthChangeListener(new HistoryVideoActionListener(this, 0)).setOnCalendarSelectListener(new HistoryVideoActionListener(this, 1)).show();
    }

    // Clears the spinner, drops all queued posts on mainHandler, and unregisters from EventBus,
    // which pairs with the registration in initView.
    @Override
    public void onDestroyView() {
        onHideLoading();
        super.onDestroyView();
        mainHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    // Opens the filter screen with the current device list, room tags and mark-only flag; nothing
    // happens if the house has no IPC devices.
    public void onFilterClick() {
        refreshFilterItems();
        List<FilterDeviceItem> filterList = filterMap.get(AccountDataStore.getInstance().getCurrentHouseId());
        if (CheckUtils.isEmpty(filterList)) {
            return;
        }
        // Leaves selection mode before navigating so the bottom menu bar is removed.
        selectFinish();
        Intent intent = new Intent(context, HistoryVideoFilterActivity.class);
        intent.putExtra("device_list", (Serializable) filterList);
        intent.putStringArrayListExtra("house_room_list", roomList);
        intent.putExtra("boolean_flag", isMarkOnly);
        startActivity(intent);
        if (this.getActivity() != null) {
            this.getActivity().overridePendingTransition(R.anim.activity_bottom_enter, R.anim.activity_bottom_silent);
        }
    }

    @Override
    public void onHideLoading() {
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setRefreshing(false);
        }
    }

    // Filter-screen events, branched by result status: 506 clears all filters and reloads; 99
    // applies a new filter set; 101 updates one record's mark; any other status only stores the
    // filter list for the house. Exceptions are caught and printed.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHistoryVideoFilterEvent(HistoryVideoFilterEvent event) {
        try {
            //条件过滤筛选事件
            if (event.getResultStatus() == 506) {
                // Clears the shared list object in place, then reloads with it empty.
                if (roomList != null)
                    roomList.clear();
                isMarkOnly = false;
                loadData(roomList, isMarkOnly);
                updateFilterLabels(new ArrayList<>());
            } else if (event.getResultStatus() == 99) {
                applyFilterResult(event.getFilterList(), event.getSelectList(), event.getVideoTag(), event.isMark());
            } else if (event.getResultStatus() == 101) {
                updateRecordMarked(event.getRecordBean());
            } else {
                // The list is stored without reloading or redrawing the labels.
                List<FilterDeviceItem> filterList = event.getFilterList();
                String houseId = AccountDataStore.getInstance().getCurrentHouseId();
                filterMap.put(houseId, filterList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Reloads once the IPC initialisation event arrives.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIpcAddXInitEvent(IpcAddXInitEvent event) {
        try {
            AppLog.d("测试视频 收到Ipc初始化完成事件..");
            //收到IPC初始化完成的事件
            loadData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The list update is posted to the RecyclerView; stale failures are ignored.
    @Override
    public void onLoadMoreFailure(String requestDate, long requestMillis, String requestHouseId, String error) {
        if (isStaleResult(requestDate, requestMillis, requestHouseId)) return;
        mRecyclerView.post(new HistoryVideoUpdater(this, DEFAULT_VALUE));
    }

    // Appends the next page to the current records. The refresh action posted afterwards depends
    // on whether more pages remain.
    @Override
    public void onLoadMoreSuccess(String requestDate, long requestMillis, String requestHouseId, List<RecordBean> records, boolean hasMorePages) {
        if (isStaleResult(requestDate, requestMillis, requestHouseId)) return;
        // Stored so that setAdapter can enable or disable load-more.
        this.hasMorePages = hasMorePages;
        this.records.addAll(records);
        historyAdapter.replaceData(this.records);
        if (!this.hasMorePages) {
            mRecyclerView.post(new HistoryVideoUpdater(this, 1));
        } else {
            mRecyclerView.post(new HistoryVideoUpdater(this, 2));
        }
    }

    // Clears the queued flag and the counter even when the view is not updated, then empties the
    // list. Like the success path, stale failures leave the list untouched.
    @Override
    public void onQueryHistoryFailure(String requestDate, long requestMillis, String requestHouseId, String error) {
        MainActivity.alarmQueued = false;
        pendingQueryCount--;
        if (isStaleResult(requestDate, requestMillis, requestHouseId)) return;
        records.clear();
        setAdapter();
    }

    @Override
    public void onQueryHistoryMonthFailure() {
    }

    // Ignores month results for a house that is no longer current. It copies the map, turning null
    // into an empty map, caches it and pushes it into any open dialog.
    @Override
    public void onQueryHistoryMonthSuccess(String requestHouseId, Map<String, XSCalendar> monthlyCalendarMaps) {
        if (!TextUtils.equals(requestHouseId, AccountDataStore.getInstance().getCurrentHouseId()))
            return;
        String houseId = AccountDataStore.getInstance().getCurrentHouseId();
        HashMap<String, XSCalendar> calendarMap = new HashMap<>();
        if (monthlyCalendarMaps != null) calendarMap.putAll(monthlyCalendarMaps);
        calendarMaps.put(houseId, calendarMap);
        if (calendarDialog != null) calendarDialog.setCalendarMap(calendarMap);
    }

    // Replaces the day's records with a fresh result unless it is stale or has no differences from
    // what is shown.
    @Override
    public void onQueryHistorySuccess(String requestDate, long requestMillis, String requestHouseId, List<RecordBean> records, boolean hasMorePages) {
        // These run before the stale check, so every response, even an ignored one, clears the
        // queued flag and lowers the counter.
        MainActivity.alarmQueued = false;
        pendingQueryCount--;
        if (isStaleResult(requestDate, requestMillis, requestHouseId)) return;
        this.hasMorePages = hasMorePages;
        if (DateUtils2.getCurrentDate().equals(requestDate)) {
            dayTitle = getString(R.string.text_today);
        }
        // An unchanged result leaves the list and any selection untouched.
        if (!IpcUtils.hasDiffUpdate(this.records, records)) {
            AppLog.w("测试视频 没有数据更新,不用刷新UI..");
            return;
        }
        this.records.clear();
        // New records start unselected.
        for (RecordBean record : records) {
            record.adminIsVip = false;
        }
        this.records.addAll(records);
        setAdapter();
    }

    // Pull-to-refresh reloads the selected day and the current month's calendar marks.
    @Override
    public void onRefresh() {
        queryHistoryDay(false, true);
        queryHistoryMonth3(DateUtils2.getCurrentMonth());
    }

    @Override
    public void onShowLoading() {
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setRefreshing(true);
        }
    }

    @Override
    public void onShowLatestData() {
        ToastUtils.showShortToast(getString(R.string.tip_latest_data));
    }

    @OnClick({R.id.ivSwitch, R.id.select_all_cb, R.id.day_contain_rl, R.id.finish_tv})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.day_contain_rl:
                // Fast repeated taps do not open more than one calendar dialog.
                if (!CheckUtils.isFastClick()) return;
                onCalendarClick();
                break;
            case R.id.finish_tv:
                selectFinish();
                break;
            case R.id.select_all_cb:
                // Copies the checkbox state to every record, then redraws.
                for (int i = 0; i < records.size(); i++) {
                    records.get(i).adminIsVip = mSelectAllCb.isChecked();
                }
                setAdapter();
                break;
            // Enters selection mode: the header is swapped for the select-all row, the adapter
            // switches to editing, and a bottom menu bar is added to the activity.
            case R.id.ivSwitch: {
                isSelectMode = true;
                mTopContainRl.setVisibility(View.GONE);
                mSelectAllRl.setVisibility(View.VISIBLE);
                historyAdapter.isEditing(true);

                // If no bar is returned, selection mode is still on but no actions are bound.
                View view = ViewUtils.addViewBottomMenuBar(getActivity());
                if (view == null) {
                    return;
                }

                view.findViewById(R.id.menu_action_ll_2).setVisibility(View.GONE);
                view.findViewById(R.id.menu_action_ll_3).setVisibility(View.GONE);
                // Action 1 is hidden for shared houses; its listener is still attached.
                if (HouseRepository.isShareHouse(AccountDataStore.getInstance().getCurrentHouse())) {
                    view.findViewById(R.id.menu_action_ll_1).setVisibility(View.GONE);
                } else {
                    view.findViewById(R.id.menu_action_ll_1).setVisibility(View.VISIBLE);
                }
                view.findViewById(R.id.menu_action_ll_1).setOnClickListener(new VideoActionClickListener(this, 0));
                view.findViewById(R.id.menu_action_ll_4).setOnClickListener(new VideoActionClickListener(this, 1));
                break;
            }
        }
    }

    // Finds the first record with the same trace id, copies its mark, and refreshes only that row
    // using the record as payload.
    public void updateRecordMarked(RecordBean event) {
        for (int i = 0; i < records.size(); i++) {
            if (TextUtils.equals(records.get(i).getTraceId(), event.getTraceId())) {
                records.get(i).setMarked(event.getMarked());
                historyAdapter.notifyItemChanged(i, records.get(i));
                break;
            }
        }
    }

    // Queries the given month with the selected date's millis and the current house's device
    // filters; nothing happens without a presenter.
    public void queryHistoryMonth3(String monthNow) {
        if (presenter != null) {
            List<FilterDeviceItem> selectedList = selectedFilterMap.get(AccountDataStore.getInstance().getCurrentHouseId());
            ((DeviceHistoryContract) presenter).queryHistoryMonth(monthNow, selectedDateMillis, selectedList);
        }
    }

    // Recomputes the title, then asks for the selected day's records with all active filters.
    public void queryHistoryDay(boolean load, boolean showOverlay) {
        if (presenter == null) return;
        // Needs selectedDate to be non-null, which initView and loadData ensure through
        // resetSelectedDate.
        if (selectedDate.equals(DateUtils2.getCurrentDate())) {
            dayTitle = getString(R.string.text_today);
        } else {
            // Appends "000000" to the date to build a time at midnight, converts it to a timestamp
            // and formats that without a time part.
            dayTitle = DateUtils2.convertAllTimeNoHourMinSec(DateUtils2.byDataTimeConvertStamp(selectedDate + "000000") + "");
        }
        // Raised here and cleared by both onQueryHistorySuccess and onQueryHistoryFailure.
        MainActivity.alarmQueued = true;
        List<FilterDeviceItem> selectList = selectedFilterMap.get(AccountDataStore.getInstance().getCurrentHouseId());
        ((DeviceHistoryContract) presenter).queryHistoryDay(selectedDate, selectedDateMillis, load, showOverlay, selectList, roomList, isMarkOnly);
    }

    // Shows the selected-device labels, or hides the row when the list is empty or null.
    public void updateFilterLabels(List<FilterDeviceItem> selectList) {
        if (CheckUtils.isEmpty(selectList)) {
            mFilterRecyclerView.setVisibility(View.GONE);
        } else {
            mFilterRecyclerView.setVisibility(View.VISIBLE);
        }

        // On first use the label row gets a wrapping flexbox layout. The delete listener is bound
        // to the list given in that first call; later calls only swap the adapter data.
        if (filterAdapter == null) {
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
            flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            mFilterRecyclerView.setLayoutManager(flexboxLayoutManager);
            filterAdapter = new FilterDeviceLabelAdapter(selectList);
            mFilterRecyclerView.setAdapter(filterAdapter);
            filterAdapter.setOnItemChildClickListener(new DeleteRecordListener(this, selectList));
        } else {
            filterAdapter.setList(selectList);
        }
    }

    // Labels come from the items flagged as selected in the house's cached filter list.
    public void refreshHouseFilterContent(String houseId) {
        if (!viewReady) return;
        List<FilterDeviceItem> filterList = filterMap.get(houseId);
        List<FilterDeviceItem> selectList = HistoryCalendarUtil.getSelectFilterList(filterList);
        updateFilterLabels(selectList);
    }

    // Sets the date string and its millis together so isStaleResult can compare both.
    public void resetSelectedDate() {
        selectedDate = DateUtils2.getCurrentDate();
        selectedDateMillis = DateUtils2.todayParseMillis();
    }

    // Leaves selection mode and clears every selection. Errors, for example views not yet bound,
    // are logged and do not propagate.
    public void selectFinish() {
        try {
            isSelectMode = false;
            mTopContainRl.setVisibility(View.VISIBLE);
            mSelectAllRl.setVisibility(View.GONE);
            historyAdapter.isEditing(false);
            ViewUtils.removeViewBottomMenuBar(getActivity());
            for (int i = 0; i < records.size(); i++) {
                records.get(i).adminIsVip = false;
            }
            mSelectAllCb.setChecked(false);
        } catch (Exception e) {
            AppLog.w("页面异常 HistoryVideoFragment: " + e);
        }
    }

    // Updates the title and shows the records. The first call builds the adapter; later calls
    // refresh through a posted updater.
    public void setAdapter() {
        mDayTitleTv.setText(dayTitle);
        if (historyAdapter == null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            historyAdapter = new RecordAdapter(context, records);
            // Load-more fires when one item is left before the end.
            historyAdapter.setPreLoadNumber(1);
            historyAdapter.setOnLoadMoreListener(new HistoryVideoActionListener(HistoryVideoFragment.this, 2));
            historyAdapter.setLoadMoreEnable(hasMorePages);
            historyAdapter.setOnItemChildClickListener(new HistoryVideoActionListener(HistoryVideoFragment.this, 3));
            mRecyclerView.setAdapter(historyAdapter);
        } else {
            // The load-more state follows the latest hasMorePages.
            historyAdapter.setLoadMoreEnable(hasMorePages);
            mRecyclerView.post(new HistoryVideoUpdater(this, 3));
        }
    }

    // After the filter list is rebuilt, labels whose device id matches but whose name differs take
    // the new name; this runs only once the label adapter exists and both lists are non-empty.
    public void updateFilterLabelData() {
        if (!viewReady) return;
        if (filterAdapter != null) {
            refreshFilterItems();
            List<FilterDeviceItem> list2 = filterMap.get(AccountDataStore.getInstance().getCurrentHouseId());
            if (CheckUtils.isEmpty(list2) || CheckUtils.isEmpty(filterAdapter.getData()))
                return;
            for (int i = 0; i < filterAdapter.getData().size(); i++) {
                for (int j = 0; j < list2.size(); j++) {
                    // Compares every label with every item, so the cost is the product of the two
                    // list sizes.
                    if (filterAdapter.getData().get(i).getDeviceId().equals(list2.get(j).getDeviceId()) && !filterAdapter.getData().get(i).getDeviceName().equals(list2.get(j).getDeviceName())) {
                        filterAdapter.getData().get(i).setDeviceName(list2.get(j).getDeviceName());
                    }
                }
            }
            filterAdapter.notifyDataSetChanged();
        }
    }

    // On a house switch, clears the list and spinner, then restores that house's last picked date,
    // or today if it has none.
    public void updateHouseSelected(String hsHouseId) {
        if (!viewReady) return;
        records.clear();
        setAdapter();
        onHideLoading();
        resetSelectedDate();
        XSCalendar xsCalendar = lastSelectDates.get(hsHouseId);
        if (xsCalendar != null) {
            selectedDate = xsCalendar.toString();
            selectedDateMillis = DateUtils2.todayParseMillis(xsCalendar.getYear(), xsCalendar.getMonth(), xsCalendar.getDay());
        }
    }

    // Loads the day and month for the current house with the given filters. The date is reset to
    // today and then replaced by the house's last picked calendar date if one exists.
    public void loadData(ArrayList<String> videoTag, boolean isMark) {
        // Skips the load if the fragment is detached or its view is not ready.
        if (this.getActivity() == null || !viewReady) return;
        String houseId = AccountDataStore.getInstance().getCurrentHouseId();
        // Without a house, the failure path empties the list instead of querying.
        if (CheckUtils.isEmpty(houseId)) {
            onQueryHistoryFailure(selectedDate, selectedDateMillis, houseId, "currentHouse is null.");
            return;
        }
        resetSelectedDate();
        refreshHouseFilterContent(AccountDataStore.getInstance().getCurrentHouseId());
        XSCalendar xsCalendar = lastSelectDates.get(houseId);
        if (xsCalendar != null) {
            selectedDate = xsCalendar.toString();
            selectedDateMillis = DateUtils2.todayParseMillis(xsCalendar.getYear(), xsCalendar.getMonth(), xsCalendar.getDay());
        }
        // Stored before querying so that queryHistoryDay sends these values.
        roomList = videoTag;
        isMarkOnly = isMark;
        // The month query always uses the current month, not the month of the selected date.
        queryHistoryMonth3(DateUtils2.getCurrentMonth());
        queryHistoryDay(false, true);
    }

    // Static helper used by the download listener so it can close this fragment's dialog if one
    // exists.
    public static void dismissDownloadDialog(HistoryVideoFragment fragment) {
        BaseDialog dialog = fragment.downloadDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
