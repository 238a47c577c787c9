/*
 * Function object that inflates the video view's control layout with no parent.
 */
package com.ai.addxvideo.addxvideoplay

import android.view.View

class ControlViewFactory(val videoView: AddxBaseVideoView): () -> View {
    override fun invoke() = View.inflate(videoView.context, videoView.controlLayoutId(), null)
}
