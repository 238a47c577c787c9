/*
 * Takes the camera record fetched from the server for the motion-detection screen: the screen's
 * device is replaced by the fresh one and redrawn. A failed or empty answer keeps the device it has.
 */
package com.ai.addxsettings.ui;

import com.ai.addx.model.response.GetSingleDeviceResponse;
import com.belvovia.common.utils.LogUtils;

import app.api.HttpSubscriber;

public final class DeviceFetchSubscriber extends HttpSubscriber<GetSingleDeviceResponse> {
    public final MotionDetectionActivity activity;

    public DeviceFetchSubscriber(MotionDetectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doOnNext(GetSingleDeviceResponse response) {
        if (response.getResult() < 0 || response.getData() == null) {
            LogUtils.d("MotionDetectionActivity", "getSingleDevice failed: " + response.getResult());
            return;
        }
        activity.setDevice(response.getData());
        activity.updateUi();
    }
}
