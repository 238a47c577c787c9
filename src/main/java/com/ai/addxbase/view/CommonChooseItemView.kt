/*
 * A row view with an optional icon, a text label, a checkbox and a loading spinner, all inflated
 * from item_common_choose into this LinearLayout. init applies the styled attributes once. Every
 * later method looks up its child again with findViewById and reads or changes that child
 * directly. The checked and enabled state therefore live in the checkbox, not in fields of this
 * class.
 */
package com.ai.addxbase.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.ai.addxbase.R
import com.google.android.material.checkbox.MaterialCheckBox

class CommonChooseItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CommonChooseItemView)
        val iconDrawable: Drawable? = typedArray.getDrawable(R.styleable.CommonChooseItemView_iconChooseSrc)
        val text = typedArray.getString(R.styleable.CommonChooseItemView_contextChooseText)
        // Defaults are this fixed text color, the icon shown, and a text size of -1, which keeps
        // the layout's own size.
        val color = typedArray.getColor(R.styleable.CommonChooseItemView_contentChooseTextColor, 0xFF2F3742.toInt())
        val showIcon = typedArray.getBoolean(R.styleable.CommonChooseItemView_showChooseIcon, true)
        val textSize = typedArray.getDimension(R.styleable.CommonChooseItemView_contentTextSize, -1f)
        typedArray.recycle()

        gravity = Gravity.CENTER_VERTICAL
        LayoutInflater.from(context).inflate(R.layout.item_common_choose, this)
        findViewById<TextView>(R.id.content_text).text = text
        findViewById<TextView>(R.id.content_text).setTextColor(color)
        if (textSize > 0)
            // getDimension already returns pixels, hence COMPLEX_UNIT_PX, so the size is not
            // scaled a second time.
            findViewById<TextView>(R.id.content_text).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        if (showIcon) {
            findViewById<ImageView>(R.id.title_icon).visibility = View.VISIBLE
            // A missing iconChooseSrc still leaves the icon view visible, just with no image.
            findViewById<ImageView>(R.id.title_icon).setImageDrawable(iconDrawable)
        } else findViewById<ImageView>(R.id.title_icon).visibility = View.GONE

    }


    fun check(checked: Boolean) {
        setChecked(checked)
    }


    /**
     * When disabled, all three children are dimmed to 30% opacity, but only the checkbox is
     * actually disabled. getItemEnable reports that checkbox state.
     */
    fun setItemEnable(enable: Boolean) {
        if (enable) {
            findViewById<TextView>(R.id.content_text).alpha = 1f
            findViewById<ImageView>(R.id.title_icon).alpha = 1f
            findViewById<MaterialCheckBox>(R.id.choose).alpha = 1f
        } else {
            findViewById<TextView>(R.id.content_text).alpha = 0.3f
            findViewById<ImageView>(R.id.title_icon).alpha = 0.3f
            findViewById<MaterialCheckBox>(R.id.choose).alpha = 0.3f
        }
        findViewById<MaterialCheckBox>(R.id.choose).isEnabled = enable
    }

    fun getItemEnable(): Boolean {
        return findViewById<MaterialCheckBox>(R.id.choose).isEnabled
    }

    fun setContentText(text: String) {
        findViewById<TextView>(R.id.content_text).text = text
    }

    /**
     * 0x001 shows the spinner, hides the checkbox while keeping its space, and disables this
     * layout. 0x002 reverses all three, and any other value changes nothing. setEnabled acts on
     * the layout, not the checkbox, so getItemEnable is unaffected.
     */
    fun setState(state: Int) {
        when (state) {
            0x001 -> {
                findViewById<ProgressBar>(R.id.pb_loading).visibility = View.VISIBLE
                findViewById<MaterialCheckBox>(R.id.choose).visibility = View.INVISIBLE
                setEnabled(false)
            }
            0x002 -> {
                findViewById<ProgressBar>(R.id.pb_loading).visibility = View.INVISIBLE
                findViewById<MaterialCheckBox>(R.id.choose).visibility = View.VISIBLE
                setEnabled(true)
            }
        }
    }

    fun isChecked(): Boolean {
        return findViewById<MaterialCheckBox>(R.id.choose).isChecked
    }

    fun setChecked(checked: Boolean) {
        findViewById<MaterialCheckBox>(R.id.choose).isChecked = checked
    }

    /**
     * check, setChecked and toggle all act on the same checkbox view, so isChecked reflects each
     * of them.
     */
    fun toggle() {
        findViewById<MaterialCheckBox>(R.id.choose).toggle()
    }

}
