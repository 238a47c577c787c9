/*
 * Callbacks through which a history presenter drives its screen: loading indicators, the
 * latest-data prompt, day and month query results with their failures, and load-more paging
 * results.
 */
package app.security2;

import com.ai.addx.model.RecordBean;
import com.xsense.calendarviewCustom.XSCalendar;

import app.mvp.MvpView;
import app.mvp.Presenter;

import java.util.List;
import java.util.Map;

public interface VideoHistoryView extends MvpView {

    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    void onShowLatestData();

    void onQueryHistorySuccess(String deviceSn, long pageTimeOfLoad,
            String pageTime, List<RecordBean> eventInfoBeans, boolean isMonth);

    void onLoadMoreSuccess(String history, long sessionLoad,
            String isCalendarRequest, List<RecordBean> chatItems, boolean isLoadMore);

    void onLoadMoreFailure(String number1, long pageTimeOfLoad,
			String number, String alarmHistoryString);
    
	/**
	 * Month results arrive as a map of calendar entries keyed by String.
	 */
	void onQueryHistoryMonthSuccess(String query, Map<String, XSCalendar> calendarMap);
	void onQueryHistoryFailure(String currentTimeStr, long pageTimeOfFirstQuery, String str,
			String number);
	void onQueryHistoryMonthFailure();

	@Override
	Presenter setPresenter();
}
