/*
 * Receives the result of a month-wide video status query and turns it into calendar markers for
 * the days that have recordings. VideoHistoryPresenter.queryMonthHistory builds it with the query
 * context. onResult then does one of three things: it reports a month failure, it re-runs the
 * query once, or it records totalCount for paging and hands the day map and house ID to the view.
 * The account master list from AccountDataStore decides whether the result is used at all.
 */
package app.security2;

import android.support.v4.media.a_2;
import android.text.TextUtils;

import com.ai.addx.model.response.LibraryStatusResponse;
import com.ai.addxbase.IDeviceClient;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.callback.IQueryVideoCallBack;
import com.xsense.calendarviewCustom.XSCalendar;

import app.account.DeviceTypes;
import app.alarm3.AccountDataStore;
import app.calendar.CalendarHelper;
import app.util.CheckUtils;
import app.util.DateUtils2;
import app.util.ResourceUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * 按月份查询视频历史消息 回调
 */
public final class VideoHistoryMonthCallback implements IQueryVideoCallBack {
    public final VideoHistoryPresenter presenter;
    /**
     * Despite the name, this is set from queryMonthHistory's isFirstPage argument: true when
     * called from queryHistoryMonth, false on the re-run.
     */
    public final boolean isLoadMore;
    public final String month;
    public final long timestamp;
    public final List deviceList;
    public final List serialNumbers;
    public final String houseId;

    @Override
    public final void onResult(String message, IDeviceClient.ResponseStatus status, Object data) {
        VideoHistoryPresenter videoHistoryPresenter = this.presenter;
        boolean isLoadMore = this.isLoadMore;
        String month = this.month;
        long timestamp = this.timestamp;
        List deviceList = this.deviceList;
        List serialNumbers = this.serialNumbers;
        String houseId = this.houseId;
        LibraryStatusResponse.LibraryStatusData result = (LibraryStatusResponse.LibraryStatusData) data;
        Objects.requireNonNull(videoHistoryPresenter);
        List<BaseStationBean> masterList = AccountDataStore.getInstance().getMasterList();
        // With no master stations nothing can be matched, so the view gets a month failure with an
        // empty reason.
        if (CheckUtils.isEmpty(masterList)) {
            videoHistoryPresenter.onQueryMonthError("");
            return;
        }
        boolean hasIpc = false;
        for (int i = 0; i < masterList.size(); i++) {
            if (DeviceTypes.isDeviceIpc(masterList.get(i).getCategory())) {
                hasIpc = true;
                break;
            }
        }
        // When any station is an IPC and the flag is true, the result is discarded and the same
        // query is sent again with the flag false; the second callback skips this branch, so the
        // re-query happens at most once per chain.
        if (hasIpc && isLoadMore) {
            videoHistoryPresenter.queryMonthHistory(month, timestamp, deviceList, false);
            return;
        }
        // Becomes true when any queried ID equals a station ID; both loops stop at the first
        // match.
        boolean hasPendingImages = false;
        for (int j = 0; j < masterList.size(); j++) {
            for (int n = 0; n < serialNumbers.size(); n++) {
                if (TextUtils.equals((CharSequence) serialNumbers.get(n), masterList.get(j).getStationId())) {
                    hasPendingImages = true;
                    break;
                }
            }
            if (hasPendingImages) {
                break;
            }
        }
        // Failures are checked in this order: no matching station, then a non-zero response code
        // (appended to the message), then a null or empty list.
        if (!hasPendingImages) {
            videoHistoryPresenter.onQueryMonthError("");
        } else if (status.getResponseCode() != 0) {
            videoHistoryPresenter.onQueryMonthError(a_2.t("接口返回ResponseCode: ").append(status.getResponseCode()).toString());
        } else if (data == null || CheckUtils.isEmpty(result.getList())) {
            videoHistoryPresenter.onQueryMonthError("接口返回数据 result is null.");
        } else {
            List<LibraryStatusResponse.LibraryStatusData.LibraryStatusEntry> hasVideoDateList = result.getList();
            HashMap<String, XSCalendar> hashMap = new HashMap<>();
            for (LibraryStatusResponse.LibraryStatusData.LibraryStatusEntry libraryStatusEntry : hasVideoDateList) {
                // An entry is matched to the requested day by exact equality, so totalCount keeps
                // its old value when no entry has that timestamp.
                if (timestamp == libraryStatusEntry.getDateTimestamp()) {
                    videoHistoryPresenter.totalCount = libraryStatusEntry.getCount();
                }
                String timeSign = DateUtils2.millisToDate(libraryStatusEntry.getDateTimestamp() * 1000L);
                // A date shorter than eight characters stops the loop, so later entries are left
                // out of the map while earlier ones are still sent.
                if (TextUtils.isEmpty(timeSign) || timeSign.length() < 8) {
                    break;
                }
                // Splits e.g. "20240315" into 2024, 3 and 15; keys are the full date string, so
                // two entries on the same day leave one marker.
                hashMap.put(timeSign, CalendarHelper.getSchemeCalendar(ResourceUtils.parseInt(timeSign.substring(0, 4)), ResourceUtils.parseInt(timeSign.substring(4, 6)), ResourceUtils.parseInt(timeSign.substring(6, 8))));
            }
            if (videoHistoryPresenter.getView() != null) {
                videoHistoryPresenter.getView().onQueryHistoryMonthSuccess(houseId, hashMap);
            }
        }
    }

    public VideoHistoryMonthCallback(VideoHistoryPresenter presenter, boolean isLoadMore, String month, long timestamp, List deviceList, List serialNumbers, String houseId) {
        this.presenter = presenter;
        this.isLoadMore = isLoadMore;
        this.month = month;
        this.timestamp = timestamp;
        this.deviceList = deviceList;
        this.serialNumbers = serialNumbers;
        this.houseId = houseId;
    }
}
