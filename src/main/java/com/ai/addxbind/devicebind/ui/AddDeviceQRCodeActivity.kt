/*
 * Shows a QR code for a device to scan during binding, and starts a global bind check once a bind
 * code is known. initListeners sets up the view model, tracking info and UI, and must run first
 * because the lateinit fields are assigned there. On each resume, refreshQrCode either shows a
 * cached Base64 image and starts the check, or asks DeviceBindViewModel for one. onCheckSuccess
 * moves on to ConnResultActivity. onPause clears the cached QR data and pending tasks, so the next
 * resume asks for new codes.
 */
package com.ai.addxbind.devicebind.ui

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.WindowManager
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.belvovia.common.utils.NetStateChangeHelper
import com.belvovia.common.utils.ViewModelUtils
import com.belvovia.common.utils.NetworkUtils
import com.ai.addx.model.response.CheckBindResponse
import com.ai.addxbase.ADDXBind
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.mvvm.DeviceViewModel
import com.ai.addxbase.zendesk.FeedbackActivity
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.viewmodel.DeviceBindViewModel
import com.base.resmodule.view.MyToolBar
import com.facebook.common.util.UriUtil
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView

import kotlinx.android.synthetic.main.activity_add_device_qr.*

import app.devicebind.listeners.AddDeviceQRCodeActionClickListener
import app.devicebind.listeners.AddDeviceQRCodeClickListener
import app.devicebind.listeners.ActivityTouchListener
import app.devicebind.listeners.ViewClickDispatcher
import app.devicebind.listeners.QRCodeResultObserver
import app.devicebind.listeners.QrCodeActivityTask
import app.devicebind.listeners.ScrollLayoutTask

import app.bind.navigation.BindNavigator

import app.core.AppFeatures

import app.cache2.BindConfig

import live.events.TrackManager

import bravozo.BravoZoViewModel

/**
 * Registers as a bind-check observer between onStart and onStop, and as a network listener between
 * initListeners and onDestroy.
 */
class AddDeviceQRCodeActivity : BaseToolBarActivity(), BravoZoViewModel.BindCheckListener, NetStateChangeHelper.NetStateListener {

    private val viewCache = HashMap<Int, View>()

