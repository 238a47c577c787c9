/*
 * Routes calendar, filter-dialog and history-list events to HistorySecurityFragment. Month changes
 * and day picks trigger history queries. Day picks also save the chosen date as selectedDate and
 * store the year, month and day in a per-house calendar keyed by the current house id. Filter
 * confirm saves the chosen devices, filter cancel puts the given list back for the current house,
 * and load-more or a retry click asks the presenter for the next page using selectedDate and
 * nextPageToken.
 */
package app.alarm.callback;

import android.view.View;

import app.alarm3.AccountDataStore;
import app.log.AppLog;
import app.mvp.BaseRecyclerAdapter;
import app.ui.adapter.HistoryAdapter;
import com.evvera.iot.dialog.CalendarDialog;
import com.evvera.iot.dialog.HistoryFilterDialog;
import com.evvera.iot.module.main.content.HistorySecurityFragment;
import com.xsense.calendarviewCustom.XSCalendar;

import java.util.List;

/**
 * 事件转发
 */
public final class HistoryCalendarCallbacks
        implements CalendarDialog.OnMonthChangeListener
        , CalendarDialog.OnCalendarSelectListener
        , HistoryFilterDialog.CancelListener
        , HistoryFilterDialog.ConfirmListener
        , HistoryAdapter.OnLoadMoreListener
        , BaseRecyclerAdapter.OnItemChildClickListener2 {
    public final HistorySecurityFragment fragment;

    public HistoryCalendarCallbacks(HistorySecurityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChange(String date) {
        fragment.queryHistoryMonth2(date);
    }

    @Override
    public final void onConfirm(List madeDevices, List securityDevices) {
        fragment.saveFilterDevices(madeDevices, securityDevices);
    }

    @Override
    public final void onCancel(List filterList) {
        String houseId = AccountDataStore.getInstance().getCurrentHouseId();
        // 还原筛选的设备
        fragment.allDevicesByHouse.put(houseId, filterList);
    }

    @Override
    public final void onLoadMoreRequested() {
        // 加载更多
        fragment.presenter.loadMore(fragment.selectedDate, fragment.nextPageToken);
    }

    @Override
    public final void onItemChildClick(BaseRecyclerAdapter baseQuickAdapter, View view, int position) {
        // 重新加载更多
        fragment.historyAdapter.loadingMore();
        fragment.presenter.loadMore(fragment.selectedDate, fragment.nextPageToken);
    }

    @Override
    public final void onSelect(String date, int year, int month, int day) {
        // Picks are accepted while pendingQueryCount is at most 5. Starting from 0, six picks in a
        // row with no decrement pass, and the seventh returns early without changing selectedDate.
        if (fragment.pendingQueryCount > 5) {
            AppLog.d("正在查询日历消息数量超过限制, 无法查询 !");
            return;
        }
        fragment.pendingQueryCount++;

        fragment.selectedDate = date;

        String houseId = AccountDataStore.getInstance().getCurrentHouseId();

        XSCalendar calendar = (XSCalendar) fragment.calendarMapByHouse.get(houseId);
        // A house with no stored calendar gets a new XSCalendar, which is then saved in
        // calendarMapByHouse.
        if (calendar == null) {
            calendar = new XSCalendar();
        }
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);

        fragment.calendarMapByHouse.put(houseId, calendar);
        fragment.queryHistoryDay(true, true);
    }
}
