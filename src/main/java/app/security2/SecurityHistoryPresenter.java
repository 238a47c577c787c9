/*
 * Loads the alarm history of the current house for one day, and the per-day markers for a calendar
 * month, and hands the results to the bound view. A day query runs queryHistoryDay →
 * prepareQueryHistoryDay → requestHistory, and loadMore reuses requestHistory with a page token.
 * The isQuerying and isLoadingMore flags keep these two paths from overlapping, and houseCache
 * lets a repeated past day skip the network. A month query tries monthCache, then locally stored
 * counts, then the server, and every outcome ends in handleMonthSuccess or handleMonthFailure.
 * convertHistoryContent turns raw history records into list rows.
 */
package app.security2;

import android.text.TextUtils;
import android.util.ArrayMap;

import app.account.AccountManager;
import app.account.DeviceTypes;
import app.alarm3.AccountDataStore;
import app.alarm3.RequestSigner;
import app.device.station.ResponseConsumer;
import app.house.DeviceRepository;
import app.house.HistoryCalendarUtil;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.AirQualityApi;
import app.util.CheckUtils;
import app.util.DateUtils2;
import app.util.NetworkUtils;
import app.util.ResourceUtils;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.item.HistoryAdapterItem;
import com.evvera.iot.bean.item.HistoryItem;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HistoryCountBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.QueryHistoryResult;
import com.evvera.iot.module.main.content.MainActivity;
import com.google.android.gms.internal.measurement.a_2;
import com.google.gson.Gson;
import com.xsense.calendarviewCustom.XSCalendar;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.RequestBody;
import io.reactivex.schedulers.Schedulers;

public final class SecurityHistoryPresenter extends BasePresenter<HistoryListView> implements SecurityHistoryContract {

    /**
     * True from the start of a first-page day request until its success or handleQueryFailure;
     * while it is set, prepareQueryHistoryDay drops new non-today requests.
     */
    public boolean isQuerying;
    /**
     * Stops loadMore from sending pages in parallel; it is cleared on a load-more success or
     * through handleLoadMoreFailure.
     */
    public boolean isLoadingMore;
    /**
     * Day of the last queryHistoryDay call that went on to prepareQueryHistoryDay; a cache hit
     * needs the new day to equal it.
     */
    public String lastQueryDay;
    /**
     * Day rows keyed by day followed by house id. It is created on the first queryHistoryDay call
     * and emptied before every first-page request, so it holds at most the last day fetched.
     */
    public ArrayMap<String, List<HistoryAdapterItem>> houseCache;
    /**
     * Set by every queryHistoryDay call; decides whether a fresh request shows the loader and
     * whether a cache hit calls onShowLatestData.
     */
    public boolean showLatest;
    /**
     * Calendar maps keyed by house id followed by month; entries are rechecked with
     * HistoryCalendarUtil.checkCacheCalendarValid each time they are read.
     */
    public HashMap<String, Map<String, XSCalendar>> monthCache = new HashMap<>();

    public SecurityHistoryPresenter(HistoryListView view) {
        super(view);
    }

