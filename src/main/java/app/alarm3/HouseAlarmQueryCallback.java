/*
 * Handles the list of alarm records for a house's station. Each record flagged as alarming, except
 * those of smoke RF device types, triggers a cancel-time query through
 * AlarmMonitor.queryAlarmCancelShadow with the flag false. If no record qualified, one query is
 * made with a blank record that carries only the station serial and the flag true. Smoke RF alarms
 * are then applied by SmokeAlarmUtils, and any stations it returns are posted as an
 * UpdateDeviceEvent.
 */
package app.alarm3;

import org.greenrobot.eventbus.EventBus;
import app.account.DeviceTypes;
import app.account.IotShadowClient;
import app.house.SmokeAlarmUtils;
import app.log.AppLog;
import app.util.CheckUtils;

import com.evvera.iot.bean.event.UpdateDeviceEvent;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.topic.AlarmTopicResult;
import com.evvera.iot.callback.IQueryAlarmCallBack;
import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;

public final class HouseAlarmQueryCallback implements IQueryAlarmCallBack {
    public final AlarmMonitor monitor;
    public final String region;
    public final IotShadowClient deviceInfo;
    public final BaseStationBean station;
    
    public HouseAlarmQueryCallback(AlarmMonitor monitor, String region, IotShadowClient deviceInfo, BaseStationBean station) {
      this.monitor = monitor;
      this.region = region;
      this.deviceInfo = deviceInfo;
      this.station = station;
    }
    
    @Override
    public void onFailure(String error) {
      // A failure is only logged; no cancel query follows.
      com.google.android.gms.internal.measurement.a_2.w("查询当前House报警信息失败 error: ", error);
    }
    
    @Override
    public void onSuccess(List<AlarmTopicResult> resultList) {
      AppLog.d(android.support.v4.media.a_2.t("查询当前House报警信息成功 result: ").append(new Gson().toJson(resultList)).toString());
      // Set once at least one qualifying active alarm has been queried.
      boolean naming = false;
      for (int i = 0; i < resultList.size(); i++) {
        AlarmTopicResult alarmTopicResult = resultList.get(i);
        // isAlarm is compared with the string "1", so any other value, including null, counts as
        // not alarming.
        if ("1".equals(alarmTopicResult.getIsAlarm()) && !DeviceTypes.isSmokeRF(alarmTopicResult.getType())) {
          // False marks a real alarm, which makes CancelAlarmQueryCallback compare times and
          // possibly post an AlarmEvent.
          AlarmMonitor.queryAlarmCancelShadow(this.monitor, this.region, this.deviceInfo, alarmTopicResult, this.station, false);
          naming = true;
        } 
      } 
      // No active alarm: query with an empty result for the station
      if (!naming) {
        AlarmTopicResult alarmTopicResult = new AlarmTopicResult();
        alarmTopicResult.setStationSN(this.station.getStationSn());
        AlarmMonitor.queryAlarmCancelShadow(this.monitor, this.region, this.deviceInfo, alarmTopicResult, this.station, true);
      } 
      AlarmMonitor alarmMonitor = this.monitor;
      Objects.requireNonNull(alarmMonitor);
      // Runs over the whole list, including records already handled in the loop.
      List<BaseStationBean> list = SmokeAlarmUtils.checkAndSetSmokeRFAlarm(resultList);
      if (CheckUtils.isNotEmpty(list))
        EventBus.getDefault().post(new UpdateDeviceEvent(list, "HouseAlarm 基站烟感报警")); 
    }
  }
