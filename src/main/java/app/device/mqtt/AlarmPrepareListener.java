/*
 * Takes a list of AlarmTopicResult and picks the first entry whose isAlarm is "1". From it and the
 * house's MQTT region it builds a PrepareAlarmEvent and posts it. Nothing is posted when the list
 * is empty or no entry alarms. The station category chooses between two builds: SBS50 stations get
 * a fixed entry delay of 2 plus CO/smoke data, and other stations get the entry delay from the
 * result and no CO data.
 */
package app.device.mqtt;

import org.greenrobot.eventbus.EventBus;
import com.evvera.iot.bean.event.AlarmEvent;
import com.evvera.iot.bean.event.PrepareAlarmEvent;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.topic.AlarmTopicResult;

import java.util.List;

import app.account.DeviceTypes;
import app.callback.PrepareAlarmCallback;
import app.log.AppLog;
import app.util.CheckUtils;
import app.util.ResourceUtils;

/**
 * Posts a prepare-alarm event for the first result that reports an alarm.
 */
public final class AlarmPrepareListener implements PrepareAlarmCallback {
    public final TopicSubscriber presenter;
    public final BaseStationBean station;
    public final HouseBean house;

    public AlarmPrepareListener(TopicSubscriber presenter, BaseStationBean station, HouseBean house) {
        this.presenter = presenter;
        this.station = station;
        this.house = house;
    }

    @Override
    public void onResult(Object result) {
        List list = (List) result;
        AppLog.d("基站预报警收到消息: ");
        if (DeviceTypes.isSBS50Station(station.getCategory())) {
            if (!CheckUtils.isEmpty(list)) {
                AlarmTopicResult alarmResult = null;
                // The loop stops at the first alarming entry, so later entries are ignored even if
                // they alarm too. Each element reached is cast to AlarmTopicResult, so a different
                // element type before the match throws ClassCastException.
                for (Object item : list) {
                    AlarmTopicResult topicResult = (AlarmTopicResult) item;
                    if ("1".equals(topicResult.getIsAlarm())) {
                        alarmResult = topicResult;
                        break;
                    }
                }
                if (alarmResult == null) {
                    return;
                }
                PrepareAlarmEvent event = new PrepareAlarmEvent();
                event.setStationSn(alarmResult.getStationSN());
                event.setDeviceSn(alarmResult.getDeviceSN());
                // The later setDeviceType call replaces this value with "SBS50", so the type
                // carried by the result does not reach the posted event.
                event.setDeviceType(alarmResult.getType());
                event.setMqttRegion(house.getMqttRegion());
                event.setEntryDelay(2);
                event.setTime(alarmResult.getTime());
                event.setDeviceType("SBS50");
                AlarmEvent.CoSmokeData data = new AlarmEvent.CoSmokeData();
                // Peak and current reading are both filled from getCoPpm.
                data.setCoPpmPeak(alarmResult.getCoPpm());
                data.setCoLevel(alarmResult.getCoLevel());
                data.setCoPpm(alarmResult.getCoPpm());
                data.setStandard(alarmResult.getStandard());
                event.setCoSmokeData(data);
                EventBus.getDefault().post(event);
            }
        } else if (!CheckUtils.isEmpty(list)) {
            AlarmTopicResult alarmResult = null;
            for (Object item : list) {
                AlarmTopicResult topicResult = (AlarmTopicResult) item;
                if ("1".equals(topicResult.getIsAlarm())) {
                    alarmResult = topicResult;
                    break;
                }
            }
            if (alarmResult == null) {
                return;
            }
            PrepareAlarmEvent event = new PrepareAlarmEvent();
            event.setStationSn(alarmResult.getStationSN());
            event.setDeviceSn(alarmResult.getDeviceSN());
            event.setDeviceType(alarmResult.getType());
            event.setMqttRegion(house.getMqttRegion());
            // Here the entry delay comes from the result via ResourceUtils.parseInt, unlike the
            // fixed 2 used for SBS50 stations.
            event.setEntryDelay(ResourceUtils.parseInt(alarmResult.getEntryDelay()));
            event.setTime(alarmResult.getTime());
            // As in the SBS50 branch, this overwrites the type set from the result, leaving
            // "SBS10" on the event.
            event.setDeviceType("SBS10");
            EventBus.getDefault().post(event);
        }
    }
}
