/*
 * Shows the live view's full cover when invoked, unless the cover is locked.
 */
package com.ai.addxvideo.addxvideoplay

import android.view.View

class ShowCoverAction(private val view: LiveAddxVideoView) : Function0<Unit> {
    override fun invoke() {
        showCover()
    }

    fun showCover() {
        if (!view.isCoverLocked)
            view.fullCoverView?.visibility = View.VISIBLE
    }
}
