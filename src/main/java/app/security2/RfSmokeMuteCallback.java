/*
 * Handles the reply to an RF smoke-sensor mute request from RfSmokeMutePresenter. Success is
 * ignored, and a failure passes the error text to failMute as a failure that is not an MQTT
 * timeout.
 */
package app.security2;

import app.mvp.ResultCallback;

public final class RfSmokeMuteCallback implements ResultCallback<String> {
    public final RfSmokeMutePresenter presenter;

    @Override
    public void onSuccess(String response) {
    }

    @Override
    public void onFailure(String error) {
        com.google.android.gms.internal.measurement.a_2.w("RF烟雾传感器消音 error: ", error);
        presenter.failMute(error, false);
    }

    public RfSmokeMuteCallback(RfSmokeMutePresenter presenter) {
        this.presenter = presenter;
    }
}
