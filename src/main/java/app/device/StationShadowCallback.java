/*
 * Receives a station shadow lookup for the OTA presenter. On success it stores the shadow in the
 * presenter's stationShadow field and saves it in the background; either outcome ends the loading
 * state.
 */
package app.device;

import com.evvera.iot.bean.shadow.StationShadowBean;

import app.mvp.ResultCallback;
import app.house.StationRepository;

public final class StationShadowCallback
        implements ResultCallback<StationShadowBean> {

    public final StationOtaPresenter presenter;

    public StationShadowCallback(StationOtaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(String error) {
        // The error text is dropped, and any earlier stationShadow stays in place.
        this.presenter.hideLoading();
    }

    @Override
    public final void onSuccess(StationShadowBean stationShadowBean) {
        this.presenter.stationShadow = stationShadowBean;
        StationRepository.saveStationShadowInBackground(stationShadowBean);
        this.presenter.hideLoading();
    }
}
