/*
 * Parses a station connection payload with getGson into a StationConnectTopicResult and passes it
 * to notifyListeners. acceptsListener returns true only for StationConnectListener instances.
 */
package app.mqtt.handler;

import app.callback.ResultCallback;
import app.callback.StationConnectListener;
import app.log.AppLog;

import com.evvera.iot.bean.topic.StationConnectTopicResult;
import com.google.gson.JsonSyntaxException;

public final class StationConnectHandler extends BaseMqttHandler {
    @Override
    public final void handlePayload(String payload) {
        AppLog.d("测试MQTT 收到基站连接状态events消息: " + payload);
        StationConnectTopicResult result;
        try {
            result = getGson().fromJson(payload, StationConnectTopicResult.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            result = null;
        }
        notifyListeners(result);
    }

    @Override
    public final boolean acceptsListener(ResultCallback resultCallback) {
        return resultCallback instanceof StationConnectListener;
    }
}
