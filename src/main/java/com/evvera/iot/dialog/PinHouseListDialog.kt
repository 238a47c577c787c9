/*
 * Shows a bottom-anchored sheet listing Google pin detail entries and reports which row the user
 * picked. Callers chain setList and the listener setters before the dialog builds its views.
 * bindView then looks up the cancel text and the recycler. onViewCreated reads the stored list
 * once to attach the adapter and wire both clicks.
 */
package com.evvera.iot.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvera.iot.adapter.PinHouseListAdapter
import com.evvera.iot.base.BaseDialog
import com.evvera.iot.bean.result.QueryGooglePinResult
import com.evvera.iot.callback.OnItemSelectListener
import com.evvera.iot.callback.OnLeftClickListener
import app.activation.DialogClickListener
import com.xsense.security.R
import app.util.CheckUtils

/**
 * A null context fails at construction, because it is force-unwrapped before it reaches
 * BaseDialog.
 */
class PinHouseListDialog(context: Context?) : BaseDialog<PinHouseListDialog>(context!!) {

    private var cancelView: TextView? = null

    private var recyclerView: RecyclerView? = null

    /**
     * This is read only in onViewCreated, so replacing it afterwards does not change rows already
     * shown.
     */
    private var pinList: List<QueryGooglePinResult.GooglePinDetailBean>? = null

    @JvmField
    var itemSelectListener: OnItemSelectListener? = null

    @JvmField
    var leftClickListener: OnLeftClickListener? = null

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
        cancelView = rootView.findViewById(R.id.cancel_tv)
        recyclerView = rootView.findViewById(R.id.bottom_recyclerView)
    }

    /**
     * 初始化数据
     */
    override fun onViewCreated() {
        try {
            // A list that CheckUtils reports as empty leaves the recycler without an adapter,
            // while the cancel click below is still wired.
            if (CheckUtils.isNotEmpty(pinList)) {
                recyclerView!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                val mAdapter = PinHouseListAdapter(pinList)
                // The position is the row index: a tap inside the third row calls
                // onItemSelect(view, 2), and the sheet then closes even when no listener was set.
                mAdapter.setOnItemChildClickListener { _, view, position ->
                    itemSelectListener?.onItemSelect(view, position)
                    dismiss()
                }
                recyclerView!!.adapter = mAdapter
            }

            // Cancel dismisses the sheet, then calls the cancel listener if one is set.
            cancelView!!.setOnClickListener(DialogClickListener(this, 5))
        } catch (e: Exception) {
            // An exception here, such as a null view from bindView, is printed and not rethrown,
            // and the remaining steps in the try block are skipped.
            e.printStackTrace()
        }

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
        return R.layout.dialog_pin_house_list
    }

    fun setList(pinList: List<QueryGooglePinResult.GooglePinDetailBean>?): PinHouseListDialog {
        this.pinList = pinList
        return this
    }

    fun setOnItemSelectListener(listener: OnItemSelectListener): PinHouseListDialog {
        this@PinHouseListDialog.itemSelectListener = listener
        return this
    }


    /**
     * 设置取消监听
     *
     * @param listener
     * @return
     */
    fun setOnCancelListener(listener: OnLeftClickListener?): PinHouseListDialog {
        leftClickListener = listener
        return this
    }

    companion object {
        const val ZERO = 0
    }
}
