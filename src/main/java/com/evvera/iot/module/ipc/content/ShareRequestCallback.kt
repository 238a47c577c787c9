/*
 * Handles the server reply to one share-request answer for IpcShareSureDialogActivity: both
 * outcomes hide its loading state, failures show a toast, and success closes the dialog.
 */
package com.evvera.iot.module.ipc.content

import com.ai.addx.model.response.HandlerShareRequestResponse
import com.xsense.security.R
import subscriber.ResponseSubscriber
import app.util.ResourceUtils
import app.util.ToastUtils
class ShareRequestCallback(private val activity: IpcShareSureDialogActivity) : ResponseSubscriber<HandlerShareRequestResponse>() {
    override fun doOnError(e: Throwable) {
        activity.onHideLoading()
        ToastUtils.showShortToast(ResourceUtils.getStringById(R.string.toast_not_disturb_fail))
    }

    override fun doOnNext(t: HandlerShareRequestResponse) {
        activity.onHideLoading()
        // A negative result counts as failure and leaves the dialog open; a result of zero or
        // above finishes it.
        if (t.result < 0) {
            ToastUtils.showShortToast(ResourceUtils.getStringById(R.string.toast_not_disturb_fail))
        } else {
            activity.finish()
        }
    }
}
