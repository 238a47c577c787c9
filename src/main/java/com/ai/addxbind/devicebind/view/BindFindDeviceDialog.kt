/*
 * Shows a dialog anchored to the top of the screen that lists scanned Bluetooth devices and
 * reports which one the user taps. The Builder collects the scan list and a click listener. The
 * init block then inflates the layout and adds one row per entry through addData. addData is
 * public, so rows can also be appended after the dialog is shown. Tapping a row reports its
 * position and data, then dismisses the dialog.
 */
package com.ai.addxbind.devicebind.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.transition.TransitionManager
import app.bind.BindFlowNavigator
import com.belvovia.common.utils.DensityUtils
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.bluetooth.DeviceSearcher

class BindFindDeviceDialog(
    private val mContext: Context,
    private val dataList: List<DeviceSearcher.ScanData>,
    @JvmField val itemClickListener: OnItemClickListener2?
) : Dialog(mContext, R.style.AppTheme_Dialog_Full) {
    private
    lateinit var mRootView: View

    class Builder(private val context: Context) {
        private
        var dataList: List<DeviceSearcher.ScanData>? = null

        private
        var itemClickListener: OnItemClickListener2? = null

        fun show(): BindFindDeviceDialog {
            val dialog = create()
            dialog.show()
            return dialog
        }

        /**
         * setData must be called first; if the list is still null, the !! throws.
         */
        fun create() =
            BindFindDeviceDialog(context, dataList!!, itemClickListener)

        fun itemClick(listener: OnItemClickListener2) = apply {
            this.itemClickListener = listener
        }


        fun setData(dataList: List<DeviceSearcher.ScanData>) = apply {
            this.dataList = dataList
        }
    }

    /**
     * The window is configured and every row is added before setContentView, so the first frame
     * already shows the full list.
     */
    init {
        val inflater = LayoutInflater.from(mContext)
        mRootView = inflater.inflate(
            R.layout.dialog_bind_find_device_view,
            null,
            false
        )
        mRootView.findViewById<ImageView>(R.id.close_btn).setOnClickListener { dismiss() }
        window?.setGravity(
            Gravity.TOP
        )
        window?.setWindowAnimations(R.style.top_menu_animation)
        dataList.forEach {
            addData(it)
        }
        setContentView(mRootView)
    }

    @SuppressLint("SetTextI18n", "InflateParams")
    fun addData(item: DeviceSearcher.ScanData) {
        // The position is read before the new row is added, so the first row gets 0, the second 1,
        // and so on; each row's click handler keeps its own value.
        val index = mRootView.findViewById<LinearLayoutCompat>(R.id.item_root).childCount
        val inflater = LayoutInflater.from(mContext)
        val itemView = inflater.inflate(R.layout.item_bluetooth_device, null, false)
        BindFlowNavigator.setBindItemInfo(itemView.context, itemView, item)
        itemView.setOnClickListener {
            itemClickListener?.onItemClick(index, item)
            dismiss()
        }
        // Animates the layout change caused by the addView that follows.
        TransitionManager.beginDelayedTransition(
            mRootView.findViewById<LinearLayoutCompat>(R.id.root_container)
        )
        mRootView.findViewById<LinearLayoutCompat>(R.id.item_root).addView(itemView)
        // Scrolls to the bottom so the newest row is in view.
        mRootView.findViewById<ScrollView>(R.id.list_scroll).fullScroll(ScrollView.FOCUS_DOWN)
    }

    fun interface OnItemClickListener2 {
        fun onItemClick(index: Int, data: DeviceSearcher.ScanData)
    }

    @SuppressLint("SetTextI18n", "InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The width fills the screen and the height is fixed at 300 dp whatever the list length;
        // longer lists scroll.
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            DensityUtils.dp2px(300f)
        )
        // Tapping the outer root view closes the dialog; the ?. skips this when the layout has no
        // such view.
        mRootView.findViewById<FrameLayout>(R.id.root_view)?.setOnClickListener { dismiss() }
    }
}
