/*
 * Receives the device fetch for the motion detection screen. When the result code is not negative,
 * it parses the recorded resolution string into a ratio and has the activity load the resolution
 * UI from it; negative results are ignored and errors go to the base handler.
 */
package com.ai.addxsettings.ui;

import com.ai.addx.model.response.GetSingleDeviceResponse;

import app.api.HttpSubscriber;
import app.audio.VideoResolution;

import kotlin.jvm.internal.Intrinsics;

public final class MotionDetectionDeviceObserver extends HttpSubscriber<GetSingleDeviceResponse> {

    private final MotionDetectionActivity activity;

    public MotionDetectionDeviceObserver(MotionDetectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doOnNext(GetSingleDeviceResponse response) {
        Intrinsics.checkNotNullParameter(response, "t");
        if (response.getResult() < 0)
            return;
        activity.loadResolutionUi(VideoResolution.helper.parseRatio(response.getData().recResolution));
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
