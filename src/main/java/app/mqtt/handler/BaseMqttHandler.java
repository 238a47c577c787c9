/*
 * Base of the per-topic MQTT handlers. MqttPushListenerManager gives a handler the push callbacks
 * registered for the message's house and region, then hands it the payload. A handler parses the
 * payload and passes the result to every callback it accepts, in list order, on the calling
 * thread. Handlers written against the older names (onMessage, accepts, dispatchResult) are served
 * through the same path.
 */
package app.mqtt.handler;

import app.callback.ResultCallback;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMqttHandler {

    public static final Gson GSON = new Gson();

    public List pushListenerList;

    public void setPushListenerList(List list) {
        this.pushListenerList = list;
    }

    public Gson getGson() {
        return GSON;
    }

    public void handlePayload(String payload) {
        onMessage(payload);
    }

    public void onMessage(String message) {
    }

    public boolean acceptsListener(ResultCallback resultCallback) {
        return accepts(resultCallback);
    }

    public boolean accepts(ResultCallback callback) {
        return false;
    }

    /**
     * Walks a copy of the list, so a callback that removes itself does not disturb the walk.
     */
    @SuppressWarnings("unchecked")
    public void notifyListeners(Object result) {
        if (pushListenerList == null) {
            return;
        }
        for (Object item : new ArrayList<Object>(pushListenerList)) {
            if (item instanceof ResultCallback && acceptsListener((ResultCallback) item)) {
                ((ResultCallback) item).onResult(result);
            }
        }
    }

    public void dispatchResult(Object result) {
        notifyListeners(result);
    }
}
