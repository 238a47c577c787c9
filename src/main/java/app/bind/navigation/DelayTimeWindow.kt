/*
 * Shows a draggable floating overlay window holding checkboxes, and lets callers read those
 * checkboxes. showWindow inflates the layout, sizes it from the activity's visible display frame
 * and adds it to the WindowManager. onTouch then moves it, clamped to that frame, and releaseView
 * removes it. One lazily created instance is shared through get(), so showing, view, layoutParams
 * and visibleFrame persist between callers. showWindow must run first, because the touch and
 * configuration paths dereference layoutParams and visibleFrame. A separate helper writes a Bitmap
 * to a file.
 */
package app.bind.navigation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.graphics.PixelFormat
import android.graphics.Rect
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import android.widget.CheckBox
import com.belvovia.common.utils.LogUtils
import com.ai.addxbind.R
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

class DelayTimeWindow : OnTouchListener {

    private var windowManager : WindowManager? = null
    private var context: Context? = null
    private var layoutParams: LayoutParams? = null
    private var showing = false
    private var view: View? = null

    private var mSimpleDateFormat =  SimpleDateFormat("HH:mm:ss",Locale.getDefault())
    private var downRawX = 0F
    private var downRawY = 0F
    private var startX = 0F
    private var startY = 0F

    /**
     * Bounds used to clamp dragging; only refreshed by onConfigurationChanged while the window is
     * showing.
     */
    private var visibleFrame: Rect? = null

    /**
     * Re-reads the visible frame into the same Rect so later drags clamp to the new bounds;
     * isOrientationChange is not read and the window's size is not recomputed.
     */
    fun onConfigurationChanged(isOrientationChange: Boolean) {
        if(context != null && showing && visibleFrame != null) {
            visibleFrame!!.run {
                (context as Activity).window.decorView.getWindowVisibleDisplayFrame(this)
            }
        }
    }

