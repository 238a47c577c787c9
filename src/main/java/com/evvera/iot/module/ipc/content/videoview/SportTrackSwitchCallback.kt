/*
 * Applies the server's reply to a motion-track toggle on a live video view. On success it writes
 * the new motionTrack value into the device's cached config, updates the view's open flag,
 * notifies the optional listener and RockerControlManager, and may show a guide. On an error or a
 * nonzero result it reports the unchanged state to them and shows a retry toast. Every path clears
 * isLoading and then refreshes the track UI.
 */
package com.evvera.iot.module.ipc.content.videoview

import app.api.HttpSubscriber
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.response.BaseResponse
import com.ai.addxvideo.addxvideoplay.RockerControlManager
import com.xsense.security.R
import app.util.ToastUtils
import app.cache2.UserConfigUtilsKt.cacheConfig
import app.cache2.UserConfigUtilsKt.getCacheConfig
import app.cache2.UserConfigUtilsKt.isSportTrackMove
import app.audio.LiveVideoControls
import app.audio.VideoUiHelper

class SportTrackSwitchCallback(
    private val device: DeviceBean,
    private val enabled: Boolean,
    private val view: DemoLiveVideoView,
    private val callback: LiveVideoControls.SportAutoListener?
) : HttpSubscriber<BaseResponse>() {
    override fun doOnError(e: Throwable) {
        super.doOnError(e)
        //判断是否回调
        callback?.callback(false, view.sportTrackEnabled, view.sportTrackMode, false)
        //提示失败
        ToastUtils.showShort(R.string.open_fail_retry)
        view.isLoading = false
        view.updateUi()
        RockerControlManager.getInstance().setSportTrackState(view, view.sportTrackEnabled, false, "", view.sportTrackMode)
    }

    override fun doOnNext(userConfigResponse: BaseResponse) {
        if (userConfigResponse.result == 0) {
            //接口请求成功
            getCacheConfig(device.serialNumber)!!.apply {
                // Enabled maps to 1 and disabled to 0, and cacheConfig then stores the change.
                motionTrack = if (enabled) 1 else 0
                view.sportTrackEnabled = enabled
                cacheConfig(this)
                //判断是否回调
                callback?.callback(true, view.sportTrackEnabled, isSportTrackMove(this), true)
                RockerControlManager.getInstance().setSportTrackState(view, view.sportTrackEnabled, true, "", view.sportTrackMode)
                view.isLoading = false
                if (!view.isLoading) {
                    VideoUiHelper.checkShouldShowGuide(view.activityContext, device, view.sportTrackMode, enabled)
                }
            }
        } else {
            //判断是否回调
            callback?.callback(false, view.sportTrackEnabled, view.sportTrackMode, false)
            //fail 提示失败
            ToastUtils.showShort(R.string.open_fail_retry)
            RockerControlManager.getInstance().setSportTrackState(view, view.sportTrackEnabled, false, "", view.sportTrackMode)
            view.isLoading = false
        }
        view.updateUi()
    }
}
