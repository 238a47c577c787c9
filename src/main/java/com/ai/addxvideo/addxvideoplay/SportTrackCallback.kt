/*
 * Handles the server reply to a request that turns motion tracking on or off for one device. It
 * pushes the outcome to the live view, the rocker manager and an optional listener. On success,
 * the cached device config and the view's flag both take the requested state. On a failed result
 * or an error they stay as they were and a retry toast appears. Every path clears the view's
 * loading flag and redraws it.
 */
package com.ai.addxvideo.addxvideoplay

import app.api.HttpSubscriber
import app.audio.LiveVideoControls
import app.audio.VideoUiHelper
import app.cache2.UserConfigUtilsKt.cacheConfig
import app.cache2.UserConfigUtilsKt.getCacheConfig
import app.cache2.UserConfigUtilsKt.isSportTrackMove
import app.util.ToastUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.response.BaseResponse
import com.ai.addxvideo.R

class SportTrackCallback(
    private val device: DeviceBean,
    private val enable: Boolean,
    private val view: LiveAddxVideoView,
    private val callback: LiveVideoControls.SportAutoListener?
) : HttpSubscriber<BaseResponse>() {
    override fun doOnError(e: Throwable) {
        super.doOnError(e)
        // Reports failure with the view's unchanged state and a false response flag, so listeners
        // keep showing what was there before the request.
        callback?.callback(false, view.sportTrackEnabled, view.sportTrackMode, false)
        ToastUtils.showShort(R.string.open_fail_retry)
        view.isLoading = false
        view.updateUi()
        RockerControlManager.getInstance()
            .setSportTrackState(view, view.sportTrackEnabled, false, "", view.sportTrackMode)
    }

    override fun doOnNext(userConfigResponse: BaseResponse) {
        if (userConfigResponse.result == 0) {
            // Assumes a config is cached for this serial number; a missing one throws here before
            // any state changes.
            val config = getCacheConfig(device.serialNumber)!!
            config.motionTrack = if (enable) 1 else 0
            view.sportTrackEnabled = enable
            cacheConfig(config)
            // The mode passed on is read from the config just updated, not from the view.
            callback?.callback(true, view.sportTrackEnabled, isSportTrackMove(config), true)
            RockerControlManager.getInstance().setSportTrackState(view, view.sportTrackEnabled, true, "", view.sportTrackMode)
            view.isLoading = false
            if (!view.isLoading)
                VideoUiHelper.checkShouldShowGuide(view.activityContext, device, view.sportTrackMode, enable)
        } else {
            callback?.callback(false, view.sportTrackEnabled, view.sportTrackMode, false)
            ToastUtils.showShort(R.string.open_fail_retry)
            RockerControlManager.getInstance().setSportTrackState(view, view.sportTrackEnabled, false, "", view.sportTrackMode)
            view.isLoading = false
        }
        view.updateUi()
    }
}
