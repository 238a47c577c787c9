/*
 * Stops the station-info countdown on the CO/smoke peak screen once a stop request finishes,
 * whether it succeeded or failed.
 */
package app.device.listener;

import com.evvera.iot.module.setting.device.content.CoSmokePeakActivity;

import app.mvp.ResultCallback;

public final class CoSmokeStopCallback implements ResultCallback<Object> {

    public final CoSmokePeakActivity activity;
    public CoSmokeStopCallback(CoSmokePeakActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onSuccess(Object obj) {
        this.activity.stopStationInfoCountdown();
    }

    @Override
    public void onFailure(String str) {
        this.activity.stopStationInfoCountdown();
    }
}
