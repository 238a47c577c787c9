/*
 * Loads recorded video history for the current house in two forms: a month calendar of days that
 * have videos, and a paged list for one day. Both first resolve which device IDs to query, then
 * call IpcDeviceFacade with a callback object that carries the request context back. totalCount,
 * set by VideoHistoryMonthCallback, works with pageIndex to decide whether more pages exist. Fields
 * set by queryHistoryDay are read later by requestHistoryPage and the error paths.
 */
package app.security2;

import com.ai.addx.model.RecordBean;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.item.FilterDeviceItem;
import com.evvera.iot.bean.result.BaseStationBean;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.account.DeviceTypes;
import app.alarm3.AccountDataStore;
import app.cache2.VideoFilter;
import app.ipc.IpcDeviceFacade;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.util.CheckUtils;
import app.util.DateUtils2;
import app.util.NetworkUtils;
import app.util.ResourceUtils;

/**
 * 视频历史 相关
 */
public final class VideoHistoryPresenter extends BasePresenter<VideoHistoryView> implements DeviceHistoryContract {
    /**
     * Passed unchanged to every day-query failure callback.
     */
    public String deviceSn;
    public ArrayList<String> filterIds;
    public ArrayList deviceIdList;
    /**
     * When true, a day query shows the loading indicator.
     */
    public boolean needReload;
    public boolean onlyAlerts;
    /**
     * While true, loadMore returns at once; onLoadMoreError clears it.
     */
    public boolean isLoading;
    /**
     * Zero-based page of 20 records; each new day query resets it to 0 and loadMore raises it.
     */
    public int pageIndex;
    /**
     * Record count for the queried day, set from the month result.
     */
    public int totalCount;

    /**
     * Explicit filter items take priority; without them, every IPC station in the master list is
     * queried. An empty list comes back when neither source yields an ID.
     */
    public final List<String> resolveDeviceIds(List<FilterDeviceItem> filterDeviceItems) {
        ArrayList<String> ids = new ArrayList();
        if (CheckUtils.isNotEmpty(filterDeviceItems)) {
            for (FilterDeviceItem item : filterDeviceItems) {
                ids.add(item.getDeviceId());
            }
            return ids;
        }
        List<BaseStationBean> deviceList = AccountDataStore.getInstance().getMasterList();
        if (CheckUtils.isEmpty(deviceList)) {
            AppLog.w("测试视频 查询Video历史消息失败: MasterList is null.");
            return new ArrayList();
        }
        for (BaseStationBean bean : deviceList) {
            if (DeviceTypes.isDeviceIpc(bean.getCategory())) {
                ids.add(bean.getStationId());
            }
        }
        if (CheckUtils.isEmpty(ids)) {
            AppLog.w("测试视频 查询Video历史消息失败: ipcList is null.");
            return new ArrayList();
        }
        return ids;
    }

    public final void queryMonthHistory(String str, long timestamp, List<FilterDeviceItem> filterDeviceItems, boolean isFirstPage) {
        // The month must be six characters, e.g. "202403", because the year and month are read at
        // fixed offsets.
        if (CheckUtils.isEmpty(str) || str.length() != 6) {
            AppLog.d("");
            onQueryMonthError("month is null.");
        } else if (!NetworkUtils.isNetworkConnected()) {
            onQueryMonthError(WeApplication.getContext().getString(R.string.hint_network_error));
        } else {
            String houseId = AccountDataStore.getInstance().getCurrentHouseId();
            if (CheckUtils.isEmpty(houseId)) {
                onQueryMonthError("house is null.");
                return;
            }
            long monthStartTime = DateUtils2.monthParseMillis(ResourceUtils.parseInt(str.substring(0, 4)), ResourceUtils.parseInt(str.substring(4, 6)), 1);
            // The end adds 86399 to the start of the last day, which is one second short of a full
            // day in seconds.
            long monthEndTime = DateUtils2.monthParseMillis(ResourceUtils.parseInt(str.substring(0, 4)), ResourceUtils.parseInt(str.substring(4, 6)), DateUtils2.getDaysOfMonth(str)) + 86399;
            List<String> deviceIds = resolveDeviceIds(filterDeviceItems);
            // Filters by the resolved IDs with an index range of 0 to 100; an empty ID list is
            // still sent.
            VideoFilter videoFilter = new VideoFilter.Builder(monthStartTime, monthEndTime).withVideoIndex(0, 100).filterWithSerialNumber(deviceIds).build();
            IpcDeviceFacade.getInstance().queryVideoStateWithTime(houseId, videoFilter, new VideoHistoryMonthCallback(this, isFirstPage, str, timestamp, filterDeviceItems, deviceIds, houseId));
        }
    }