    /**
     * Builds one adapter row per alarm after converting its event time with
     * DateUtils2.convertTimeZone, then stores the list back through setResult; a result without
     * reData is left untouched.
     */
    public static void convertHistoryContent(QueryHistoryResult result) {
        if (result.getReData() == null) {
            return;
        }
        List<HistoryItem> list = result.getReData().getAlarms();
        List<HistoryAdapterItem> resultList = new ArrayList<>();
        for (HistoryItem bean : list) {
            bean.setEventTime(DateUtils2.convertTimeZone(bean.getEventTime()));
            HistoryAdapterItem item = new HistoryAdapterItem();
            // Takes the hour from characters 8–9 and the minute from characters 10–11 of the
            // converted time, so the value needs at least 12 characters; a value whose characters
            // 8–11 are 0945 gives the label 09:45.
            String hour = bean.getEventTime().substring(8, 10);
            String minute = bean.getEventTime().substring(10, 12);
            item.setTime(hour + ":" + minute);
            item.setEventTime(bean.getEventTime());
            item.setItemType(0);
            item.setEventType(bean.getEventType());
            item.setTitle(bean.getEventItem().getTitle());
            item.setAutoName(bean.getEventItem().getAutoName());
            item.setSubtitle(bean.getEventItem().getBody());
            item.setIsOpen(bean.getEventItem().getIsOpen());
            item.setIsMoved(bean.getEventItem().getIsMoved());
            item.setSafeMode(bean.getEventItem().getSafeMode());
            item.setIsLowPower(bean.getEventItem().getIsLowPower());
            item.setSelfTest(bean.getEventItem().getSelfTest());
            item.setAlarmType(bean.getEventItem().getAlarmType());
            item.setModifyWay(bean.getEventItem().getModifyWay());
            item.setRoomName(bean.getEventItem().getRoomName());
            item.setStationName(bean.getEventItem().getStationName());
            item.setUserName(bean.getEventItem().getUserName());
            item.setUserId(bean.getEventItem().getUserId());
            item.setBody(bean.getEventItem().getBody());
            item.setDeviceType(bean.getEventItem().getDeviceType());
            item.setDeviceName(bean.getEventItem().getDeviceName());
            item.setAutoTime(bean.getEventItem().getAutoTime());
            item.setScheduleName(bean.getEventItem().getScheduleName());
            item.setGroupName(bean.getEventItem().getGroupName());
            item.setExitDelay(bean.getEventItem().getExitDelay());
            item.setOpenType(bean.getEventItem().getOpenType());
            item.setDeviceId(bean.getDeviceId());
            item.setCoPpm(bean.getEventItem().getCoPpm());
            item.setCoLevel(bean.getEventItem().getCoLevel());
            item.setCoPpmPeak(bean.getEventItem().getCoPpmPeak());
            item.setBaseRoomName(bean.getEventItem().getBaseRoomName());
            // Temperature and humidity are formatted only for this device type, and the unit comes
            // from the device record held in DeviceRepository.
            if (DeviceTypes.isSbs50TempHumidity(bean.getEventItem().getDeviceType())) {
                DeviceBean dev = DeviceRepository.queryDevice(bean.getDeviceId());
                // Unit "1", any unit other than "2", and a device missing from DeviceRepository
                // all keep the raw value with ℃ appended.
                if (dev != null && TextUtils.equals("1", dev.getTempUnit())) {
                    item.setTemperature(bean.getEventItem().getTemperature() + "℃");
                } else if (dev != null && TextUtils.equals("2", dev.getTempUnit())) {
                    // Unit "2" converts the value with ResourceUtils.cenToFah and formats it to
                    // one decimal with pattern 0.0 before appending ℉.
                    float f = ResourceUtils.cenToFah(Float.valueOf(ResourceUtils.parseFloat(bean.getEventItem().getTemperature()))).floatValue();
                    item.setTemperature(ResourceUtils.formatNumber("0.0",f) + "℉");
                } else {
                    item.setTemperature(bean.getEventItem().getTemperature() + "℃");
                }
                item.setHumidity(bean.getEventItem().getHumidity() + "%");
            }
            resultList.add(item);
        }
        result.setResult(resultList);
    }

    /**
     * Answers a past day from houseCache when it repeats the last queried day, and otherwise
     * starts a network request; today's date always goes to the network.
     */
    @Override
    public void queryHistoryDay(String day, boolean isToday, boolean showLatestData) {
        //记录是否查看最新的消息
        this.showLatest = showLatestData;
        if (houseCache == null) {
            houseCache = new ArrayMap<>();
        }
        // 查询时加上房屋id，因为不同的房屋缓存也会不同
        HouseBean house = AccountDataStore.getInstance().getCurrentHouse();
        // Uses the same key formula as the success branch of requestHistory (day followed by house
        // id), so rows cached for one house are not served for another.
        String cacheKey = house != null ? day + house.getHouseId() : day;
        List<HistoryAdapterItem> cacheList = houseCache.get(cacheKey);
        // prepareQueryHistoryDay empties houseCache before fetching, so a matching lastQueryDay
        // still misses here until that fetch has succeeded and stored its rows.
        if (!DateUtils2.isTodayDate(day) && day.equals(lastQueryDay) && cacheList != null) {
            // 避免重复查询
            AppLog.d("历史消息存在缓存, 无需重复查询: " + day);
            // The cache path hides the loader and resets MainActivity.alarmQueued. It then asks
            // the view to show the newest entry only when that was requested and the cached list
            // is not empty.
            hideLoading();
            MainActivity.alarmQueued = false;
            if (showLatest && cacheList.size() != 0) {
                if (getView() != null) {
                    getView().onShowLatestData();
                }
            }
        } else {
            prepareQueryHistoryDay(day, isToday);
            // lastQueryDay is updated even if prepareQueryHistoryDay returned early; the cache
            // check above still needs stored rows.
            lastQueryDay = day;
        }
    }

    /**
     * Logs the error and forwards it to the view; every month-query failure goes through here,
     * including the early argument checks.
     */
    public final void handleMonthFailure(String error) {
        AppLog.d("按月份查询历史消息失败: " + error);
        if (getView() != null) {
            getView().onQueryHistoryMonthFailure(error);
        }
    }

