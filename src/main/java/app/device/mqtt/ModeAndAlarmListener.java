/*
 * Handles a combined message that may carry a security mode change and an alarm cancellation,
 * applying each part on its own and in that order. The mode part stores the mode in
 * AccountDataStore and posts an UpdateModeEvent with mode, user and exit delay. It then posts an
 * UpdateDeviceEvent built from the stored master list. The cancellation part writes a compare-time
 * record to PreferenceStore keyed by station serial and posts a CancelAlarmEvent for that station.
 */
package app.device.mqtt;

import org.greenrobot.eventbus.EventBus;
import com.evvera.iot.bean.event.CancelAlarmEvent;
import com.evvera.iot.bean.event.UpdateDeviceEvent;
import com.evvera.iot.bean.event.UpdateModeEvent;
import com.evvera.iot.bean.result.AlarmCompareTimeBean;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.topic.AlarmCancelTopicResult;
import com.evvera.iot.bean.topic.ModeAndAlarmTopicResult;
import com.evvera.iot.bean.topic.ModeChangeTopicResult;
import com.google.gson.Gson;

import app.alarm3.AccountDataStore;
import app.callback.ModeAndAlarmCallback;
import app.log.AppLog;
import app.util.CheckUtils;
import app.util.PreferenceStore;

/**
 * Applies a security mode change and an alarm cancellation received for the station's house.
 */
public final class ModeAndAlarmListener implements ModeAndAlarmCallback {
    public final TopicSubscriber presenter;
    public final BaseStationBean station;

    public ModeAndAlarmListener(TopicSubscriber presenter, BaseStationBean station) {
        this.presenter = presenter;
        this.station = station;
    }

    @Override
    public void onResult(Object result) {
        ModeAndAlarmTopicResult topicResult = (ModeAndAlarmTopicResult) result;
        // Read from the station captured at construction; it is only used when AccountDataStore
        // has no current house.
        String houseId = station.getHouseId();
        AppLog.i("测试MQTT 当前house收到 切换安防模式和取消报警消息");
        ModeChangeTopicResult modeResult = topicResult.getModeResult();
        // A mode result whose mode fails CheckUtils.isNotEmpty is ignored entirely: the stored
        // mode stays as it was and neither event is posted.
        if (modeResult != null && CheckUtils.isNotEmpty(modeResult.getMode())) {
            // The mode is stored before either event is posted, so a receiver that reads the
            // current mode back from AccountDataStore gets the new value.
            AccountDataStore.getInstance().setCurrentSafeMode(modeResult.getMode());
            UpdateModeEvent modeEvent = new UpdateModeEvent();
            modeEvent.setMode(modeResult.getMode());
            modeEvent.setUserId(modeResult.getUserId());
            modeEvent.setExitDelay(modeResult.getExitDelay());
            EventBus.getDefault().post(modeEvent);
            UpdateDeviceEvent deviceEvent = new UpdateDeviceEvent(AccountDataStore.getInstance().getMasterList());
            EventBus.getDefault().post(deviceEvent);
        }
        AlarmCancelTopicResult alarmResult = topicResult.getAlarmResult();
        if (alarmResult != null) {
            HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
            AlarmCompareTimeBean compareTimeBean = new AlarmCompareTimeBean();
            // The current house, when there is one, wins over the station's house for the record's
            // house id.
            if (currentHouse != null) {
                compareTimeBean.setHouseId(currentHouse.getHouseId());
            } else {
                compareTimeBean.setHouseId(houseId);
            }
            AlarmCompareTimeBean.Data data = new AlarmCompareTimeBean.Data();
            data.setStationSn(alarmResult.getStationSn());
            data.setTime(alarmResult.getTime());
            compareTimeBean.setmData(data);
            // The key is the station serial followed by "AlarmSosResult", so station "S1" uses
            // "S1AlarmSosResult". A later cancellation for the same station writes to the same
            // key.
            PreferenceStore.getInstance().put(alarmResult.getStationSn() + "AlarmSosResult", new Gson().toJson(compareTimeBean));
            AppLog.d("CancelAlarmEvent ShadowManager--RF烟感设备恢复正常,发送取消报警事件,尝试隐藏报警弹框");
            CancelAlarmEvent cancelEvent = new CancelAlarmEvent();
            cancelEvent.setStationSn(alarmResult.getStationSn());
            EventBus.getDefault().post(cancelEvent);
        }
    }
}
