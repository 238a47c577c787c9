/*
 * On each call, resolves the Activity behind the video view's context; the result may be null.
 */
package com.evvera.iot.module.ipc.content.videoview

import android.app.Activity
import com.belvovia.common.utils.ActivityUtils

class ActivityProvider(private val view: DemoBaseVideoView) : () -> Activity? {
    override fun invoke(): Activity? {
        return ActivityUtils.getActivityContext(view.getContext())
    }

}