    /**
     * Caches a non-null map under house id followed by month, then always forwards the map to the
     * view, null included.
     */
    public final void handleMonthSuccess(String houseId, final String dayTime, Map<String, XSCalendar> resultCalendarMaps) {
        if (resultCalendarMaps != null && monthCache != null) {
            monthCache.put(houseId + dayTime, resultCalendarMaps);
        }
        if (getView() != null) {
            getView().onQueryHistoryMonthSuccess(resultCalendarMaps);
        }
    }

    /**
     * Resolves the calendar for one month, cheapest source first: the in-memory monthCache, then
     * locally stored counts, then the server. It stops at the first source that yields a valid
     * map.
     */
    @Override
    public void queryHistoryMonth(final String dayTime) {
        if (CheckUtils.isEmpty(dayTime)) {
            handleMonthFailure("month is null.");
            return;
        }
        final HouseBean house = AccountDataStore.getInstance().getCurrentHouse();
        if (house == null || CheckUtils.isEmpty(house.getHouseId())) {
            handleMonthFailure("house is null.");
            return;
        }
        // 缓存
        Map<String, XSCalendar> resultCalendarMaps = null;
        if (monthCache != null) {
            String cacheKey = house.getHouseId() + dayTime;
            if (monthCache.get(cacheKey) != null) {
                // A cached map is reused only if checkCacheCalendarValid returns it; a null result
                // falls through to the local data.
                resultCalendarMaps = HistoryCalendarUtil.checkCacheCalendarValid(dayTime, monthCache.get(cacheKey));
            }
        }
        if (resultCalendarMaps != null) {
            handleMonthSuccess(house.getHouseId(), dayTime, resultCalendarMaps);
            return;
        }
        // Local counts are converted and then validated the same way as cached maps; a null result
        // sends the query to the network.
        List<HistoryCountBean> historyCountBeans = HistoryCalendarUtil.queryHistoryCount(house.getHouseId(), dayTime);
        resultCalendarMaps = HistoryCalendarUtil.historyConvertCalendar(house.getHouseId(), dayTime, historyCountBeans);
        resultCalendarMaps = HistoryCalendarUtil.checkCacheCalendarValid(dayTime, resultCalendarMaps);
        if (resultCalendarMaps != null) {
            handleMonthSuccess(house.getHouseId(), dayTime, resultCalendarMaps);
            return;
        }
        // The network check comes after both local sources, so an offline device can still show
        // cached or stored months.
        if (!NetworkUtils.isNetworkConnected()) {
            String err = WeApplication.getContext().getString(R.string.hint_network_error);
            handleMonthFailure(err);
            return;
        }
        String token = AccountManager.getInstance().getToken();

        // LinkedHashMap keeps the fields in insertion order when they are handed to
        // RequestSigner.handleRequestHeader.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("houseId", house.getHouseId());
        map.put("hisMonth", dayTime);
        map.put("timeZone", TimeZone.getDefault().getID());
        Map<String, Object> body = RequestSigner.handleRequestHeader(map, "104006");
        String json = a_2.j(body);
        a_2.C("按月份查询历史消息请求json: ", json);
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, json);
        AirQualityApi api = RetrofitManager.getRetrofit().create(AirQualityApi.class);
        // Runs the request on the IO scheduler and delivers the result on the main thread.
        // HistoryCalendarMapper converts the response, HistoryMonthCallback routes it into
        // handleMonthSuccess or handleMonthFailure, and ResponseConsumer receives stream errors.
        addDisposable(api.queryHistoryMonth(token, requestBody)
                .map(new HistoryCalendarMapper(house, dayTime, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HistoryMonthCallback(this, house, dayTime), new ResponseConsumer(this, 7)));
    }

    /**
     * Clears isQuerying so the next prepareQueryHistoryDay is not blocked, hides the loader and
     * reports the day and message.
     */
    public final void handleQueryFailure(String day, String message) {
        isQuerying = false;
        hideLoading();
        if (getView() != null) {
            getView().onQueryHistoryFailure(day, message);
        }
    }

    /**
     * Routes a failure by request kind: a load-more failure only clears isLoadingMore and tells
     * the view, while a first-page failure goes through handleQueryFailure.
     */
    public final void handleLoadMoreFailure(String day, String message, boolean loadMore) {
        if (loadMore) {
            isLoadingMore = false;
            if (getView() != null) {
                getView().onLoadMoreFailure(message);
            }
        } else {
            handleQueryFailure(day, message);
        }
    }

