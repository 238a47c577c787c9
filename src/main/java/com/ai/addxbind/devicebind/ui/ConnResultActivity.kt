/*
 * Shows the progress of binding a device as four step rows, and switches to a failure layout with
 * error choices when binding fails or the screen is opened for a failure. On a normal start,
 * initListeners builds the rows, starts the view model's bind-check loop for the operation id and
 * arms a shared timeout; in the Wi-Fi AP flow it first joins the device hotspot, and in the cable
 * AP flow it connects to the device's UDP address. Step progress goes through setDeviceBindIndex,
 * which queues postScope calls so rows turn green one after another with fixed gaps. The last
 * successful row triggers onBindSuccess, and a failing last row calls showFailedState. BLE scan
 * updates are mapped to error pages through navigateByError, and the tracking helpers report how
 * the connecting or failed screen ended.
 */
package com.ai.addxbind.devicebind.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.os.SystemClock
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.WiFiBean
import com.ai.addxbase.ADDXBind
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.mvvm.DeviceViewModel
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.bluetooth.BleDeviceSearcher
import com.ai.addxbind.devicebind.bluetooth.BleWifiManager
import com.ai.addxbind.devicebind.bluetooth.DeviceSearcher
import com.ai.addxbind.devicebind.viewmodel.DeviceBindViewModel
import com.blankj.rxbus.RxBus
import app.cache2.ResourceHelper
import app.cache2.BindConfig.withBindCommon
import ap.connect.WifiConnector
import kotlinx.android.synthetic.main.activity_conn_result.*
import kotlinx.android.synthetic.main.item_bind_result.view.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.devicebind.listeners.AnimatorEndAction
import app.devicebind.listeners.BleStateListener
import app.devicebind.listeners.ConnResultErrorClickListener
import app.devicebind.listeners.ConnResultTask
import app.devicebind.listeners.LottieLoadListener
import app.bind.navigation.BindNavigator
import app.observer.ObserverDispatcher
import app.prefs.AppPrefs
import live.events.TrackManager

class ConnResultActivity : BaseToolBarActivity() {

    private val viewCache = HashMap<Int, View>()

    /**
     * The view with this id in the content view, looked up once and then kept; the Kotlin Android
     * Extensions plug-in generated this member, and Java callers use it.
     */
    fun `_$_findCachedViewById`(id: Int): View? =
        viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    override fun getToolBarTitle(): Nothing? {
        return null
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_conn_result
    }

