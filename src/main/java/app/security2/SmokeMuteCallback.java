/*
 * Failure-only listener for a smoke-sensor mute: success is ignored, and a failure is logged and
 * passed to the presenter's onSmokeMuteFailed.
 */
package app.security2;

import app.mvp.ResultCallback;

public final class SmokeMuteCallback implements ResultCallback<String> {
    public final DeviceControlPresenter presenter;

    @Override
    public void onSuccess(String result) {
    }

    public SmokeMuteCallback(DeviceControlPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String error) {
        com.google.android.gms.internal.measurement.a_2.w("烟雾传感器消音 error: ", error);
        this.presenter.onSmokeMuteFailed(error);
    }
}
