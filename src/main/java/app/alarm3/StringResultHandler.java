/*
 * Adapts a KeyboardRequestIdCallback to a TopicSubscriber.StringResultListener: the result is cast
 * to String and forwarded when a listener exists, and a null result passes through unchanged.
 */
package app.alarm3;

import app.callback.KeyboardRequestIdCallback;
import app.device.mqtt.TopicSubscriber;

public final class StringResultHandler implements KeyboardRequestIdCallback {
    public final TopicSubscriber.StringResultListener listener;

    public StringResultHandler(TopicSubscriber.StringResultListener stringResultListener) {
        this.listener = stringResultListener;
    }

    @Override
    public final void onResult(Object bridgeTopic) {
        TopicSubscriber.StringResultListener stringResultListener = this.listener;
        String bridgeId = (String) bridgeTopic;
        if (stringResultListener != null) {
            stringResultListener.onChange(bridgeId);
        }
    }
}
