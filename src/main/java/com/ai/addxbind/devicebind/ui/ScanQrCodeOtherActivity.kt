/*
 * Scans a QR code from a live camera view or from a picked image, then acts on it according to the
 * "type" extra set by the companion start methods. Type 1 uploads bind error info and reports a
 * tracking event, type 2 requests a device share, and type 3 either opens feedback or looks up a
 * Zendesk request id by serial. The reader view, animator and beep manager are created lazily on
 * first use. Scanning is switched on by startScanAnimation and switched off by stopScanAnimation,
 * which runs on every successful read and in onStop. View model results reach two
 * ScanQrCodeOtherObserver instances registered in initStatusBar.
 */
package com.ai.addxbind.devicebind.ui

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.Camera
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import app.automation.geofence.MultiCallback
import app.bind.navigation.BindNavigator
import app.util.ToastUtils
import app.devicebind.listeners.ScanQrCodeOtherClickListener
import app.devicebind.listeners.ScanQrCodeOtherObserver
import app.devicebind.listeners.ScanQrCodeOtherRunnable
import app.cache2.BindConfig.withBindCommon
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.ScreenUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.mvvm.DeviceViewModel
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxbind.R
import com.ai.addxscancode.view.QRCodeReaderView
import id.BeepManager2
import kotlinx.android.synthetic.main.activity_scan_qr_code_other.*
import live.events.TrackManager
import permission.PermissionHelper

class ScanQrCodeOtherActivity : BaseActivity(), QRCodeReaderView.QRCodeReadListener {

    private val viewCache = HashMap<Int, View>()