    companion object {
        /**
         * Reuses the caller's intent when one is given, so its extras travel on to this screen.
         * FLAG_ACTIVITY_NEW_TASK is added only for non-Activity contexts, because Android requires
         * it when starting an activity from one.
         */
        fun start(
            context: Context,
            optionId: String,
            intent: Intent? = null
        ) {
            var i = intent
            if (i == null) {
                i = Intent()
            }
            if (context !is Activity) {
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            i.putExtra("BIND_DEVICE_OPERATION_ID", optionId)

            i.setClass(context, ConnResultActivity::class.java)
            context.startActivity(i)
        }

        /**
         * Opens this screen straight in its failed layout. The flag z is stored as time_out, and
         * initListeners turns it into launch_way: true gives 0, false gives 1.
         */
        fun startFailedPage(context: Context, s: String?, z: Boolean) {
            var i = Intent()
            i.putExtra("BIND_DEVICE_OPERATION_ID", s)
            i.putExtra("BIND_DEVICE_FAILED_PAGE", true)
            i.putExtra("time_out", z)
            i.setClass(context, ConnResultActivity::class.java)
            context.startActivity(i)
        }
    }

    /**
     * Chooses the icon that updateStepState puts on a step row; only SUCCESS also reports the step
     * to the view model.
     */
    enum class BindUiState {
        LOADING, ERROR, SUCCESS;
    }

    /**
     * Set by showFailedState and onBindSuccess; animatorListener then cancels each looping ring
     * animation at its next repeat.
     */
    var animationsStopped = false
    private var ssid: String? = null
    /**
     * Highest step index already queued by setDeviceBindIndex; a later call with a target not
     * above it schedules nothing.
     */
    var currentBindIndex: Int = 0 // 完成的状态个数
    /**
     * The elapsedRealtime at which the last queued step update fires. A new batch starts at
     * max(this, now), so batches line up one after another instead of overlapping.
     */
    var delayEndTime = 0L

    /**
     * Each extra is read once, on first access; a missing operation id becomes an empty string.
     */
    private val operationIdLazy = lazy { intent.getStringExtra("BIND_DEVICE_OPERATION_ID") ?: "" }
    private val isFlowRegisterLazy = lazy { intent.getBooleanExtra("EXTRA_IS_FLOW_REGISTER", false) }
    private val isFailedPageLazy = lazy { intent.getBooleanExtra("BIND_DEVICE_FAILED_PAGE", false) }
    private val operationId: String by operationIdLazy
    private val isFlowRegister: Boolean by isFlowRegisterLazy
    private val isFailedPage: Boolean by isFailedPageLazy

    lateinit var mDeviceBindViewModel: DeviceBindViewModel
    var preBindIndex = -1
    lateinit var serialNumber: String

    /**
     * While false, onKeyDown swallows the back key; showFailedState sets it.
     */
    var isFailed = false

    /**
     * Wires every child of both error lists, passing 0 for the wireless list and 1 for the cable
     * list; showFailedState later decides which list is visible.
     */
    override fun initData() {
        for (index in 0 until rl_error_container.childCount) {
            rl_error_container.getChildAt(index).setOnClickListener(ConnResultErrorClickListener(this, 0))
        }
        for (index in 0 until rl_error_container_cable.childCount) {
            rl_error_container_cable.getChildAt(index).setOnClickListener(ConnResultErrorClickListener(this, 1))
        }
    }

    /**
     * Both branches return the same type check. On the failed page the only difference is that a
     * failedShow event with end way "back" is reported first.
     */
    override fun isSetDeviceNameActivity() = if (isFromFailedPage()) {
        reportFailedEnd("back")
        (this as Any) is APSetDeviceNameActivity
    } else {
        (this as Any) is APSetDeviceNameActivity
    }

    override fun initListeners() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        myToolBar.setBackgroundColor(Color.TRANSPARENT)

        // Looks up the system status bar height; when the resource id is 0 the top padding falls
        // back to 25dp.
        val statusH = resources.getIdentifier("status_bar_height", "dimen", "android")
        root.setPaddingRelative(0, if (statusH > 0) resources.getDimensionPixelSize(statusH) else DensityUtils.dp2px(25f), 0, 0)


        // Both tracking records are created before the branch, because reportConnectEnd and
        // reportFailedEnd read these lateinit fields on either path.
        failedCountlyInfo = FailedCountlyInfo().apply {
            bind_code = DeviceViewModel.sBindCode
            launch_way = if (intent.getBooleanExtra("time_out", false)) 0 else 1
        }
        connectingCountlyInfo = ConnectingCountlyInfo().apply {
            bind_code = DeviceViewModel.sBindCode
        }

        // The failed page shows the error layout at once and skips everything else, so the view
        // model, step rows and timeout are never set up on this path.
        if (isFromFailedPage()) {
            showFailedState()
        } else {

            anim_repeat.addLottieOnCompositionLoadedListener(LottieLoadListener(this))

            anim_repeat.addAnimatorListener(animatorListener)
            anim_repeat_2.addAnimatorListener(animatorListener)
            anim_repeat_3.addAnimatorListener(animatorListener)

            // The rows are added in order: Wi-Fi, find device, register, initialize. Their child
            // indexes 0 to 3 are the step indexes that setDeviceBindIndex and postScope use.
            val v0 = LayoutInflater.from(this).inflate(R.layout.item_bind_result, null)
            v0.tv_state_desc.text = getString(R.string.connect_to_wifi)

            val v1 = LayoutInflater.from(this).inflate(R.layout.item_bind_result, null)
            v1.tv_state_desc.text = getString(R.string.connect_find_device)

            val v2 = LayoutInflater.from(this).inflate(R.layout.item_bind_result, null)
            v2.tv_state_desc.text = getString(R.string.connect_register)

            val v3 = LayoutInflater.from(this).inflate(R.layout.item_bind_result, null)
            v3.tv_state_desc.text = ResourceHelper.resConfig(R.string.connect_initialize).configDevice()

            bind_state_container.addView(v0)
            bind_state_container.addView(v1)
            bind_state_container.addView(v2)
            bind_state_container.addView(v3)

            mDeviceBindViewModel = ViewModelUtils.get(DeviceBindViewModel::class.java, this)

            // The first row spins at once. Any running check is stopped before a new loop starts
            // for this operation id.
            updateStepState(bind_state_container.getChildAt(0), BindUiState.LOADING)
            mDeviceBindViewModel.stopBindCheck()
            mDeviceBindViewModel.bindCheckLoop(operationId)
            mDeviceBindViewModel.mBindCheckStateData.observe(this, ObserverDispatcher(this, 3))

            // Resets to the connecting layout: the back arrow is hidden and the error views are
            // hidden while the step rows show.
            isFailed = false
            myToolBar.leftImageView.visibility = View.GONE
            connecting.text = getString(R.string.connecting)
            connecting_tips.visibility = View.INVISIBLE
            error_root.visibility = View.INVISIBLE
            bind_icon_root.visibility = View.VISIBLE
            bind_state_container_root.visibility = View.VISIBLE
            //60秒超时回调(如果不返回成功或失败)
            connecting.postDelayed(timeoutRunnable, 60_000)


            // In the normal Wi-Fi AP flow the step rows stay hidden while instructions ask the
            // user to join the device hotspot, whose SSID is shown when known. Each RxBus Wi-Fi
            // change event retries the connection, and a first attempt is made right away;
            // onWifiAPConnected brings the rows back.
            if (ADDXBind.isInWifiAPBindFlow() && ADDXBind.bindSubType == ADDXBind.BindTypeWifiAPSub.NORMAL) {
                val apSSID = BleWifiManager.INSTANCE.mBindItem?.bleDevice?.apSSID

                bind_state_container_root.visibility = View.INVISIBLE
                connecting.setText(ResourceHelper.resConfig(R.string.bind_ap_help_title).configDevice())
                connecting_tips.visibility = View.VISIBLE
                connecting_tips.text = ResourceHelper.resConfig(R.string.bind_ap_help_content).configAppNameDevice()
                if (apSSID != null) {
                    connecting_ap_info.visibility = View.VISIBLE
                    connecting_ap_info.text = apSSID
                }
                RxBus.getDefault().subscribe(this, "NOTIFY_WIFI_CHANGE_BIND_BLE", object : RxBus.Callback<Any?>() {
                    override fun onEvent(o: Any?) {
                        connectWifiAndListen()
                    }
                })
                connectWifiAndListen()
            } else if (ADDXBind.isInCableAPBindFlow()) {
                val bindWifiQrBean = BleWifiManager.INSTANCE.mBindItem
                if (bindWifiQrBean?.udpDevice?.ip.isNullOrEmpty()) {
                    return
                }
                // Old listeners are dropped before the state listener is registered, and then the
                // connection to the device's IP and port starts with a 25-second value.
                BleWifiManager.INSTANCE.unregisterListener()
                BleWifiManager.INSTANCE.registerStateChangeListener(BleStateListener())
                BleWifiManager.INSTANCE.connectInternal(
                    bindWifiQrBean?.udpDevice?.ip!!, bindWifiQrBean?.udpDevice?.port!!.toInt(), 25_000L
                )
            }


        }
    }

