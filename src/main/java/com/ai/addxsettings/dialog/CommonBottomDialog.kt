/*
 * Builds a full-width dialog, anchored to the bottom by default, from either an inflated layout or
 * a supplied view. It fills the optional title and subtitle and adds one inflated row per list
 * entry into the item_root container. All setup runs in the init block, so every option must reach
 * the constructor, usually through Builder, before the dialog exists. A row click passes the row's
 * position and text to the ItemClickListener and then cancels the dialog.
 */
package com.ai.addxsettings.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.base.resmodule.R

class CommonBottomDialog(
    private val mContext: Context,
    var layoutId: Int? = null, var gravity: Int? = null,
    var contentDialogView: View? = null,
    var mLists: Array<String>? = null,
    var title: String? = null,
    var subTitle: String? = null,
    var listener: ItemClickListener? = null,
    var subDisplayedValues: HashMap<String, String>? = null,
    var displayedValuesEnabled: Array<Pair<String, Boolean>?>? = null
) : Dialog(mContext, R.style.AppTheme_Dialog_Full) {

    interface ItemClickListener {
        fun onItemClick(position: Int, item: String)
    }

    init {
        val view = contentDialogView?.let {
            it
        } ?: run {
            // layoutId!! throws when neither a content view nor a layout id is given. Builder
            // always passes a default layout id, so this can only happen when the constructor is
            // called directly.
            LayoutInflater.from(mContext).inflate(layoutId!!, null)
        }
        if (title != null) {
            val titleTextView = view.findViewById<TextView>(R.id.title)
            titleTextView.visibility = View.VISIBLE
            titleTextView.text = title
        }

        if (subTitle != null) {
            val titleTextView = view.findViewById<TextView>(R.id.sub_title)
            titleTextView.visibility = View.VISIBLE
            titleTextView.text = subTitle
        }

        setCanceledOnTouchOutside(true)
        // With no explicit gravity, the dialog sits at the bottom and uses the
        // bottom_menu_animation style. A supplied gravity sets no window animation.
        if (gravity == null) {
            window?.setGravity(Gravity.BOTTOM)
            this.window?.setWindowAnimations(R.style.bottom_menu_animation)
        } else {
            window?.setGravity(gravity!!)
        }

        // Entries with an enabled flag take precedence over the plain list
        displayedValuesEnabled?.let {
            // i counts null entries as well. With [null, A], no row is built at index 0, so no row
            // gets the first-row background.
            it.forEachIndexed { i, pair ->
                pair?.let { entry ->
                    addItemView(view, i, entry.first, entry.second)
                }
            }
        } ?: run {
            // The counter lets only the first plain entry receive the rounded first-row
            // background.
            var i = 0
            mLists?.forEach {
                addItemView(view, i, it, true)
                i++
            }
        }

        val cancel = view.findViewById<View>(R.id.cancel)
        cancel?.setOnClickListener {
            cancel()
        }
        setContentView(view)
    }

    /**
     * Inflates one row and sets the enabled flag on both its title and root. It shows a subtitle
     * only when subDisplayedValues maps this exact text to a non-empty string, so rows with
     * identical labels get the same subtitle. The row is then appended to item_root.
     */
    fun addItemView(view: View, i: Int, s: String, enable: Boolean) {
        val item = LayoutInflater.from(mContext).inflate(R.layout.item_pop_bottom, null) as LinearLayout
        item.apply {
            val title = findViewById<TextView>(R.id.title)
            title.text = s
            title.isEnabled = enable
            findViewById<View>(R.id.root).isEnabled = enable

            subDisplayedValues?.let {
                if (!TextUtils.isEmpty(it.get(s))) {
                    val subtitle = findViewById<TextView>(R.id.subtitle)
                    subtitle.text = subDisplayedValues?.get(s)
                    subtitle.visibility = View.VISIBLE
                }
            }

            // FIRST_INDEX is 0, so only the row built at index 0 gets the
            // dialog_bottom_radius_ripple background.
            if (i == FIRST_INDEX) {
                findViewById<View>(R.id.root).setBackgroundResource(R.drawable.dialog_bottom_radius_ripple)
            }
        }
        val itemRoot = view.findViewById<ViewGroup>(R.id.item_root)
        // Without a listener, rows get no click handler, and tapping them neither reports anything
        // nor closes the dialog.
        listener?.let { clickListener ->
            item.setOnClickListener {
                // The position is the row's child index in item_root at click time, not the array
                // index. With displayedValuesEnabled [null, A, B], tapping A reports 0.
                clickListener.onItemClick(itemRoot.indexOfChild(item), s)
                cancel()
            }
        }

        itemRoot.addView(item)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs when the dialog is first shown, after init. -1 and -2 are MATCH_PARENT width and
        // WRAP_CONTENT height.
        window?.setLayout(-1, -2)
    }


    companion object {
        const val FIRST_INDEX = 0x0000
    }


    /**
     * Collects options and hands them all to the constructor in create.
     */
    class Builder(private val context: Context) {

        private var layoutId = R.layout.popup_window_common_view

        fun LayoutId(layoutId: Int): Builder {
            this.layoutId = layoutId
            return this
        }

        private var listener: ItemClickListener? = null


        private var displayedValues: Array<String>? = null

        private var displayedValuesWithEnabled: Array<Pair<String, Boolean>?>? = null


        private var title: String? = null


        private var subTitle: String? = null

        private var subDisplayedValues: HashMap<String, String>? = null

        fun create(): CommonBottomDialog {

            val dialog = CommonBottomDialog(
                context,
                layoutId, gravity, contentView, displayedValues, title, subTitle, listener, subDisplayedValues,displayedValuesWithEnabled
            )
            return dialog
        }

        private var gravity: Int? = null

        private var contentView : View? = null

        fun contentView(contentView: View): Builder {
            this.contentView = contentView
            return this
        }

        fun displayedValues(displayedValues: Array<String>): Builder {
            this.displayedValues = displayedValues
            return this
        }

        /**
         * When both arrays are set, this one is used and displayedValues is ignored.
         */
        fun displayedValuesWithEnabled(displayedValues: Array<Pair<String,Boolean>?>): Builder {
            this.displayedValuesWithEnabled = displayedValues
            return this
        }

        fun gravity(gravity: Int): Builder {
            this.gravity = gravity
            return this
        }

        fun itemClick(listener: ItemClickListener): Builder {
            this.listener = listener
            return this
        }

        fun subDisplayedValues(subDisplayedValues: HashMap<String, String>): Builder {
            this.subDisplayedValues = subDisplayedValues
            return this
        }

        fun subTitle(subTitle: String): Builder {
            this.subTitle = subTitle
            return this
        }

        fun title(title: String): Builder {
            this.title = title
            return this
        }

        /**
         * Each call builds a new dialog with newly inflated rows.
         */
        fun show(): CommonBottomDialog {
            val create = create()
            create.show()
            return create
        }

        fun show(view: View?): CommonBottomDialog {
            return show()
        }

    }

}
