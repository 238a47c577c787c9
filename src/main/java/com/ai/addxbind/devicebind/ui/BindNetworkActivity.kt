/*
 * This is the last screen of the bind guide. When DEVICE_SERIAL_NO is given, it observes the view
 * model's single-device data, requests that device and wires the next button. Without a serial, it
 * goes straight to gotoNextPage. gotoNextPage ends the guide at once, unless bindFinishType is not
 * BEFORE_GUIDE and the device is a doorbell. In that case a doorbell guide web page opens for
 * result, and onActivityResult ends the guide when request code 1000 returns with RESULT_OK.
 */
package com.ai.addxbind.devicebind.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.ADDXBind
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.mvvm.WebViewActivity
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.viewmodel.DeviceBindViewModel
import app.core.AppUrlManager
import app.devicebind.listeners.BindStateObserver
import app.devicebind.listeners.ViewClickListener
import app.bind.navigation.BindNavigator

/**
 * Complete all the guidance jump logic here.
 */
class BindNetworkActivity : BaseToolBarActivity() {

    private val viewCache = HashMap<Int, View>()

    /**
     * The view with this id in the content view, looked up once and then kept; the Kotlin Android
     * Extensions plug-in generated this member, and Java callers use it.
     */
    fun `_$_findCachedViewById`(id: Int): View? =
        viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }

    var mSN: String? = null //设备sn

    //device info
    @JvmField var device: DeviceBean? = null

    /**
     * This is only initialised when a serial is present, so the empty-serial path must not touch
     * it.
     */
    lateinit var mBindViewModel: DeviceBindViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_network_detail
    }

    override fun getToolBarTitle(): String? {
        return null
    }

    override fun initToolBar() {
        super.initToolBar()
        myToolBar.leftImageView.visibility = View.GONE
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // The back key is consumed, so the hardware back button cannot leave the guide; other
            // keys get the default handling.
            KeyEvent.KEYCODE_BACK -> {

                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }


    @SuppressLint("InflateParams")
    override fun initListeners() {
        val sn = intent?.getStringExtra("DEVICE_SERIAL_NO")
        if (TextUtils.isEmpty(sn)) {
            // With an empty or null serial nothing is loaded and device is still null, so the
            // doorbell web guide is never shown from here.
            gotoNextPage()
            return
        }
        mSN = sn
        mBindViewModel = ViewModelUtils.get(DeviceBindViewModel::class.java, this)
        val singleDevice = mBindViewModel.mSingleDeviceData
        singleDevice.observe(this, BindStateObserver(this, sn, 0))
        // The !! cannot throw, because a null serial already returned through the empty check
        // above.
        mBindViewModel.getSingleDevice(sn!!)
        findViewById<TextView>(R.id.tv_next).setOnClickListener(ViewClickListener(this, 4))
    }

    /**
     * @param requestCode if get the request_code(1000), jump to bind success page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            BindNavigator.onBindGuideSuccess(this, intent)
        }
    }

    fun gotoNextPage() {
        // BEFORE_GUIDE is checked first, so in that mode doorbells also skip the web guide.
        if (ADDXBind.builder.bindFinishType == ADDXBind.BindFinishType.BEFORE_GUIDE) {
            BindNavigator.onBindGuideSuccess(this, intent)
        } else if (device?.isDoorbell == true) {//doorbell to guide web page
            val url = AppUrlManager.getInstance().getDoorbellGuide(false)
            // The device bean is added to this activity's own intent, which is then handed to the
            // web view activity.
            intent.putExtra("DEVICE_BEAN", device)
            WebViewActivity.startResultWithLoadParams(this, url, "", 1000, intent)
        } else {
            BindNavigator.onBindGuideSuccess(this, intent)
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }

}
