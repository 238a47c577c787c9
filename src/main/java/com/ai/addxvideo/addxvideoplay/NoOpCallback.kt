/*
 * Answers a ResultCallback and ignores both completion and error.
 */
package com.ai.addxvideo.addxvideoplay

import media.player.bridge.ResultCallback

class NoOpCallback : ResultCallback {
    override fun onComplete(obj: Any?) {
    }

    override fun onError(code: Int, message: String?) {
    }

}
