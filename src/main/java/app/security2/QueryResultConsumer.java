/*
 * Success handler for two unrelated queries, chosen by the constructor used: the HistoryPresenter
 * one sets type 0 and the DeviceRepository one sets type 1. The fields are shared between the
 * types. target is the presenter or the repository, key is the group key or the IStationCallBack,
 * and flag is load-more or needLoadData. History replies update the presenter's loading flags and
 * cache, then its DeviceHistoryListView. Device replies record the region and control version, then either
 * repeat the query or pass the stations to the callback.
 */
package app.security2;

import io.reactivex.functions.Consumer;
import com.evvera.iot.bean.item.HistoryAdapterItem;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.QueryDeviceResult;
import com.evvera.iot.bean.result.QueryHistoryResult;
import com.evvera.iot.callback.IStationCallBack;
import com.google.gson.Gson;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.house.DeviceRepository;
import app.house.StationControlManager;
import app.log.AppLog;
import app.util.AppState;
import app.util.CheckUtils;
import app.util.ResourceUtils;

public final class QueryResultConsumer implements Consumer {
    public final int type;
    public final Object target;
    public final Object key;
    public final HouseBean house;
    public final boolean flag;

    @Override
    public final void accept(Object var) {
        switch (this.type) {
            case 0: {
                // Query history result
                HistoryPresenter target = (HistoryPresenter) this.target;
                String groupKey = (String) this.key;
                HouseBean house = this.house;
                boolean isLoadMore = this.flag;
                QueryHistoryResult callback = (QueryHistoryResult) var;
                Objects.requireNonNull(target);
                AppLog.d("查询历史消息返回 result: " + new Gson().toJson(callback) + "--size=" + (callback.getResult() == null ? 0 : callback.getResult().size()));
                // Any non-"200" code goes to handleQueryError with the server-connection text and
                // the same isLoadMore flag.
                if ("200".equals(callback.getReCode())) {
                    if (isLoadMore) {
                        // Load-more clears only loadingMore. Its results are not cached, and the
                        // first-page spinner is left alone.
                        target.loadingMore = false;
                        List<HistoryAdapterItem> result = callback.getResult();
                        String nextToken = "";
                        // nextToken stays "" unless reData has a non-empty token, so the view
                        // never gets a null token. A null result list likewise becomes an empty
                        // list.
                        if (callback.getReData() != null && CheckUtils.isNotEmpty(callback.getReData().getNextToken())) {
                            nextToken = callback.getReData().getNextToken();
                        }

                        if (result == null) {
                            result = new ArrayList<>();
                        }
                        if (target.getView() != null) {
                            ((DeviceHistoryListView) target.getView()).onLoadMoreSuccess(result, nextToken);
                        }
                    } else {
                        // A first-page reply clears loading and hides the spinner before
                        // delivering its results.
                        target.loading = false;
                        target.hideLoading();
                        List<HistoryAdapterItem> result = callback.getResult();
                        String nextToken = "";
                        if (callback.getReData() != null && CheckUtils.isNotEmpty(callback.getReData().getNextToken())) {
                            nextToken = callback.getReData().getNextToken();
                        }
                        if (result == null) {
                            result = new ArrayList<>();
                        }

                        // The cache key is groupKey + houseId + "co", so group "alarm" in house
                        // "H1" gives "alarmH1co". Only first pages are stored.
                        String cacheKey = android.support.v4.media.a_2.t(groupKey).append(house.getHouseId()).append("co").toString();
                        target.cache.put(cacheKey, result);
                        if (target.getView() != null) {
                            ((DeviceHistoryListView) target.getView()).onQueryHistorySuccess(groupKey, result, nextToken);
                        }
                    }
                } else {
                    target.handleQueryError(groupKey, ResourceUtils.getStringById(R.string.sever_connection_error), isLoadMore);
                }
                return;
            }
            default: {
                // Query device result
                DeviceRepository target = (DeviceRepository) this.target;
                HouseBean house = this.house;
                boolean needLoadData = this.flag;
                IStationCallBack strategy = (IStationCallBack) this.key;
                QueryDeviceResult DeviceResult = (QueryDeviceResult) var;
                Objects.requireNonNull(target);

                // cntVersion is written to AppState.mqttRegion before the reply code is checked,
                // so it is updated even for a failed reply.
                AppState.mqttRegion = DeviceResult.getCntVersion();

                // Save the server's device control version.
                if (DeviceResult.getCfgVersion() != null) {
                    StationControlManager.saveServerControlVersion(DeviceResult.getCfgVersion().getDeviceControl());
                }

                if ("200".equals(DeviceResult.getReCode())) {
                    // When the reply asks for a re-download, the query is repeated with true as
                    // its second argument and the callback gets nothing from this reply. Otherwise
                    // the stations go straight to the callback.
                    if (DeviceResult.isReDownload()) {
                        target.queryDeviceServer(house, true, needLoadData, strategy);
                    } else {
                        strategy.onSuccess(DeviceResult.getReData().getStations());
                    }
                } else {
                    // A non-"200" code reports the server-connection text to the strategy
                    // callback.
                    strategy.onFailure(ResourceUtils.getStringById(R.string.sever_connection_error));
                }
                return;
            }
        }
    }

    public QueryResultConsumer(HistoryPresenter p, String g, HouseBean h, boolean f) {
        this.type = 0;
        this.target = p;
        this.key = g;
        this.house = h;
        this.flag = f;
    }

    /**
     * In this case key holds the IStationCallBack, not a String, and type 1 routes accept to the
     * device branch.
     */
    public QueryResultConsumer(DeviceRepository repository, HouseBean houseBean, boolean needLoadData, IStationCallBack strategy) {
        this.type = 1;
        this.target = repository;
        this.house = houseBean;
        this.flag = needLoadData;
        this.key = strategy;
    }
}
