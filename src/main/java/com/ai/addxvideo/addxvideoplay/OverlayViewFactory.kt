/*
 * Function object that inflates the video view's overlay layout with no parent.
 */
package com.ai.addxvideo.addxvideoplay

import android.view.View

class OverlayViewFactory(val videoView: AddxBaseVideoView): () -> View {
    override fun invoke() = View.inflate(videoView.context, videoView.overlayLayoutId(), null)
}
