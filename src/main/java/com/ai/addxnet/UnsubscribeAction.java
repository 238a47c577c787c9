/*
 * Empty action that subscribeAndObserve attaches to every request's unsubscribe.
 */
package com.ai.addxnet;

import rx.functions.Action0;

public final class UnsubscribeAction implements Action0 {
    @Override
    public void call() {

    }
}
