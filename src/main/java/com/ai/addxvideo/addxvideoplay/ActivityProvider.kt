/*
 * Function object returning the Activity behind the video view's context on each call.
 */
package com.ai.addxvideo.addxvideoplay

import android.app.Activity
import com.belvovia.common.utils.ActivityUtils

class ActivityProvider(val videoView: AddxBaseVideoView): () -> Activity {
    override fun invoke() = ActivityUtils.getActivityContext(videoView.context)
}
