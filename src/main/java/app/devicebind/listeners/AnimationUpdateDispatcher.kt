/*
 * Drives many unrelated screens from one ValueAnimator update listener, with the integer kind
 * choosing which branch runs on every frame. The target is cast to that branch's type on each
 * update, so a kind paired with the wrong target throws ClassCastException at the first frame.
 * Branch 0 reads only the animated fraction, branches 1 to 5 and the default need a Float-valued
 * animator, and branches 6 to 11 need an Int-valued one. Any kind outside 0 to 11 falls through to
 * fading a plain View.
 */
package app.devicebind.listeners

import android.animation.ValueAnimator
import android.support.v4.media.a_2
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.ui.ChooseWifiActivity
import com.ai.addxvideo.addxvideoplay.view.VisualizedView
import com.evvera.iot.module.login.content.LoginActivity
import com.evvera.iot.module.scan.content.BluetoothSetWifiActivity
import com.evvera.iot.module.setting.sbs50.content.SBS50BluetoothSetWifiActivity
import com.evvera.iot.module.setting.sbs50.content.SBS50STH51ChartActivity
import com.evvera.iot.module.setting.security.content.SecurityPayWebViewActivity
import com.evvera.iot.module.setting.user.content.CommonActivity
import com.evvera.iot.module.setting.user.content.FAQDetailsActivity
import com.evvera.iot.module.setting.user.content.GoogleAssistantWebViewActivity
import com.evvera.iot.module.setting.user.content.HelpHtmlActivity
import com.evvera.iot.module.setting.user.content.PrivacyPolicyActivity

/**
 * Animator update listener that applies the animated value to the screen selected by [kind].
 */
class AnimationUpdateDispatcher(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> with(target as ChooseWifiActivity) {
                val h = expandedHeight
                // Assigning the edited params back through the setter, not just changing height,
                // is what makes the list request a new layout. With expandedHeight 600 and
                // fraction 0.25 the list becomes 150 tall, and the bottom padding grows the same
                // way from collapsedHeight.
                findViewById<FrameLayout>(R.id.wifi_list_root).layoutParams.apply {
                    height = (h * animation.animatedFraction).toInt()
                }.let { findViewById<FrameLayout>(R.id.wifi_list_root).layoutParams = it }
                findViewById<LinearLayout>(R.id.wifi_root).setPaddingRelative(0, 0, 0, (collapsedHeight * animation.animatedFraction).toInt())
                findViewById<View>(R.id.theme_line).alpha = animation.animatedFraction
                // Rotation runs from 90 degrees at fraction 0 to -90 at fraction 1, passing 0 at
                // fraction 0.5, so the icon turns half a circle over the animation.
                findViewById<ImageView>(R.id.wifi_refresh).rotation = 90 + animation.animatedFraction * -180
            }
            1 -> with(target as VisualizedView) {
                // This branch uses the animated value rather than the fraction, and it must be a
                // Float.
                val interval = animation.animatedValue as Float
                val n = barHeights.size
                val a1 = barHeights
                val a2 = snapshotHeights
                for (i in 0 until n) {
                    // a1 is the same array as barHeights, so each height is overwritten in place.
                    // The loop assumes targetHeights and snapshotHeights are at least as long as
                    // barHeights.
                    a1[i] = a_2.a(targetHeights[i], a2[i], interval, a2[i])
                }
                invalidate()
            }
            2 -> with(target as LoginActivity) {
                // Skips the frame once the container is no longer usable, so an animator still
                // running after the screen is gone leaves the view alone.
                if(isInvalidState(mTranslationContain) || animation == null || animation.animatedValue == null) return@with
                mTranslationContain.y = animation.animatedValue as Float
            }
            3 -> with(target as BluetoothSetWifiActivity) {
                if (isFinishing || mLayoutContain == null || animation == null || animation.animatedValue == null) return@with
                mLayoutContain.y = animation.animatedValue as Float
            }
            4 -> with(target as SBS50BluetoothSetWifiActivity) {
                // Returns early while the activity is finishing or the container is null.
                // Otherwise the animated Float becomes the container's y position.
                if (isFinishing || mLayoutContain == null) return@with
                mLayoutContain.y = animation.animatedValue as Float
            }
            5 -> with(target as SBS50STH51ChartActivity) {
                if (findViewById<View>(com.evvera.iot.R.id.indicator_view) != null) {
                    findViewById<View>(com.evvera.iot.R.id.indicator_view).x = animation.animatedValue as Float
                }
            }
            6 -> with(target as SecurityPayWebViewActivity) {
                // The Int value is stored in the activity's progress field and shown on the bar.
                // When it reaches 100 the field goes back to 0 and the bar is hidden.
                progress = animation.animatedValue as Int
                findViewById<ProgressBar>(com.evvera.iot.R.id.progressBar).progress = progress
                if (progress >= 100) {
                    progress = 0
                    findViewById<ProgressBar>(com.evvera.iot.R.id.progressBar).visibility = View.GONE
                }
            }
            7 -> with(target as CommonActivity) {
                progress = animation.animatedValue as Int
                findViewById<ProgressBar>(com.evvera.iot.R.id.progressBar).progress = progress
                if (progress >= 100) {
                    progress = 0
                    findViewById<ProgressBar>(com.evvera.iot.R.id.progressBar).visibility = View.GONE
                }
            }
            8 -> with(target as FAQDetailsActivity) {
                if (isFinishing || mProgressBar == null) return@with
                // Like branch 11, this hides the bar at 100 but leaves progress at its last value
                // instead of resetting it.
                progress = animation.animatedValue as Int
                mProgressBar.progress = progress
                if (progress >= 100) {
                    mProgressBar.visibility = View.GONE
                }
            }
            9 -> with(target as GoogleAssistantWebViewActivity) {
                progress = animation.animatedValue as Int
                findViewById<ProgressBar>(com.evvera.iot.R.id.progressBar).progress = progress
                if (progress >= 100) {
                    progress = 0
                    findViewById<ProgressBar>(com.evvera.iot.R.id.progressBar).visibility = View.GONE
                }
            }
            10 -> with(target as HelpHtmlActivity) {
                if (isFinishing || mProgressBar == null) return@with
                progress = animation.animatedValue as Int
                mProgressBar.progress = progress
                if (progress >= 100) {
                    progress = 0
                    mProgressBar.visibility = View.GONE
                }
            }
            11 -> with(target as PrivacyPolicyActivity) {
                if (isFinishing || mProgressBar == null) return@with
                progress = animation.animatedValue as Int
                mProgressBar.progress = progress
                if (progress >= 100) {
                    mProgressBar.visibility = View.GONE
                }
            }
            else -> with(target as View) {
                // The animated Float becomes the alpha directly, so the animator should stay
                // within 0 to 1.
                alpha = animation.animatedValue as Float
            }
        }
    }
}
