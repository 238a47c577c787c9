/*
 * Shows a device's saved pre-location entries in a list and lets admins switch the list into a
 * delete mode. On construction it inflates its layout and reads the entries RockerControlManager
 * already holds for the device's serial number. It wraps them in a PreLocationAdapter bound to the
 * player and device, asks the manager to load the data, and registers the adapter as a manager
 * listener so loaded results reach the list. Taps on the delete button toggle delete mode, and
 * taps on back hand control to the owner through BackListener.
 */
package com.ai.addxvideo.addxvideoplay

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.audio.PreLocationMenuController
import app.audio.VideoPlayer
import app.widget.SpaceItemDecoration
import com.belvovia.common.ui.BaseRecycleView
import com.belvovia.common.utils.DensityUtils
import com.ai.addx.model.DeviceBean
import com.ai.addxvideo.R

/**
 * All four arguments are used during construction: init reads the device's serial number and admin
 * flag, and the back button forwards to listener.
 */
class RockerPositionLayout(
    var player: VideoPlayer,
    @JvmField var deviceBean: DeviceBean,
    val mContext: Context,
    val listener: BackListener
) : FrameLayout(mContext), View.OnClickListener {
    companion object {
        const val DEFAULT_POSITION = 0
    }
    lateinit var preLocationAdapter: PreLocationAdapter

    init {
       // Inflating with this as the root attaches the layout to this FrameLayout, so view is this
       // layout itself and the later lookups search its children.
       val view = LayoutInflater.from(mContext).inflate(R.layout.layout_rocker_position,this)
        view.findViewById<TextView>(R.id.delete).setOnClickListener(this)
        view.findViewById<BaseRecycleView>(R.id.recycle_view_menu).also {
            it.layoutManager = LinearLayoutManager(mContext)
            // dp2px converts 9dp to pixels, so the spacing added around each row keeps the same
            // physical size on any screen density.
            it.addItemDecoration(SpaceItemDecoration(0, 0, DensityUtils.dp2px(9F), 0))
        }
        this.isFocusable = true
        view.findViewById<TextView>(R.id.back).setOnClickListener(this)
        // The list is read before the adapter exists, so the adapter starts from whatever the
        // manager already holds for this serial number.
        val preLocationList =
            RockerControlManager.getInstance().getProLocationData(deviceBean.serialNumber)
        preLocationAdapter = PreLocationAdapter(
            PreLocationAdapter.adapterListerForAddItem(
                deviceBean,
                preLocationList
            ),
            PreLocationMenuController(
                this,
                view
            )
        )
        preLocationAdapter.setPlayer(player)
        preLocationAdapter.setBean(deviceBean)
        val serialNumber = deviceBean.serialNumber
        // The load is requested only after the adapter is built, and its results reach the list
        // through the listener registration that follows.
        RockerControlManager.getInstance().onLoadPreLocationData(serialNumber)

        RockerControlManager.getInstance().addListener(preLocationAdapter)
        preLocationAdapter.bgMode = PreLocationAdapter.BgMode.BG
        // Only admins get the delete button made visible and the long-press menu; for other users
        // the delete button keeps the visibility the layout gives it.
        if (deviceBean.isAdmin) {
            view.findViewById<TextView>(R.id.delete).visibility = View.VISIBLE
            preLocationAdapter.setOnItemLongClickListener(
                PreLocationMenuController(
                    this,
                    view
                )
            )
        }
        RockerControlManager.getInstance().addListener(preLocationAdapter)
        view.findViewById<BaseRecycleView>( R.id.recycle_view_menu).adapter = preLocationAdapter
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.delete -> {
                // Each press flips delete mode and redraws every row so the adapter can show or
                // hide its delete state; the label reads done while the mode is on and delete when
                // it is off.
                preLocationAdapter.preDeletePositionMode = !preLocationAdapter.preDeletePositionMode
                preLocationAdapter.notifyDataSetChanged()
                rootView.findViewById<TextView>(R.id.delete)
                    .setText(if (preLocationAdapter.preDeletePositionMode) R.string.done else R.string.delete)
            }
            R.id.back -> {
                // The owner decides what going back means; this view only forwards the tap.
                listener.back()
            }
        }
    }

    interface BackListener {
        fun back()
    }
}
