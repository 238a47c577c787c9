/*
 * Handles the result of a video record query for one house and day and feeds it to
 * VideoHistoryPresenter, as either the first page or a further page depending on loadMore.
 */
package app.security2;

import com.ai.addxbase.IDeviceClient;
import com.evvera.iot.callback.IQueryVideoCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.alarm3.AccountDataStore;
import app.ipc.IpcUtils;

public final class VideoQueryCallback implements IQueryVideoCallBack {

    public final VideoHistoryPresenter presenter;
    public final long houseId;
    public final String dayTime;
    public final boolean loadMore;

    public VideoQueryCallback(VideoHistoryPresenter presenter, long houseId, String dayTime, boolean loadMore) {
        this.presenter = presenter;
        this.houseId = houseId;
        this.dayTime = dayTime;
        this.loadMore = loadMore;
    }

    @Override
    public final void onResult(final String deviceId, final IDeviceClient.ResponseStatus responseStatus, final Object body) {
        VideoHistoryPresenter presenter = this.presenter;
        long houseId = this.houseId;
        String dayTime = this.dayTime;
        boolean loadMore = this.loadMore;
        List recordList = (List) body;
        // Throws a NullPointerException at once if the callback was built without a presenter.
        Objects.requireNonNull(presenter);

        if (responseStatus.getResponseCode() != 0) {
            if (loadMore) {
                presenter.onLoadMoreError(houseId, dayTime);
            } else {
                presenter.onQueryHistoryError(houseId, dayTime);
            }
        } else {
            // 防止服务器返回null
            if (recordList == null) {
                recordList = new ArrayList<>();
            }
            // The list goes through IpcUtils.removeNotExistRecord with the account's master list
            // before hasMorePages reads it.
            IpcUtils.removeNotExistRecord(AccountDataStore.getInstance().getMasterList(), recordList);
            if (loadMore) {
                // Clearing isLoading lets the presenter accept the next page request; the
                // first-page path hides the loader instead.
                presenter.isLoading = false;
                boolean hasMore = presenter.hasMorePages(recordList);
                if (presenter.getView() != null) {
                    presenter.getView().onLoadMoreSuccess(presenter.deviceSn, houseId, deviceId, recordList, hasMore);
                }
            } else {
                presenter.hideLoading();
                boolean hasMore = presenter.hasMorePages(recordList);
                if (presenter.getView() != null) {
                    presenter.getView().onQueryHistorySuccess(presenter.deviceSn, houseId, deviceId, recordList, hasMore);
                }
            }
        }
    }
}
