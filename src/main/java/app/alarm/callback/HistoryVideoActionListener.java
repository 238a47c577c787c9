/*
 * Gathers several HistoryVideoFragment callbacks in one object: calendar month changes and day
 * picks, load-more requests, clicks on record items, and a right button whose meaning depends on
 * type. A day pick updates selectedDate, selectedDateMillis and the current house's entry in
 * calendarMap, then queries that day. Load-more reads the same two date fields, so paging
 * continues from the most recently picked day.
 */
package app.alarm.callback;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ai.addx.model.RecordBean;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.CalendarDialog;
import com.evvera.iot.module.ipc.content.PirVideoActivity;
import com.evvera.iot.module.main.content.HistoryVideoFragment;
import com.xsense.calendarviewCustom.XSCalendar;
import com.xsense.security.R;

import java.util.Objects;

import app.alarm3.AccountDataStore;
import app.log.AppLog;
import app.mvp.BaseRecyclerAdapter;
import app.ui.adapter.RecordAdapter;
import app.util.CheckUtils;
import app.util.DateUtils2;
import app.util.ToastUtils;

public final class HistoryVideoActionListener implements CalendarDialog.OnMonthChangeListener, CalendarDialog.OnCalendarSelectListener, RecordAdapter.OnLoadMoreListener, BaseRecyclerAdapter.OnItemChildClickListener2, OnRightClickListener {
    public final HistoryVideoFragment fragment;
    public final int type;

    public HistoryVideoActionListener(HistoryVideoFragment historyVideoFragment, int i) {
        this.type = i;
        this.fragment = historyVideoFragment;
    }


    @Override
    public final void onLoadMoreRequested() {
        HistoryVideoFragment historyVideoFragment = this.fragment;
        int i = HistoryVideoFragment.DEFAULT_VALUE;
        // The presenter pages from the fragment's current date fields, which only onSelect changes
        // in this class.
        historyVideoFragment.presenter.loadMore(historyVideoFragment.selectedDate, historyVideoFragment.selectedDateMillis);
    }

    @Override
    public final void onItemChildClick(BaseRecyclerAdapter baseRecyclerAdapter, View view, int i) {
        HistoryVideoFragment historyVideoFragment = this.fragment;
        // Positions outside records are ignored, and so are clicks on any view other than
        // item_ll.
        if (!CheckUtils.isOutOfBounds(historyVideoFragment.records, i)) {
            RecordBean recordBean = (RecordBean) historyVideoFragment.records.get(i);
            if (view.getId() == R.id.item_ll) {
                // In select mode a tap flips the record's adminIsVip flag and redraws only that
                // row. Otherwise the record opens in PirVideoActivity under the "ipc_video" extra,
                // but only when CheckUtils.isFastClick returns true.
                if (historyVideoFragment.isSelectMode) {
                    recordBean.adminIsVip = !recordBean.adminIsVip;
                    historyVideoFragment.historyAdapter.notifyItemChanged(i);
                } else if (CheckUtils.isFastClick()) {
                    Intent intent = new Intent(historyVideoFragment.context, PirVideoActivity.class);
                    intent.putExtra("ipc_video", recordBean);
                    historyVideoFragment.startActivity(intent);
                }
            }
        }
    }

    @Override
    public final void onChange(String str) {
        HistoryVideoFragment historyVideoFragment = this.fragment;
        int i = HistoryVideoFragment.DEFAULT_VALUE;
        historyVideoFragment.queryHistoryMonth3(str);
    }

    @Override
    public final void onSelect(String str, int i, int i2, int i3) {
        HistoryVideoFragment historyVideoFragment = this.fragment;
        String houseId;
        // pendingQueryCount caps day picks. Values 0 through 5 pass and are incremented, so at
        // most six picks go through; at 6 the pick is logged and dropped with no state changed.
        // Nothing in this class lowers the count.
        int calendarCount = historyVideoFragment.pendingQueryCount;
        if (calendarCount > 5) {
            AppLog.d("正在查询日历消息数量超过限制, 无法查询 !");
            return;
        }
        historyVideoFragment.pendingQueryCount = calendarCount + 1;
        historyVideoFragment.selectedDate = str;
        // i, i2 and i3 are year, month and day, as they are stored into XSCalendar below, and the
        // same three values give selectedDateMillis.
        historyVideoFragment.selectedDateMillis = DateUtils2.todayParseMillis(i, i2, i3);
        houseId = AccountDataStore.getInstance().getCurrentHouseId();
        // Each house keeps its own XSCalendar. A house without one gets a new instance, which is
        // filled in and stored under the current house id.
        XSCalendar xSCalendar3 = (XSCalendar) historyVideoFragment.lastSelectDates.get(houseId);
        if (xSCalendar3 == null) {
            xSCalendar3 = new XSCalendar();
        }
        xSCalendar3.setYear(i);
        xSCalendar3.setMonth(i2);
        xSCalendar3.setDay(i3);
        historyVideoFragment.lastSelectDates.put(houseId, xSCalendar3);
        historyVideoFragment.queryHistoryDay(true, true);
    }

    @Override
    public final void onRightClick() {
        int type = this.type;

        switch (type) {
            // Type 4 opens the system app details settings screen for this package with request
            // code 306, and is used from the permission-denied tip dialog.
            case 4:
                HistoryVideoFragment historyVideoFragment = this.fragment;
                int i = HistoryVideoFragment.DEFAULT_VALUE;
                Objects.requireNonNull(historyVideoFragment);
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", historyVideoFragment.context.getPackageName(), null));
                historyVideoFragment.startActivityForResult(intent, 306);
                return;

            // Every other type, such as 5 from the download dialog, sets downloadCancelled,
            // empties the pending downloadList and shows a cancel toast.
            default:
                HistoryVideoFragment historyVideoFragment2 = this.fragment;
                historyVideoFragment2.downloadCancelled = true;
                historyVideoFragment2.downloadList.clear();
                ToastUtils.showShortToast(historyVideoFragment2.getString(R.string.text_download_cancel));
        }
    }
}
