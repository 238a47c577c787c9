/*
 * Completes a device wake-up, and both paths dismiss the loading dialog. An error or a negative
 * result shows a retry toast. Success shows a toast, copies the returned device into the video
 * view and resets its state and UI.
 */
package com.evvera.iot.module.ipc.content.videoview

import app.api.HttpSubscriber
import com.ai.addx.model.response.GetSingleDeviceResponse
import com.ai.addxbind.devicebind.view.LoadingDialog
import com.xsense.security.R
import app.util.ToastUtils
class DeviceWakeUpCallback(private val dialog: LoadingDialog, private val view: DemoBaseVideoView) : HttpSubscriber<GetSingleDeviceResponse>() {
    override fun onError(e: Throwable) {
        e.printStackTrace()
        ToastUtils.showShortToast(view.getContext().getString(R.string.open_fail_retry))
        dialog.dismiss()
    }

    override fun doOnNext(baseResponse: GetSingleDeviceResponse) {
        dialog.dismiss()
        if (baseResponse.result < 0) {
            ToastUtils.showShortToast(view.getContext().getString(R.string.open_fail_retry))
            return
        }
        ToastUtils.showShortToast(view.getContext().getString(R.string.setup_success))
        val deviceBean = baseResponse.data
        // The copy comes first, so the reset runs after the fresh device data is stored in the
        // view.
        view.copyBean(deviceBean)
        view.resetStateAndUI(false, false)
    }

}
