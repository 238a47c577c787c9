/*
 * Converts a pre-alarm report list into a PrepareAlarmEvent on EventDispatcher, for the station
 * this handler was built for. Only the first entry is examined. It must belong to stationSn and
 * must not be an SBS50 driveway alarm type, otherwise nothing is posted. The event carries the
 * house's MQTT region and the entry's CO level, standard and ppm.
 */
package app.device.mqtt;

import com.evvera.iot.bean.event.AlarmEvent;
import com.evvera.iot.bean.event.PrepareAlarmEvent;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.topic.CoPreAlarmTopicResult;

import java.util.List;

import app.account.DeviceTypes;
import app.callback.ListResultCallback;
import org.greenrobot.eventbus.EventBus;
import app.log.AppLog;
import app.util.CheckUtils;

public final class PrepareAlarmHandler implements ListResultCallback<List<CoPreAlarmTopicResult>> {

    public final TopicSubscriber manager;
    public final String stationSn;
    public final HouseBean house;

    public PrepareAlarmHandler(TopicSubscriber manager, String stationSn, HouseBean house) {
        this.manager = manager;
        this.stationSn = stationSn;
        this.house = house;
    }

    @Override
    public void onResult(List<CoPreAlarmTopicResult> resultBean) {
        AppLog.d("碳感或者复合报警器预报警收到消息");
        // Other stations' messages are ignored by comparing only the first entry's station SN;
        // later entries in the list are never read.
        if (CheckUtils.isEmpty(resultBean) || !resultBean.get(0).getStationSN().equals(stationSn)) {
            return;
        }
        String mqttRegion = house.getMqttRegion();

        CoPreAlarmTopicResult bean = resultBean.get(0);
        if (!DeviceTypes.isSbs50DrivewayAlarm(bean.getType())) {
            PrepareAlarmEvent event = new PrepareAlarmEvent();
            event.setStationSn(bean.getStationSN());
            event.setDeviceSn(bean.getDeviceSN());
            event.setDeviceType(bean.getType());
            event.setMqttRegion(mqttRegion);
            event.setTime(bean.getTime());
            // The entry delay is a constant 2 for every event this handler posts and is not taken
            // from the message.
            event.setEntryDelay(2);

            AlarmEvent.CoSmokeData coSmokeData = new AlarmEvent.CoSmokeData();
            coSmokeData.setCoLevel(bean.getCoLevel());
            coSmokeData.setStandard(bean.getStandard());
            coSmokeData.setCoPpm(bean.getCoPpm());
            event.setCoSmokeData(coSmokeData);
            EventBus.getDefault().post(event);
        }
    }
}
