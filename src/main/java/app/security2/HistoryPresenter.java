/*
 * Loads a house's device history by day and by month and reports to DeviceHistoryListView. A day query may
 * be answered from an in-memory cache; otherwise it goes through prepareQueryHistoryDay to
 * requestHistory, and loadMore reuses requestHistory with a page token. A month query checks
 * monthCache, then the network, and onMonthQuerySuccess stores successful calendar maps back into
 * monthCache. The loading and loadingMore flags stop a second first-page or paging request while
 * one is running, and the failure paths here clear them.
 */
package app.security2;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.util.ArrayMap;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.module.main.content.MainActivity;
import com.xsense.calendarviewCustom.XSCalendar;
import com.xsense.security.R;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import app.account.AccountManager;
import app.alarm3.AccountDataStore;
import app.alarm3.RequestSigner;
import app.device.station.ResponseConsumer;
import app.device.sync.GroupActionConsumer;
import app.house.HistoryCalendarUtil;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.AirQualityApi;
import app.util.CheckUtils;
import app.util.DateUtils2;
import app.util.NetworkUtils;
import okhttp3.RequestBody;

/**
 * 设备的历史记录查询
 * */
public final class HistoryPresenter extends BasePresenter<DeviceHistoryListView> implements HistoryPresenterContract {
    /**
     * lastDay is the day most recently passed on to prepareQueryHistoryDay. cache maps a day key
     * to a list of records, is created lazily in queryHistoryDay and is cleared before every
     * first-page request.
     */
    public String lastDay;
    public ArrayMap cache;
    /**
     * Keys are houseId and month joined with no separator.
     */
    public final HashMap<String, Map<String, XSCalendar>> monthCache = new HashMap();
    /**
     * latestQuery holds the flag from the last day query; it decides whether loading is shown and
     * whether onShowLatestData fires on a cache hit.
     */
    public boolean loading;
    public boolean loadingMore;
    public boolean latestQuery;

    public HistoryPresenter(DeviceHistoryListView view) {
        super(view);
    }

    /**
     * A paging failure only clears loadingMore and tells the view; a first-page failure goes
     * through onQueryFailed, which also clears loading and hides the indicator.
     */
    public final void handleQueryError(String dateStr, String message, boolean isNextRecord) {
        if (isNextRecord) {
            this.loadingMore = false;
            if (getView() != null) {
                getView().onLoadMoreFailure(message);
            }
        } else {
            this.onQueryFailed(dateStr, message);
        }

    }

    public final void onQueryFailed(String dateStr, String message) {
        this.loading = false;
        hideLoading();
        if (getView() != null) {
            getView().onQueryHistoryFailure(dateStr, message);
        }

    }

    public final void onMonthQueryFailed(String message) {
        AppLog.d("按月份查询历史消息失败: " + message);
        if (getView() != null) {
            getView().onQueryHistoryMonthFailure(message);
        }

    }

    /**
     * Only a non-null map is cached, but the view is notified even when the map is null.
     */
    public final void onMonthQuerySuccess(String housId, String month, Map<String, XSCalendar> calendarMap) {
        if (calendarMap != null && this.monthCache != null) {
            monthCache.put(housId + month, calendarMap);
        }

        if (getView() != null) {
            getView().onQueryHistoryMonthSuccess(calendarMap);
        }

    }