    /**
     * Cancels the pending timeout first so it cannot fire for a page that is closing, then passes
     * the same intent on to BindCameraNextActivity.
     */
    fun onCableAPError() {
        connecting.removeCallbacks(timeoutRunnable)// 取消超时回调
        BindCameraNextActivity.start(this, this.intent)
        finish()
    }

    /**
     * Registered in onStart only in the Wi-Fi AP flow off the failed page, and removed in onStop
     * and navigateByError. Scan data whose userSn is null or differs from the bound item is
     * ignored. For example, NO_AP becomes "no_ssid_ble" with type 2, VERIFY_ERROR reuses the
     * AUTH_ERROR mapping, and any other state does nothing.
     */
    val scanListener = object : BleWifiManager.DataChangeListener {
        override fun onLocalDataChange(
            list: MutableList<DeviceSearcher.ScanData>,
            any: DeviceSearcher.ScanData?
        ) {
            LogUtils.d(TAG, "bindState = " + any?.bleDevice?.bindState)
            if (any?.bleDevice?.userSn == null || any?.bleDevice?.userSn != BleWifiManager.INSTANCE.mBindItem?.bleDevice?.userSn) {
                return
            }
            when (any?.bleDevice?.bindState) {
                BleDeviceSearcher.BindState.PASSWORD_ERROR -> {
                    navigateByError("password_error_ble", ConnectFailedType.PASSWORD_ERROR.value)
                }
                BleDeviceSearcher.BindState.NO_AP -> {
                    navigateByError("no_ssid_ble", ConnectFailedType.AP_NOT_EXIEST.value)
                }
                BleDeviceSearcher.BindState.AUTH_ERROR -> {
                    navigateByError("auth_error_ble", ConnectFailedType.AUTH_ERROR.value)
                }
                BleDeviceSearcher.BindState.VERIFY_ERROR -> {
                    navigateByError("auth_error_ble", ConnectFailedType.AUTH_ERROR.value)
                }
                BleDeviceSearcher.BindState.DHCP_ERROR -> {
                    navigateByError("cloudservice_error_ble", ConnectFailedType.WIFI_FAILED.value)
                }
                BleDeviceSearcher.BindState.SERVER_TIMEOUT -> {
                    navigateByError("ip_timeout_ble", ConnectFailedType.IP_TIMEOUT.value)
                }
                else -> {}
            }
        }
    }

