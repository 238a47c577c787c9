/*
 * Forwards calendar, list and notification-tip callbacks from the history screen back to its
 * activity, which owns the query counter, the selected date, the per-house calendar map and the
 * adapter. Month changes and load-more requests go straight to loading methods, while a day
 * selection updates that shared state before reloading the day.
 */
package app.listener;

import android.view.View;

import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.CalendarDialog;
import com.evvera.iot.module.setting.sbs50.content.WifiSC07HistoryActivity;
import com.xsense.calendarviewCustom.XSCalendar;

import app.alarm3.AccountDataStore;
import app.ui.adapter.HistoryAdapter;
import app.log.AppLog;
import app.mvp.BaseRecyclerAdapter;
import app.util.NotificationUtils;

public final class WifiHistoryListener implements CalendarDialog.OnMonthChangeListener, CalendarDialog.OnCalendarSelectListener, HistoryAdapter.OnLoadMoreListener, BaseRecyclerAdapter.OnItemChildClickListener2, OnLeftClickListener,
        OnRightClickListener {

	public final WifiSC07HistoryActivity activity;

	public WifiHistoryListener(WifiSC07HistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChange(String date) {
		activity.loadHistoryMonth(date);
	}

	@Override
	public void onSelect(String dateString, int year, int month, int day) {
		// A selection is refused once more than five queries are pending: a count of 5 still
		// passes and becomes 6, after which taps are only logged.
		if (activity.pendingQueries > 5) {
			AppLog.d("正在查询日历消息数量超过限制, 无法查询 !");
		} else {
			activity.pendingQueries++;
			activity.selectedDate = dateString;
			String houseId = AccountDataStore.getInstance().getCurrentHouseId();
			// The calendar stored for the current house is reused, or created on the first
			// selection, so each house keeps its own last selected day.
			XSCalendar calendar = (XSCalendar) activity.lastSelectedCalendars.get(houseId);
			if (calendar == null) {
				calendar = new XSCalendar();
			}
			calendar.setYear(year);
			calendar.setMonth(month);
			calendar.setDay(day);
			activity.lastSelectedCalendars.put(houseId, calendar);
			activity.loadHistoryDay(true, true);
		}
	}

	@Override
	public void onLoadMoreRequested() {
		activity.loadMoreHistory();
	}

	@Override
	public void onItemChildClick(BaseRecyclerAdapter adapter, View v, int position) {
		activity.historyAdapter.loadingMore();
		activity.loadMoreHistory();
	}

	@Override
	public void onLeftClick() {
		activity.notificationTipShown = false;
	}

	@Override
	public void onRightClick() {
		activity.notificationTipShown = false;
		NotificationUtils.startNotificationSetting(activity.activity);
	}
}
