/*
 * Turns the result of the alarm request into ResultCallback calls. A failure, network exception or
 * timeout becomes onError with the matching Callback2 error constant, and a server reply becomes
 * success or error depending on its result code. Each handler runs the superclass logic first and
 * skips the callback when it is null. The network and timeout handlers return true after
 * reporting.
 */
package com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer;

import app.api.HttpSubscriber;

import com.ai.addx.model.response.BaseResponse;

import media.player.bridge.ResultCallback;

import app.player.Callback2;

public final class AlarmCallback extends HttpSubscriber<BaseResponse> {
    private final ResultCallback callback;

    public AlarmCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void doOnError(Throwable e) {
        super.doOnError(e);
        if (callback != null) {
            callback.onError(Callback2.ErrorCodes.INSTANCE.getERROR_EXCEPTION(), e.getMessage());
        }
    }

    @Override
    public boolean onNetworkException() {
        super.onNetworkException();
        if (callback != null) {
            callback.onError(Callback2.ErrorCodes.INSTANCE.getERROR_NETWORK_EXCEPTION(), "network exception");
        }
        return true;
    }

    @Override
    public boolean onTimeOut() {
        super.onTimeOut();

        if (callback != null) {
            callback.onError(Callback2.ErrorCodes.INSTANCE.getERROR_TIMEOUT(), "server response timeOut");
        }
        return true;
    }

    @Override
    public void doOnNext(BaseResponse response) {
        // Only negative codes are errors: -3 gives ERROR_SERVEER_RESPONSE_ERROR with "server
        // response error:-3", while 0 or more calls onComplete(null).
        if (response.getResult() < 0) {
            if (callback != null) {
                callback.onError(Callback2.ErrorCodes.INSTANCE.getERROR_SERVEER_RESPONSE_ERROR(), "server response error:" + response.getResult());
            }
        } else {
            if (callback != null) {
                callback.onComplete(null);
            }
        }
    }
}
