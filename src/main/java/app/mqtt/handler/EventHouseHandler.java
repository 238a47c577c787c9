/*
 * Builds an EventHouseTopicResult from a JSON payload and passes it to notifyListeners. eventType
 * and eventData are required, while userId and eventTime are copied only when present. eventData
 * is read as a string and parsed by Gson into the class that HouseEventParser.getClassByType picks
 * for the type. Any failure is printed, and whatever result exists is still sent to listeners.
 */
package app.mqtt.handler;

import app.callback.EventHouseListener;
import app.callback.ResultCallback;
import app.device.mqtt.HouseEventParser;
import app.log.AppLog;

import com.evvera.iot.bean.topic.EventHouseTopicResult;
import com.google.gson.Gson;

import org.json.JSONObject;

public final class EventHouseHandler extends BaseMqttHandler {
    @Override
    public final void handlePayload(String payload) {
        AppLog.d("测试MQTT 收到examplevendor/events/house/上报消息: " + payload);
        EventHouseTopicResult result = null;
        try {
            JSONObject jsonObject = new JSONObject(payload);
            String eventType = jsonObject.getString("eventType");
            String data = jsonObject.getString("eventData");
            result = new EventHouseTopicResult();
            result.setEventType(eventType);
            if (jsonObject.has("userId")) {
                result.setUserId(jsonObject.getString("userId"));
            }
            if (jsonObject.has("eventTime")) {
                result.setEventTime(jsonObject.getString("eventTime"));
            }
            result.setEventData(new Gson().fromJson(data, HouseEventParser.getClassByType(eventType)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyListeners(result);
    }

    @Override
    public final boolean acceptsListener(ResultCallback resultCallback) {
        return resultCallback instanceof EventHouseListener;
    }
}
