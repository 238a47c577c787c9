/*
 * Hides the start button once playback is running and at least START_SHOW_SPAN milliseconds have
 * passed since mShowStartTimeSpan; otherwise it does nothing.
 */
package com.evvera.iot.module.ipc.content.videoview

import android.view.View

class StartButtonHider(private val view: DemoBaseVideoView) : () -> Unit {
    override fun invoke() {
        if (view.isPlaying() && System.currentTimeMillis() - view.mShowStartTimeSpan >= view.START_SHOW_SPAN) {
            view.startBtn?.visibility = View.INVISIBLE
        }
    }

}