    /**
     * The view with this id in the content view, looked up once and then kept; the Kotlin Android
     * Extensions plug-in generated this member, and Java callers use it.
     */
    fun `_$_findCachedViewById`(id: Int): View? =
        viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }


    companion object {

        /**
         * Shared by every instance through the companion object and public, so its count carries
         * across launches of this screen.
         */
        @JvmField var tryCount = 0

        /**
         * The extra keys must match the ones read back here: WIFI_SSID and WIFI_PASSWORD by the
         * lazy fields, and BIND_DEVICE_FAILED_TYPE in initListeners.
         */
        fun start(
            context: Context,
            bindFailedType: Int,
            wifiName: String,
            wifiPwd: String,
            wifiAuth: String
        ) {
            val intent = Intent()
            intent.putExtra("BIND_DEVICE_FAILED_TYPE", bindFailedType)
            intent.putExtra("WIFI_SSID", wifiName)
            intent.putExtra("WIFI_PASSWORD", wifiPwd)
            intent.putExtra("WIFI_AUTH", wifiAuth)
            intent.setClass(context, AddDeviceQRCodeActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Reuses the caller's intent so all its extras carry over; setClass replaces any target
         * already set on it.
         */
        fun start(context: Context, intent: Intent) {
            intent.setClass(context, AddDeviceQRCodeActivity::class.java)
            context.startActivity(intent)
        }
    }

    @JvmField var bindState: Int = 0
    @JvmField var bindSource: Int = 0

    @JvmField var bindStep: Int = 0
    /**
     * Index 0 holds the bind code and index 1 the Base64 image of that code; an empty index 0
     * means no data. onPause replaces both arrays.
     */
    @JvmField var secondaryQrData = arrayOf("", "")
    @JvmField var primaryQrData = arrayOf("", "")

    /**
     * Read once on first use; a missing extra becomes an empty string.
     */
    private val wifiSsid: String by lazy {
        intent.getStringExtra("WIFI_SSID") ?: ""
    }

    private val wifiPassword: String by lazy {
        intent.getStringExtra("WIFI_PASSWORD") ?: ""
    }

    private lateinit var mDeviceBindViewModel: DeviceBindViewModel

    /**
     * Runs on the main thread and only carries the 25-second task from refreshQrCode, so
     * removeCallbacksAndMessages(null) cancels just that task.
     */
    private var handler = Handler(Looper.getMainLooper())

    /**
     * A ViewStub can inflate only once, so lazy ensures the dialog is inflated on first access
     * (onStart or a network callback) and reused afterwards.
     */
    val mNetDialog: View by lazy {
        val layoutDialogNoRoot = findViewById<ViewStub>(R.id.layout_dialog_no_root)
        val noRoot = layoutDialogNoRoot.inflate()
        noRoot.findViewById<View>(R.id.tv_next)
            .setOnClickListener(ViewClickDispatcher(noRoot, this, 0))
        noRoot.findViewById<TextView>(R.id.title_text).setText(R.string.scan_the_qr_code)
        val toolBar =
            noRoot.findViewById<MyToolBar>(R.id.my_tool_bar).setBgColor(Color.WHITE)
                .setLeftDrawable(com.ai.addxbase.R.mipmap.ic_arrow_black)
                .setRightShowDrawable(false).setOnLeftClickListener(AddDeviceQRCodeClickListener(this, 2))

        BindNavigator.instance.setChatInfoIfNeed(toolBar, "scan_QR_code")
        noRoot
    }

    override fun getLayoutId(): Int = R.layout.activity_add_device_qr

    override fun getToolBarTitle(): String = ""

    /**
     * Sets end_way to "back" each time it is called, which needs countlyInfo to be set already.
     */
    override fun isSetDeviceNameActivity(): Boolean {
        countlyInfo.end_way = "back"
        return this is APSetDeviceNameActivity
    }

    override fun initListeners() {
        NetStateChangeHelper.getInstance().addListener(this)
        window?.apply {
            val lp = attributes
            // Window brightness ranges from 0 to 1, so this fixes the screen at 80% while the
            // activity shows.
            lp.screenBrightness = 0.8.toFloat()
            attributes = lp
        }

        // Must be set before onStart, onResume and the tracking calls read countlyInfo, which is
        // lateinit.
        countlyInfo = QrCountlyInfo().apply {
            QRcode_type = 1
            bind_code = DeviceViewModel.sBindCode
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mDeviceBindViewModel = ViewModelUtils.get(DeviceBindViewModel::class.java, this)
        BindNavigator.instance.setChatInfoIfNeed(
            myToolBar,
            "scan_QR_code"
        )
        // Removing observers first keeps this owner from holding duplicate QR-result observers if
        // this method runs again.
        mDeviceBindViewModel.mGetSimpleQrData.removeObservers(this)
        mDeviceBindViewModel.mGetSimpleQrData.observe(this, QRCodeResultObserver(this, 1))
        mDeviceBindViewModel.mBindCableOptionIdData.observe(this, QRCodeResultObserver(this, 2))

        // Posted on tv_next, so it runs 50 seconds after setup unless the view's callbacks are
        // cleared.
        tv_next.postDelayed(QrCodeActivityTask(this, 2), 50 * 1000L)
        // The default of -1 means a missing extra never counts; only a positive failure type
        // raises tryCount.
        if (intent.getIntExtra("BIND_DEVICE_FAILED_TYPE", -1) > 0) {
            tryCount += 1
        }

        tv_next.setOnClickListener(AddDeviceQRCodeClickListener(this, 0))
        feed_back_zendesk.setOnClickListener(AddDeviceQRCodeClickListener(this, 1))

        val myAdapter = MyAdapter(view_pager.context)
        view_pager.adapter = myAdapter
        view_pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updateDotIndicator(position == 0)
            }
        })

        view_pager.setOnTouchListener(ActivityTouchListener(this, 0))

        qr_code.post(QrCodeActivityTask(this , 1))
        updateDotIndicator(true)
        // The first automatic page switch happens 6 s after setup, and pageSwitchRunnable keeps
        // reposting itself after that.
        view_pager.postDelayed(pageSwitchRunnable, 6000)

        scroll_content.post(ScrollLayoutTask(this, true, 1))
    }


    fun toFeedbackPage() {
        startActivityForResult(Intent(activity, FeedbackActivity::class.java), 1005)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    class QrCountlyInfo {
        var QRcode_type: Int? = null
        var bind_code: String? = null // 绑定码
        var end_way: String? = null
        var get_result_count: Int = 0
        var QRcode_size: Int = 0
    }

    lateinit var countlyInfo: QrCountlyInfo

    /**
     * Example: primary "A" and secondary "B" give "A,B"; only primary gives "A"; only secondary
     * gives "B"; neither gives null, and startBindCheck2 then does nothing.
     */
    fun getCombinedBindCode(): String? {
        return if (primaryQrData[0].isNotEmpty()) {
            var code = primaryQrData[0]
            if (hasSecondaryQrData()) {
                code += "," + secondaryQrData[0]
            }
            code
        } else if (hasSecondaryQrData()) {
            secondaryQrData[0]
        } else {
            null
        }
    }

    /**
     * A single instance, so removeCallbacks in onPause and onCheckSuccess can cancel the same task
     * that onResume posts with a 180 s delay.
     */
    private val timeoutRunnable = QrCodeActivityTask(this, 0)

    override fun onStart() {
        super.onStart()
        BravoZoViewModel.instance.addBinCheckObserver(this)
        mDeviceBindViewModel.mBindCheckStateData.removeObservers(this)
        mDeviceBindViewModel.mBindCheckStateData.observe(this, QRCodeResultObserver(this, 0))
        // The net dialog shows unless the network is both available and usable.
        val checkNetwork = NetworkUtils.isNetworkAvailable(this) && NetworkUtils.isNetSystemUsable(this)
        if (!checkNetwork) {
            mNetDialog.visibility = View.VISIBLE
        }
        trackScanEvent(true)

    }

    override fun onStop() {
        super.onStop()
        BravoZoViewModel.instance.removeObserver(this)
        trackScanEvent(false)

    }

    override fun onResume() {
        super.onResume()
        // The result count restarts on every resume, so each visible period is counted on its own.
        countlyInfo.get_result_count = 0
        // A resume always starts with the backup variant, because onPause has just cleared both
        // cached codes.
        refreshQrCode(true)
        tv_next.postDelayed(timeoutRunnable, 180 * 1000L)

    }


    @JvmField var unusedCount = 0

    override fun onCheckSuccess(
        state: DeviceBindViewModel.BindState,
        result: CheckBindResponse.BindResult?
    ) {
        // Acts only when the result carries a non-null opretionId. It cancels the timeout and the
        // 25 s task so neither runs after leaving, records "autoNext" and the success event, and
        // then opens ConnResultActivity with the id.
        result?.opretionId?.let {
            tv_next.removeCallbacks(timeoutRunnable)
            handler.removeCallbacksAndMessages(null)
            countlyInfo.end_way = "autoNext"
            val trackManager = TrackManager.get()
            trackManager.reportEvent(BindConfig.withBindCommon(trackManager.getSegmentation(TrackManager.AddCameraEvents.qrCodeSucceed)).apply {
                put("QRcode_type", countlyInfo.QRcode_type!!)
                put("bind_code", DeviceViewModel.sBindCode)
                put("end_way", countlyInfo.end_way!!)

            })
            ConnResultActivity.start(this@AddDeviceQRCodeActivity, it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        NetStateChangeHelper.getInstance().removeListener(this)
    }

    override fun onNetDisconnected() {
        mNetDialog.visibility = View.VISIBLE
    }

    override fun onNetConnected(p0: Int) {
        if (NetworkUtils.isNetSystemUsable(this)) {
            mNetDialog.visibility = View.INVISIBLE
            // Example: with secondary data cached this calls refreshQrCode(false) and shows the
            // primary code; without it, the secondary code is requested.
            refreshQrCode(!hasSecondaryQrData())
        }else{
            mNetDialog.visibility = View.VISIBLE
        }
    }

    /**
     * Starts and ends the same ADDCAMERA_QRCODE_SHOW event. If no end_way was recorded before the
     * end, it defaults to "autoNext".
     */
    fun trackScanEvent(start: Boolean) {
        val trackManager = TrackManager.get()
        if (start) {
            trackManager.startEvent(TrackManager.AddCameraEvents.qrCodeShow)
        } else {
            if (countlyInfo.end_way.isNullOrEmpty()) countlyInfo.end_way = "autoNext"
            val segmentation = BindConfig.withBindCommon(trackManager.getSegmentation(TrackManager.AddCameraEvents.qrCodeShow)).apply {
                put("QRcode_type", countlyInfo.QRcode_type!!)
                put("bind_code", DeviceViewModel.sBindCode)
                put("end_way", countlyInfo.end_way!!)
                put("get_result_count", countlyInfo.get_result_count)
                put("QRcode_size", countlyInfo.QRcode_size)
            }
            trackManager.endEvent(segmentation)
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing the LiveData value keeps an old QR result from reaching the observer again when
        // the activity returns.
        mDeviceBindViewModel.mGetSimpleQrData.value = null
        primaryQrData = arrayOf("","")
        secondaryQrData = arrayOf("","")
        handler.removeCallbacksAndMessages(null)
        tv_next.removeCallbacks(timeoutRunnable)
    }

    /**
     * 获取绑定码
     */

    fun refreshQrCode(useBackup: Boolean) {
        // Cancels any earlier 25 s task before a new one is posted, so at most one is pending.
        handler.removeCallbacksAndMessages(null)
        // The retry button repeats the refresh with the same useBackup choice.
        retry_qr.setOnClickListener(AddDeviceQRCodeActionClickListener(this , useBackup))
        val inCableQRBindFlow = ADDXBind.helper.isInCableQRBindFlow()
        // QRcode_type is 2 in the cable QR flow, 0 for the backup code and 1 for the primary code.
        countlyInfo.QRcode_type = if (inCableQRBindFlow) 2 else if (useBackup) 0 else 1
        if (inCableQRBindFlow) {
            val inRebindFlow = ADDXBind.helper.isInRebindFlow()
            // In the cable flow an option id is requested and a check is started with whatever
            // code is cached; the check does nothing if none is cached.
            mDeviceBindViewModel.getOptionIdForCableQR(inRebindFlow)
            startBindCheck2()
        } else if (useBackup) {
            if (hasSecondaryQrData()) {
                // Decodes the cached Base64 text to bytes, then to a bitmap for the QR view,
                // before starting the check with the cached code.
                val imgBitmap = Base64.decode(secondaryQrData[1], Base64.DEFAULT)
                qr_code.setImageBitmap(
                    BitmapFactory.decodeByteArray(imgBitmap, 0, imgBitmap.size)
                )
                startBindCheck2()
            } else {
                val inRebindFlow = ADDXBind.helper.isInRebindFlow()

                // With nothing cached, asks the view model for a new image using the Wi-Fi
                // details, a true flag, the rebind state and the bind code. No check starts on
                // this path.
                mDeviceBindViewModel.getSimpleQrImage(
                    wifiSsid, wifiPassword, true, inRebindFlow, DeviceViewModel.sBindCode)
            }
        } else {
            if (primaryQrData[0].isNotEmpty()) {
                val imgBitmap = Base64.decode(primaryQrData[1], Base64.DEFAULT)
                qr_code.setImageBitmap(
                    BitmapFactory.decodeByteArray(imgBitmap, 0, imgBitmap.size)
                )
                startBindCheck2()
            } else {
                val inRebindFlow = ADDXBind.helper.isInRebindFlow()

                // Same request as the backup branch, but with the flag set to false.
                mDeviceBindViewModel.getSimpleQrImage(wifiSsid , wifiPassword, false, inRebindFlow, DeviceViewModel.sBindCode)
            }
        }


        // follow-up task after 25 seconds
        if (!AppFeatures.instance.isCustomAppExcludeDzees()) {
            // Skipped when isCustomAppExcludeDzees returns true.
            handler.postDelayed(ScrollLayoutTask(this , useBackup, 0), 25000)
        }
    }

    // switches between the two guide pages every 6 seconds
    @JvmField val pageSwitchRunnable: Runnable = object : Runnable {
        override fun run() {
            // Toggles between the two pages (1 goes to 0, 0 goes to 1) and reposts itself, so it
            // runs until its callbacks are removed.
            val nextItemIndex = if (view_pager.currentItem > 0) 0 else 1
            view_pager.currentItem = nextItemIndex
            view_pager.postDelayed(this, 6000)
        }
    }

    private fun updateDotIndicator(dot1Showed: Boolean) {
        // The dot for the shown page takes the theme color, and the other takes a fixed ARGB color
        // constant.
        dot_1.backgroundTintList = ColorStateList.valueOf(if (dot1Showed) resources.getColor(R.color.theme_color) else 0xFFF5F6FA.toInt())
        dot_2.backgroundTintList =
            ColorStateList.valueOf(if (dot1Showed) 0xFFF5F6FA.toInt() else resources.getColor(R.color.theme_color))
    }


    /**
     * Supplies exactly two pages. instantiateItem returns the page view itself, which is why
     * isViewFromObject compares the view to the object.
     */
    class MyAdapter(var context: Context) : PagerAdapter() {
        override fun getCount(): Int = 2

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val itemInfo: View
            if (position == 1) {
                itemInfo = LayoutInflater.from(context).inflate(R.layout.item_qr_code_content, container, false)
                container.addView(itemInfo)
            } else {
                itemInfo = LayoutInflater.from(context).inflate(R.layout.item_qr_code_image, container, false)
                val pic = itemInfo.findViewById<SimpleDraweeView>(R.id.iv_guide_image)
                // Builds a local-resource URI from the resource id so Fresco can load the guide
                // image and play it if it is animated.
                val uri = Uri.Builder()
                    .scheme(UriUtil.LOCAL_RESOURCE_SCHEME)
                    .path(R.mipmap.scan_qr_code.toString())
                    .build()
                val controller = Fresco.newDraweeControllerBuilder()
                    .setUri(uri)
                    .setAutoPlayAnimations(true)
                    .build()
                pic.controller = controller
                container.addView(itemInfo)
            }
            return itemInfo
        }
    }

    fun startBindCheck2() {
        val combinedBindCode = getCombinedBindCode()
        // Returns without a check when there is no bind code, so the non-null assertion below only
        // sees a non-empty value.
        if (TextUtils.isEmpty(combinedBindCode)) {
            return
        }
        BravoZoViewModel.instance.startBindCheck(combinedBindCode!!, wifiSsid, wifiPassword)
    }

    /**
     * Only index 0 (the code) decides this; the cached image is not checked.
     */
    fun hasSecondaryQrData(): Boolean {
        return secondaryQrData[0].isNotEmpty()
    }
}