    /**
     * ACTION_DOWN records the finger's raw screen position and the window origin; ACTION_MOVE sets
     * the origin to that start plus the finger's travel, e.g. down at (100,200) with the window at
     * (10,20), then move to (150,260), gives (60,80).
     */
    override fun onTouch(v : View, event : MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                startX = layoutParams!!.x.toFloat()
                startY = layoutParams!!.y.toFloat()
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = event.rawX - downRawX
                val moveY = event.rawY - downRawY
                layoutParams!!.x = (startX + moveX).toInt()
                layoutParams!!.y = (startY + moveY).toInt()

                // Keeps the window inside the frame: with right 1080 and width 864, a drag to x
                // 300 is pulled back to 1080 - 864 = 216.
                if (layoutParams!!.x < 0) {
                    layoutParams!!.x = 0
                } else if ((layoutParams!!.x + layoutParams!!.width) > visibleFrame!!.right) {
                    layoutParams!!.x = visibleFrame!!.right - layoutParams!!.width
                }

                if (layoutParams!!.y < 0) {
                    layoutParams!!.y = 0
                } else if ((layoutParams!!.y + layoutParams!!.height) > visibleFrame!!.bottom) {
                    layoutParams!!.y = visibleFrame!!.bottom - layoutParams!!.height
                }

                if(view != null && layoutParams != null) {
                    windowManager!!.updateViewLayout(view!!, layoutParams!!)
                }
            }
            else -> {
                // Other actions, and ACTION_MOVE after it falls through below, go to the view's
                // own touch handling.
                return v.onTouchEvent(event)
            }
        }
        return v.onTouchEvent(event)
    }

    /**
     * Clears showing before removal so showWindow can add the window again; view and layoutParams
     * keep their old values.
     */
    fun releaseView(){
        showing = false
        if(windowManager != null && view != null && view!!.isAttachedToWindow){
            windowManager!!.removeView(view!!)
        }
    }

    /**
     * Compresses at quality 100 and returns compress's result; returns false for a null bitmap or
     * an IOException, and recycles only when asked and no exception occurred.
     */
    fun save(
        src: Bitmap?, targetFile: File?, compressFormat: CompressFormat?, recycle: Boolean
    ): Boolean {
        if (src == null){
            return false;
        }

        try {
            val os = BufferedOutputStream(FileOutputStream(targetFile))
            // closing the stream flushes the buffered bytes to the file
            val result: Boolean = os.use { src.compress(compressFormat, 100, it) }
            if (recycle && !src.isRecycled) {
                src.recycle()
            }
            return result
        }catch (e: IOException) {
          e.printStackTrace()
        }
        return false
    }

    @SuppressLint("InflateParams")
    fun showWindow(context: Context) {
        // Prevents adding the same view to the WindowManager twice.
        if (showing) {
            return
        }
        LogUtils.d(TAG, "showWindow")
        this.context = context
        // The context must be an Activity, since the frame below is read from its decor view.
        visibleFrame = Rect()

        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        view = LayoutInflater.from(context).inflate(R.layout.window_delay_time, null).apply {
            setOnTouchListener(this@DelayTimeWindow)
        }

        layoutParams = LayoutParams()

        LogUtils.df(TAG, "showWindow sdkInd : %s ", Build.VERSION.SDK_INT)

        // API 26 and up use the application overlay type; older releases use the system alert
        // type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams!!.type = LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            layoutParams!!.type = LayoutParams.TYPE_SYSTEM_ALERT
        }
        layoutParams!!.format = PixelFormat.RGBA_8888
        layoutParams!!.gravity = Gravity.TOP or Gravity.LEFT
        // Touches outside the window reach windows behind it, and the window never takes key
        // focus.
        layoutParams!!.flags = LayoutParams.FLAG_NOT_TOUCH_MODAL or LayoutParams.FLAG_NOT_FOCUSABLE
        (context as Activity).window.decorView.getWindowVisibleDisplayFrame(visibleFrame)

        LogUtils.df(TAG, "window width : %s ", visibleFrame!!.width())

        // Integer division runs first and both sides come from the frame's width: a 1080 wide
        // frame gives 1080/5*4 = 864 wide and 1080/3*2 = 720 high. The height is capped at the
        // frame's height.
        layoutParams!!.width = visibleFrame!!.width()/5*4
        layoutParams!!.height = minOf(visibleFrame!!.width()/3*2, visibleFrame!!.height())

        windowManager!!.addView(view, layoutParams)
        showing = true
    }

    /**
     * False when no view has been inflated or the checkbox is absent from the layout; the other
     * three flags below follow the same rule.
     */
    val isNetEnable: Boolean
        get() {
            if (view != null) {
                val check_net = view!!.findViewById<CheckBox>(R.id.check_net_enable)
                if (check_net != null) return check_net!!.isChecked
            }
            return false
        }

    val isWireSupport: Boolean
        get() {
            if (view != null) {
                val check_net = view!!.findViewById<CheckBox>(R.id.check_wireless)
                if (check_net != null) return check_net!!.isChecked
            }
            return false
        }

    val isCableEnable: Boolean
        get() {
            if (view != null) {
                val check_cable = view!!.findViewById<CheckBox>(R.id.check_cable_enable)
                if (check_cable != null) return check_cable!!.isChecked
            }
            return false
        }

    val isCableSupport: Boolean
        get() {
            if (view != null) {
                val check_cable = view!!.findViewById<CheckBox>(R.id.check_cable)
                if (check_cable != null) return check_cable!!.isChecked
            }
            return false
        }

    /**
     * Reports whether showWindow has run without a later releaseView.
     */
    fun isEnabled(): Boolean {
        return showing
    }

    // lazily created shared instance
    companion object {
        private const val TAG = "TimeCounterHelper"

        /**
         * SYNCHRONIZED makes concurrent first calls to get() build only one instance.
         */
        private val instance : Lazy<DelayTimeWindow> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {DelayTimeWindow()}
        fun get(): DelayTimeWindow {
            return instance.value
        }
    }
}
