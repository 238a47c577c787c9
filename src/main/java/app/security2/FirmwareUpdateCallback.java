/*
 * Handles a station firmware update status for MainPresenter. Every result is logged first;
 * IN_PROGRESS may prompt the view, REBOOT is forwarded to the presenter, and other statuses go no
 * further.
 */
package app.security2;

import com.evvera.iot.bean.topic.StationUpdateTopicResult;
import com.evvera.iot.callback.IStationUpdateCallBack;

import app.log.AppLog;
import app.util.CheckUtils;
import app.util.DateUtils2;
import app.util.PreferenceStore;

public final class FirmwareUpdateCallback implements IStationUpdateCallBack {
    public final MainPresenter presenter;

    public FirmwareUpdateCallback(MainPresenter mainPresenter) {
        presenter = mainPresenter;
    }

    @Override
    public void onSuccess(
            StationUpdateTopicResult stationUpdateTopicResultBean) {
        AppLog.d(android.support.v4.media.a_2.t("查询基站固件升级 result: ")
                .append(stationUpdateTopicResultBean.toString()).toString());
        if ("IN_PROGRESS".equals(stationUpdateTopicResultBean.getStatus())) {
            // Skip the prompt until the stored reminder time has passed
            String remindTime = PreferenceStore.getInstance().getString("ota_remind_time");
            // An empty stored time means the prompt is shown. Otherwise the prompt is shown only
            // once DateUtils2.isOverTime reports that time as passed.
            if (CheckUtils.isNotEmpty(remindTime) && !DateUtils2.isOverTime(remindTime)) {
                com.google.android.gms.internal.measurement.a_2.C("OTA升级还没到下次提醒时间: ",
                        remindTime);
            } else if (presenter.getView() != null) {
                presenter.getView().onHasOTAUpdate(stationUpdateTopicResultBean);
            }
        } else if ("REBOOT".equals(stationUpdateTopicResultBean.getStatus())) {
            // Passes the reported version, the literal REBOOT status and the station SN to the
            // presenter.
            presenter.updateStationOTA(stationUpdateTopicResultBean.getSwVersion(), "REBOOT",
                    stationUpdateTopicResultBean.getStationSN());
        }
    }

    @Override
    public void onFailure(String s) {
        // Failures are only logged; the view is not notified.
        com.google.android.gms.internal.measurement.a_2.w("查询基站固件升级 error: ", s);
    }
}
