/*
 * Handles the result of querying a station's last alarm cancellation and is built with the alarm
 * record and station that were queried. With safeAlarm set, it only stores the cancel time and
 * then calls monitor.checkSingleSospushShadow. Otherwise it compares the alarm time with the
 * cancel time, posts an AlarmEvent if the alarm is newer, and stores the cancel time. Both paths
 * save the same JSON shape in PreferenceStore under the station serial followed by
 * "AlarmSosResult", so later reads of that key get the latest cancel time.
 */
package app.alarm3;

import org.greenrobot.eventbus.EventBus;
import app.log.AppLog;
import app.util.PreferenceStore;

import com.evvera.iot.bean.event.AlarmEvent;
import com.evvera.iot.bean.result.AlarmCompareTimeBean;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.topic.AlarmTopicResult;
import com.evvera.iot.bean.topic.CancelAlarmTopicResult;
import com.evvera.iot.callback.IQueryCancelAlarmCallBack;
import com.google.gson.Gson;

import java.util.Objects;

public final class CancelAlarmQueryCallback implements IQueryCancelAlarmCallBack {
    public final AlarmMonitor monitor;
    
    /**
     * True when the query carried no active alarm, as HouseAlarmQueryCallback passes it; selects
     * the store-only path.
     */
    public final boolean safeAlarm;
    
    public final AlarmTopicResult alarmResult;
    
    public final BaseStationBean station;
    
    public final String region;
    
    public CancelAlarmQueryCallback(AlarmMonitor monitor, boolean safeAlarm, AlarmTopicResult alarmResult, BaseStationBean station, String region) {
      this.monitor = monitor;
      this.safeAlarm = safeAlarm;
      this.alarmResult = alarmResult;
      this.station = station;
      this.region = region;
    }
    
    @Override
    public void onFailure(String error) {
      // A failure is only logged; nothing is stored, posted or continued.
      com.google.android.gms.internal.measurement.a_2.w("查询当前House取消报警信息失败 error: ", error);
    }
    
    @Override
    public void onSuccess(CancelAlarmTopicResult cancelResult) {
      AppLog.d(android.support.v4.media.a_2.t("查询当前House取消报警信息成功 result: ").append(new Gson().toJson(cancelResult)).toString());
      if (this.safeAlarm) {
        AlarmCompareTimeBean alarmCompareTimeBean = new AlarmCompareTimeBean();
        // The house id is left empty; only the station serial and time inside Data are filled.
        alarmCompareTimeBean.setHouseId("");
        AlarmCompareTimeBean.Data data = new AlarmCompareTimeBean.Data();
        data.setStationSn(this.alarmResult.getStationSN());
        data.setTime(cancelResult.getTime());
        alarmCompareTimeBean.setmData(data);
        AppLog.d("safeAlarm save sosTime : " + (new Gson()).toJson(alarmCompareTimeBean));
        // Key example: station serial "S1" gives "S1AlarmSosResult".
        PreferenceStore.getInstance().put(this.alarmResult.getStationSN() + "AlarmSosResult", (new Gson()).toJson(alarmCompareTimeBean));
        // Continues the station check only after the cancel time has been saved.
        this.monitor.checkSingleSospushShadow(this.station, this.region);
      } else {
        AlarmEvent alarmEvent;
        AlarmMonitor alarmMonitor = this.monitor;
        String region = this.region;
        AlarmTopicResult alarmTopicResult = this.alarmResult;
        Objects.requireNonNull(alarmMonitor);
        try {
          // Times are compared as numbers: an alarm time "200" against a cancel time "150" posts
          // the event, and equal times post nothing. A missing or non-numeric time makes
          // parseDouble throw, which is caught below, so neither the event nor the stored time is
          // written.
          AppLog.w("最后报警时间: " + alarmTopicResult.getTime() + " , 最后取消报警时间: " + cancelResult.getTime());
          // Alarm is newer than the last cancellation: it is still active
          if (Double.parseDouble(alarmTopicResult.getTime()) > Double.parseDouble(cancelResult.getTime())) {
            // The event copies the alarm record's fields and adds the region this callback was
            // built with.
            alarmEvent = new AlarmEvent();
            alarmEvent.setStationSn(alarmTopicResult.getStationSN());
            alarmEvent.setDeviceSn(alarmTopicResult.getDeviceSN());
            alarmEvent.setDeviceType(alarmTopicResult.getType());
            alarmEvent.setMqttRegion(region);
            alarmEvent.setStationType("SBS10");
            alarmEvent.setTime(alarmTopicResult.getTime());
            alarmEvent.setAlarmStatus(alarmTopicResult.getAlarmStatus());
            alarmEvent.setAlarmSource(alarmTopicResult.getAlarmSource());
            alarmEvent.setContinueAlarm(alarmTopicResult.getContinueAlarm());
            alarmEvent.setMailNotice(alarmTopicResult.getMailNotice());
            EventBus.getDefault().post(alarmEvent);
          } 
          // Saved whether or not an event was posted, so the stored time tracks the latest
          // cancellation even when the alarm has already been cancelled.
          AlarmCompareTimeBean alarmCompareTimeBean = new AlarmCompareTimeBean();
          alarmCompareTimeBean.setHouseId("");
          AlarmCompareTimeBean.Data data = new AlarmCompareTimeBean.Data();
          data.setStationSn(alarmTopicResult.getStationSN());
          data.setTime(cancelResult.getTime());
          alarmCompareTimeBean.setmData(data);
          PreferenceStore.getInstance().put(alarmTopicResult.getStationSN() + "AlarmSosResult", (new Gson()).toJson(alarmCompareTimeBean));
        } catch (Exception exception) {
          // Parse and storage errors are only printed.
          exception.printStackTrace();
        } 
      } 
    }
  }
