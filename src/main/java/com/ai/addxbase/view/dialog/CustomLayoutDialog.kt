/*
 * A dialog whose content, click handling, backgrounds and text colours are all given through a
 * Builder before the dialog exists. The Builder collects a layout id, a full-screen flag, and
 * three maps keyed by view id. The init block applies them once, in that order, while the dialog
 * is constructed. build returns the dialog unshown, while show also displays it.
 */
package com.ai.addxbase.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorInt

import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.DrawableSelectorUtils

/**
 * The constructor is private, so instances come only from Builder.build or Builder.show.
 */
class CustomLayoutDialog private constructor(mContext: Context, var builder: Builder) : Dialog(
    mContext, 0
) {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    interface DialogClickListener {
        fun onClick(view: View?, dialog: Dialog?)
    }

    class Builder(var context: Context) {
        var full = false
        var layout = 0
        /**
         * Keyed by view id; SparseArray.put replaces an earlier entry for the same id, so the last
         * call wins.
         */
        var clickListeners: SparseArray<DialogClickListener> =
            SparseArray<DialogClickListener>()

        var backgrounds = SparseArray<Drawable>()

        var textColors: SparseArray<Int> = SparseArray<Int>()

        fun click(viewId: Int, listener: DialogClickListener): Builder {
            clickListeners.put(viewId, listener)
            return this
        }

        fun background(viewId: Int, drawable: Drawable): Builder {
            backgrounds.put(viewId, drawable)
            return this
        }

        fun textColor(viewId: Int, @ColorInt color: Int): Builder {
            textColors.put(viewId, color)
            return this
        }

        fun layout(layout: Int): Builder {
            this.layout = layout
            return this
        }

        fun fullScrren(full: Boolean): Builder {
            this.full = full
            return this
        }

        fun build(): CustomLayoutDialog {
            return CustomLayoutDialog(context, this)
        }

        fun show(): CustomLayoutDialog {
            val dialog = CustomLayoutDialog(context, this)
            dialog.show()
            return dialog
        }

    }

    init {
        // Runs during construction, so layout must be set before build or show; the default 0 is
        // not a valid layout resource.
        setContentView(builder.layout)

        // Full mode makes the window transparent and fills the screen; otherwise the window gets a
        // white background built by DrawableSelectorUtils with an 8dp value.
        if (builder.full) {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            window?.setBackgroundDrawable(
                DrawableSelectorUtils.getRectGraientDrawble(
                    0,
                    0,
                    Color.WHITE,
                    DensityUtils.dp2px(8f)
                )
            )
        }
        for (i in 0..<builder.clickListeners.size()) {
            val vId = builder.clickListeners.keyAt(i)
            // Ids missing from the layout are skipped. The listener is looked up in the builder
            // when the click happens, and it receives this dialog so it can dismiss it.
            val v = findViewById<View>(vId)
            v?.setOnClickListener { builder.clickListeners[vId].onClick(it, this) }
        }

        for (i in 0..<builder.backgrounds.size()) {
            val vId = builder.backgrounds.keyAt(i)
            val v = findViewById<View>(vId)
            // Each matching view's existing background is replaced by the drawable from the
            // builder.
            v?.background = builder.backgrounds[vId]
        }
        //设置文本颜色
        for (i in 0..<builder.textColors.size()) {
            val vId = builder.textColors.keyAt(i)
            val v = findViewById<View>(vId)
            // Ids that resolve to something other than a TextView or one of its subclasses are
            // silently skipped.
            if (v is TextView) {
                val color = builder.textColors[vId]
                (v as TextView).setTextColor(color)
            }
        }
    }
}