    public final void onLoadMoreError(long j, String str) {
        this.isLoading = false;
        this.pageIndex--;
        // An empty house ID is replaced by the current one before it reaches the view.
        if (CheckUtils.isEmpty(str)) {
            str = AccountDataStore.getInstance().getCurrentHouseId();
        }
        if (getView() != null) {
            getView().onLoadMoreFailure(this.deviceSn, j, str, ResourceUtils.getStringById(R.string.toast_not_disturb_fail));
        }
    }

    public final void onQueryHistoryError(long j, String str) {
        hideLoading();
        if (getView() != null) {
            getView().onQueryHistoryFailure(this.deviceSn, j, str, ResourceUtils.getStringById(R.string.toast_not_disturb_fail));
        }
    }

    public final void onQueryMonthError(String str) {
        AppLog.d("测试视频 按月份查询历史消息失败: " + str);
        if (getView() != null) {
            getView().onQueryHistoryMonthFailure();
        }
    }

    public final void requestHistoryPage(long timestamp, boolean isLoadMore) {
        String houseId = AccountDataStore.getInstance().getCurrentHouseId();
        if (CheckUtils.isEmpty(houseId)) {
            if (isLoadMore) {
                onLoadMoreError(timestamp, houseId);
            } else {
                onQueryHistoryError(timestamp, houseId);
            }
            return;
        }
        // Used as the start offset: page 0 asks for records 0 to 20, page 1 for records 20 to 40.
        int pageSize = pageIndex * 20;
        long endTime = timestamp + TimeUnit.DAYS.toSeconds(1);
        AppLog.d("测试视频 查询历史记录请求 startTime: " + timestamp + ",isLoadMore: " + isLoadMore);
        IpcDeviceFacade.getInstance().queryVideoList(houseId, timestamp, endTime, pageSize, pageSize + 20, deviceIdList, filterIds, onlyAlerts, new VideoQueryCallback(this, timestamp, houseId, isLoadMore));
    }

    @Override
    public void loadMore(String str, long j) {
        // Guards against overlapping loads; the flag is set before the network check, and that
        // failure path clears it through onLoadMoreError.
        if (this.isLoading) {
            return;
        }
        this.isLoading = true;
        // The page advances before the network check; onLoadMoreError steps it back on failure.
        this.pageIndex++;
        if (!NetworkUtils.isNetworkConnected()) {
            AppLog.w("测试视频 onLoadMoreFailed: 没有网络.");
            onLoadMoreError(j, "");
            return;
        }
        requestHistoryPage(j, true);
    }

    public void prepareQueryHistoryDay(long j, boolean z, List<FilterDeviceItem> list) {
        if (!NetworkUtils.isNetworkConnected()) {
            AppLog.w("测试视频 查询Video历史消息失败: 没有网络.");
            onQueryHistoryError(j, "");
            return;
        }
        List<String> deviceIds = resolveDeviceIds(list);
        // The cast holds because resolveDeviceIds always returns an ArrayList.
        deviceIdList = (ArrayList) deviceIds;
        if (CheckUtils.isEmpty(deviceIds)) {
            onQueryHistoryError(j, "");
            return;
        }
        if (needReload) {
            showLoading();
        }
        // A new day query always restarts at page 0.
        pageIndex = 0;
        requestHistoryPage(j, false);
    }

    @Override
    public void queryHistoryDay(String str, long j, boolean z, boolean z2, List<FilterDeviceItem> list, ArrayList<String> arrayList, boolean z3) {
        // State must be stored before the query starts, because requestHistoryPage and the error
        // callbacks read it.
        needReload = z2;
        deviceSn = str;
        filterIds = arrayList;
        onlyAlerts = z3;
        prepareQueryHistoryDay(j, z, list);
    }

    public VideoHistoryPresenter(VideoHistoryView videoHistoryView) {
        super(videoHistoryView);
    }

    public final boolean hasMorePages(List<RecordBean> list) {
        // Requires a full page and a next page whose start is below totalCount: pageIndex 1 with
        // totalCount 45 gives 40 < 45, so there is more; with totalCount 40 there is none.
        return list.size() >= 20 && (pageIndex + 1) * 20 < totalCount;
    }

    @Override
    public void queryHistoryMonth(String time, long timestamp, List<FilterDeviceItem> list) {
        queryMonthHistory(time, timestamp, list, true);
    }

    @Override
    public void unBindView() {
        super.unBindView();
    }
}