    /**
     * The scan listener is removed first so later scan updates cannot navigate again, and the
     * connect end is reported as "autoFailed", which is sent once at most. Every key that
     * scanListener sends falls into the else branch. Only the two unsupported-mode branches call
     * finish().
     */
    fun navigateByError(from: String, errorType: Int) {
        BleWifiManager.INSTANCE.removeAllListener(scanListener)
        reportConnectEnd("autoFailed")
        when (from) {
            "unsupport_wire_error" -> {
                if (ADDXBind.builder.supportWirelessOnly) {// 如果不支持有线则直接回退二维码
                    ChooseWifiActivity.startRebind(this, intent)
                } else {   // 否则进入有线
                    // The bind type is switched to cable before the cable screens start.
                    ADDXBind.bindType = ADDXBind.BindType.CABLE_QR
                    CableWireChooseActivity.start(this, intent, false)
                    CableGuideActivity.start(this, false, intent)
                }
                finish()
            }
            "unsupport_cable_error" -> {
                ADDXBind.bindType = ADDXBind.BindType.WIFI_QR
                CableWireChooseActivity.start(this, intent, false)
                //若无法直接使用有线，可尝试其他方案
                intent.putExtra("PAGE_ACTION_FROM", from)
                ChooseWifiActivity.startReBindPage(this, intent, errorType)
                finish()
            }
            "other", "cable_other" -> {
                OtherErrorActivity.start(this, intent)
            }
            "cable_timeout_error" -> {
                CableGuideActivity.start(this, false, intent)
            }
            else -> {
                intent.putExtra("PAGE_ACTION_FROM", from)
                ChooseWifiActivity.startReBindPage(this, intent, errorType)
            }
        }
    }

    /**
     * Undoes what setup added: the RxBus subscription, BLE listeners, the keep-screen-on flag and
     * the pending timeout. The timeout removal uses a null-safe call on the view.
     */
    override fun onDestroy() {
        super.onDestroy()
        RxBus.getDefault().unregister(this)
        BleWifiManager.INSTANCE.unregisterListener()
        BleWifiManager.INSTANCE.detectWifiIfNeed()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        connecting?.removeCallbacks(timeoutRunnable)
    }

    /**
     * The back key does nothing until the failed state is shown, so the user cannot leave in the
     * middle of a bind.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && !isFailed)
            return true
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Paired with onStop, so scan updates arrive only while the screen is visible.
     */
    override fun onStart() {
        super.onStart()
        if (!isFromFailedPage() && ADDXBind.isInWifiAPBindFlow()) {
            BleWifiManager.INSTANCE.addListener(scanListener)
        }
    }

    override fun onStop() {
        super.onStop()
        BleWifiManager.INSTANCE.removeAllListener(scanListener)
    }

