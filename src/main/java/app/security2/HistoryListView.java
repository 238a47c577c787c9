/*
 * Declares what a history list screen must handle from its presenter. This covers starting and
 * ending the loading indicator and the success or failure of querying one date's records, where
 * success carries the item list and a lastKey string. It also covers loading more items, showing
 * the latest data, and the per-month result that maps String keys to XSCalendar marks or reports a
 * failure message.
 */
package app.security2;

import com.evvera.iot.bean.item.HistoryAdapterItem;
import com.xsense.calendarviewCustom.XSCalendar;

import app.mvp.MvpView;
import app.mvp.Presenter;

import java.util.List;
import java.util.Map;

/**
 * 历史记录列表视图接口
 */
public interface HistoryListView extends MvpView {
    /** 开始加载 */
    @Override
    void onShowLoading();

    /** 加载完成 */
    @Override
    void onHideLoading();

    /** 查询历史记录失败 */
    void onQueryHistoryFailure(String date, String msg);

    /** 查询历史记录成功 */
    void onQueryHistorySuccess(String date, List<HistoryAdapterItem> dataList, String lastKey);

    /** 加载更多失败 */
    void onLoadMoreFailure(String msg);

    /** 加载更多成功 */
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
