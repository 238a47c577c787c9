/*
 * Forwards the outcome of a station firmware update to MainPresenter.onStationOtaResult, using the
 * station and device serial numbers fixed at construction.
 */
package app.security2;

import com.evvera.iot.bean.topic.StationUpdateTopicResult;
import com.evvera.iot.callback.IStationUpdateCallBack;

import app.log.AppLog;

public final class OtaUpdateCallback implements IStationUpdateCallBack {

    public final MainPresenter presenter;
    public final String stationSn;
    public final String deviceSn;

    public OtaUpdateCallback(MainPresenter presenter, String stationSn, String deviceSn) {
        this.presenter = presenter;
        this.stationSn = stationSn;
        this.deviceSn = deviceSn;
    }

    @Override
    public void onFailure(String msg) {
        // Failure builds a result from the stored serials with "TIMEOUT" between them, so the
        // presenter handles it through the same path as a real result; msg is not used.
        StationUpdateTopicResult result = new StationUpdateTopicResult(stationSn, "TIMEOUT", deviceSn);
        MainPresenter.onStationOtaUpgradeTopics(presenter, result);
    }

    @Override
    public void onSuccess(StationUpdateTopicResult result) {
        AppLog.d("固件升级, 超时前获取最终结果: " + result.toString());
        MainPresenter.onStationOtaUpgradeTopics(presenter, result);
    }

}