    /**
     * Launches a child coroutine on lifecycleScope and returns at once, so setDeviceBindIndex can
     * queue every step without waiting. After delayTime, a failing last index marks its row as an
     * error and shows the failed state. Otherwise the row succeeds, and the final row also starts
     * onBindSuccess. If the lifecycle ends during the delay, the coroutine is cancelled and only
     * the finally log runs.
     */
    suspend fun postScope(delayTime: Long, success: Boolean, isLastItem: Boolean, viewIndex: Int) {
        lifecycleScope.launch {
            try {
                delay(delayTime)
                val currentView = bind_state_container.getChildAt(viewIndex)
                if (isLastItem && !success) {
                    updateStepState(currentView, BindUiState.ERROR)
                    showFailedState()
                } else {
                    updateStepState(currentView, BindUiState.SUCCESS)
                    if (viewIndex == bind_state_container.childCount - 1) {
                        onBindSuccess()
                    }
                }
                // The next row starts spinning unless this step ended the bind with a failure;
                // getChildAt returns null past the last row, so nothing happens there.
                if (!(!success && isLastItem)) {
                    bind_state_container.getChildAt(viewIndex + 1)?.let { updateStepState(it, BindUiState.LOADING) }
                }

            } finally {
                LogUtils.d(TAG, "postScope cancel ")
            }

        }
    }

    /**
     * Each call resets the timeout to 50 seconds, and this runs again on every RxBus Wi-Fi event.
     * Without mBindWifiInfo it stops after arming the timeout. onUnavailable falls back to the QR
     * code flow, while onConnectFailed only logs and leaves the outcome to wifiStateListener or
     * the timeout.
     */
    private fun connectWifiAndListen() {
        connecting.removeCallbacks(timeoutRunnable)
        //50秒超时回调(如果不返回成功或失败)
        connecting.postDelayed(timeoutRunnable, 50_000)
        if (BleWifiManager.INSTANCE.mBindWifiInfo == null) return
        BleWifiManager.INSTANCE.connectWifi(object : BleWifiManager.ConnectCallback() {
            override fun onConnectFailed() {
                super.onConnectFailed()
                LogUtils.d(TAG, "onConnectFailed")
            }

            override fun onUnavailable() {
                super.onUnavailable()
                LogUtils.d(TAG, "onUnavailable")
                restartWithQrCode()
            }
        })
        BleWifiManager.INSTANCE.registerStateChangeListener(wifiStateListener)
    }

    /**
     * Sets isFailed so the back key works again and shows the back arrow. The looping animations
     * are stopped both through the flag and by direct cancels. The cable error list is shown for
     * CABLE_QR binds and the wireless list for all others.
     */
    fun showFailedState() {
        isFailed = true
        myToolBar.leftImageView.visibility = View.VISIBLE
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        BindNavigator.setChatInfoIfNeed(myToolBar, "failure_list")
        connecting.text = getString(R.string.connection_failed)
        connecting_tips.visibility = View.VISIBLE
        connecting_ap_info.visibility = View.INVISIBLE
        connecting_tips.setText(R.string.choose_error_msg)
        error_root.visibility = View.VISIBLE
        bind_icon_root.visibility = View.INVISIBLE
        bind_state_container_root.visibility = View.INVISIBLE
        animationsStopped = true
        anim_repeat.cancelAnimation()
        anim_repeat_2.cancelAnimation()
        anim_repeat_3.cancelAnimation()
        if (ADDXBind.bindType == ADDXBind.BindType.CABLE_QR) {
            rl_error_container_cable.visibility = View.VISIBLE
        } else {
            rl_error_container.visibility = View.VISIBLE
        }

    }

    /**
     * After the hotspot connection succeeds, the 50-second timeout is replaced by a fresh
     * 60-second one, the hotspot instructions are hidden and the step rows are shown.
     */
    private fun onWifiAPConnected() {
        connecting.removeCallbacks(timeoutRunnable)// 取消超时回调
        //60秒超时回调(如果不返回成功或失败)
        connecting.postDelayed(timeoutRunnable, 60_000)
        connecting.setText(R.string.connecting)
        connecting_tips.visibility = View.INVISIBLE
        connecting_ap_info.visibility = View.INVISIBLE
        bind_state_container_root.visibility = View.VISIBLE
        setDeviceBindIndex(0, true)
    }

