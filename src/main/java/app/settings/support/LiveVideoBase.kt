/*
 * Defines what a live-video screen needs to wire its speaker and rocker buttons, and supplies the
 * implementation through create(). create() builds LiveVideoHolder through its no-argument
 * constructor and casts it to this type. The isNeedFRocker and isNeedFSpeaker flags go with the
 * two button setters, and mergeVideoBottomOpt does nothing unless a subclass overrides it.
 */
package app.settings.support

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.livevideo.LiveVideoHolder
import com.belvovia.common.utils.LogUtils

abstract class LiveVideoBase {

   interface LiveVideoTouchListener {
        fun onPositionChange(positionX: Float, positionY: Float)
        fun onStartTouch(isLeft: Boolean)
        fun onEndTouch()
    }
    abstract fun setSpeakerOptBtn(
        context: Context,
        btnContainer: View,
        btnSpeaker: ImageView,
        tvListening: TextView,
        touchListener: View.OnTouchListener,
    )

    abstract fun setRockerOptBtn(
        context: Context,
        btnContainer: View,
        btnRocker: ImageView,
        tvRocker: TextView,
        touchListener: LiveVideoTouchListener,
    )

    abstract fun isNeedFRocker(): Boolean

    abstract fun isNeedFSpeaker(): Boolean

    open fun mergeVideoBottomOpt(activityContext: Context, videoContentView: View) {

    }

    companion object {
        fun create(): LiveVideoBase {
            try {
                // If building or casting fails, the error is logged and an
                // IllegalArgumentException is thrown, so create() never returns null.
                return LiveVideoHolder::class.java.newInstance() as LiveVideoBase
            } catch (e: Exception) {
                LogUtils.e("IVLiveVideoView", e.toString())
            }
            throw IllegalArgumentException("IVLiveVideoView init failed")
        }
    }
}
