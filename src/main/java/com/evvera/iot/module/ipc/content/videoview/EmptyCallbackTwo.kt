/*
 * A ResultCallback that ignores both completion and errors, so the caller gets no result.
 */
package com.evvera.iot.module.ipc.content.videoview

import media.player.bridge.ResultCallback

class EmptyCallbackTwo : ResultCallback {
    override fun onComplete(result: Any?) {}
    override fun onError(code: Int, message: String) {}
}