    /**
     * Reports at most once per screen, guarded by endReported, and never on the failed page. A
     * failed_step above 4 is sent as the string "null"; for example 5 sends "null" and 3 sends 3.
     */
    fun reportConnectEnd(s: String) {
        if (!isFromFailedPage() && !endReported) {
            endReported = true
            val trackManager = TrackManager.get()
            connectingCountlyInfo.end_way = s
            trackManager.reportEvent(withBindCommon(trackManager.getSegmentation(TrackManager.AddCameraEvents.connectingShow).apply {
                put("connect_result", connectingCountlyInfo.connect_result)
                put("bind_code", DeviceViewModel.sBindCode)
                put("connect_device", connectingCountlyInfo.connect_device)
                put("end_way", connectingCountlyInfo.end_way)
                put("failed_step", if (connectingCountlyInfo.failed_step > 4) "null" else connectingCountlyInfo.failed_step)
            }))
        }
    }

    /**
     * Reports only on the failed page, and with no once-only guard, so each call sends another
     * event.
     */
    fun reportFailedEnd(s: String) {
        if (!isFromFailedPage()) return
        failedCountlyInfo.end_way = s

        val trackManager = TrackManager.get()
        trackManager.reportEvent(withBindCommon(trackManager.getSegmentation(TrackManager.AddCameraEvents.failedShow).apply {
            put("launch_way", failedCountlyInfo.launch_way)
            put("bind_code", DeviceViewModel.sBindCode)
            put("select_error_button", failedCountlyInfo.select_error_button)
            put("end_way", failedCountlyInfo.end_way)
        }))

    }

    /**
     * Sets the stop flag so the repeating rings end, fades the icon over 500 ms and the rings over
     * 1000 ms, and plays the completion animation; its end runs ConnResultTask(this, 1).
     */
    private fun onBindSuccess() {
        connecting.text = getString(R.string.connect_success)
        val runnable = ConnResultTask(this, 1)
        animationsStopped = true
        anim_repeat.removeAllLottieOnCompositionLoadedListener()
        vicoo_icon.animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(500).start()
        anim_repeat.animate().alpha(0f).setDuration(1000).start()
        anim_repeat_2.animate().alpha(0f).setDuration(1000).start()
        anim_repeat_3.animate().alpha(0f).setDuration(1000).start()

        anim_complete.addAnimatorListener(AnimatorEndAction(runnable))
        anim_complete.playAnimation()

        LogUtils.d(TAG, "onBindSuccess")
    }

    /**
     * Accepts only a target above currentBindIndex and below childCount (4). The range starts at
     * row 0 for the first batch and after the last finished row for later ones, and includes
     * targetIndex. For example, at time T with current 0 and target 2, rows 0, 1 and 2 fire at
     * delays 0, 1000 and 2000, and delayEndTime becomes T+3000. A next call with target 3 starts
     * from T+3000 and queues row 3. Row 3 is the last row, and on success it adds 2500 instead of
     * 1000.
     */
    fun setDeviceBindIndex(targetIndex: Int, success: Boolean) {
        if (targetIndex > currentBindIndex && targetIndex < bind_state_container.childCount) {

            // 依次推进各步骤状态，每步间隔1秒，最后一步成功时间隔2.5秒
            lifecycleScope.launch {
                val nowTime = SystemClock.elapsedRealtime()
                var delayStartTime = maxOf(delayEndTime, nowTime)
                var tempIndex = if (currentBindIndex > 0) currentBindIndex + 1 else 0
                for (i in tempIndex..targetIndex) {
                    val isLastView = tempIndex == bind_state_container.childCount - 1
                    val isLastIndex = (tempIndex == targetIndex)
                    postScope(delayStartTime - nowTime, success, isLastIndex, i)
                    delayStartTime += if (isLastView && success) 2500 else 1000
                    tempIndex++
                }
                delayEndTime = delayStartTime
                currentBindIndex = targetIndex
            }
        }
    }

    /**
     * SUCCESS reports the step as a 1-based index to the view model, so row 0 sends 1 and row 3
     * sends 4. The icon drawable is started when it is animatable.
     */
    private fun updateStepState(view: View, state: BindUiState) {
        view.tv_state_desc.setTextColor(resources.getColor(R.color.black_333))
        when (state) {
            BindUiState.LOADING -> {
                view.ic_state.setImageResource(R.drawable.ic_svg_anim_loading)
            }
            BindUiState.ERROR -> {
                view.ic_state.setImageResource(R.drawable.ic_svg_anim_error)
            }
            BindUiState.SUCCESS -> {
                val uploadIndex = bind_state_container.indexOfChild(view) + 1
                LogUtils.d(TAG, "uploadIndex = $uploadIndex" + "    " + operationId)
                mDeviceBindViewModel.bindComplete(operationId, uploadIndex)
                view.ic_state.setImageResource(R.drawable.ic_svg_anim_ok)
            }
        }
        val drawable = view.ic_state.drawable
        if (drawable is Animatable) {
            drawable.start()
        }
    }

