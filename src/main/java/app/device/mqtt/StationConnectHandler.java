/*
 * Applies a station presence message to the locally held master station list. It logs the message
 * and drops it if it is older than the timestamp stored under station_connect_topic. It then finds
 * the matching station by client id, sets its online flag, posts three events and starts a
 * background refresh of that station. The stored timestamp is shared by all stations and advances
 * before the lookup, even for messages that match no station.
 */
package app.device.mqtt;

import android.text.TextUtils;

import com.evvera.iot.bean.event.ConnectAddStationOnLineEvent;
import com.evvera.iot.bean.event.StationOnLineEvent;
import com.evvera.iot.bean.event.UpdateDeviceEvent;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.topic.StationConnectTopicResult;

import java.util.List;

import app.account.DeviceTypes;
import app.callback.ConnectResultCallback;
import org.greenrobot.eventbus.EventBus;
import app.house.StationRepository;
import app.log.AppLog;
import app.alarm3.AccountDataStore;
import app.alarm3.LogWriter;
import app.util.PreferenceStore;

public final class StationConnectHandler implements ConnectResultCallback<StationConnectTopicResult> {

    public final TopicSubscriber manager;

    public StationConnectHandler(TopicSubscriber manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(StationConnectTopicResult resultBean) {
        LogWriter.getInstance().addLog("基站连接状态events 收到消息 message" + resultBean);
        AppLog.i("测试MQTT 当前house收到 基站连接状态消息");
        if (resultBean == null) {
            AppLog.w("基站连接状态events解析数据错误.");
            return;
        }

        // The default "0" lets the first message pass; an empty stored value skips the check and
        // stores nothing.
        String timestampStr = PreferenceStore.getInstance().getString("station_connect_topic", "0");
        if (!TextUtils.isEmpty(timestampStr)) {
            long temp = Long.parseLong(timestampStr);
            // Only strictly older messages are dropped: with 1000 stored, 999 is ignored, while
            // 1000 or 1001 is accepted and stored.
            if (resultBean.getTimestamp() < temp) {
                return;
            } else {
                PreferenceStore.getInstance().put("station_connect_topic", resultBean.getTimestamp() + "");
            }
        }

        List<BaseStationBean> subDevlist = AccountDataStore.getInstance().getMasterList();
        if (subDevlist == null) {
            return;
        }
        BaseStationBean baseStationBean = null;
        for (BaseStationBean bean : subDevlist) {
            if (DeviceTypes.isSBS50Station(bean.getDeviceType())) {
                // SBS50 stations carry an SBS50 prefix in the client id, so stationSn "X1" matches
                // clientId "SBS50X1"; other types must match the SN exactly.
                if (resultBean.getClientId().equals("SBS50" + bean.getStationSn())) {
                    baseStationBean = bean;
                    break;
                }
            } else {
                if (resultBean.getClientId().equals(bean.getStationSn())) {
                    baseStationBean = bean;
                    break;
                }
            }
        }
        if (baseStationBean == null) {
            return;
        }

        //更新本地基站在线状态并通知
        baseStationBean.setOnLine(resultBean.getOnLine());
        // Posted after setOnLine, so the list sent with UpdateDeviceEvent already holds the new
        // online value for the matched bean.
        EventBus.getDefault().post(new UpdateDeviceEvent(subDevlist, "在线topic"));
        StationOnLineEvent onLineEvent = new StationOnLineEvent();
        onLineEvent.setOnLine(baseStationBean.getOnLine());
        EventBus.getDefault().post(onLineEvent);
        ConnectAddStationOnLineEvent connectAddStationOnLineEvent = new ConnectAddStationOnLineEvent();
        connectAddStationOnLineEvent.setOnLine(baseStationBean.getOnLine());
        connectAddStationOnLineEvent.setStationSn(baseStationBean.getStationSn());
        EventBus.getDefault().post(connectAddStationOnLineEvent);
        AppLog.d(" 重新查询影子更新基站子设备在线状态..");
        // Runs last, after every event has been posted with the value from the message.
        StationRepository.updateStationInBackground(baseStationBean);
    }
}