    /**
     * Builds and sends the request for one page of a day. Without a current house or house ID it
     * fails at once with "house is empty.". nextToken and deviceId are added only when non-empty,
     * and timeZone is the device's default zone ID.
     */
    public final void requestHistory(String dayTime, boolean isNextRecord, String stationId, String deviceId, String nextToken) {
        HouseBean house = AccountDataStore.getInstance().getCurrentHouse();
        if (house != null && !CheckUtils.isEmpty(house.getHouseId())) {
            String token = AccountManager.getInstance().getToken();
            Map<String, Object> params = new LinkedHashMap();
            params.put("houseId", house.getHouseId());
            params.put("dayTime", dayTime);
            params.put("timeZone", TimeZone.getDefault().getID());
            params.put("stationId", stationId);
            if (CheckUtils.isNotEmpty(nextToken)) {
                params.put("nextToken", nextToken);
            }

            if (CheckUtils.isNotEmpty(deviceId)) {
                params.put("deviceId", deviceId);
            }

            String json = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(params, "104007"));
            com.google.android.gms.internal.measurement.a_2.C("查询历史消息请求json: ", json);
            RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
            // The response passes through historyResponseMapper (mode 0) and then reaches
            // QueryResultConsumer with the day, house and page flag. Errors reach ErrorConsumer
            // with the same day and flag.
            addDisposable(
                    RetrofitManager.getRetrofit().create(AirQualityApi.class).queryHistory(token, body)
                            .map(QueryResultMapper.historyResponseMapper)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new QueryResultConsumer(this, dayTime, house, isNextRecord),
                                    new ErrorConsumer(this, dayTime, isNextRecord, 0)));
        } else {
            this.handleQueryError(dayTime, "house is empty.", isNextRecord);
        }
    }

    @Override
    public void queryHistoryDay(String dateStr, boolean isNeedReset, boolean isLatestMessageRecord, String stationId, String deviceId) {
        this.latestQuery = isLatestMessageRecord;
        if (this.cache == null) {
            this.cache = new ArrayMap();
        }

        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
        // The key is the day, then the house ID, then "co"; with no current house it is the day
        // string alone.
        String key = currentHouse != null
                ? android.support.v4.media.a_2.t(dateStr).append(currentHouse.getHouseId()).append("co").toString() : dateStr;
        List dayList = (List)this.cache.get(key);
        // A cache hit needs three things: the day is not today, it equals lastDay, and a list is
        // cached. Today's records are therefore always fetched again.
        if (!DateUtils2.isTodayDate(dateStr) && dateStr.equals(this.lastDay) && dayList != null) {
            AppLog.d("历史消息存在缓存, 无需重复查询: " + dateStr);
            hideLoading();
            MainActivity.alarmQueued = false;
            // Latest data is shown only when the cached list is non-empty.
            if (this.latestQuery && dayList.size() != 0 && getView() != null) {
                getView().onShowLatestData();
            }
        } else {
            this.prepareQueryHistoryDay(dateStr, isNeedReset, stationId, deviceId);
            // lastDay is set even when prepareQueryHistoryDay sends nothing (offline or busy), so
            // a later call for the same day can hit the cache if an entry exists.
            this.lastDay = dateStr;
        }

    }

    @Override
    public void queryHistoryMonth(String month, String region, String stationSN) {
        // An empty month fails at once, before any house or cache lookup.
        if (CheckUtils.isEmpty(month)) {
            this.onMonthQueryFailed("month is null.");
            return;
        }

        HouseBean house = AccountDataStore.getInstance().getCurrentHouse();
        if (house != null && !CheckUtils.isEmpty(house.getHouseId())) {
            Map<String, XSCalendar> calendarMap = null;
            if (this.monthCache != null) {
                String key = house.getHouseId() + month;
                if (this.monthCache.get(key) != null) {
                    // A cached map is used only if HistoryCalendarUtil.checkCacheCalendarValid
                    // returns non-null; a null result leads to a network request.
                    calendarMap = HistoryCalendarUtil.checkCacheCalendarValid(month, (Map) this.monthCache.get(key));
                }
            }

            if (calendarMap != null) {
                this.onMonthQuerySuccess(house.getHouseId(), month, calendarMap);
            } else if (!NetworkUtils.isNetworkConnected()) {
                this.onMonthQueryFailed(WeApplication.getContext().getString(R.string.hint_network_error));
            } else {
                String token = AccountManager.getInstance().getToken();
                Map<String, Object> params = new LinkedHashMap();
                params.put("houseId", house.getHouseId());
                params.put("hisMonth", month);
                params.put("timeZone", TimeZone.getDefault().getID());
                // The region argument is sent as stationId and stationSN as deviceId.
                params.put("stationId", region);
                params.put("deviceId", stationSN);
                String json = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(params, "104008"));
                com.google.android.gms.internal.measurement.a_2.C("按月份查询CoSmoke历史消息请求json: ", json);
                RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
                // HistoryCalendarMapper runs in mode 0, so the counts are not saved.
                // GroupActionConsumer receives the result and ResponseConsumer receives errors.
                addDisposable(
                        RetrofitManager.getRetrofit().create(AirQualityApi.class).queryHistoryMonth(token, body)
                                .map(new HistoryCalendarMapper(house, month, 0))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new GroupActionConsumer(this, house, month, 5), new ResponseConsumer(this, 6)));
            }
        } else {
            this.onMonthQueryFailed("house is null.");
        }
    }

    @Override
    public void loadMore(String dateStr, String region, String roomId, String lastId) {
        // When offline, the failure is reported and loadingMore is cleared. When online, the call
        // is ignored while a page is already in flight. lastId becomes the nextToken of the
        // request.
        if (!NetworkUtils.isNetworkConnected()) {
            String message = WeApplication.getContext().getString(R.string.hint_network_error);
            this.loadingMore = false;
            if (getView() != null) {
                getView().onLoadMoreFailure(message);
            }
        } else if (!this.loadingMore) {
            this.loadingMore = true;
            this.requestHistory(dateStr, true, region, roomId, lastId);
        }
    }

    /**
     * When offline it reports failure. When a query is running and isNeedReset is false, it only
     * logs. isNeedReset true forces a new request even while loading. cache must already exist,
     * which queryHistoryDay ensures before calling here.
     */
    public void prepareQueryHistoryDay(String dateStr, boolean isNeedReset, String region, String roomId) {
        if (!NetworkUtils.isNetworkConnected()) {
            this.onQueryFailed(dateStr, WeApplication.getContext().getString(R.string.hint_network_error));
        } else if (this.loading && !isNeedReset) {
            AppLog.d("正在查询历史消息中...");
        } else {
            this.loading = true;
            if (this.latestQuery) {
                // The loading indicator is shown only for latest-record queries.
                showLoading();
            }

            // Clearing drops cached lists for every day and house, not only this one.
            this.cache.clear();
            this.requestHistory(dateStr, false, region, roomId, "");
        }
    }

    @Override
    public void unBindView() {
        super.unBindView();
    }
}
