/*
 * Hides the start button only while playing and once at least START_SHOW_SPAN milliseconds have
 * passed since mShowStartTimeSpan.
 */
package com.ai.addxvideo.addxvideoplay

import android.view.View

class StartBtnHider(val videoView: AddxBaseVideoView): () -> Unit {
    override fun invoke() {
        if (videoView.isPlaying && System.currentTimeMillis() - videoView.mShowStartTimeSpan >= videoView.START_SHOW_SPAN)
            videoView.startBtn?.visibility = View.INVISIBLE
    }
}
