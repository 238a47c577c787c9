/*
 * Subscriber for the share request update that discards successful replies; errors keep
 * HttpSubscriber's inherited handling.
 */
package app.sharerequest;

import app.api.HttpSubscriber;

import com.ai.addx.model.response.HandlerShareRequestResponse;

public final class HandlerShareRequestCallback extends HttpSubscriber<HandlerShareRequestResponse> {
    @Override
    public void doOnNext(HandlerShareRequestResponse handlerShareRequestResponse) {
    }
}
