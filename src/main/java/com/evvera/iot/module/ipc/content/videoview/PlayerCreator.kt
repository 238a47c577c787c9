/*
 * Each time it is invoked, returns a new player from the LiveVideoBase.create factory, which may
 * be null.
 */
package com.evvera.iot.module.ipc.content.videoview

import app.settings.support.LiveVideoBase

object PlayerCreator : () -> LiveVideoBase? {
    override fun invoke(): LiveVideoBase? {
        return LiveVideoBase.create()
    }
}
