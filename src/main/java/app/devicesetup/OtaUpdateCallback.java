/*
 * Handles the result of StationPresenter.checkOTAUpdate. Success is dropped when the presenter
 * reports isCancel; otherwise the result is logged and the view is notified only when the status
 * is IN_PROGRESS. Failures are only logged.
 */
package app.devicesetup;

import app.log.AppLog;
import com.evvera.iot.bean.topic.StationUpdateTopicResult;
import com.evvera.iot.callback.IStationUpdateCallBack;

public final class OtaUpdateCallback implements IStationUpdateCallBack {

    public final StationPresenter presenter;

    public OtaUpdateCallback(StationPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onSuccess(StationUpdateTopicResult result) {
        if (presenter.isCancel()) {
            return;
        }
        AppLog.d(android.support.v4.media.a_2.t("查询基站固件升级 result: ").append(result.toString()).toString());
        // The literal is the receiver of equals, so a null status skips the view without throwing.
        if ("IN_PROGRESS".equals(result.getStatus())) {
            if (presenter.getView() != null) {
                presenter.getView().onHasOTAUpdate(result);
            }
        }
    }

    @Override
    public void onFailure(String error) {
        com.google.android.gms.internal.measurement.a_2.w("查询基站固件升级 error: ", error);
    }
}
