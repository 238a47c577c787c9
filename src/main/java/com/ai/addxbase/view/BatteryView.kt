/*
 * Draws a battery gauge over a background drawable. onSizeChanged sets the inner body rectangle
 * and the charging icon's bounds from the view size. setCharging stores the state and triggers a
 * redraw. onDraw fills part or all of the body depending on chargeState, charging and level, so a
 * layout pass must come before the fill is visible.
 */
package com.ai.addxbase.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.annotation.RequiresApi
import com.ai.addxbase.R

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
class BatteryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var normalColor = 0xFF4F5052.toInt()

    private var level = 0
    private var charging = false
    private var chargeState = 0

    private lateinit var chargingIcon: Drawable

    private val bodyRect = RectF()
    private val levelRect = RectF()

    init {
        normalColor = 0xff4f5052.toInt()
        paint.color = (0xff4f5052).toInt()
        background = resources.getDrawable(R.mipmap.ic_battery_bg)
        chargingIcon = resources.getDrawable(R.mipmap.ic_battery_charging)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The fill width is proportional to level. In a 100-px-wide view the body spans 12.2 to
        // 75.6, so level 50 ends the fill at 12.2 + 63.4 * 0.5 = 43.9.
        levelRect.set(
            bodyRect.left,
            bodyRect.top,
            bodyRect.left + (bodyRect.width() * level) / 100f,
            bodyRect.bottom
        )
        // Any non-zero chargeState draws the charging icon. Value 2 fills the whole body, and
        // value 1 fills up to level only when charging is true. With chargeState 0, a level of 10
        // or lower switches to the alternate fill color.
        if (chargeState != 0) {
            if (chargeState == 2) {
                paint.color = 0xff45cf6a.toInt()
                canvas.drawRoundRect(bodyRect, 2f, 2f, paint)
            }
            if (charging && chargeState == 1) {
                paint.color = 0xff45cf6a.toInt()
                canvas.drawRoundRect(levelRect, 2f, 2f, paint)
            }
            canvas.save()
            // Centres the icon horizontally, then shifts it left by a sixteenth of the view width.
            // A 100-px view with a 20-px icon gives 50 - 10 - 6.25 = 33.75.
            canvas.translate(
                width / 2f - chargingIcon.bounds.width() / 2f - width / 16f,
                0f
            )
            chargingIcon.draw(canvas)
            canvas.restore()
        } else {
            paint.color = if (level <= 10) 0xfffa5151.toInt() else normalColor
            canvas.drawRoundRect(levelRect, 2f, 2f, paint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bodyRect.set(
            w * 0.122f,
            h * 0.23f,
            w * 0.756f,
            h * 0.77f)
        // The icon takes the full height and keeps its intrinsic aspect ratio, so a 20x40 drawable
        // in a 40-px-tall view gets width 20.
        chargingIcon.bounds = Rect(
            0, 0, (h * (chargingIcon.intrinsicWidth / chargingIcon.intrinsicHeight.toFloat())).toInt(), h
        )
    }

    fun setColorWhite() {
        background = resources.getDrawable(R.mipmap.ic_battery_bg_white)
        normalColor = Color.WHITE
        invalidate()
    }

    /**
     * Always passes charging = false, so chargeState 1 draws only the icon with no level fill.
     */
    fun setCharging(chargeState: Int, level: Int) {
        setCharging(false, chargeState, level)
    }

    fun setCharging(charging: Boolean = false, chargeState: Int, level: Int) {
        this.chargeState = chargeState
        this.charging = charging
        this.level = if (level > 100) 100 else level
        invalidate()
    }
}
