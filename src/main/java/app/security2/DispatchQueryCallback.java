/*
 * Consumer for a house dispatch query: kind 0 receives the QuerySecurityDispatchResult and any
 * other kind receives a Throwable. Both paths can clear the device alarm count and the alarm
 * activity count for the alarm in params.
 */
package app.security2;

import com.evvera.iot.bean.common.AlarmParams;
import com.evvera.iot.bean.result.QuerySecurityDispatchResult;
import com.evvera.iot.module.main.content.MainActivity;
import com.google.gson.Gson;

import java.util.Objects;

import app.alarm.AlarmRegistry;
import app.alarm3.LogWriter;
import app.log.AppLog;
import io.reactivex.functions.Consumer;

/**
 * 查询调度 结果的回调
 */
public final class DispatchQueryCallback implements Consumer {
    public final SecurityHomePresenter presenter;
    public final AlarmParams params;
    public final int kind;

    @Override
    public final void accept(Object obj) {
        switch(kind) {
            case 0:
                SecurityHomePresenter securityHomePresenter = (SecurityHomePresenter) presenter;
                AlarmParams alarmParams = params;
                QuerySecurityDispatchResult querySecurityDispatchResult = (QuerySecurityDispatchResult) obj;
                Objects.requireNonNull(securityHomePresenter);
                AppLog.d("房屋服务查询 result: " + new Gson().toJson(querySecurityDispatchResult));
                // On success the counts are cleared and the result passed on only while a view is
                // attached; with no view they stay as they are. The view is cast to
                // SecurityDispatchView, so the attached view must implement it.
                if (securityHomePresenter.getView() != null) {
                    AlarmRegistry.deleteDeviceAlarmCount(alarmParams.getStationSn(), alarmParams.getDeviceSn());
                    AlarmRegistry.removeAlarmActivityCount(alarmParams);
                    ((SecurityDispatchView) securityHomePresenter.getView()).queryDispatchSuccess(querySecurityDispatchResult, alarmParams);
                }
                break;
            default:
                SecurityHomePresenter securityHomePresenter2 = (SecurityHomePresenter) presenter;
                AlarmParams alarmParams2 = params;
                Throwable th = (Throwable) obj;
                Objects.requireNonNull(securityHomePresenter2);
                AppLog.w("房屋服务查询 error: " + th.toString());
                th.printStackTrace();
                // The error path always clears MainActivity's pending alarm flag, logs, hides
                // loading and clears the counts, whether or not a view is attached.
                MainActivity.pendingAlarm = false;
                LogWriter.getInstance().addAndSaveLog("onUpdateModesFailed onHideLoading...");
                securityHomePresenter2.hideLoading();
                AlarmRegistry.deleteDeviceAlarmCount(alarmParams2.getStationSn(), alarmParams2.getDeviceSn());
                AlarmRegistry.removeAlarmActivityCount(alarmParams2);
                break;
        }
    }

    public DispatchQueryCallback(SecurityHomePresenter securityHomePresenter, AlarmParams alarmParams, int i) {
        kind = i;
        presenter = securityHomePresenter;
        params = alarmParams;
    }
}
