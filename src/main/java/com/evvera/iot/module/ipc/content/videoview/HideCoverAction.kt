/*
 * Makes the live view's cover view invisible, which keeps its layout space.
 */
package com.evvera.iot.module.ipc.content.videoview

import android.view.View

class HideCoverAction(private val view: DemoLiveVideoView) : () -> Unit {
    override fun invoke() {
        view.coverView?.visibility = View.INVISIBLE
    }

}
