/*
 * Routes the CO/smoke history page's list and calendar events back into the activity. A load-more
 * request and an item child click both fetch the next page, a month change loads that month, and a
 * day selection records the date for the current house before loading that day. The notification
 * tip's two buttons clear its shown flag, and the right one also opens the notification settings.
 */
package app.device.listener;

import android.view.View;

import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.CalendarDialog;
import com.evvera.iot.module.setting.device.content.CoSmokeHistoryActivity;
import com.xsense.calendarviewCustom.XSCalendar;

import app.alarm3.AccountDataStore;
import app.log.AppLog;
import app.mvp.BaseRecyclerAdapter;
import app.ui.adapter.HistoryAdapter;
import app.util.NotificationUtils;

/**
 * Callbacks for the CO/smoke history page.
 */
@SuppressWarnings("all")
public final class CoSmokeHistoryListener implements HistoryAdapter.OnLoadMoreListener,
        BaseRecyclerAdapter.OnItemChildClickListener2, CalendarDialog.OnMonthChangeListener,
        CalendarDialog.OnCalendarSelectListener, com.evvera.iot.callback.OnLeftClickListener,
        OnRightClickListener {

    private final CoSmokeHistoryActivity activity;

    public CoSmokeHistoryListener(CoSmokeHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.loadMore();
    }

    @Override
    public void onItemChildClick(BaseRecyclerAdapter adapter, View view, int position) {
        // The adapter is switched to its loading state before the fetch starts; view and position
        // are not used.
        activity.adapter.loadingMore();
        activity.loadMore();
    }

    @Override
    public void onChange(String date) {
        activity.loadHistoryMonth(date);
    }

    @Override
    public void onSelect(String selected, int year, int month, int day) {
        // 若积存的查询请求数量超过限制, 则不响应后续事件
        if (activity.pendingRequests > 5) {
            AppLog.d("正在查询日历消息数量超过限制, 无法查询 !");
            return;
        } else {
            activity.pendingRequests++;
        }
        activity.selectedDate = selected; // 更新选择日期
        // 更新最后一次选择日期
        String uuid = AccountDataStore.getInstance().getCurrentHouseId();
        // The last selection is kept per current house id. A stored calendar is updated in place;
        // otherwise a new one is created for the first selection and put back into the map.
        XSCalendar calendar = (XSCalendar) activity.lastSelectedDates.get(uuid);
        if (null == calendar) {
            calendar = new XSCalendar();
        }
        // 设置年/月/日
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        activity.lastSelectedDates.put(uuid, calendar);
        activity.loadHistoryDay(true, true);
    }

    @Override
    public void onLeftClick() {
        activity.notificationTipShown = false;
    }

    @Override
    public void onRightClick() {
        // 前往应用
        activity.notificationTipShown = false;
        NotificationUtils.startNotificationSetting(activity.activity);
    }
}
