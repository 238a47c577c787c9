/*
 * Receives KeepAliveViewModel's wake-up results after its retries; responses are dropped and
 * errors go only to the base handler.
 */
package com.ai.addxbase.mvvm;

import app.api.HttpSubscriber;

import com.ai.addx.model.response.BaseResponse;

public final class KeepAliveCallback extends HttpSubscriber<BaseResponse> {
    @Override
    public void doOnError(Throwable e) {
        super.doOnError(e);
    }

    @Override
    public void doOnNext(BaseResponse baseResponse) {

    }
}
