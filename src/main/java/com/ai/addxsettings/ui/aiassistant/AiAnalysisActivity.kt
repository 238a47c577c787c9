/*
 * Lists the user's devices with one icon per AI detection type and opens AISettingActivity for a
 * tapped device. The view models are created in initListeners, so it must run before initData,
 * which attaches AiAnalysisObserver instances to the device list (tag 0) and to detection data
 * (tag 1). Each onResume clears devices, shows the loading dialog and calls listDevice, so the
 * list is rebuilt every time the screen returns to the foreground. Pull-to-refresh is disabled, so
 * onResume is the only reload path shown.
 */
package com.ai.addxsettings.ui.aiassistant

import aiassistant.ui.AiAnalysisObserver
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.welrovo.WelroVoViewModel
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.adapter.base.BaseViewHolder
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.AISettingActivity
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.activity_ai_analysis.*
import app.viewmodel.AiEventViewModel

class AiAnalysisActivity : BaseToolBarActivity(), BaseQuickAdapter.OnItemChildClickListener {

    private val viewCache = HashMap<Int, View>()

    /**
     * The view with this id in the content view, looked up once and then kept; the Kotlin Android
     * Extensions plug-in generated this member, and Java callers use it.
     */
    fun `_$_findCachedViewById`(id: Int): View? =
        viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    companion object {
        const val DEFAULT_INT = 0
    }

    private lateinit var cameraViewModel: WelroVoViewModel

    lateinit var adapter: RvAiAnalysisDevicesAdapter

    /**
     * Starts at 1. It becomes DEFAULT_INT (0) once setText receives 0, and it stays there.
     */
    private var textState = 1
    override fun getLayoutId(): Int {
        return R.layout.activity_ai_analysis
    }

    override fun getToolBarTitle(): String {
        return getString(R.string.ai_analysis)
    }

    override fun initListeners() {
        cameraViewModel = ViewModelUtils.get(WelroVoViewModel::class.java,this)
        aiViewModel = ViewModelUtils.get(AiEventViewModel::class.java,this)
        crv_analysis_devices.mode = PullToRefreshBase.Mode.DISABLED
        val mixViewPager = crv_analysis_devices.refreshableView
        mixViewPager.layoutManager = LinearLayoutManager(context)
        adapter = RvAiAnalysisDevicesAdapter(R.layout.item_ai_analysis)
        adapter.setOnItemChildClickListener(this)
        mixViewPager.adapter = adapter
    }

    lateinit var aiViewModel: AiEventViewModel
    @JvmField
    val devices = ArrayList<DeviceBean>()
    override fun initData() {
        cameraViewModel.listDeviceLiveData.observe(this, AiAnalysisObserver(this, 0))
        aiViewModel.mDetectionData.observe(this, AiAnalysisObserver(this, 1))

    }

    /**
     * devices[position] assumes the devices list lines up with the adapter rows. Each ai pair
     * holds an icon resource in first and a type name in second. A type name other than the four
     * listed adds no extra, so AISettingActivity gets only DEVICE_BEAN and FROM.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val intent = Intent(context, AISettingActivity::class.java)
        intent.putExtra("DEVICE_BEAN", devices[position])
        devices[position].ai?.forEach {
            when(it.second){
                "pet"->intent.putExtra("EXTRA_PET", true)
                "package"->intent.putExtra("EXTRA_PACKGET_", true)
                "person"->intent.putExtra("EXTRA_PERSON", true)
                "vehicle"->intent.putExtra("EXTRA_VEHICLE", true)
            }
        }
        intent.putExtra("FROM",false)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        devices.clear()
        showLoadingDialog()
        cameraViewModel.listDevice()
    }
    /**
     * Works as a one-way latch: once state 0 arrives, description1 is shown and every later call
     * returns early. For example, setText(1) shows description, then setText(0) shows description1
     * and sets textState to 0, and a following setText(1) changes nothing.
     */
    fun setText(state:Int){
        if(textState == DEFAULT_INT){
            return
        }
        if(state == DEFAULT_INT){
            textState = DEFAULT_INT
            tv_content.setText(R.string.ai_analysis_description1)
        }else{
            tv_content.setText(R.string.ai_analysis_description)
        }

    }
    class RvAiAnalysisDevicesAdapter(layoutResId: Int) :
        BaseQuickAdapter<Any, BaseViewHolder?>(layoutResId) {

        /**
         * The item must be a non-null DeviceBean, because bean!! throws on null before any icons
         * are added.
         */
        override fun convert(helper: BaseViewHolder?, item: Any?) {
            val bean = item as DeviceBean?
            val settingItem = helper?.getView(R.id.cs_ai_device) as CommonSettingItemView?
            settingItem?.setContentText(bean?.deviceName)
            Glide.with(mContext).load(bean!!.icon)
                .placeholder(R.mipmap.ic_camera_place_holder_small).into(settingItem?.titleIcon)
            helper?.addOnClickListener(R.id.cs_ai_device)
            // Rows are recycled, so old icons are removed first; without this, icons from an
            // earlier device would pile up in the reused row.
            settingItem?.mll_container?.removeAllViews()
            bean.ai?.forEachIndexed { index, it ->
                settingItem?.mll_container?.apply {
                    val view = ImageView(mContext)
                    val layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                    layoutParams.gravity = Gravity.END
                    // Icons share the end edge and are shifted by index × 12dp, so the third icon
                    // (index 2) sits 24dp in from the end and the icons do not overlap.
                    layoutParams.marginEnd = index * DensityUtils.dp2px(12f)
                    view.layoutParams = layoutParams
                    // first is cast to Int as a drawable resource id; a non-Int value throws
                    // ClassCastException here.
                    view.setImageResource(it.first as Int)
                    addView(view)
                }
            }
        }
    }


}