    public void prepareQueryHistoryDay(final String day, boolean isToday) {
        // When offline, fails before isQuerying is set, so no flag is left behind.
        if (!NetworkUtils.isNetworkConnected()) {
            String error = WeApplication.getContext().getString(R.string.hint_network_error);
            handleQueryFailure(day, error);
            return;
        }
        // A non-today request is dropped while another one is running; a today request is sent
        // anyway, so two requests can be in flight at once.
        if (isQuerying && !isToday) {
            AppLog.d("正在查询历史消息中...");
            return;
        }
        isQuerying = true;
        if (showLatest) {
            showLoading();
        }
        // Relies on queryHistoryDay having created houseCache; clearing it here means a later
        // cache hit can only come from this request's result.
        houseCache.clear();
        // An empty page token asks for the first page, and requestHistory leaves nextToken out of
        // the body when it is empty.
        requestHistory(day, false, "");
    }

    /**
     * Sends one history page request for the current house. loadMore decides which flag is cleared
     * and which view callbacks run, and nextPageToken selects the page.
     */
    public final void requestHistory(final String dayTime, final boolean loadMore, String nextPageToken) {
        // The house is captured here, so rows are cached under this house id even if the current
        // house changes before the response arrives.
        final HouseBean house = AccountDataStore.getInstance().getCurrentHouse();
        if (house == null || CheckUtils.isEmpty(house.getHouseId())) {
            handleLoadMoreFailure(dayTime, "house is empty.", loadMore);
            return;
        }
        String token = AccountManager.getInstance().getToken();

        Map<String, Object> map = new LinkedHashMap<>();
        map.put("houseId", house.getHouseId());
        map.put("dayTime", dayTime);
        map.put("timeZone", TimeZone.getDefault().getID());
        if (CheckUtils.isNotEmpty(nextPageToken)) {
            map.put("nextToken", nextPageToken);
        }
        Map<String, Object> body = RequestSigner.handleRequestHeader(map, "104001");
        String json = a_2.j(body);
        a_2.C("查询历史消息请求json: ", json);
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, json);
        AirQualityApi api = RetrofitManager.getRetrofit().create(AirQualityApi.class);
        addDisposable(api.queryHistory(token, requestBody)
                .map(QueryResultMapper.historyResponseMapperAlt)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<QueryHistoryResult>() {
                    @Override
                    public void accept(QueryHistoryResult result) {
                        AppLog.d("查询历史消息返回 result: " + new Gson().toJson(result));
                        // Only reCode "200" counts as success; any other code is reported as a
                        // server connection error through handleLoadMoreFailure.
                        if ("200".equals(result.getReCode())) {
                            if (loadMore) {
                                isLoadingMore = false;
                                // A missing or empty token is passed on as an empty string and a
                                // null row list as an empty list, so the view never receives null.
                                String nextToken = "";
                                List<HistoryAdapterItem> res = result.getResult();
                                if (result.getReData() != null && CheckUtils.isNotEmpty(result.getReData().getNextToken())) {
                                    nextToken = result.getReData().getNextToken();
                                }
                                if (res == null) {
                                    res = new ArrayList<>();
                                }
                                if (getView() != null) {
                                    getView().onLoadMoreSuccess(res, nextToken);
                                }
                            } else {
                                isQuerying = false;
                                SecurityHistoryPresenter.this.hideLoading();

                                List<HistoryAdapterItem> res = result.getResult();
                                String nextToken = "";
                                if (result.getReData() != null && CheckUtils.isNotEmpty(result.getReData().getNextToken())) {
                                    nextToken = result.getReData().getNextToken();
                                }
                                if (res == null) {
                                    res = new ArrayList<>();
                                }
                                // 缓存结果
                                houseCache.put(dayTime + house.getHouseId(), res);

                                if (getView() != null) {
                                    getView().onQueryHistorySuccess(dayTime, res, nextToken);
                                }
                            }
                        } else {
                            // 服务器原因，连接服务器错误
                            handleLoadMoreFailure(dayTime, ResourceUtils.getStringById(R.string.sever_connection_error), loadMore);
                        }
                    }
                }, new ErrorConsumer(this, dayTime, loadMore, 1)));
    }

    /**
     * Requests the next page for a day with the token from the previous response, and ignores the
     * call while another page request is running.
     */
    @Override
    public void loadMore(String day, String nextPageToken) {
        // An offline failure is reported directly and also clears isLoadingMore.
        if (!NetworkUtils.isNetworkConnected()) {
            String error = WeApplication.getContext().getString(R.string.hint_network_error);
            isLoadingMore = false;
            if (getView() != null) {
                getView().onLoadMoreFailure(error);
            }
            return;
        }
        if (isLoadingMore) {
            return;
        }
        // The flag is set before sending and is cleared by the success branch of requestHistory or
        // by handleLoadMoreFailure.
        isLoadingMore = true;
        requestHistory(day, true, nextPageToken);
    }

    @Override
    public void unBindView() {
        super.unBindView();
    }
}
