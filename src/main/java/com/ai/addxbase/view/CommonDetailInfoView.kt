/*
 * A panel that builds itself from rows added in code: icon-and-text labels, grey text, inflated
 * numbered step rows, images stacked in a FrameLayout, and thin divider lines. Rows appear in the
 * order the add methods are called. Every row, however it is added, passes through the overridden
 * three-argument addView. That method gives any row with no vertical padding a 12dp top and bottom
 * default, which is why the helpers can pass 0 for padding they leave unset.
 */
package com.ai.addxbase.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.belvovia.common.utils.DensityUtils
import com.ai.addxbase.R

/**
 * No code here sets an orientation, so the direction rows flow in comes from the layout attributes
 * or the LinearLayoutCompat default.
 */
class CommonDetailInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Both paddings are 0, so the row has no vertical padding when added and addView gives it the
     * 12dp default.
     */
    fun addImageText(image: Drawable, text: String) {
        addImageText(image, text, 0f, 0f)
    }

    fun addImageText(image: Drawable, text: String, paddingTop: Float) {
        addImageText(image, text, paddingTop, 0f)
    }

    /**
     * Resolves the drawable with no theme, then takes the same path as the Drawable overload.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun addImageText(imageRes: Int, text: String, paddingTop: Float = 0f, paddingBottm: Float = 0f) {
        addImageText(context.resources.getDrawable(imageRes, null), text, paddingTop, paddingBottm)
    }

    fun addImageText(image: Drawable, text: String, paddingTop: Float = 0f, paddingBottom: Float = 0f) {
        val viewGroup = TextView(context)
        viewGroup.text = text
        viewGroup.textSize = 16f
        viewGroup.setTextColor(0xFF333333.toInt())
        viewGroup.typeface = Typeface.DEFAULT_BOLD
        // The intrinsic-bounds variant sizes the icon from the drawable's own dimensions and
        // places it at the start edge, 5dp from the text.
        viewGroup.setCompoundDrawablesRelativeWithIntrinsicBounds(image, null, null, null)
        // Only when both values are 0 does addView replace them: a paddingTop of 4 with
        // paddingBottom 0 stays 4dp and 0dp.
        viewGroup.setPaddingRelative(0, DensityUtils.dp2px(paddingTop), 0, DensityUtils.dp2px(paddingBottom))
        viewGroup.compoundDrawablePadding = DensityUtils.dp2px(5f)
        addView(viewGroup)
    }

    fun addText(text: String, padding: Float = 0f) {
        val viewGroup = TextView(context)
        viewGroup.text = text
        // The same value is used for top and bottom; 0 falls back to 12dp in addView.
        val p = DensityUtils.dp2px(padding)
        viewGroup.setPaddingRelative(0, p, 0, p)
        viewGroup.setTextColor(0xFF666666.toInt())
        addView(viewGroup)
    }

    fun addStepText(stepText: Int, text: String, color: Int = 0xff666666.toInt()) {
        // Inflated with no parent, so the item root's layout_ attributes are not applied and
        // addView gives it default params; the step number is shown as its decimal text, e.g. 3
        // becomes "3".
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_choose_wifi_failed_info, null, false)
        (view.findViewById<View>(R.id.title) as TextView).text = stepText.toString()
        (view.findViewById<View>(R.id.content) as TextView).text = text
        (view.findViewById<View>(R.id.content) as TextView).setTextColor(color)
        addView(view)
    }

    /**
     * All images go into one FrameLayout, so they draw on top of each other; tint holds indices
     * into image, not resource ids, e.g. image=[a,b] with tint=[1] tints only b with theme_color.
     */
    fun addImage(image: Array<Int>, tint: Array<Int>, paddingRightLeft: Int = 0, paddingTopBottom: Int = 0) {
        val viewGroup = FrameLayout(context)
        for (i in image.indices) {
            val image1 = ImageView(viewGroup.context)
            image1.scaleType = ImageView.ScaleType.CENTER_INSIDE
            val p1 = DensityUtils.dp2px(paddingRightLeft.toFloat())
            val p2 = DensityUtils.dp2px(paddingTopBottom.toFloat())
            image1.setPaddingRelative(p1, p2, p1, p2)
            image1.setImageResource(image[i])
            if (tint.contains(i)) {
                image1.imageTintList = ColorStateList.valueOf(image1.resources.getColor(R.color.theme_color))
            }
            // Children of the FrameLayout do not pass through this class's addView, so they keep
            // their own padding; only the FrameLayout itself can get the 12dp default.
            viewGroup.addView(image1)
        }
        addView(viewGroup)
    }

    fun addImage(imageResId: Int, tint: Boolean = false, paddingRightLeft: Int = 0, paddingTopBottom: Int = 0) {
        val image = ImageView(context)
        image.scaleType = ImageView.ScaleType.CENTER_INSIDE
        val p1 = DensityUtils.dp2px(paddingRightLeft.toFloat())
        val p2 = DensityUtils.dp2px(paddingTopBottom.toFloat())
        image.setPaddingRelative(p1, p2, p1, p2)
        image.setImageResource(imageResId)
        // Tinting replaces the image's colours with the single theme_color.
        if (tint) {
            image.imageTintList = ColorStateList.valueOf(image.resources.getColor(R.color.theme_color))
        }
        addView(image)
    }

    // Views without vertical padding get a default 12dp top and bottom padding
    override fun addView(view: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // The single- and two-argument ViewGroup addView calls used here end in this overload, so
        // every row is checked. The replacement also sets start and end padding to 0. A view that
        // has horizontal but no vertical padding therefore loses its horizontal padding.
        if (view != null && view.paddingTop == 0 && view.paddingBottom == 0) {
            val p1 = DensityUtils.dp2px(12f)
            view.setPaddingRelative(0, p1, 0, p1)
        }
        super.addView(view, index, params)
    }

    /**
     * The 1dp height set in params fixes the line's size, so the 12dp padding addView gives the
     * padding-free FrameLayout does not make it taller; paddingTop and paddingBottom become
     * margins.
     */
    fun addLine(color: Int = 0xFFDADBE0.toInt(), paddingTop: Float = 0f, paddingBottom: Float = 0f) {
        val params = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            DensityUtils.dp2px(1f)
        )
        params.setMargins(0, DensityUtils.dp2px(paddingTop), 0, DensityUtils.dp2px(paddingBottom))
        val line = FrameLayout(context)
        line.setBackgroundColor(color)
        addView(line, params)
    }
}