    /**
     * The view with this id in the content view, looked up once and then kept; the Kotlin Android
     * Extensions plug-in generated this member, and Java callers use it.
     */
    fun `_$_findCachedViewById`(id: Int): View? =
        viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }

    /**
     * Built on first access, when it is added full-size to qrcoderview_root and registers this
     * activity as its read listener, so first use must come after the layout is set.
     */
    private val qrCodeReaderView by lazy {
        val view = QRCodeReaderView(this).apply {
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            setOnQRCodeReadListener(this@ScanQrCodeOtherActivity)
        }
        findViewById<FrameLayout>(R.id.qrcoderview_root).addView(view)
        view
    }

    private val permissionHelper by lazy {
        PermissionHelper.newInstance(this)
    }

    /**
     * The first access both builds and starts the animator, and later accesses return that same
     * instance.
     */
    val scanAnimator by lazy {
        val beginY = 0f
        // Travel distance of the scan line; falls back to the screen width before layout
        var endY = (findViewById<View>(R.id.iv_scan_label).parent as View).measuredHeight.toFloat() - iv_scan_label.measuredHeight.toFloat()
        if (endY <= 0) {
            endY = ScreenUtils.getScreenWidth(this).toFloat()
        }
        // Example: a parent 1000 px tall and a label 40 px tall give endY 960, so the label slides
        // from 0 to 960 while fading 0→1→0 every 2000 ms, restarting forever.
        ObjectAnimator.ofPropertyValuesHolder(findViewById<ImageView>(R.id.iv_scan_label),
                PropertyValuesHolder.ofFloat("alpha", 0f, 1f, 0f),
                PropertyValuesHolder.ofFloat("translationY", beginY, endY))
                .apply {
                    duration = 2000
                    repeatMode = ValueAnimator.RESTART
                    repeatCount = ValueAnimator.INFINITE
                }.also {
                    it.start()
                }
    }

    private val beepManager by lazy {
        BeepManager2(this).apply {
            setPlayBeep(true)
            setVibrate(true)
            // updatePrefs runs after both setters so that it sees beep and vibrate already
            // enabled.
            updatePrefs()
        }
    }

    /**
     * Read from the intent in initListeners. With the default 0, onQRCodeRead only stops scanning,
     * beeps and stores the code.
     */
    @JvmField var type = 0

    @JvmField var deviceViewModel: DeviceViewModel? = null

    override fun initStatusBar(savedInstanceState: Bundle?) {
        super.initStatusBar(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The observers get indexes 0 and 1 to tell the two results apart. If no view model is
        // returned, deviceViewModel stays null and the calls on it in onQRCodeRead are skipped.
        deviceViewModel = ViewModelUtils.get(DeviceViewModel::class.java, this)?.apply {
            mScanQrInfoResult?.observe(this@ScanQrCodeOtherActivity, ScanQrCodeOtherObserver(this@ScanQrCodeOtherActivity, 0))
            mDeviceModeNoResult?.observe(this@ScanQrCodeOtherActivity, ScanQrCodeOtherObserver(this@ScanQrCodeOtherActivity, 1))
        }
    }

    @JvmField var scannedCode: String? = null

    /**
     * The zendeskType argument is sent under the "requestid" key.
     */
    fun jumpToCourse(context: Context, zendeskType: String?, serialNumber: String?, pageFrom: String?) {
        val intent = Intent(context, BindDeviceCourseActivity::class.java)
        intent.putExtra("serialNumber", serialNumber)
        intent.putExtra("requestid", zendeskType)
        intent.putExtra("PAGE_ACTION_FROM", pageFrom)
        context.startActivity(intent)
    }

    private var fromFeedbackDirectJump = false
    override fun initListeners() {
        // Only startDirectJumpToFeedbackAfterScan sets this to true, and it chooses the type 3
        // branch of onQRCodeRead.
        fromFeedbackDirectJump = intent.getBooleanExtra("EXTRA_FEEDBACK_DIRECT_JUMP_SCAN_DEVICE", false)
        LogUtils.d(tag, "mDirectJumpToFeedbackAfterScan---$fromFeedbackDirectJump")
        type = intent.getIntExtra("type", 0)
        val connectFailedDesc = intent.getIntExtra("connect_failed_desc", 0)
        no_qr_code.setOnClickListener(ScanQrCodeOtherClickListener(this, 0))
        // Type 1 hides the description and the no-QR-code entry with INVISIBLE, so their space
        // stays reserved. Type 2 only swaps the texts, and any other type keeps the layout
        // defaults.
        when (intent.getIntExtra("type", 0)) {
            1 -> {
                title_tv.text = getString(R.string.scan_camera_qr_code)
                content_tv.visibility = View.INVISIBLE
                no_qr_code.visibility = View.INVISIBLE
            }
            2 -> {
                content_tv.text = getString(R.string.share_scan_qr_content)
                scan_help.text = getString(R.string.can_not_find_qr_code)
            }
            else -> {
            }
        }
        back.setOnClickListener(ScanQrCodeOtherClickListener(this, 1))
        choose_qr_code.setOnClickListener(ScanQrCodeOtherClickListener(this, 2))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 5) {
            // Results with this request code but without an EXTRA_MEDIA_URI string return without
            // scanning.
            val uri = data?.getStringExtra("EXTRA_MEDIA_URI") ?: return
            //扫描图片中的二维码
            qrCodeReaderView.scanBitmap(uri)
        }
    }

    override fun getLayoutId() = R.layout.activity_scan_qr_code_other

    /**
     * Null or empty text is ignored and scanning continues. Otherwise setCanScan(false) runs
     * through stopScanAnimation before anything else, and the code is kept in scannedCode.
     */
    override fun onQRCodeRead(text: String?, points: ByteArray?, cameraParameters: Camera.Parameters?) {
        LogUtils.e(this.tag, "result : $text")
        if (!TextUtils.isEmpty(text)) {
            stopScanAnimation()
            beepManager.playBeepSoundAndVibrate()
            scannedCode = text
            when (type) {
                1 -> {
                    // text is non-null here because TextUtils.isEmpty returned false.
                    deviceViewModel?.uploadBindErrorInfo(text!!, intent.getIntExtra("connect_failed_desc", 0))
                    val trackManager = TrackManager.get()
                    val connectFailedDesc = intent.getIntExtra("connect_failed_desc", 0)
                    LogUtils.d("dd", "CONNECT_FAILED_DESC=====state:$connectFailedDesc")
                    // bind_code comes from the static DeviceViewModel.sBindCode, not from the
                    // "bind_code" intent extra.
                    trackManager.reportEvent(withBindCommon(trackManager.getSegmentation(TrackManager.AddCameraEvents.scanCamCodeShow).apply {
                        // -2: the camera could not be powered on
                        put("launch_button", if (connectFailedDesc == -2) "unable_to_power_on" else "other")
                        put("device_code", text)//二维码
                        put("bind_code", DeviceViewModel.sBindCode)//bind_code
                    }))
                }
                2 -> {
                    deviceViewModel?.requestShare(text!!)
                }
                3 -> {
                    // A direct jump from feedback passes the code straight to the feedback screen.
                    // Otherwise the request id lookup gets the "bind_code" extra, which is null
                    // unless the launcher set it.
                    if (fromFeedbackDirectJump) {
                        BindNavigator.toFeedbackActivity(context, scannedCode)
                    } else {
                        deviceViewModel?.toGetZendeskRequestIdBySn(text, intent.getStringExtra("bind_code"))
                    }
                }
            }
        }
    }
    override fun onStart() {
        super.onStart()
        // The request runs only while permission_root is hidden. onStart runs on every return to
        // the foreground, so the request repeats each time.
        if (findViewById<View>(R.id.permission_root).visibility != View.VISIBLE) {

            permissionHelper.requestPermissionsSkipRationale(
                    arrayOf(Manifest.permission.CAMERA),
                findViewById(R.id.tv_open_permission),MultiCallback(this,12)
            )
        }
    }

    override fun cameraNotFound() {

    }

    override fun QRCodeNotFoundOnCamImage(notFound: Boolean) {
        // A toast appears only when notFound is true.
        if (notFound) ToastUtils.showShort(R.string.no_qr_code)
    }

    override fun onStop() {
        super.onStop()
        // Cancelling in onStop also disables scanning while the activity is not visible.
        stopScanAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    fun checkCameraPermission() {
        // When permission is granted, runnable 0 is posted on pb_loading with a 2000 ms delay.
        // Otherwise the loading indicator is hidden at once.
        if (permissionHelper.isGranted(Manifest.permission.CAMERA)) {
            pb_loading.postDelayed(ScanQrCodeOtherRunnable(this,0), 2000)
        }
        else {
            pb_loading.visibility = View.GONE
        }
    }


    fun startScanAnimation() {
        // The label is made visible before runnable 1 is posted to it, and scanning is re-enabled
        // straight away.
        iv_scan_label.visibility = View.VISIBLE
        iv_scan_label.post(ScanQrCodeOtherRunnable(this,1))
        if (qrCodeReaderView != null) qrCodeReaderView.setCanScan(true)
    }

    internal fun stopScanAnimation() {
        scanAnimator.cancel()
        iv_scan_label.visibility = View.INVISIBLE
        if (qrCodeReaderView != null) qrCodeReaderView.setCanScan(false)
    }

    fun showCannotShareDeviceDialog() {
        // The left text is empty and only the right button gets a listener.
        CommonCornerDialog(this)
                .setMessage(R.string.admin_sharing_in_same_country)
                .setRightText(R.string.confirm)
                .setLeftText("")
                .setRightClickListener(ScanQrCodeOtherClickListener(this, 3)).show()
    }

    override fun isConnResultActivity(): Boolean {
        return true
    }

    companion object {

        /**
         * No connect_failed_desc is set, so a scan reports launch_button "other", because the
         * default 0 is not -2.
         */
        fun start(context: Context) {
            val intent = Intent(context, ScanQrCodeOtherActivity::class.java)
            intent.putExtra("type", 1)
            context.startActivity(intent)
        }

        /**
         * Reuses the caller's intent, so its extras are kept while the class and type 2 are
         * overridden.
         */
        fun startShareQr(context: Context, intent: Intent) {
            intent.setClass(context, ScanQrCodeOtherActivity::class.java)
            intent.putExtra("type", 2)
            context.startActivity(intent)
        }

        /**
         * A connectFailedDesc of -2 makes the scan event report "unable_to_power_on". operaId is
         * passed as "bind_code" for the type 3 lookup path.
         */
        fun startWhenConnectFailed(context: Context, connectFailedDesc: Int, operaId: String, fromPageAction: String) {
            val intent = Intent(context, ScanQrCodeOtherActivity::class.java)
            intent.putExtra("connect_failed_desc", connectFailedDesc)
            intent.putExtra("type", 1)
            intent.putExtra("bind_code", operaId)
            intent.putExtra("PAGE_ACTION_FROM", fromPageAction)
            context.startActivity(intent)
        }
        fun startDirectJumpToFeedbackAfterScan(context: Context) {
            val intent = Intent(context, ScanQrCodeOtherActivity::class.java)
            intent.putExtra("EXTRA_FEEDBACK_DIRECT_JUMP_SCAN_DEVICE", true)
            intent.putExtra("type", 3)
            context.startActivity(intent)
        }
        /**
         * Uses type 3 without the feedback flag, so a scan goes to the Zendesk request id lookup.
         * The result is requested with code 1.
         */
        fun startActivityForQRReslut(context: Activity) {
            val intent = Intent(context, ScanQrCodeOtherActivity::class.java)
            intent.putExtra("type", 3)
            context.startActivityForResult(intent, 1)
        }
    }

    /**
     * Branch numbers of the scan request states for ScanQrCodeOtherObserver: 1 is the error, 2 the
     * success and 3 loading.
     */
    object StateSwitchMap {
        @JvmField
        val `$SwitchMap$com$ai$addxbase$mvvm$DeviceViewModel$State`: IntArray = IntArray(com.ai.addxbase.mvvm.DeviceViewModel.State.values().size).also {
            it[com.ai.addxbase.mvvm.DeviceViewModel.State.ERROR.ordinal] = 1
            it[com.ai.addxbase.mvvm.DeviceViewModel.State.SUCCESS.ordinal] = 2
            it[com.ai.addxbase.mvvm.DeviceViewModel.State.LOADING.ordinal] = 3
        }
    }
}
