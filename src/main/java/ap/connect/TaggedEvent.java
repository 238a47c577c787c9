/*
 * Pairs an event object and a string tag with the callback meant to receive the typed response;
 * toString shows the event and tag but not the listener.
 */
package ap.connect;

import com.ai.addx.model.response.BaseResponse;

public final class TaggedEvent<T extends BaseResponse> {
    public Object event;
    public LocalWebSocketClient.ResponseCallback<T> listener;
    public String tag;

    public TaggedEvent(Object obj, String str, LocalWebSocketClient.ResponseCallback<T> responseCallback) {
        this.event = obj;
        this.tag = str;
        this.listener = responseCallback;
    }

    @Override
    public String toString() {
        return "event: " + this.event + ", tag: " + ((Object) this.tag);
    }
}
