/*
 * A rounded message dialog built on BaseDialog around dialog_common_corner_message, configured
 * through chained setters that each look up a view by id and change it. Because of that lookup,
 * the setters only work once the content view holding those ids is in place. Taps on the left and
 * right buttons go through onClick, which runs an optional stored listener and then decides
 * whether to dismiss. A custom body can be swapped into the container view, and the inflated body
 * is kept so text inside it can be changed later.
 */
package com.ai.addxbase.view.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.StringRes

import com.belvovia.common.ui.BaseDialog
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.ScreenUtils
import com.ai.addxbase.R

open class CommonCornerDialog : BaseDialog, View.OnClickListener {
    /**
     * Optional extra handlers run before the dismiss logic in onClick.
     */
    private var leftClickListener: View.OnClickListener? = null
    private var rightClickListener: View.OnClickListener? = null

    private var layout: View? = null

    /**
     * Public alias of layout. It only reflects a view inflated by setLayout(Int) or assigned here,
     * never one passed to setLayout(View).
     */
    var mLayout: View?
        get() {
            return this.layout
        }
        set(value) {
            this.layout = value
        }

    /**
     * When false, the right button leaves the dialog open after its listener runs; the left button
     * always dismisses.
     */
    var dismissAfterRightClick = true

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)

    /**
     * Shows the close icon, wires it to dismiss, and moves the root container down 10dp.
     */
    fun enableClose(): CommonCornerDialog {
        findViewById<ImageView>(R.id.close).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.close).setOnClickListener { dismiss() }

        val root = findViewById<LinearLayout>(R.id.root_container)
        // The cast requires root_container's parent to be a RelativeLayout; any other parent
        // throws ClassCastException here.
        val lp = root.layoutParams as RelativeLayout.LayoutParams
        lp.topMargin = DensityUtils.dp2px(10f)
        root.layoutParams = lp
        return this
    }

    override fun initListener() {
        val window = window
        // Caps the right button at half the screen minus the decor's end padding and 34dp, e.g. a
        // 1080px screen at density 3 with 0 padding gives 540 - 0 - 102 = 438px. window!! throws
        // if the dialog has no window.
        findViewById<TextView>(R.id.right).maxWidth = (ScreenUtils.getScreenWidth(context) / 2
                - window!!.decorView.paddingEnd
                - DensityUtils.dp2px(34f))
        findViewById<TextView>(R.id.left).setOnClickListener(this)
        findViewById<TextView>(R.id.right).setOnClickListener(this)
    }

    /**
     * Clicks from views other than left and right are ignored. A listener that throws stops the
     * dismiss that follows it.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.left) {
            if (leftClickListener != null) {
                leftClickListener!!.onClick(v)
            }
            dismiss()
        } else if (id == R.id.right) {
            if (rightClickListener != null) {
                rightClickListener!!.onClick(v)
            }
            if (dismissAfterRightClick) {
                dismiss()
            }
        }
    }

    fun setLayout(layoutId: Int): CommonCornerDialog {
        findViewById<LinearLayout>(R.id.container).removeAllViews()
        // Inflated without a parent, so the root's layout_ attributes are dropped; keeping the
        // view in layout is what alterTextViewContentLayout and mLayout rely on.
        this.layout = LayoutInflater.from(context).inflate(layoutId, null, false)
        findViewById<LinearLayout>(R.id.container).addView(this.layout)
        return this
    }


    fun setLeftText(text: String): CommonCornerDialog {
        findViewById<TextView>(R.id.left).text = text
        return this
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_common_corner_message
    }

    /**
     * The title starts hidden; only the setTitle and setTitleText calls show it.
     */
    override fun initView() {
        findViewById<TextView>(R.id.tv_title).visibility = View.GONE
    }

    override fun isFullDialog(): Boolean {
        return false
    }

    fun setCancelListener(cancel: DialogInterface.OnCancelListener): CommonCornerDialog {
        setOnCancelListener(cancel)
        return this
    }

    fun setCancelOutside(cancel: Boolean): CommonCornerDialog {
        setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setLeftClickListener(leftClickListener: View.OnClickListener): CommonCornerDialog {
        this.leftClickListener = leftClickListener
        return this
    }

    fun setLeftTextColor(color: Int): CommonCornerDialog {
        findViewById<TextView>(R.id.left).setTextColor(color)
        return this
    }

    fun setLeftTextInVisable(): CommonCornerDialog {
        findViewById<TextView>(R.id.left).visibility = View.GONE
        return this
    }

    fun setMessage(text: String?): CommonCornerDialog {
        findViewById<TextView>(R.id.tv_message).text = text
        // Passing null both clears and hides the message; any string, even an empty one, shows it.
        findViewById<TextView>(R.id.tv_message).visibility = if (text == null) View.GONE else View.VISIBLE
        return this
    }

    fun setMessageTextColor(color: Int): CommonCornerDialog {
        findViewById<TextView>(R.id.tv_message).setTextColor(color)
        return this
    }

    fun setRightClickListener(rightClickListener: View.OnClickListener): CommonCornerDialog {
        this.rightClickListener = rightClickListener
        return this
    }

    fun setRightText(text: String): CommonCornerDialog {
        findViewById<TextView>(R.id.right).text = text
        return this
    }

    fun setRightTextColor(color: Int): CommonCornerDialog {
        findViewById<TextView>(R.id.right).setTextColor(color)
        return this
    }

    /**
     * Writes into the layout's own title view instead of the window title and makes it visible.
     */
    override fun setTitle(resId: Int) {

        findViewById<TextView>(R.id.tv_title).setText(resId)
        findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
    }

    fun setTitle(text: String) {
        findViewById<TextView>(R.id.tv_title).text = text
        findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
    }

    fun setTitleText(text: String?): CommonCornerDialog {
        findViewById<TextView>(R.id.tv_title).text = text
        // Same null rule as setMessage: null hides the title.
        findViewById<TextView>(R.id.tv_title).visibility = if (text == null) View.GONE else View.VISIBLE
        return this
    }

    fun setTitleText(spd: Spanned): CommonCornerDialog {
        // Unlike setMessage(Spanned), this variant also makes its view visible.
        findViewById<TextView>(R.id.tv_title).text = spd
        findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
        return this
    }

    fun setTitleLeftIcon(icon: Int): CommonCornerDialog {
        setTitleLeftIcon(icon, DensityUtils.dp2px(12f))
        return this
    }

    fun setTitleLeftIcon(icon: Int, leftmargin: Int): CommonCornerDialog {
        //icon 图标
        val drawable = findViewById<TextView>(R.id.tv_title).resources.getDrawable(icon)
        // setCompoundDrawablesRelative uses the drawable's existing bounds, so they are set from
        // its minimum size first, or the icon could draw with empty bounds.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        findViewById<TextView>(R.id.tv_title)
            .setCompoundDrawablesRelative(drawable, null, null, null)
        findViewById<TextView>(R.id.tv_title).compoundDrawablePadding = leftmargin
        return this
    }

    /**
     * The passed view is not stored in layout, so alterTextViewContentLayout cannot reach it.
     */
    fun setLayout(layout: View): CommonCornerDialog {
        findViewById<LinearLayout>(R.id.container).removeAllViews()
        findViewById<LinearLayout>(R.id.container).addView(layout)
        return this
    }

    fun setRightText(@StringRes resid: Int): CommonCornerDialog {
        return setRightText(context.getString(resid))
    }

    fun setLeftText(@StringRes resid: Int): CommonCornerDialog {
        return setLeftText(context.getString(resid))
    }

    fun setMessage(@StringRes resid: Int): CommonCornerDialog {
        return setMessage(context.getString(resid))
    }

    fun setMessage(spd: Spanned): CommonCornerDialog {
        // Visibility is left unchanged, so a message hidden by setMessage(null) stays hidden.
        findViewById<TextView>(R.id.tv_message).text = spd
        return this
    }

    fun setTitleNoBolder(): CommonCornerDialog {
        findViewById<TextView>(R.id.tv_title).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        return this
    }

    fun setTitleText(@StringRes resid: Int): CommonCornerDialog {
        return setTitleText(context.getString(resid))
    }

    fun alterTextViewContentLayout(viewId: Int, textViewStr: String): CommonCornerDialog {
        // Does nothing when no layout was inflated by setLayout(Int) or when viewId is not found
        // in it.
        val tv = layout?.findViewById<TextView>(viewId)
        tv?.text = textViewStr
        return this
    }

    companion object {
        const val UNSET: Int = 0
    }
}
