/*
 * Hands every received list, cast to List, to the static TopicSubscriber.handleMasterListChange
 * along with the presenter given at construction.
 */
package app.device.mqtt;

import java.util.List;

import app.callback.MasterListCallback;

/**
 * Passes a received master list on to the subscriber.
 */
public final class ListResultListener implements MasterListCallback {
    public final int kind;
    public final TopicSubscriber presenter;

    public ListResultListener(TopicSubscriber presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object result) {
        // The switch has only a default branch, so kind never changes the outcome.
        switch (kind) {
            default:
                TopicSubscriber.handleMasterListChange(presenter, (List) result);
                break;
        }
    }
}
