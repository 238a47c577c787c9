/*
 * Reacts to station OTA update topic messages for one of two presenters, chosen by kind. Kind 0
 * drives a StationOtaPresenter whose arg is the station bean, and any other value drives an
 * OtaUpdatePresenter whose arg is the station serial. Both paths drop messages for other stations,
 * keep the first reported software version, and then map the status to a final result or a
 * progress report. On success the new version is also saved in the background, through the cached
 * shadow or by serial.
 */
package app.device;

import android.text.TextUtils;

import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.shadow.StationShadowBean;
import com.evvera.iot.bean.topic.StationUpdateTopicResult;
import com.evvera.iot.bean.type.StationOTAStatus;

import app.callback.StationOtaCallback;
import app.devicesetup.OtaUpdatePresenter;
import app.house.StationRepository;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.util.CheckUtils;

public final class OtaResultListener implements StationOtaCallback {
    /**
     * Selects the branch in onResult and decides how presenter and arg are cast. A mismatched pair
     * fails with a ClassCastException.
     */
    public final int kind;
    public final BasePresenter presenter;

    public final Object arg;

            @Override
            public void onResult(Object result) {
                switch (kind) {
                    case 0: {
                        StationOtaPresenter otaPresenter = (StationOtaPresenter) presenter;
                        BaseStationBean station = (BaseStationBean) arg;
                        StationUpdateTopicResult topicResult = (StationUpdateTopicResult) result;
                        // Null results, and messages whose serial differs from the bean's, are
                        // ignored.
                        if (topicResult != null && TextUtils.equals(station.getStationSn(), topicResult.getStationSN())) {
                            // The version is taken only while the presenter has none, so the first
                            // message's version is kept for the rest of the update.
                            if (CheckUtils.isEmpty(otaPresenter.swVersion)) {
                                otaPresenter.swVersion = topicResult.getSwVersion();
                            }
                            if (StationOTAStatus.isSuccess(topicResult.getStatus())) {
                                String version = otaPresenter.swVersion;
                                com.google.android.gms.internal.measurement.a_2.C("测试MQTT 更新OTA版本: ", version);
                                StationShadowBean shadow = otaPresenter.stationShadow;
                                // Without a cached shadow nothing is saved, but the view is still
                                // told of the success.
                                if (shadow != null) {
                                    shadow.setSw(version);
                                    StationRepository.saveStationShadowInBackground(otaPresenter.stationShadow);
                                }
                                // Success is reported with the fixed status "SUCCEEDED" rather
                                // than the raw topic status.
                                otaPresenter.finishOta(version, "SUCCEEDED");
                            } else if (StationOTAStatus.isFailed(topicResult.getStatus())) {
                                // A failure passes the raw topic status on to the presenter.
                                otaPresenter.finishOta(otaPresenter.swVersion, topicResult.getStatus());
                            } else {
                                // Any status that is neither success nor failure counts as
                                // progress.
                                otaPresenter.updateOtaProgress(otaPresenter.swVersion, "IN_PROGRESS");
                            }
                        }
                        return;
                    }
                    default: {
                        OtaUpdatePresenter updatePresenter = (OtaUpdatePresenter) presenter;
                        String stationSn = (String) arg;
                        StationUpdateTopicResult topicResult = (StationUpdateTopicResult) result;
                        if (topicResult != null && TextUtils.equals(stationSn, topicResult.getStationSN())) {
                            if (CheckUtils.isEmpty(updatePresenter.swVersion)) {
                                updatePresenter.swVersion = topicResult.getSwVersion();
                            }
                            if (StationOTAStatus.isSuccess(topicResult.getStatus())) {
                                String version = updatePresenter.swVersion;
                                AppLog.d("测试MQTT 更新OTA版本: " + version);
                                // Only the version string is stored here, keyed by serial, because
                                // this presenter holds no shadow.
                                StationRepository.saveStationVersionInBackground(stationSn, version);
                                updatePresenter.completeOta(version, "SUCCEEDED");
                            } else if (StationOTAStatus.isFailed(topicResult.getStatus())) {
                                updatePresenter.completeOta(updatePresenter.swVersion, topicResult.getStatus());
                            } else {
                                updatePresenter.updateOtaProgress(updatePresenter.swVersion, "IN_PROGRESS");
                            }
                        }
                        return;
                    }
                }
            }

    public OtaResultListener(BasePresenter presenter, Object arg, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.arg = arg;
    }
}
