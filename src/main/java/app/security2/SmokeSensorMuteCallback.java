/*
 * Handles the result of a smoke-sensor mute request. On success it only passes a label and the
 * response to a_2.w; on failure it does the same and then calls failSmokeMute with the error text
 * and false.
 */
package app.security2;

import app.mvp.ResultCallback;

import com.google.android.gms.internal.measurement.a_2;

public final class SmokeSensorMuteCallback implements ResultCallback<String> {
    public final SmokeAlarmMutePresenter presenter;

    public SmokeSensorMuteCallback(SmokeAlarmMutePresenter smokeAlarmMutePresenter) {
        this.presenter = smokeAlarmMutePresenter;
    }

    @Override
    public void onSuccess(String str) {
        a_2.w("烟雾传感器消音 result: ", str);
    }

    @Override
    public void onFailure(String str) {
        a_2.w("烟雾传感器消音 error: ", str);
        this.presenter.failSmokeMute(str, false);
    }
}
