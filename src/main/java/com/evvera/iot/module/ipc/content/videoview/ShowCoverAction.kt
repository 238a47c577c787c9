/*
 * Shows the cover view, unless the live view's isCoverLocked flag is set.
 */
package com.evvera.iot.module.ipc.content.videoview

import android.view.View

class ShowCoverAction(private val view: DemoLiveVideoView) : () -> Unit {

    override fun invoke() {
        if (!view.isCoverLocked) {
            view.fullCoverView?.visibility = View.VISIBLE
        }
    }
}
