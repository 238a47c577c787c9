/*
 * Shows doorbell ring keys as choosable rows, plays a key's sound when its row is tapped and
 * reports the tap to a CheckChangeListener. One field, checkKey, drives every row: -1 shows all
 * rows unchecked, and any other value checks only the row whose id equals it. setCheckKey rebinds
 * all rows through notifyDataSetChanged, and init registers the adapter as its own item click
 * listener.
 */
package com.ai.addxsettings.adapter

import android.view.View
import app.audio.AudioPlayerManager
import com.ai.addx.model.response.VoiceReiceverResponse
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.adapter.base.BaseViewHolder
import com.ai.addxbase.view.CommonChooseItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceVoiceSettingActivity

class RingKeyAdapter(layoutResId: Int, data: List<VoiceReiceverResponse.DoorBellRingKey>) :
        BaseQuickAdapter<VoiceReiceverResponse.DoorBellRingKey, BaseViewHolder>(layoutResId), BaseQuickAdapter.OnItemClickListener {
    /**
     * Starts at 0, so until setCheckKey is called a row is checked only if its id is 0.
     */
    private var checkKey: Int? = 0
    private var checkChangeListener: CheckChangeListener? = null

    init {
        this.setNewData(data)
        this.setOnItemClickListener(this)
    }

    override fun convert(holder: BaseViewHolder, item: VoiceReiceverResponse.DoorBellRingKey) {
        if (checkKey == -1) {
            holder.getView<CommonChooseItemView>(R.id.cc_check).check(false)
        } else {
            holder.getView<CommonChooseItemView>(R.id.cc_check).setState(2)
            holder.getView<CommonChooseItemView>(R.id.cc_check).check(checkKey == item.id)
            // Labels come from the hosting activity: mContext must be a DeviceVoiceSettingActivity
            // or the cast throws, and a null id or null name leaves the row's existing text.
            item.id?.let { id ->
                val name = (mContext as DeviceVoiceSettingActivity).setName(id)
                name?.let {
                    holder.getView<CommonChooseItemView>(R.id.cc_check).setContentText(it)
                }
            }

        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, i: Int) {
        val instance = AudioPlayerManager.getInstance(mContext)
        // If getInstance returns null, no sound plays, but checks are still cleared and the
        // listener still fires.
        instance?.playAudio(data[i].url)
        setCheckKey(-1)
        view.findViewById<CommonChooseItemView>(R.id.cc_check).setState(1)
        // Reports a 1-based position: tapping the first row (i = 0) passes 1.
        checkChangeListener?.onCheckChange(i+1)
    }


    fun setCheckKey(checkKey: Int?) {
        this.checkKey = checkKey
        notifyDataSetChanged()
    }

    fun setOnCheckChangeListener(checkChangeListener: CheckChangeListener?) {
        this.checkChangeListener = checkChangeListener
    }

    interface CheckChangeListener {
        fun onCheckChange(position: Int)
    }
}
