/*
 * Queries a station's status by serial number through a lazily created DeviceStatusService and
 * forwards the outcome to the bound view. A query shows the loading indicator, and either callback
 * hides it before passing on the failure text or the result data. Failures are also reported to
 * EventReporter together with the serial. Unbinding calls cancelTask on the service, if one was
 * ever created.
 */
package app.presenter.station;

import com.evvera.iot.bean.result.QueryStationSnStatusResult;

import app.blufi.DeviceStatusService;

import app.mvp.BasePresenter;
import app.mvp.ResultCallback;

import app.util.EventReporter;

public final class StationSnPresenterImpl extends BasePresenter<StationSnView> implements StationSnPresenter {
    public DeviceStatusService stationSnModel;

    public StationSnPresenterImpl(StationSnView view) {
        super(view);
    }

    @Override
    public void unBindView() {
        // The base unbind runs first; the service is created only on the first query, so it may
        // still be null here.
        super.unBindView();
        DeviceStatusService stationSnModel = this.stationSnModel;
        if (stationSnModel != null) {
            stationSnModel.cancelTask();
        }

    }

    @Override
    public void queryStationSnStatus(final String sn) {
        if (stationSnModel == null) {
            stationSnModel = new DeviceStatusService();
        }

        showLoading();
        stationSnModel.queryStationSnStatus(sn, new ResultCallback<QueryStationSnStatusResult.ReDataBean>() {
            @Override
            public void onFailure(String info) {
                EventReporter.INSTANCE.eventStationSn(sn, info);
                StationSnPresenterImpl.this.hideLoading();
                // The view can be unbound while the request is in flight, so getView is checked
                // before each call.
                if (StationSnPresenterImpl.this.getView() != null) {
                    StationSnPresenterImpl.this.getView().onQueryStationStatusFailed(info);
                }
            }

            @Override
            public void onSuccess(QueryStationSnStatusResult.ReDataBean reDataBean) {
                StationSnPresenterImpl.this.hideLoading();
                if (StationSnPresenterImpl.this.getView() != null) {
                    StationSnPresenterImpl.this.getView().onQueryStationStatusSuccess(reDataBean);
                }
            }
        });
    }
}
