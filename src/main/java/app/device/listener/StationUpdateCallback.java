/*
 * Receives the result of the base station firmware update query. When an update is under way, it
 * flags the activity and swaps its version views; failures are only logged.
 */
package app.device.listener;

import android.view.View;

import com.evvera.iot.bean.topic.StationUpdateTopicResult;
import com.evvera.iot.callback.IStationUpdateCallBack;
import com.evvera.iot.module.setting.device.content.StationInfoActivity;

import app.log.AppLog;

/**
 * Callback for the station firmware update query.
 */
@SuppressWarnings("all")
public final class StationUpdateCallback implements IStationUpdateCallBack {

    private final StationInfoActivity activity;

    public StationUpdateCallback(StationInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(StationUpdateTopicResult result) {
        // result must be non-null, because toString is called on it before any check.
        AppLog.d("查询基站固件升级 result: " + result.toString());
        // Only IN_PROGRESS changes state: hasOtaUpdate is set and the update label replaces the
        // latest-version label. Any other status leaves both views as they are.
        if ("IN_PROGRESS".equals(result.getStatus())) { //固件升级进行中
            activity.hasOtaUpdate = true;
            activity.mOTAUpdateTv.setVisibility(View.VISIBLE);
            activity.mOTALatestVersionTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        com.google.android.gms.internal.measurement.a_2.w("查询基站固件升级 error: ", errorMsg);
    }
}
