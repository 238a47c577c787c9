/*
 * A ResultCallback whose completion and error handlers both do nothing.
 */
package com.ai.addxvideo.addxvideoplay

import media.player.bridge.ResultCallback

class EmptyCallback : ResultCallback {
    override fun onComplete(obj: Any?) {
    }

    override fun onError(code: Int, message: String?) {
    }
}
