/*
 * A video view without on-screen controls: it supplies its own normal layout and keeps the sound
 * and full-screen buttons hidden. Only the start button is ever shown, and only while idle.
 */
package com.ai.addxvideo.addxvideoplay

import android.content.Context
import android.util.AttributeSet
import com.ai.addxvideo.R

class NoControlAddxVideoView : AddxBaseVideoView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getNormalLayoutId() = R.layout.layout_nocontrol_webrtc_player_normal

    override fun getFullLayoutId() = R.layout.layout_webrtc_player_full

    /**
     * Runs after the base update, so these hidden states override whatever the base class set for
     * playing.
     */
    override fun changeUIToPlaying() {
        super.changeUIToPlaying()
        startBtn?.visibility = INVISIBLE
        fullScreenBtn?.visibility = INVISIBLE
        soundBtn?.visibility = INVISIBLE
    }

    /**
     * Idle shows only the start button. Full-screen and sound stay hidden after the base idle
     * update.
     */
    override fun changeUIToIdle() {
        super.changeUIToIdle()
        startBtn?.visibility = VISIBLE
        fullScreenBtn?.visibility = INVISIBLE
        soundBtn?.visibility = INVISIBLE
    }

    /**
     * Looks up the sound button again on each init or reload, because the content view may have
     * been re-inflated, then hides it.
     */
    override fun onInitOrReloadUi(context: Context) {
        soundBtn = mAddxVideoContentView.findViewById(R.id.iv_sound)
        soundBtn?.visibility = INVISIBLE
    }
}
