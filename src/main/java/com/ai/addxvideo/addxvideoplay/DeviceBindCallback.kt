/*
 * Handles the single-device response for a video view: every outcome dismisses the loading dialog,
 * and both errors and negative result codes show the same retry toast. On success the returned
 * device data is copied into the view, which is then reset while keeping the player and the cache.
 */
package com.ai.addxvideo.addxvideoplay

import app.api.HttpSubscriber
import com.ai.addx.model.response.GetSingleDeviceResponse
import com.ai.addxvideo.R
import com.ai.addxbind.devicebind.view.LoadingDialog
import app.util.ToastUtils
class DeviceBindCallback(
    private val dialog: LoadingDialog,
    private val videoView: AddxBaseVideoView,
): HttpSubscriber<GetSingleDeviceResponse>() {
    override fun onError(e: Throwable) {
        e.printStackTrace()
        ToastUtils.showShort(R.string.open_fail_retry)
        dialog.dismiss()
    }

    override fun doOnNext(baseResponse: GetSingleDeviceResponse) {
        dialog.dismiss()
        if (baseResponse.result < 0) {
            ToastUtils.showShort(R.string.open_fail_retry)
        } else {
            ToastUtils.showShort(R.string.setup_success)
            // The copy must come first so the reset rebuilds state and UI from the new device
            // data.
            videoView.copyBean(baseResponse.data)
            videoView.resetStateAndUI(false, false)
        }
    }
}
