/*
 * Declares the callbacks a history screen gets from its presenter. They cover the loading
 * indicator, the success or failure of querying one date's records (success carries the item list
 * and a lastKey string) and loading more items. They also cover showing the latest data and the
 * month query that returns XSCalendar marks keyed by String.
 */
package app.security2;

import com.evvera.iot.bean.item.HistoryAdapterItem;
import com.xsense.calendarviewCustom.XSCalendar;

import app.mvp.MvpView;
import app.mvp.Presenter;

import java.util.List;
import java.util.Map;

public interface DeviceHistoryListView extends MvpView {
    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    void onQueryHistoryFailure(String date, String msg);

    void onQueryHistorySuccess(String date, List<HistoryAdapterItem> dataList, String lastKey);

    void onLoadMoreFailure(String msg);

    void onLoadMoreSuccess(List<HistoryAdapterItem> dataList, String lastKey);

    /** 展示最新的数据 */
    void onShowLatestData();

    /** 查询某一个月的有历史记录人的日期 */
    void onQueryHistoryMonthSuccess(final Map<String, XSCalendar> schemes);

    /** 查询某一个月的历史记录失败 */
    void onQueryHistoryMonthFailure(String msg);

    @Override
    Presenter setPresenter();
}
