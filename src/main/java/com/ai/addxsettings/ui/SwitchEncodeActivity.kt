/*
 * Lets the user pick H.264 or H.265 encoding for the device passed in the intent. initListeners
 * reads the DEVICE_BEAN and mCurrent extras to check the starting item. initData then wires the
 * clicks and sends mCodeSwitchData results to DataObserver. Tapping the unchecked item opens a
 * confirm dialog, and its confirm button hands the item, dialog and codec to DialogClickListener.
 * initData uses mViewModel, which only initListeners assigns, so initListeners must run first.
 */
package com.ai.addxsettings.ui

import android.view.View
import android.widget.TextView
import app.cache2.ResourceHelper
import app.devicebind.listeners.DialogClickListener
import app.observer.ObserverDispatcher
import app.dialog.DialogButtonListener
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.view.CommonChooseItemView
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxbase.zendesk.ZendeskManager
import com.ai.addxsettings.R
import com.ai.addxsettings.viewmodel.DeviceConfigViewModel

/**
 * 编码设置
 */
class SwitchEncodeActivity : BaseToolBarActivity() {

    /**
     * These codec strings are compared with the device's defaultCodec and passed on to the confirm
     * listener.
     */
    val h265Codec = "h265"
    val h264Codec = "h264"

    @JvmField var deviceBean : DeviceBean? = null
    lateinit var mViewModel: DeviceConfigViewModel

    companion object {
        const val DEFAULT_CODEC_INDEX = 0
    }

    override fun getLayoutId() = R.layout.activity_switch_encode

    override fun getToolBarTitle() = getString(R.string.str_inter)

    override fun initListeners() {
        mViewModel = ViewModelUtils.get(DeviceConfigViewModel::class.java, this)
        // The intent must carry DEVICE_BEAN. A missing extra makes this cast throw.
        deviceBean = intent.getSerializableExtra("DEVICE_BEAN") as DeviceBean
        val mCurrent = intent.getIntExtra("mCurrent",0)
       // mCurrent 0 follows the device default, so defaultCodec "h265" checks H.265 and any other
       // value checks H.264. A value of 1 checks H.264, and any other value checks H.265.
       if (mCurrent == DEFAULT_CODEC_INDEX) {
            if (deviceBean!!.defaultCodec.equals(h265Codec)) {
                findViewById<CommonChooseItemView>(R.id.item_h265).setChecked(true)
            } else {
                findViewById<CommonChooseItemView>(R.id.item_h264).setChecked(true)
            }
        } else if(mCurrent == 1){
            findViewById<CommonChooseItemView>(R.id.item_h264).setChecked(true)
        } else {
            findViewById<CommonChooseItemView>(R.id.item_h265).setChecked(true)
        }

        findViewById<TextView>(R.id.switch_264cod_tips).text= ResourceHelper.resConfig(R.string.switch_264cod_tips).appendDevice().appendDevice().build()
        findViewById<TextView>(R.id.switch_265cod_tips).text= ResourceHelper.resConfig(R.string.switch_265cod_tips).configDevice()
    }

    override fun initData() {
        findViewById<CommonChooseItemView>(R.id.item_h265).setOnClickListener(this)
        findViewById<CommonChooseItemView>(R.id.item_h264).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_next).setOnClickListener(this)
        mViewModel.mCodeSwitchData.observe(this,ObserverDispatcher(this, 11))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.item_h264 -> {
                showSwitchConfirmDialog(v as CommonChooseItemView, h264Codec)
            }
            R.id.item_h265 -> {
                showSwitchConfirmDialog(v as CommonChooseItemView, h265Codec)
            }
            R.id.tv_next->{
                // This button opens a help article and does not switch anything.
                ZendeskManager.getInstance().showArticles(this, ZendeskManager.Article.ALEXA_SWITCH_ENCODE)
            }
        }
    }

    fun showSwitchConfirmDialog(
        v: CommonChooseItemView,
        codec: String
    ) {
        // Tapping the codec already in use does nothing, so a dialog opens only for a real change.
        if (v.isChecked()) {
            return
        }
        val dialog = CommonCornerDialog(this)
        // The dialog stays open after confirm. It is given to DialogClickListener together with
        // the tapped item and the codec.
        dialog.dismissAfterRightClick = false
        // The warning text depends on which codec the user is switching to.
        if (codec == h265Codec) {
            dialog.setMessage(ResourceHelper.resConfig(R.string.switch_265cod_tips2).appendDevice().configDevice())
        } else {
            dialog.setMessage(ResourceHelper.resConfig(R.string.swicth_264cod_tips1).configDevice())
        }
        dialog.setLeftText(R.string.cancel)
        dialog.setRightText(R.string.confirm)
        dialog.setRightClickListener(DialogClickListener(v, this, dialog, codec, 2))
        dialog.setLeftClickListener(DialogButtonListener(dialog, 4))
        dialog.show()
    }
}
