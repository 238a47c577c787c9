/*
 * Hides the live view's cover when invoked as a plain function.
 */
package com.ai.addxvideo.addxvideoplay

import android.view.View

class HideCoverAction(private val view: LiveAddxVideoView) : Function0<Unit> {
    override fun invoke() {
        hideCover()
    }

    fun hideCover() {
        view.coverView?.visibility = View.INVISIBLE
    }
}
