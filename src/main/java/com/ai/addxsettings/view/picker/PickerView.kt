/*
 * A one- or two-column wheel picker inside a FrameLayout with a title and cancel and confirm
 * buttons. The inflated layout is added in the rootView initializer, which also wires both buttons
 * to the listener field; the lambdas read that field only when clicked, so a listener set later
 * still receives events. Changes in the first column are forwarded through
 * onFirstListSelectedListener, letting the caller refill the second column with setSecondList.
 * Confirm reports the current index of both wheels, and setSecondList also makes the second wheel
 * visible.
 */
package com.ai.addxsettings.view.picker

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.ai.addxsettings.R
import com.evvera.iot.view.wheelview.view.WheelView
import wheel.WheelListAdapter

class PickerView<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @SuppressLint("InflateParams")
    private val rootView: View = LayoutInflater.from(context).inflate(R.layout.item_picker_view, null, false).apply {
        addView(this)
        findViewById<TextView>(R.id.cancel).setOnClickListener { listener?.onCancelClick() }
        // Both indexes go through safe calls, so either may reach the listener as null if that
        // wheel is not found.
        findViewById<TextView>(R.id.ok).setOnClickListener { listener?.onConfirmClick(findViewById<WheelView>(R.id.first)?.currentItem, findViewById<WheelView>(R.id.second)?.currentItem) }
    }

    @JvmField var listener: PickerListener?= null

    /**
     * 设置第一列的选项
     */
    fun setFirstList(list: List<T>, currentItem: Int ?= null) {
        findViewById<WheelView>(R.id.first).setAdapter(WheelListAdapter<T>(list))
        // Only the first column forwards selection changes; the second column reports its index
        // only on confirm.
        findViewById<WheelView>(R.id.first).setOnItemSelectedListener {
            listener?.onFirstListSelectedListener(it)
        }
        // With a null currentItem the wheel keeps whatever position it already has.
        if (currentItem != null) {
            findViewById<WheelView>(R.id.first).currentItem = currentItem
        }

    }

    /**
     * 设置第二列的选项
     */
    fun setSecondList(list: List<T>, currentItem: Int ?= null) {
        // The second wheel becomes visible only when a list is given for it.
        findViewById<WheelView>(R.id.second).visibility = View.VISIBLE
        findViewById<WheelView>(R.id.second).setAdapter(WheelListAdapter<T>(list))
        if (currentItem != null) {
            findViewById<WheelView>(R.id.second).currentItem = currentItem
        }
    }

    /**
     * 设置标题
     */
    fun setTitle(titleStr: String) {
        findViewById<TextView>(R.id.title).text = titleStr
    }

    /**
     * 设置标题
     */
    fun setTitle(res: Int) {
        findViewById<TextView>(R.id.title).setText(res)
    }

    /**
     * 设置点击确定时返回的监听器
     */
    fun setConfirmListener(listener: PickerListener) {
        this.listener = listener
    }

    interface PickerListener {
        fun onFirstListSelectedListener(index: Int)
        fun onConfirmClick(firstIndex: Int?, secondIndex: Int?)
        fun onCancelClick()
    }
}
