/*
 * Decides whether an SOS alarm report for one base station should be announced. The report's time
 * is compared with a cancel time stored in preferences under the station serial followed by
 * "AlarmSosResult". Only an active report (status "1") that is newer than that cancel time is
 * tagged with the station's category and posted as an SosAlarmEvent through EventBus.getDefault().
 */
package app.security2;

import org.greenrobot.eventbus.EventBus;
import com.evvera.iot.ams.bean.SosAlarmReportBean;
import com.evvera.iot.bean.event.SosAlarmEvent;
import com.evvera.iot.bean.result.AlarmCompareTimeBean;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.callback.SosAlarmShadowShadowCallBack;
import com.google.gson.Gson;

import app.log.AppLog;
import app.util.PreferenceStore;

public final class SosAlarmCallback implements SosAlarmShadowShadowCallBack {
    public final BaseStationBean baseStation;

    @Override
    public void onSuccess(SosAlarmReportBean bean) {
        AppLog.d("checkSosAlarm  " + bean.toString());
        String result = PreferenceStore.getInstance().getString(bean.getStationSN() + "AlarmSosResult");
        AppLog.d("checkSosAlarm result : " + result);
        AlarmCompareTimeBean stationBean = new Gson().fromJson(result, AlarmCompareTimeBean.class);
        // A non-numeric report time makes Long.parseLong throw out of onSuccess.
        long sosAlarmTime = Long.parseLong(bean.getTime());

        // Falls back to 1 when no valid cancel time is stored for this station.
        long cancelTime = 1;

        // The stored time counts only when it was saved for this same station serial. If it cannot
        // be parsed, cancelTime keeps its fallback.
        if (stationBean != null && stationBean.getmData() != null && stationBean.getmData().getStationSn()
                .equals(bean.getStationSN())) {
            try {
                cancelTime = Long.parseLong(stationBean.getmData().getTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AppLog.d("cancelTime  : " + cancelTime + "sosAlarmTime : " + sosAlarmTime);
        // Example: a stored cancel time of 1700 and a report time of 1800 posts the event, while a
        // report time of 1600 is treated as already cancelled.
        if (bean.getSosStatus().equals("1") && cancelTime < sosAlarmTime) {
            SosAlarmEvent event = new SosAlarmEvent();
            bean.setmDeviceType(baseStation.getCategory());
            event.setSosAlarmReportBean(bean);
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void onFailure(String error) {
        com.google.android.gms.internal.measurement.a_2.C("checkSosAlarm error ", error);
    }

    public SosAlarmCallback(BaseStationBean bean) {
        this.baseStation = bean;
    }
}
