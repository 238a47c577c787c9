/*
 * Presents a bottom sheet with update, delete and cancel actions for a pin, and turns the choice
 * into an index for a single listener. bindView looks up the three text views and the divider.
 * onViewCreated then wires each click, and the listener is read only when a tap happens, so it can
 * be set any time before that.
 */
package com.evvera.iot.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.evvera.iot.base.BaseDialog
import com.evvera.iot.callback.OnItemSelectListener
import com.xsense.security.R

class PinOperationDialog(context: Context?) : BaseDialog<PinOperationDialog>(context!!) {

    private var updatePinView: TextView? = null

    private var deletePinView: TextView? = null

    private var cancelView: TextView? = null

    private var lineView: View? = null

    @JvmField var itemSelectListener: OnItemSelectListener? = null

    init {
        setAnimations(R.style.AnimationPhotoDialog)
        setOnTouchOutCancel(true)
    }

    /**
     * 初始化view
     *
     * @param rootView
     */
    override fun bindView(rootView: View) {
        updatePinView = rootView.findViewById(R.id.tvUpdatePin)
        deletePinView = rootView.findViewById(R.id.tvUpDelPin)
        cancelView = rootView.findViewById(R.id.cancel_tv)
        lineView = rootView.findViewById(R.id.view_line)
    }

    /**
     * 初始化数据
     */
    override fun onViewCreated() {
        updatePinView!!.setOnClickListener {
            // Update reports index 0 and delete reports 1. Both close the sheet afterwards, and
            // with no listener a tap only dismisses it.
            itemSelectListener?.onItemSelect(it, 0)
            dismiss()
        }
        deletePinView!!.setOnClickListener {
            itemSelectListener?.onItemSelect(it, 1)
            dismiss()
        }
        // Cancel just closes the sheet, without notifying the listener.
        cancelView!!.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Hides the delete row and its divider together. Before bindView both fields are null, so a
     * call at that point does nothing.
     */
    fun setDeleteGone() {
        deletePinView?.visibility = View.GONE
        lineView?.visibility = View.GONE
    }

    /**
     * 设置默认高度
     *
     * @return
     */
    override fun getHeight(): Float {
        return 0.0f
    }

    override fun getWidth(): Float {
        return 1.0f
    }

    /**
     * 设置弹出框设置
     *
     * @return
     */
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * 设置布局
     *
     * @return
     */
    override fun getLayoutId(): Int {
        return R.layout.dialog_pin_hint_operation
    }

    fun setOnItemSelectListener(listener: OnItemSelectListener?): PinOperationDialog {
        this@PinOperationDialog.itemSelectListener = listener
        return this
    }

    companion object {
        const val ZERO = 0
    }
}
