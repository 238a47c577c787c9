/*
 * On each call, inflates a new, unattached view from the video view's content layout.
 */
package com.evvera.iot.module.ipc.content.videoview

import android.view.View

class ContentViewFactory(private val view: DemoBaseVideoView) : () -> View? {
    override fun invoke(): View? {
        return View.inflate(view.getContext(), view.contentLayoutId(), null)
    }

}
