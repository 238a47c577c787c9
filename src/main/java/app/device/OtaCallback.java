/*
 * Relays the OTA request result to StationOtaPresenter. Failure ends the flow through failOta,
 * while success does nothing and leaves completion to the listener and timeout that requestOTA set
 * up.
 */
package app.device;

import app.mvp.ResultCallback;

public final class OtaCallback
        implements ResultCallback<String> {

    public final StationOtaPresenter presenter;

    public OtaCallback(StationOtaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(String error) {
        this.presenter.failOta(error);
    }

    @Override
    public final void onSuccess(String response) {
    }
}
