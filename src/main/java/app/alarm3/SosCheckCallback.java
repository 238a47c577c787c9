/*
 * Decides whether an SBS50 station's "sospush" shadow should raise an SOS alarm by comparing the
 * alarm time with the last stored cancel time for that station. When the alarm is newer, it posts
 * a SosAlarmEvent on the default EventBus.
 */
package app.alarm3;

import com.evvera.iot.ams.bean.SosAlarmReportBean;
import com.evvera.iot.bean.event.SosAlarmEvent;
import com.evvera.iot.bean.result.AlarmCompareTimeBean;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.callback.SosAlarmShadowShadowCallBack;
import com.google.android.gms.internal.measurement.a_2;
import com.google.gson.Gson;

import app.log.AppLog;
import app.util.PreferenceStore;
import org.greenrobot.eventbus.EventBus;

public final class SosCheckCallback implements SosAlarmShadowShadowCallBack {
    public final BaseStationBean station;

    @Override
    public void onFailure(String error) {
        a_2.C("checkSosAlarm error ", error);
    }

    @Override
    public void onSuccess(SosAlarmReportBean recvData) {
        AppLog.d("SBS50 Station sospush");
        AppLog.d("checkSosAlarm  " + recvData.toString());
        // The stored cancel record is keyed by the station SN followed by "AlarmSosResult".
        String json = PreferenceStore.getInstance().getString(station.getStationSn() + "AlarmSosResult");
        AppLog.d("SOS json" + json);
        AlarmCompareTimeBean alarmCompareTimeBean = new Gson().fromJson(json, AlarmCompareTimeBean.class);
        long sosAlarmTime = Long.parseLong(recvData.getTime());
        // cancelTime stays 1 unless a stored record for the same station SN parses, so a missing,
        // foreign or unparsable record lets any alarm time above 1 through.
        long cancelTime = 1;
        if (alarmCompareTimeBean != null &&
                alarmCompareTimeBean.getmData() != null &&
                alarmCompareTimeBean.getmData().getStationSn().equals(recvData.getStationSN())) {
            try {
                cancelTime = Long.parseLong(alarmCompareTimeBean.getmData().getTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AppLog.d("cancelTime  : " + cancelTime + "sosAlarmTime : " + sosAlarmTime);
        // Example: cancel time 1000 with alarm time 1500 posts; cancel time 2000 suppresses the
        // event, as does any SOS status other than "1".
        if (recvData.getSosStatus().equals("1") && cancelTime < sosAlarmTime) {
            //发布sos告警事件
            SosAlarmEvent alarmEvent = new SosAlarmEvent();
            // The reply is stamped with the station category as its device type before posting.
            recvData.setmDeviceType(station.getCategory());
            alarmEvent.setSosAlarmReportBean(recvData);
            EventBus.getDefault().post(alarmEvent);
        }
    }

    public SosCheckCallback(BaseStationBean baseStationBean) {
        station = baseStationBean;
    }
}
