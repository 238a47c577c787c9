/*
 * Turns the result of the SD-card record-list request into RecordListCallback calls. A failure
 * becomes onError(-1, message); successful responses do not reach the callback.
 */
package com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer;

import app.api.HttpSubscriber;

import com.ai.addx.model.response.SdcardPlaybackResponse;

import media.player.bridge.RecordListCallback;

public final class SdcardPlaybackCallback extends HttpSubscriber<SdcardPlaybackResponse> {
    private final RecordListCallback callback;

    public SdcardPlaybackCallback(RecordListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Throwable e) {
        // The superclass handles the error first, and then the callback receives -1 with the
        // exception message.
        super.onError(e);
        callback.onError(-1, e.getMessage());
    }

    @Override
    public void doOnNext(SdcardPlaybackResponse sdcardPlaybackResponse) {

    }
}
