/*
 * Plays the helper's player again each time it completes, counting plays in an IntRef shared with
 * the creator. When that count equals Int.MAX_VALUE, it stops and releases the player instead.
 */
package doorbell

import android.media.MediaPlayer
import com.belvovia.common.utils.LogUtils
import com.ai.addxvideo.addxvideoplay.addxplayer.doorbell.DoorbellHelper
import kotlin.jvm.internal.Ref.IntRef

class DoorbellCompletionListener(private val helper1:DoorbellHelper, private val  playCount1:IntRef)
    : MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer?) {
        helper1.run {
            LogUtils.d(
                "DoorbellHelper",
                "playLocalDoorBell----setOnCompletionListener---playCount:${playCount1.element}"
            )

            // Because the counter is shared, setting it to Int.MAX_VALUE from outside ends the
            // loop at the next completion; this check also keeps the increment from overflowing.
            if (playCount1.element == Int.MAX_VALUE) {//达到上限后停止并释放
                if (null != mediaPlayer) {
                    mediaPlayer?.stop()
                    mediaPlayer?.release()
                    // After this, the helper's player is null, so later start calls through it do
                    // nothing.
                    mediaPlayer = null
                }
                return
            }
            playCount1.element++
            mediaPlayer?.start()
        }


    }
}