    private fun isFromFailedPage(): Boolean {
        return isFailedPage
    }

    /**
     * Cancels the timeout, releases the network held by WifiConnector and switches the sub type to
     * QRCODE before reopening the QR code screen with the same intent.
     */
    fun restartWithQrCode() {
        connecting.removeCallbacks(timeoutRunnable)// 取消超时回调
        WifiConnector.instance.releaseNetWork()
        ADDXBind.bindSubType = ADDXBind.BindTypeWifiAPSub.QRCODE
        AddDeviceQRCodeActivity.start(this, intent)
        finish()
    }

    //连接设备热点成功则保存WiFi并继续绑定，失败则退回二维码
    private val wifiStateListener = object : BleWifiManager.StateChangeListener {
        // On success the listener is unregistered so no further states arrive, the phone's Wi-Fi
        // SSID and password are saved to AppPrefs, and step progress begins. On failure the flow
        // falls back to the QR code. All other states are ignored.
        override fun onStateChange(state: BleWifiManager.State, which: DeviceSearcher.ScanData?) {
            if (state == BleWifiManager.State.CONNECTING_SUCCESS) {
                BleWifiManager.INSTANCE.unregisterListener()
                BleWifiManager.INSTANCE.mBindWifiInfo?.let {
                    AppPrefs.getInstance(this@ConnResultActivity)
                        .saveOrDeleteWifi(WiFiBean().apply {
                            ssid = it.localSSID
                            password = it.localPwd
                        }, false)
                }
                onWifiAPConnected()
            } else if (state == BleWifiManager.State.CONNECTING_FAILED) {
                restartWithQrCode()
            }
        }
    }

    /**
     * A single shared runnable posted on the connecting view; every path removes it before posting
     * again, so at most one timeout is pending.
     */
    val timeoutRunnable = ConnResultTask(this,0)


    /**
     * The check runs on each repeat, so a looping animation stops at the end of its current cycle
     * once the flag is set.
     */
    private val animatorListener: Animator.AnimatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationRepeat(animation: Animator) {
            super.onAnimationRepeat(animation)
            if (animationsStopped) animation.cancel()
        }
    }

    /**
     * The value is the errorType passed to ChooseWifiActivity.startReBindPage. intToValue searches
     * linearly, and any unknown key, such as 7, gives WIFI_FAILED.
     */
    enum class ConnectFailedType(var value: Int) {
        PASSWORD_ERROR(1),//密码错误
        AP_NOT_EXIEST(2),//ssid不存在
        IP_TIMEOUT(3),//代理超时
        AUTH_ERROR(4),//鉴权失败
        WIFI_FAILED(0);//连接失败/未知错误

        companion object {
            fun intToValue(key: Int): ConnectFailedType {
                for (value in values()) {
                    if (key == value.value) {
                        return value
                    }
                }
                return WIFI_FAILED
            }
        }
    }
    /**
     * Created in initListeners and read by reportConnectEnd; end_way defaults to the string "null"
     * and failed_step defaults to 0.
     */
    lateinit var connectingCountlyInfo: ConnectingCountlyInfo
    class ConnectingCountlyInfo {
        var connect_result: Int? = null
        var bind_code: String? = null
        var connect_device: String? = null
        var end_way:String = "null"
        var failed_step:Int  = 0
    }
    /**
     * Set on the first reportConnectEnd, so later calls send nothing.
     */
    private var endReported = false
    lateinit var failedCountlyInfo: FailedCountlyInfo
    /**
     * Read by reportFailedEnd; launch_way is 0 when the screen was opened for a timeout and 1
     * otherwise.
     */
    class FailedCountlyInfo {
        var launch_way: Int? = null
        var bind_code: String? = null
        var select_error_button: String? = null
        var end_way:String = "null"
    }
}
