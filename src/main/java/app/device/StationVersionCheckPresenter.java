/*
 * Decides whether a station's firmware is new enough, querying the station and caching its
 * version. checkStationVersion marks a check as pending and either answers from the cache or
 * starts queryStationVersion. A successful query stores the version through notifyVersionResult,
 * which answers the pending check; a failed query clears the cache and reports the error.
 * checkPending gives each check a single answer, and querying stops a second query from starting
 * while one is in flight.
 */
package app.device;

import app.house.StationRepository;
import app.mvp.BasePresenter;
import app.mvp.DisposableHolder;
import app.mvp.ResultCallback;
import com.evvera.iot.bean.shadow.StationShadowBean;

public final class StationVersionCheckPresenter extends BasePresenter<StationVersionView> implements StationVersionPresenter {
    /**
     * True from a check request until it is answered. queryStationVersion on its own leaves this
     * false, so a bare query caches the version without notifying the view.
     */
    public boolean checkPending;
    public StationRepository stationInfoApi = new StationRepository();
    public boolean querying;
    /**
     * -1 means unknown. Any value of 0 or more is a cached version, which checkStationVersion
     * answers without querying.
     */
    public int stationVersion = -1;

    public StationVersionCheckPresenter(StationVersionView view) {
        super(view);
    }

    @Override
    public void checkStationVersion(String stationSn) {
        this.checkPending = true;
        int i = this.stationVersion;
        // Example: the first call with stationVersion -1 starts a query. After a success stores
        // 130, the next call answers true at once.
        if (i < 0) {
            queryStationVersion(stationSn);
        } else {
            notifyVersionResult(i);
        }
    }

    public final void notifyVersionResult(int version) {
        // A cancelled presenter neither caches the version nor answers.
        if (isCancel()) {
            return;
        }
        this.stationVersion = version;
        if (this.checkPending) {
            this.checkPending = false;
            if (getView() != null) {
                // Stations from version 120 on pass the check
                getView().onCheckStationVersionResult(version >= 120);
            }
        }
    }

    @Override
    public void queryStationVersion(String stationSn) {
        // A query already in flight absorbs this call, and its result answers the pending check.
        if (this.querying) {
            return;
        }
        this.querying = true;
        this.stationInfoApi.queryStationInfo(stationSn, new ResultCallback<StationShadowBean>() {
            @Override
            public void onSuccess(StationShadowBean result) {
                // querying is cleared before anything else, so a later query can start even if the
                // presenter was cancelled.
                StationVersionCheckPresenter.this.querying = false;
                StationVersionCheckPresenter stationVersionCheckPresenter = StationVersionCheckPresenter.this;
                stationVersionCheckPresenter.notifyVersionResult(stationVersionCheckPresenter.stationInfoApi.getStationVersion(result.getSw()));
            }

            @Override
            public void onFailure(String errorMsg) {
                StationVersionCheckPresenter.this.querying = false;
                if (StationVersionCheckPresenter.this.isCancel()) {
                    return;
                }
                // A failure forgets any cached version, so the next check queries again.
                StationVersionCheckPresenter.this.stationVersion = -1;
                if (StationVersionCheckPresenter.this.checkPending) {
                    StationVersionCheckPresenter.this.checkPending = false;
                    if (StationVersionCheckPresenter.this.getView() != null) {
                        StationVersionCheckPresenter.this.getView().onCheckStationVersionFailed(errorMsg);
                    }
                }
            }
        });
    }

    @Override
    public void unBindView() {
        // Cancels the repository's outstanding task after the view is detached.
        super.unBindView();
        DisposableHolder stationRepository = this.stationInfoApi;
        if (stationRepository != null) {
            stationRepository.cancelTask();
        }
    }
}
