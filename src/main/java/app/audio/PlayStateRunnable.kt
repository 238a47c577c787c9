/*
 * Runnable that applies a play-state change to a video view's UI, or forwards its two integers to
 * static helpers of the WebRTC classes. mode chooses the target type: 0 for AddxBaseVideoView, 1
 * for DemoBaseVideoView, 2 for SurfaceTextureHelper, and anything else for SurfaceViewRenderer.
 * target must match that type or the cast throws ClassCastException. For both view types the steps
 * are the same: report the state change, notify stop for stopping states, hide the nav keys, pick
 * a UI for showNoticeType, then refresh the thumbnail if needed.
 */
package app.audio

import com.ai.addxvideo.addxvideoplay.AddxBaseVideoView
import com.evvera.iot.module.ipc.content.videoview.DemoBaseVideoView
import org.webrtc.SurfaceTextureHelper
import org.webrtc.SurfaceViewRenderer

class PlayStateRunnable(private val target: Any, private val showNoticeType: Int, private val noticeErrorCode: Int, private val mode: Int): Runnable{
    override fun run() {
        when(mode){
            0 -> (target as AddxBaseVideoView).let {
                it.onPlayStateChanged(it.playState, it.lastPlayState)
                // Play states 0, 3 and 5 count as stopped, so only they trigger the callback's
                // onStopPlay.
                if (it.playState == 0
                    || it.playState == 3
                    || it.playState == 5) {
                    it.videoViewCallback?.onStopPlay()
                }
                it.hideNavKey()

                // Only notice types 0, 1, 2, 3 and 5 change the UI, and any other value, such as
                // 4, leaves it as it is. noticeErrorCode is read only for type 5.
                when (showNoticeType) {
                    0 -> {
                        it.changeUIToIdle()
                    }
                    1 -> {
                        it.changeUIToConnecting()
                    }
                    2 -> {
                        it.changeUIToPlaying()
                    }
                    3 -> {
                        // For type 3 a resumeState of 0 means idle, and any other value is shown
                        // as the error code itself.
                        if (it.resumeState == 0) {
                            it.changeUIToIdle()
                        }else{
                            it.changeUIToError(it.resumeState)
                        }
                    }
                    5 -> {
                        it.changeUIToError(noticeErrorCode)
                    }
                }

                // The thumbnail refreshes only when the state is neither 1 nor 2 and differs from
                // the last one. For example, going from 2 to 3 refreshes it, while going from 3 to
                // 3 or from 0 to 1 does not.
                if (it.playState == 2
                    || it.playState == 1
                    || it.lastPlayState == it.playState) {
                } else {
                    it.setThumbImageByPlayState()
                }
            }
            // Same sequence as mode 0, applied to a DemoBaseVideoView.
            1 -> (target as DemoBaseVideoView).let {
                it.onPlayStateChanged(it.playState, it.lastPlayState)
                if (it.playState == 0
                    || it.playState == 3
                    || it.playState == 5) {
                    it.videoViewCallback?.onStopPlay()
                }
                it.hideNavKey()

                when (showNoticeType) {
                    0 -> {
                        it.changeUIToIdle()
                    }
                    1 -> {
                        it.changeUIToConnecting()
                    }
                    2 -> {
                        it.changeUIToPlaying()
                    }
                    3 -> {
                        if (it.resumeState == 0) {
                            it.changeUIToIdle()
                        }else{
                            it.changeUIToError(it.resumeState)
                        }
                    }
                    5 -> {
                        it.changeUIToError(noticeErrorCode)
                    }
                }

                if (it.playState == 2
                    || it.playState == 1
                    || it.lastPlayState == it.playState) {
                } else {
                    it.setThumbImageByPlayState()
                }
            }
            // Here showNoticeType and noticeErrorCode carry a width and a height: the texture size
            // of a SurfaceTextureHelper, or the unrotated frame size of a SurfaceViewRenderer.
            2 -> (target as SurfaceTextureHelper).setTextureSize(showNoticeType, noticeErrorCode)
            else-> (target as SurfaceViewRenderer).onFrameResolutionChanged(showNoticeType, noticeErrorCode, 0)
        }
    }
}
