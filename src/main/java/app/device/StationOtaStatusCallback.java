/*
 * Handles a station firmware-update status reply for StationSettingPresenter. Replies that arrive after
 * the presenter is cancelled are dropped, the rest are logged, and the view is alerted only while
 * an update is in progress.
 */
package app.device;

import app.log.AppLog;
import com.evvera.iot.bean.topic.StationUpdateTopicResult;
import com.evvera.iot.callback.IStationUpdateCallBack;

public final class StationOtaStatusCallback implements IStationUpdateCallBack {
    public final StationSettingPresenter presenter;

    public StationOtaStatusCallback(StationSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(StationUpdateTopicResult updateInfo) {
        if (this.presenter.isCancel()) {
            return;
        }
        AppLog.d("查询基站固件升级 result: " + updateInfo.toString());
        // Any status other than IN_PROGRESS, including null, is only logged, as is any reply that
        // arrives after the view is gone.
        if ("IN_PROGRESS".equals(updateInfo.getStatus()) && this.presenter.getView() != null) {
            this.presenter.getView().onHasOTAUpdate(updateInfo);
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        com.google.android.gms.internal.measurement.a_2.w("查询基站固件升级 error: ", errorMsg);
    }
}
