/*
 * Applies one UI update to an AddxBaseVideoView, chosen by the integer action fixed at
 * construction, so player events can be wrapped as Runnables and applied later. Codes 0 to 7 cover
 * pause, start-play, switch, connection and thumbnail updates; any other value resets the
 * recording controls.
 */
package app.audio

import android.view.View
import android.view.WindowManager
import com.ai.addxvideo.addxvideoplay.AddxBaseVideoView

class VideoActionRunnable(val videoNormalView: AddxBaseVideoView, private val action: Int) :
    Runnable {
    override fun run() {
        when (action) {
            ACTION_PAUSE -> {
                videoNormalView.pausePlayViewByMsg()
            }
            ACTION_UI_START_PLAY -> {
                // Acts only if the player exists and is still playing when the runnable runs. It
                // then updates the UI state, enables audio unless the view is muted, and notifies
                // the play-state listener last.
                if (videoNormalView.iAddxPlayer != null && videoNormalView.iAddxPlayer!!.isPlaying) {
                    videoNormalView.updateStateAndUI(2, 0)
                    videoNormalView.iAddxPlayer?.audioEnable(!videoNormalView.isMute)
                    videoNormalView.playStateListener?.onStartPlay()
                }
            }
            ACTION_UI_PAUSE -> {
                videoNormalView.pausePlayViewByMsg()
            }
            ACTION_SWITCH_SUCCESS -> {
                // This branch and the P2P branch pass the view's switchRetCode as read at run
                // time, not as it was when the runnable was created.
                videoNormalView.updateStateAndUI(1, videoNormalView.switchRetCode)
            }
            ACTION_P2P_CONNECTED -> {
                // Clears the keep-screen-on window flag before updating state.
                videoNormalView.getActivityContext().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                videoNormalView.updateStateAndUI(3, videoNormalView.switchRetCode)
            }
            ACTION_NETWORK_FAILURE -> {
                videoNormalView.pausePlayViewByMsg()
            }
            ACTION_P2P_FAILURE -> {
                videoNormalView.setThumbImageByPlayState()
            }
            ACTION_REFRESH_THUMB -> {
                videoNormalView.setThumbImageByPlayState()
            }
            else -> {
                // The record icon and saving indicator are null-checked, so onResetRecordUi still
                // runs when either view is absent.
                videoNormalView.getRecordIcon()?.isEnabled = true
                videoNormalView.getSavingRecordLoading()?.visibility = View.INVISIBLE
                videoNormalView.onResetRecordUi()
            }
        }
    }

    companion object {
        /**
         * 消息types
         *
         */
        private const val ACTION_PAUSE = 0
        private const val ACTION_UI_START_PLAY = 1
        private const val ACTION_UI_PAUSE = 2
        private const val ACTION_SWITCH_SUCCESS = 3
        private const val ACTION_P2P_CONNECTED = 4
        private const val ACTION_NETWORK_FAILURE = 5
        private const val ACTION_P2P_FAILURE = 6
        private const val ACTION_REFRESH_THUMB = 7
    }

}
