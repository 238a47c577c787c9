/*
 * Runs after a login request reports success and sets up the MQTT topics this session needs. It
 * reads the user_id_code claim from the stored token and, if the claim is present, subscribes to
 * that user's logout topic. Then, if the first known station is an SBS10 station, it subscribes to
 * that station's SOS topic. TopicManager builds each request and per-topic listener params before
 * the handler is added to MqttManager.
 */
package app.alarm3;

import com.evvera.iot.bean.result.BaseStationBean;

import java.util.List;
import java.util.Map;

import app.account.AccountManager;
import app.account.DeviceTypes;
import app.device.mqtt.TopicBuilder;
import app.iot.topic.MqttPushListenerParams;
import app.iot.topic.MqttSubscribeParams;
import app.mqtt.MqttManager;
import app.mvp.ResultCallback;
import app.util.CheckUtils;
import app.util.TokenUtils;

public final class PostLoginCallback implements ResultCallback<Object> {
    public final TopicManager manager;

    public PostLoginCallback(TopicManager manager) {
        this.manager = manager;
    }


    @Override
    public void onSuccess(Object o) {
        TopicManager topicManager = this.manager;
        //logout
        String token = AccountManager.getInstance().getToken();
        Map<String, String> claims;
        String userIdCode;
        // A null token or a null decode result falls back to an empty id, which the next check
        // treats as absent, so no logout topic is subscribed.
        if (token != null && (claims = TokenUtils.decodeToken(token)) != null) {
            userIdCode = claims.get("user_id_code");
        } else {
            userIdCode = "";
        }
        if (!CheckUtils.isEmpty(userIdCode)) {
            String logoutTopic = TopicBuilder.getLogoutTopic(userIdCode);
            MqttSubscribeParams request = topicManager.newTopicRequest(logoutTopic);
            MqttManager.getInstance().subscribeTopic(request);
            MqttPushListenerParams params = topicManager.getPushListener(logoutTopic);
            MqttManager.getInstance().addPushListener(params, LoginShadowHandler.instance);
        }

        //sos alarm
        List<BaseStationBean> stationList = AccountDataStore.getInstance().getStationList();
        if (!CheckUtils.isEmpty(stationList)) {
            // The station list holds at most one entry, the first base station kept by
            // AccountDataStore.setStationList, so index 0 is that station.
            String deviceType = stationList.get(0).getCategory();
            if (DeviceTypes.isSBS10Station(deviceType)) {
                String sosTopic = TopicBuilder.getStationSosTopic(stationList.get(0).getStationSn());
                MqttSubscribeParams request = topicManager.newTopicRequest(sosTopic);
                MqttManager.getInstance().subscribeTopic(request);
                MqttPushListenerParams params = topicManager.getPushListener(sosTopic);
                MqttManager.getInstance().addPushListener(params, new SosAlarmReportHandler(topicManager, deviceType, 1));
            }
        }

    }

    /**
     * Failure is ignored, and no topics are subscribed.
     */
    @Override
    public void onFailure(String error) {
    }
}
