/*
 * The live video controls that LiveVideoBase.create supplies: the speaker button shows in its
 * container and passes touches to the caller's listener (press to talk), and the rocker button
 * turns a press and drag into start, position (-1 to 1 on each axis, from the button's centre) and
 * end events for the rocker listener. Both controls are wanted in full screen.
 */
package app.livevideo

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.settings.support.LiveVideoBase

class LiveVideoHolder : LiveVideoBase() {

    override fun setSpeakerOptBtn(
        context: Context,
        btnContainer: View,
        btnSpeaker: ImageView,
        tvListening: TextView,
        touchListener: View.OnTouchListener,
    ) {
        btnContainer.visibility = View.VISIBLE
        btnSpeaker.setOnTouchListener(touchListener)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setRockerOptBtn(
        context: Context,
        btnContainer: View,
        btnRocker: ImageView,
        tvRocker: TextView,
        touchListener: LiveVideoBase.LiveVideoTouchListener,
    ) {
        btnContainer.visibility = View.VISIBLE
        btnRocker.setOnTouchListener { v, event ->
            val halfWidth = v.width / 2f
            val halfHeight = v.height / 2f
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> touchListener.onStartTouch(event.x < halfWidth)
                MotionEvent.ACTION_MOVE -> if (halfWidth > 0 && halfHeight > 0) {
                    val x = ((event.x - halfWidth) / halfWidth).coerceIn(-1f, 1f)
                    val y = ((event.y - halfHeight) / halfHeight).coerceIn(-1f, 1f)
                    touchListener.onPositionChange(x, y)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> touchListener.onEndTouch()
            }
            true
        }
    }

    override fun isNeedFRocker(): Boolean = true

    override fun isNeedFSpeaker(): Boolean = true
}
