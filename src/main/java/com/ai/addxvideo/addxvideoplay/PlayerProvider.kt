/*
 * Supplies a newly created LiveVideoBase each time it is invoked.
 */
package com.ai.addxvideo.addxvideoplay

import app.settings.support.LiveVideoBase

class PlayerProvider : Function0<LiveVideoBase> {
    override fun invoke(): LiveVideoBase {
        return LiveVideoBase.create()
    }

}
