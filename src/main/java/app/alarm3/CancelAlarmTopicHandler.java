/*
 * Handles mode-change or cancel-alarm MQTT messages for a device that is not selected. It records
 * the cancel time for the station in PreferenceStore and posts a CancelAlarmEvent so that the
 * alarm dialog for that station can be hidden. A message without an alarm result does nothing.
 */
package app.alarm3;

import com.evvera.iot.bean.event.CancelAlarmEvent;
import com.evvera.iot.bean.result.AlarmCompareTimeBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.topic.AlarmCancelTopicResult;
import com.evvera.iot.bean.topic.ModeAndAlarmTopicResult;
import com.google.gson.Gson;

import app.callback.TopicResultCallback;
import app.log.AppLog;
import app.util.PreferenceStore;
import org.greenrobot.eventbus.EventBus;

public final class CancelAlarmTopicHandler implements TopicResultCallback<ModeAndAlarmTopicResult> {
    public final AlarmMonitor manager;

    public CancelAlarmTopicHandler(AlarmMonitor manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(ModeAndAlarmTopicResult mqttMessage) {
        AppLog.d("测试MQTT HouseAlarmManager 收到非选中设备切换Mode或取消报警topic消息");
        AlarmCancelTopicResult alarm = mqttMessage.getAlarmResult();
        if (null != alarm) {

            // The house id stored here is the one for the currently selected house, not one taken
            // from the message.
            HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
            AlarmCompareTimeBean alarmSosResultCompare = new AlarmCompareTimeBean();
            alarmSosResultCompare.setHouseId(currentHouse.getHouseId());
            AlarmCompareTimeBean.Data data = new AlarmCompareTimeBean.Data();
            data.setStationSn(alarm.getStationSn());
            data.setTime(alarm.getTime());
            alarmSosResultCompare.setmData(data);
            // The key is the station serial followed by "AlarmSosResult", so station "ST01" gives
            // "ST01AlarmSosResult". A later cancel for the same station overwrites the earlier
            // record. The value is the JSON of the bean that holds the house id, station serial
            // and time.
            PreferenceStore.getInstance().put(alarm.getStationSn() + "AlarmSosResult", new Gson().toJson(alarmSosResultCompare));

            CancelAlarmEvent event = new CancelAlarmEvent();
            AppLog.d("CancelAlarmEvent HouseAlarmManage--safemode发送取消报警事件,尝试隐藏报警弹框");
            // The event carries only the station serial, which is what identifies the dialog to
            // hide.
            event.setStationSn(alarm.getStationSn());
            EventBus.getDefault().post(event);
        }
    }
}
