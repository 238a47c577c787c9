/*
 * Lets the user pick or type the Wi-Fi network a camera should join, then passes the SSID and
 * password either to a QR-code binding page or to an AP text query. Scanning needs three things in
 * order: Wi-Fi is on, the location service is on, and location permission is granted. Each check
 * writes a state into the WiFiViewModel LiveData, and the observer in initView answers with an
 * error tip, a dialog, or a call to checkAllIsOk, which scans once all three pass. Results from
 * system settings and the permission prompt return with request codes 1001 and 1004 and go through
 * checkAllIsOk. An earlier failed attempt arrives as an intent extra and replaces the header with
 * numbered troubleshooting steps, while onStart and onStop bracket a tracking event built from
 * fields collected along the way.
 */
package com.ai.addxbind.devicebind.ui

import android.Manifest
import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Vibrator
import android.provider.Settings
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Pair
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvovia.common.ui.BaseRecycleView
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetworkUtil
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.BindApResponse
import com.ai.addx.model.WiFiBean
import com.ai.addxbase.ADDXBind
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.adapter.base.BaseViewHolder
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.mvvm.DeviceViewModel
import com.ai.addxbase.permission.PermissionDialog
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxbase.zendesk.ZendeskManager
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.bluetooth.BleWifiManager
import com.ai.addxbind.devicebind.view.CommonBaseDialog
import com.ai.addxbind.devicebind.viewmodel.DeviceBindViewModel
import com.ai.addxbind.devicebind.viewmodel.WiFiViewModel
import com.blankj.rxbus.RxBus
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.bumptech.glide.Glide
import app.bind.navigation.BindNavigator
import app.core.AppInfo
import app.prefs.AppPrefs
import bravozo.BravoZoViewModel
import live.events.TrackManager
import app.cache2.withBindCommon
import permission.PermissionHelper
import widget.LinkClickSpan
import app.widget.SpaceItemDecoration
import java.util.Locale

/**
 * Screen for entering Wi-Fi credentials during device binding, built on the toolbar base
 * activity's layout, view and listener hooks.
 */
class ChooseWifiActivity : BaseToolBarActivity() {

    private val viewCache = HashMap<Int, View>()

    /**
     * The view with this id in the content view, looked up once and then kept; the Kotlin Android
     * Extensions plug-in generated this member, and Java callers use it.
     */
    fun `_$_findCachedViewById`(id: Int): View? =
        viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    lateinit var wifiAdapter: WifiListAdapter
    private lateinit var savedWifiAdapter: SavedWifiAdapter
    private var wifiViewModel: WiFiViewModel? = null
    var bindResponseData: BindApResponse.DataBean? = null
    private lateinit var deviceBindViewModel: DeviceBindViewModel
    /**
     * Created on the first toggle and reused afterwards; start() runs it forward to expand the
     * list and reverse() runs it back to collapse.
     */
    private var wifiAnimator: ValueAnimator? = null
    /**
     * Read only by trackWifiPage: auto_get_wifi is reported true only when this is non-empty and
     * equals the SSID text at the time the page stops.
     */
    private var lastAutoWifiName: String? = null
    private var deviceViewModel: DeviceViewModel? = null
    private var isFlowRegister = false

    /**
     * Reported as end_way. It is set to "back", "next" or "know_more" depending on how the user
     * leaves, and stays the literal string "null" otherwise.
     */
    @JvmField var endWay = "null"
    /**
     * Reported as fill_way. It becomes "forOld" when a chosen network carries its own password and
     * "userEdit" from the password watcher, and save_wifi is reported true only for "forOld".
     */
    private var fillWay = "null"
    /**
     * Flipped only when the toggle animation ends, so while the list animates it still holds the
     * state the animation started from.
     */
    @JvmField var isWifiListExpanded = true
    private var wifiList = ArrayList<WiFiBean>()
    /**
     * Always sent as the WIFI_AUTH extra to the QR-code page, whatever network was chosen.
     */
    val wifiAuth = "WPA"
    /**
     * Pixel heights of the list container between which toggleWifiList interpolates.
     */
    val expandedHeight = DensityUtils.dp2px(160f)
    val collapsedHeight = DensityUtils.dp2px(8.0f)
    /**
     * Value -1 means no earlier failure. showConnectErrorInfo treats 0 to 5 as failure types and
     * anything else as the normal page.
     */
    var failedType = -1
    private var errorKey = ""

    /**
     * Delay before checkWifiScanTimeout decides whether the scan produced any networks.
     */
    private var scanTimeoutMillis = 10000L
    /**
     * Reset in onStart, raised once per 5G rejection, and reported as 5G_wifi_error when the page
     * stops.
     */
    private var fiveGErrorCount = 0
    /**
     * While true, check5GWifi lets the next tap through and the SSID row uses warning colours.
     * Only clear5GErrorModeIfNeed resets it.
     */
    @JvmField var is5GErrorMode: Boolean = false

    private var locationServiceDialog: PermissionDialog? = null
    @JvmField var locationPermissionDialog: PermissionDialog? = null
    var noWifiDialog: CommonBaseDialog? = null
    /**
     * check5GWifi only looks at the SSID when this flag or its force argument is set. Both result
     * callbacks and touching the SSID field set it back to false.
     */
    @JvmField var isResultPending = false
    /**
     * Becomes true after the first runtime prompt. After that, requests open the app details
     * settings instead of prompting again.
     */
    var permissionRequested = false
    /**
     * Checked before checkAllIsOk turns Wi-Fi on through NetworkUtil.
     */
    @JvmField var wifiEnableAttempted = false
    private var isWifiSelected = false
    var wifiEnabledAtStart = false
    var scanCount = 0

    companion object {
        /**
         * Copies the flow-register, rebind and launch-source extras from the caller's intent,
         * using false and "" when that intent or an extra is absent.
         */
        fun start(context: Context, intent: Intent?) {
            context.startActivity(Intent(context, ChooseWifiActivity::class.java).apply {
                putExtra(
                    "EXTRA_IS_FLOW_REGISTER", intent?.getBooleanExtra(
                        "EXTRA_IS_FLOW_REGISTER", false
                    ) ?: false
                )
                putExtra(
                    "IS_REBIND_WIFI", intent?.getBooleanExtra("IS_REBIND_WIFI", false)
                        ?: false
                )
                putExtra("PAGE_ACTION_FROM", intent?.getStringExtra("PAGE_ACTION_FROM") ?: "")
            })
        }

        /**
         * Same extras as start, plus a failure type that makes showConnectErrorInfo show
         * troubleshooting steps instead of the default tips.
         */
        fun startReBindPage(context: Context, intent: Intent, bindFailedType: Int) {
            context.startActivity(Intent().apply {
                putExtra(
                    "EXTRA_IS_FLOW_REGISTER",
                    intent.getBooleanExtra("EXTRA_IS_FLOW_REGISTER", false)
                )
                putExtra(
                    "IS_REBIND_WIFI",
                    intent.getBooleanExtra("IS_REBIND_WIFI", false)
                )
                putExtra(
                    "BIND_DEVICE_FAILED_TYPE",
                    bindFailedType
                )
                putExtra("PAGE_ACTION_FROM", intent.getStringExtra("PAGE_ACTION_FROM") ?: "")
                setClass(context, ChooseWifiActivity::class.java)
            }
            )
        }

        /**
         * When isBluetoothPairRebindError is true, the page shows an alternate-binding link that
         * simply finishes this activity.
         */
        fun startBlePair(context: Context, intent: Intent, isBluetoothPairRebindError: Boolean = false) {
            context.startActivity(Intent().apply {
                putExtra(
                    "EXTRA_IS_FLOW_REGISTER",
                    intent.getBooleanExtra("EXTRA_IS_FLOW_REGISTER", false)
                )
                putExtra(
                    "IS_REBIND_WIFI",
                    intent.getBooleanExtra("IS_REBIND_WIFI", false)
                )
                putExtra("IS_BLUETOOTH_PAIR_REBIND_ERROR", isBluetoothPairRebindError)
                putExtra("PAGE_ACTION_FROM", intent.getStringExtra("PAGE_ACTION_FROM") ?: "")
                setClass(context, ChooseWifiActivity::class.java)
            })
        }

        /**
         * Builds the same extras as start. The intent may be null.
         */
        fun startRebind(context: Context, intent: Intent?) {
            context.startActivity(Intent(context, ChooseWifiActivity::class.java).apply {
                putExtra(
                    "EXTRA_IS_FLOW_REGISTER", intent?.getBooleanExtra(
                        "EXTRA_IS_FLOW_REGISTER", false
                    ) ?: false
                )
                putExtra(
                    "IS_REBIND_WIFI", intent?.getBooleanExtra("IS_REBIND_WIFI", false)
                        ?: false
                )
                putExtra("PAGE_ACTION_FROM", intent?.getStringExtra("PAGE_ACTION_FROM") ?: "")
            })
        }
    }

    override fun getLayoutId() = R.layout.activity_choose_wifi
    override fun getToolBarTitle() = ""
    override fun initView() {
        super.initView()
        // errorKey is still empty at this point, because showConnectErrorInfo assigns it a few
        // lines further down.
        BindNavigator.setChatInfoIfNeed(myToolBar, errorKey)
        failedType = intent?.getIntExtra("BIND_DEVICE_FAILED_TYPE", -1) ?: -1
        wifiViewModel = ViewModelUtils.get(
            WiFiViewModel::class.java, this
        )
        deviceViewModel = ViewModelUtils.get(
            DeviceViewModel::class.java, this
        )
        deviceBindViewModel = ViewModelUtils.get(
            DeviceBindViewModel::class.java,
            this
        )
        deviceViewModel?.queryBindCode(this)
        // Draws either the default tips or the failure steps for the failure type in the launching
        // intent.
        showConnectErrorInfo(intent)
        findViewById<TextInputLayout>(R.id.id_password_root).passwordVisibilityToggleRequested(true)
        wifiViewModel?.registerWiFiBroadcast(this)
        // The saved-network section is built only when saved entries exist. savedWifiAdapter is
        // therefore initialised only in that case, and only its own rows can reach
        // deleteSavedWifiItem.
        val savedWifiList = AppPrefs.getInstance(this).savedWifiList
        val isEmpty = savedWifiList.isEmpty()
        if (isEmpty) {
            findViewById<LinearLayout>(R.id.saved_wifi_root).visibility = View.GONE
        } else {
            findViewById<BaseRecycleView>(R.id.saved_wifi_list).apply {
                savedWifiAdapter = SavedWifiAdapter(R.layout.item_saved_wifi_list, savedWifiList)
                layoutManager = LinearLayoutManager(this@ChooseWifiActivity)
                adapter = savedWifiAdapter
                addItemDecoration(
                    SpaceItemDecoration(
                        0,
                        resources.getColor(R.color.black_333_alpha_30),
                        1,
                        0
                    )
                )
            }
        }

        findViewById<BaseRecycleView>(R.id.wifi_list).apply {
            // The scan adapter is built over wifiList. WIFI_SCAN_FINISH refreshes it with
            // notifyDataSetChanged once results are in.
            wifiAdapter = WifiListAdapter(R.layout.item_wifi_list, wifiList)
            (this as RecyclerView).adapter = wifiAdapter
            layoutManager = LinearLayoutManager(this@ChooseWifiActivity)
        }

        Glide.with(this).load(R.mipmap.wifi_scanning).asGif()
            .into(findViewById<ImageView>(R.id.wifi_scanning_iv))
        // Each state arrives as a Pair; only the first element chooses the reaction and the
        // Boolean is ignored here.
        wifiViewModel?.state?.observe(this) { pair ->
            when (pair.first) {
                // A finished scan hides both the spinner and the error panel so that the list
                // shows.
                WiFiViewModel.State.WIFI_SCAN_FINISH -> {
                    findViewById<LinearLayout>(R.id.wifi_scanning).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.wifi_error).visibility = View.GONE
                    findViewById<BaseRecycleView>(R.id.wifi_list).visibility = View.VISIBLE
                    wifiAdapter.notifyDataSetChanged()
                }

                // Request code 1004 makes checkAllIsOk re-verify Wi-Fi and location before it
                // resizes the list and scans.
                WiFiViewModel.State.LOCATION_PERMISSION_GRANT -> checkAllIsOk(1004)

                WiFiViewModel.State.LOCATION_PERMISSION_DENIED -> {
                    showErrorLocationPermissionTip()
                    // The first denial opens the runtime prompt. Later denials leave only the tip,
                    // whose button leads to settings.
                    if (!permissionRequested) {
                        requestLocationPermission(true)
                    }
                }

                WiFiViewModel.State.LOCATION_SERVICE_DISABLE -> {
                    showErrorLocationOpenTip()
                    showLocationServiceDialog()
                }

                // Wi-Fi becoming available continues the chain with the location check.
                WiFiViewModel.State.WIFI_ENABLE -> checkLocationState()

                WiFiViewModel.State.WIFI_DISABLED -> {
                    showErrorWifiTip()
                    // true selects the "Wi-Fi is off" wording and the connect button in the
                    // dialog.
                    showNoWifiDialog(true)
                }

                else -> {}
            }
        }
        if (NetworkUtil.getWifiEnabled(this)) {
            wifiEnabledAtStart = true
        }
        wifiViewModel?.registerWiFiConnectionBroadcast(this)
        findViewById<MaterialCheckBox>(R.id.remember_wifi).isChecked =
            AppPrefs.getInstance(this).shouldSaveWifi()
        // The page opens with the SSID row highlighted as the active field.
        updateWifiViewState(true)
        // The permission and location chain starts 600 ms after setup rather than inside initView.
        findViewById<EditText>(R.id.et_wifi).postDelayed(
            { checkLocationState() },
            600L
        )
        // Returning false keeps normal touch handling, so the field still gets focus and cursor
        // placement after the reset.
        findViewById<EditText>(R.id.et_wifi).setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                resetWifiInput()
            }
            false
        }
    }

    override fun initListeners() {
        // Fixes the first unmet condition in the order Wi-Fi, location service, permission, and
        // rescans only when all three hold. For example, with Wi-Fi on and location off, a tap
        // opens the location settings with code 1001.
        findViewById<LinearLayout>(R.id.wifi_error).setOnClickListener {
            when {
                !NetworkUtil.getWifiEnabled(this) -> openWifiSetting()
                !AppInfo.isLocationEnabled(this) -> toSystemLocationSetting(this)
                // The argument is true until the runtime prompt has been shown once, and false
                // afterwards, which sends the user to the app details page.
                !checkLocationPermission() -> requestLocationPermission(!permissionRequested)
                else -> {
                    findViewById<LinearLayout>(R.id.wifi_error).visibility = View.GONE
                    scanWifi()
                }
            }
        }
        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            // check5GWifi(false) returns false only on the tap that enters 5G error mode. The next
            // tap passes, because the mode is then already set.
            if (check5GWifi(false)) {
                // The QR-code path is taken when the bind type is WIFI_QR; every other type uses
                // the AP text query.
                showConfirmDialog(ADDXBind.bindType == ADDXBind.BindType.WIFI_QR)
            }
        }
        // The refresh icon only expands or collapses the list; it does not start a new scan.
        findViewById<ImageView>(R.id.wifi_refresh).setOnClickListener {
            toggleWifiList()
        }
        findViewById<MaterialCheckBox>(R.id.remember_wifi).setOnCheckedChangeListener { _, isChecked ->
            AppPrefs.getInstance(this).setShouldSaveWifi(isChecked)
        }
        // The info icon goes through performClick, so the checkbox listener still saves the
        // preference.
        findViewById<ImageView>(R.id.remember_wifi_info).setOnClickListener {
            findViewById<MaterialCheckBox>(R.id.remember_wifi).performClick()
        }
        findViewById<TextInputEditText>(R.id.et_wifi_password).onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    updateWifiViewState(false)
                }
            }
        findViewById<EditText>(R.id.et_wifi).onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    updateWifiViewState(true)
                }
            }
        findViewById<EditText>(R.id.et_wifi).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Next is enabled only while the SSID is non-empty. 5G error mode is cleared only when
            // the field is not dirty.
            override fun afterTextChanged(p0: Editable?) {
                setNextButtonState()
                if (!findViewById<EditText>(R.id.et_wifi).isDirty) {
                    clear5GErrorModeIfNeed()
                }
            }
        })
        findViewById<TextInputEditText>(R.id.et_wifi_password).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // fillWay becomes "userEdit" only when the field is not dirty, and then overrides any
            // earlier "forOld".
            override fun afterTextChanged(p0: Editable?) {
                setNextButtonState()
                if (!findViewById<TextInputEditText>(R.id.et_wifi_password).isDirty) {
                    fillWay = "userEdit"
                }
            }
        })

        // Closes the loading dialog that toAPBindPage opened, as soon as AP text data is emitted.
        deviceBindViewModel.mGetApTextData.observe(this) {
            dismissLoadingDialog()
        }
    }

    /**
     * Records "back" as the exit route and hides the keyboard. Returns true only when this
     * instance is an APSetDeviceNameActivity.
     */
    override fun isSetDeviceNameActivity(): Boolean {
        endWay = "back"
        hideSoftInput()
        return this is APSetDeviceNameActivity
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the global bind check that onCreate registered under the same class name.
        BravoZoViewModel.instance.clearIfNeed(javaClass.name)
        wifiViewModel?.unRegisterWifiBroadcast(this)
        BleWifiManager.INSTANCE.unregisterListener()
        BleWifiManager.INSTANCE.detectWifiIfNeed()
        RxBus.getDefault().unregister(this@ChooseWifiActivity)
    }

    override fun onRestart() {
        super.onRestart()
        LogUtils.d(tag, "onRestart---isNeedCheckLocation-----")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the global bind check under this class name; onDestroy clears it with the same
        // key.
        BravoZoViewModel.instance.initBindCheckIfNeed(javaClass.name)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new launch can carry a different failure type, so the error section is rebuilt.
        showConnectErrorInfo(intent)
    }

    /**
     * Fills the SSID from the chosen row. The password comes from the bean itself, or else from
     * the saved entry with the same SSID, the last match winning. The field stays empty when there
     * is no match. Collapses the list afterwards.
     */
    fun changeSelectWifi(bean: WiFiBean) {
        isWifiSelected = true
        findViewById<EditText>(R.id.et_wifi).setText(bean.ssid)
        val password = bean.password
        if (password.isNullOrEmpty()) {
            findViewById<TextInputEditText>(R.id.et_wifi_password).setText("")
            val savedItem = AppPrefs.getInstance(this).savedWifiList
            if (savedItem.isNotEmpty()) {
                for (item in savedItem) {
                    if (item.ssid == bean.ssid) {
                        findViewById<TextInputEditText>(R.id.et_wifi_password).setText(item.password)
                    }
                }
            }
        } else {
            // Only a bean that already carries a password marks the fill as "forOld".
            fillWay = "forOld"
            findViewById<TextInputEditText>(R.id.et_wifi_password).setText(password)
            findViewById<TextInputEditText>(R.id.et_wifi_password).setSelection(password.length)
        }
        // Puts the cursor after the new SSID.
        findViewById<EditText>(R.id.et_wifi).setSelection(findViewById<EditText>(R.id.et_wifi).text.length)
        toggleWifiListIfEnabled()
    }

    fun clear5GErrorModeIfNeed() {
        if (is5GErrorMode) {
            is5GErrorMode = false
            // Redraws with the row's current selection, so only the warning colours go away.
            updateWifiViewState(findViewById<LinearLayout>(R.id.wifi_root).isSelected)
        }
    }

    /**
     * Removes the row and hides the section once it is empty. The deletion is also stored through
     * saveOrDeleteWifi with true.
     */
    fun deleteSavedWifiItem(bean: WiFiBean) {
        val index = savedWifiAdapter.data.indexOf(bean)
        savedWifiAdapter.data.removeAt(index)
        savedWifiAdapter.notifyItemRemoved(index)
        if (savedWifiAdapter.data.isEmpty()) {
            findViewById<LinearLayout>(R.id.saved_wifi_root).visibility = View.GONE
        }
        AppPrefs.getInstance(this).saveOrDeleteWifi(bean, true)
    }

    /**
     * Only the SSID decides whether Next is enabled. An empty password is allowed, and the confirm
     * dialog then shows the no_password text.
     */
    private fun setNextButtonState() {
        findViewById<TextView>(R.id.tv_next).isEnabled =
            !TextUtils.isEmpty(findViewById<EditText>(R.id.et_wifi).text)
    }

    @SuppressLint("InflateParams")
    private fun showConnectErrorInfo(intent: Intent?) {
        failedType = intent?.getIntExtra("BIND_DEVICE_FAILED_TYPE", -1) ?: -1
        LogUtils.d(tag, "setRebindErrorInfo=======$failedType")
        if (intent?.getBooleanExtra("IS_BLUETOOTH_PAIR_REBIND_ERROR", false) == true) {
            findViewById<TextView>(R.id.other_bind_way).apply {
                visibility = View.VISIBLE
                setOnClickListener { finish() }
            }
        }
        // Any failure type outside 0 to 5, including the default -1, shows the normal header and
        // the learn-more link. Example: for a tip "Having trouble? Learn more" with link text
        // "learn more", the span covers index 16 to the end. If the link text is not found, the
        // span starts at 0 and the whole tip is clickable.
        if (failedType < 0 || failedType >= 6) {
            val connectWifiTips = getString(R.string.connect_wifi_tips)
            val lindMore = getString(R.string.learn_more_2)
            val indexOfFirst =
                connectWifiTips.indexOf(lindMore, ignoreCase = true).takeIf { it >= 0 } ?: 0
            val span = SpannableString(connectWifiTips)
            span.setSpan(
                clickableSpan, indexOfFirst, connectWifiTips.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The title depends on whether the AP Wi-Fi bind flow is active.
            if (ADDXBind.isInWifiAPBindFlow()) {
                findViewById<TextView>(R.id.choose_title).text = getString(R.string.bind_ap_title)
            } else {
                findViewById<TextView>(R.id.choose_title).text = getString(R.string.add_new_camera)
            }
            findViewById<TextView>(R.id.connect_wifi_know_more).apply {
                visibility = View.VISIBLE
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
                text = span
            }
            findViewById<LinearLayout>(R.id.error_msg_container).visibility = View.GONE
            return
        }
        // Each of the five failure types sets its own error key, title and string array of
        // troubleshooting lines.
        val infoArray = when (ConnResultActivity.ConnectFailedType.intToValue(failedType)) {
            ConnResultActivity.ConnectFailedType.PASSWORD_ERROR -> {
                errorKey = "password_wrong"
                findViewById<TextView>(R.id.choose_title).text = getString(R.string.connect_error_wifi)
                resources.getStringArray(R.array.password_error)
            }

            ConnResultActivity.ConnectFailedType.AP_NOT_EXIEST -> {
                errorKey = "SSID_not_found"
                findViewById<TextView>(R.id.choose_title).text = getString(R.string.connect_error_wifi_net)
                resources.getStringArray(R.array.ap_not_exists)
            }

            ConnResultActivity.ConnectFailedType.IP_TIMEOUT -> {
                errorKey = "IP_timeout"
                findViewById<TextView>(R.id.choose_title).text = getString(R.string.connect_error_ip)
                resources.getStringArray(R.array.ip_time_out)
            }

            ConnResultActivity.ConnectFailedType.WIFI_FAILED -> {
                errorKey = "connection_fail"
                findViewById<TextView>(R.id.choose_title).text = getString(R.string.connect_error_no_voice)
                resources.getStringArray(R.array.wifi_failed)
            }

            ConnResultActivity.ConnectFailedType.AUTH_ERROR -> {
                errorKey = "authentication_error"
                findViewById<TextView>(R.id.choose_title).text = getString(R.string.connect_error_other)
                resources.getStringArray(R.array.auto_error)
            }
        }
        errorKey = "wifi_password"
        // A single line goes into the know-more text view and no numbered list is built.
        if (infoArray.size == 1) {
            findViewById<TextView>(R.id.connect_wifi_know_more).apply {
                visibility = View.VISIBLE
            }
            findViewById<LinearLayout>(R.id.error_msg_container).visibility = View.GONE
            findViewById<TextView>(R.id.connect_wifi_know_more).text = infoArray[0]
            return
        }
        // Two or more lines become rows numbered from 1. removeAllViews stops a repeat call from
        // onNewIntent from stacking duplicates.
        findViewById<TextView>(R.id.connect_wifi_know_more).visibility = View.GONE
        findViewById<LinearLayout>(R.id.error_msg_container).apply {
            removeAllViews()
            visibility = View.VISIBLE
            for (index in infoArray.indices) {
                addView(
                    LayoutInflater.from(this@ChooseWifiActivity)
                        .inflate(R.layout.item_choose_wifi_failed_info, null)
                        .apply {
                            this.findViewById<TextView>(R.id.title).text =
                                (index + 1).toString()
                            findViewById<TextView>(R.id.content).text =
                                infoArray[index]
                        }
                )
            }
        }
    }

    /**
     * Returns from the settings screens go through checkAllIsOk with their request code: 1001 for
     * location and 1004 for Wi-Fi.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.d(tag, "onActivityResult------")
        checkAllIsOk(requestCode)
        isResultPending = false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A permission result with code 1001 re-runs the location check, and the observer then
        // continues the chain.
        checkAllIsOk(requestCode)
        isResultPending = false
        LogUtils.d(tag, "onRequestPermissionsResult------")
    }

    /**
     * Code 1004 brings checkAllIsOk back to the Wi-Fi branch on return.
     */
    fun openWifiSetting() {
        val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
        startActivityForResult(intent, 1004)
    }

    /**
     * In 5G error mode the warning colours and stroke background replace the normal ones, whatever
     * the selection. Otherwise the title uses the theme colour when selected and light grey when
     * not.
     */
    fun updateWifiViewState(isSelected: Boolean) {
        if (is5GErrorMode) {
            findViewById<TextView>(R.id.wifi_5g_error).visibility = View.VISIBLE
            findViewById<TextView>(R.id.wifi_title_name).setTextColor(resources.getColor(R.color.common_warning_color))
            findViewById<LinearLayout>(R.id.wifi_root).setBackgroundResource(R.drawable.bg_white_stroke_warning_corners_8)
        } else {
            findViewById<TextView>(R.id.wifi_5g_error).visibility = View.GONE
            findViewById<TextView>(R.id.wifi_title_name).setTextColor(if (isSelected) resources.getColor(R.color.theme_color) else 0xFFDADBE0.toInt())
            findViewById<LinearLayout>(R.id.wifi_root).setBackgroundResource(R.drawable.bg_selector_r8)
        }
        findViewById<LinearLayout>(R.id.wifi_root).isSelected = isSelected
        findViewById<View>(R.id.theme_line).setBackgroundColor(
            resources.getColor(
                if (is5GErrorMode) R.color.common_warning_color else R.color.theme_color
            )
        )
        // Selecting the SSID row takes focus away from the password field, so only one row looks
        // active.
        if (isSelected && findViewById<TextInputEditText>(R.id.et_wifi_password).isFocused) {
            findViewById<TextInputEditText>(R.id.et_wifi_password).clearFocus()
        }
    }

    /**
     * First closes any dialog whose condition now holds. Then, for code 1001, it repeats the
     * location check. For code 1004, it scans if location and permission are fine, prompts if
     * permission was never asked, or shows the Wi-Fi tip and tries to turn Wi-Fi on. Other codes
     * only close dialogs.
     */
    fun checkAllIsOk(requestCode: Int) {
        LogUtils.d(tag, "checkAllIsOk------")
        if (NetworkUtil.getWifiEnabled(this)) {
            noWifiDialog?.dismiss()
        }
        if (AppInfo.isLocationEnabled(this)) {
            locationServiceDialog?.dismiss()
        }
        if (checkLocationPermission()) {
            locationPermissionDialog?.dismiss()
        }
        when (requestCode) {
            1001 -> checkLocationState()
            1004 -> {
                if (NetworkUtil.getWifiEnabled(this)) {
                    // With the location service off, this branch stops without any feedback of its
                    // own.
                    if (!AppInfo.isLocationEnabled(this)) {
                        return
                    }
                    if (PermissionHelper.isPermissionsAllGranted(
                            activity,
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        )
                    ) {
                        // Restores the expanded list height that the error states had replaced
                        // with wrap_content.
                        resizeWifiContainHeight(DensityUtils.dp2px(160f))
                        scanWifi()
                    } else if (!permissionRequested) {
                        requestLocationPermission(true)
                    }
                } else {
                    showErrorWifiTip()
                    if (!wifiEnableAttempted) {
                        NetworkUtil.setWifiEnabled(this, true)
                    }
                }
            }
        }
    }

    /**
     * Writes the result into the LiveData directly. A grant leads the observer to
     * checkAllIsOk(1004). Denial or a disabled service first shrinks the container to wrap_content
     * so that the error panel fits.
     */
    fun checkLocationState() {
        if (AppInfo.isLocationEnabled(this)) {
            if (PermissionHelper.isPermissionsAllGranted(
                    activity,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                )
            ) {
                wifiViewModel?.state?.value = Pair(WiFiViewModel.State.LOCATION_PERMISSION_GRANT, true)
            } else {
                resizeWifiContainHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                wifiViewModel?.state?.value =
                    Pair(WiFiViewModel.State.LOCATION_PERMISSION_DENIED, true)
            }
            LogUtils.d(tag, "checkLocationServiceOpen  location is open , check permission")
        } else {
            LogUtils.d(tag, "checkLocationServiceOpen  location is close , show dialog")
            resizeWifiContainHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            wifiViewModel?.state?.value = Pair(WiFiViewModel.State.LOCATION_SERVICE_DISABLE, true)
        }
    }

    /**
     * Replaces the layout params with LinearLayout params, so the container must sit inside a
     * LinearLayout. The width always becomes match_parent.
     */
    fun resizeWifiContainHeight(height: Int) {
        findViewById<FrameLayout>(R.id.wifi_list_root).layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    }

    /**
     * True only when both the fine and the coarse location permissions are granted.
     */
    fun checkLocationPermission() = PermissionHelper.isPermissionsAllGranted(
        activity,
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    )

    /**
     * Returns true, letting the tap through, when 5G error mode is already set or when neither
     * isResultPending nor isForce is set. Otherwise an SSID like "Home_5G", lowercased to
     * "home_5g", contains "5g": the method enters the mode, counts it, vibrates for 200 ms and
     * returns false. isForce skips the SSID test.
     */
    fun check5GWifi(isForce: Boolean) = if(is5GErrorMode || !(isResultPending || isForce)) {
        true
    } else {
        val wifiSsid = findViewById<EditText>(R.id.et_wifi).text.toString()
        if (wifiSsid.lowercase(Locale.US).contains("5g") || isForce) {
            is5GErrorMode = true
            fiveGErrorCount += 1
            (applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?)?.vibrate(200L)
            updateWifiViewState(true)
            false
        } else {
            true
        }
    }

    /**
     * Shows the spinner, tells the view model to listen for scan results, starts the platform scan
     * and schedules the timeout check.
     */
    fun scanWifi() {
        LogUtils.d(tag, "startScan------")
        findViewById<LinearLayout>(R.id.wifi_scanning).visibility = View.VISIBLE
        wifiViewModel?.setIsListenScan(true)
        val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifiManager.startScan()
        checkWifiScanTimeout()
    }

    /**
     * Runs once per scan, scanTimeoutMillis later. It always hides the spinner but shows the
     * timeout tip only when no network has arrived.
     */
    fun checkWifiScanTimeout() {
        baseMainHandler.postDelayed({
            findViewById<LinearLayout>(R.id.wifi_scanning).visibility = View.GONE
            if (wifiList.isEmpty()) {
                showErrorWifiScanTimeoutTip()
            }
        }, scanTimeoutMillis)
    }

    /**
     * Called when the SSID field is touched; also clears the pending flag that check5GWifi looks
     * at.
     */
    fun resetWifiInput() {
        isResultPending = false
        findViewById<EditText>(R.id.et_wifi).isEnabled = true
    }

    /**
     * Manual-entry path from both dialogs. Focus is requested 800 ms later, after the dialog has
     * closed.
     */
    fun enableWifiInput() {
        findViewById<EditText>(R.id.et_wifi).isEnabled = true
        updateWifiViewState(true)
        findViewById<EditText>(R.id.et_wifi).postDelayed({
            findViewById<EditText>(R.id.et_wifi).requestFocus()
        }, 800L)
    }

    /**
     * Builds the non-cancelable dialog once and reuses it. On reuse it updates the texts for
     * isWifiDisable before showing. "Manual input" switches to typing and the confirm button opens
     * the Wi-Fi settings.
     */
    fun showNoWifiDialog(isWifiDisable: Boolean) {
        LogUtils.d(tag, "showWifiModelDialog-----")
        val wifiDialog = noWifiDialog
        if (wifiDialog == null) {
            noWifiDialog = CommonBaseDialog(this).apply {
                setCancelable(false)
                findViewById<TextView>(R.id.choose_wifi_title).text =
                    getString(R.string.prompt)
                findViewById<TextView>(R.id.choose_wifi_desc).text =
                    getString(if (isWifiDisable) R.string.g4_change_wifi else R.string.can_not_get_ssid)
                findViewById<TextView>(R.id.choose_wifi_confirm).text =
                    getString(if (isWifiDisable) R.string.connect_wifi else R.string.change_wifi)
                findViewById<TextView>(R.id.choose_wifi_cancel).text =
                    getString(R.string.manual_input)
                findViewById<TextView>(R.id.choose_wifi_cancel).setOnClickListener {
                    dismiss()
                    enableWifiInput()
                }
                findViewById<TextView>(R.id.choose_wifi_confirm).setOnClickListener {
                    dismiss()
                    openWifiSetting()
                }
                show()
            }
        } else if (!wifiDialog.isShowing) {
            wifiDialog.findViewById<TextView>(R.id.choose_wifi_desc).text =
                getString(if (isWifiDisable) R.string.g4_change_wifi else R.string.can_not_get_ssid)
            wifiDialog.findViewById<TextView>(R.id.choose_wifi_confirm).text =
                getString(if (isWifiDisable) R.string.connect_wifi else R.string.change_wifi)
            wifiDialog.show()
        }
    }

    /**
     * Built once and reshown when hidden. Confirm opens the location settings and leaves the
     * dialog open, and checkAllIsOk closes it once the service is on. Cancel switches to manual
     * input.
     */
    fun showLocationServiceDialog() {
        val dialog = locationServiceDialog
        if (dialog == null) {
            val permissionDialog = PermissionDialog(context)
            permissionDialog.cancelImageView.visibility = View.GONE
            permissionDialog.setTitle(R.string.open_location_service)
            permissionDialog.setMessageText(R.string.open_location_wifi)
            permissionDialog.setGuideIcon(R.mipmap.permission_location)
            permissionDialog.setGuideDesc(R.string.location_service)
            permissionDialog.confirmTextView.setText(R.string.open_location_service)
            permissionDialog.cancelTextView.setText(R.string.manual_input)
            permissionDialog.cancelTextView.setTextColor(resources.getColor(R.color.theme_color))
            permissionDialog.setCancelListener {
                locationServiceDialog?.dismiss()
                enableWifiInput()
            }
            permissionDialog.setConfirmListener {
                toSystemLocationSetting(this)
            }
            permissionDialog.setDismissAfterConfirm(false)
            permissionDialog.show()
            locationServiceDialog = permissionDialog
        } else if (!dialog.isShowing) {
            locationServiceDialog?.show()
        }
    }

    /**
     * All four error tips share one panel and differ only in icon, message and button label. A tap
     * on the panel is handled in initListeners by re-checking the conditions, whichever tip is
     * showing.
     */
    fun showErrorLocationPermissionTip() {
        findViewById<BaseRecycleView>(R.id.wifi_list).visibility = View.INVISIBLE
        findViewById<LinearLayout>(R.id.wifi_error).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.wifi_error_icon).setImageResource(R.mipmap.bg_location)
        findViewById<TextView>(R.id.wifi_error_text).setText(R.string.allow_location_permission_get_wifi)
        findViewById<TextView>(R.id.wifi_error_btn).setText(R.string.go_system_settings)
    }

    fun showErrorLocationOpenTip() {
        findViewById<BaseRecycleView>(R.id.wifi_list).visibility = View.INVISIBLE
        findViewById<LinearLayout>(R.id.wifi_error).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.wifi_error_icon).setImageResource(R.mipmap.bg_location)
        findViewById<TextView>(R.id.wifi_error_text).setText(R.string.turn_on_location_services_get_wifi)
        findViewById<TextView>(R.id.wifi_error_btn).setText(R.string.go_system_settings)
    }

    /**
     * The only tip with a retry label; it is shown when a scan ends with an empty list.
     */
    fun showErrorWifiScanTimeoutTip() {
        findViewById<BaseRecycleView>(R.id.wifi_list).visibility = View.INVISIBLE
        findViewById<LinearLayout>(R.id.wifi_error).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.wifi_error_icon).setImageResource(R.mipmap.nowifilist)
        findViewById<TextView>(R.id.wifi_error_text).setText(R.string.can_not_get_ssid_short)
        findViewById<TextView>(R.id.wifi_error_btn).setText(R.string.retry2)
    }

    fun showErrorWifiTip() {
        findViewById<BaseRecycleView>(R.id.wifi_list).visibility = View.INVISIBLE
        findViewById<LinearLayout>(R.id.wifi_error).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.wifi_error_icon).setImageResource(R.mipmap.bg_location)
        findViewById<TextView>(R.id.wifi_error_text).setText(R.string.g4_change_wifi_tips)
        findViewById<TextView>(R.id.wifi_error_btn).setText(R.string.go_system_settings)
    }

    /**
     * Shows a loading dialog that stays until the AP text data observer fires or the page stops,
     * then queries with the current bind code.
     */
    fun toAPBindPage(wifiName: String, wifiPwd: String) {
        endWay = "next"
        showLoadingDialog()
        deviceBindViewModel.queryDeviceBindByApText(wifiName, wifiPwd, DeviceViewModel.sBindCode)
    }

    /**
     * Passes the rebind flag, the failure type, the credentials and the fixed auth type to the
     * QR-code page.
     */
    fun toQRCodeBindPage(wifiName: String, wifiPwd: String) {
        endWay = "next"
        val intent =  Intent().apply {
            putExtra(
                "IS_REBIND_WIFI",
                this@ChooseWifiActivity.intent.getBooleanExtra("IS_REBIND_WIFI", false)
            )
            putExtra("BIND_DEVICE_FAILED_TYPE", failedType)
            putExtra("WIFI_SSID", wifiName)
            putExtra("WIFI_PASSWORD", wifiPwd)
            putExtra("WIFI_AUTH", wifiAuth)
        }
        AddDeviceQRCodeActivity.start(this, intent)
    }

    /**
     * Code 1001 makes the return re-run the location check.
     */
    fun toSystemLocationSetting(context: Activity) {
        context.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1001)
    }

    /**
     * Collapses only while the list is expanded and no animation is running, since the refresh
     * root is disabled during a toggle.
     */
    fun toggleWifiListIfEnabled() {
        if (isWifiListExpanded && findViewById<FrameLayout>(R.id.wifi_refresh_root).isEnabled) {
            toggleWifiList()
        }
    }

    /**
     * Highlights the SSID row when the list is about to open and disables the refresh root until
     * the animation ends. The 200 ms animator maps a fraction to a height: at 0.5 the height is
     * 8dp plus half of the 152dp difference, which is 84dp in pixels.
     */
    fun toggleWifiList() {
        updateWifiViewState(!isWifiListExpanded)
        findViewById<FrameLayout>(R.id.wifi_refresh_root).isEnabled = false
        if (wifiAnimator == null) {
            wifiAnimator = ValueAnimator.ofFloat(0.0f, 1f).apply {
                addListener(animatorListener)
                duration = 200L
                addUpdateListener { animation ->
                    val fraction = animation.animatedValue as Float
                    // Interpolates the list height between the collapsed and the expanded size
                    resizeWifiContainHeight((collapsedHeight + (expandedHeight - collapsedHeight) * fraction).toInt())
                }
            }
        }
        if (isWifiListExpanded) {
            wifiAnimator?.reverse()
        } else {
            wifiAnimator?.start()
        }
    }

    /**
     * true shows the system prompt for both location permissions with code 1001. false opens this
     * app's details page with the same code.
     */
    fun requestLocationPermission(isFirstRequest: Boolean) {
        if (isFirstRequest) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                1001
            )
            permissionRequested = true
        } else {
            startActivityForResult(Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", packageName, null)
            ), 1001)
        }
    }

    /**
     * SSID and password are read once, when the dialog is built. Confirm passes those captured
     * values even if the fields change later.
     */
    fun showConfirmDialog(isToQrCode: Boolean) {
        val wifi = findViewById<EditText>(R.id.et_wifi).text.toString()
        val wifiPwd = findViewById<TextInputEditText>(R.id.et_wifi_password).text.toString()
        val view = LayoutInflater.from(this)
            .inflate(R.layout.item_wifi_confiim, null, false).apply {
                findViewById<TextView>(R.id.wifi_name).text = wifi
                findViewById<TextView>(R.id.wifi_password).text =
                    if (TextUtils.isEmpty(wifiPwd)) getString(R.string.no_password) else wifiPwd
                if (TextUtils.isEmpty(wifiPwd)) findViewById<TextView>(R.id.wifi_password).typeface =
                    Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        CommonCornerDialog(this)
            .setRightText(R.string.confirm)
            .setLeftText(R.string.cancel)
            .setLayout(view)
            .setRightClickListener {
                if (isToQrCode) {
                    toQRCodeBindPage(wifi, wifiPwd)
                } else {
                    toAPBindPage(wifi, wifiPwd)
                }
            }
            .show()
    }

    /**
     * Records "know_more" as the exit route, reports the click with the bind code and opens the
     * Wi-Fi help article.
     */
    val clickableSpan: LinkClickSpan = object : LinkClickSpan() {
        override fun onClick(widget: View) {
            endWay = "know_more"
            val track = TrackManager.get()
            val segmentation = track.getSegmentation(TrackManager.AddCameraEvents.setWifiMoreClick).apply {
                put("bind_code", DeviceViewModel.sBindCode)
            }
            track.reportEvent(segmentation.withBindCommon())
            ZendeskManager.getInstance().showArticles(this@ChooseWifiActivity, ZendeskManager.Article.CONNECT_WIFI_DETAIL)
        }

        override fun updateDrawState(ds: TextPaint) {
            // The link colour is fixed here instead of being taken from the theme.
            ds.color = 0xFF1484E4.toInt()
        }
    }

    /**
     * Called with true in onStart and false in onStop, so each visible period of the page becomes
     * one event. location_permission is "always_allow" when granted, "android_never" when the
     * system would show a rationale, and "android_never_no_remind" otherwise.
     */
    private fun trackWifiPage(isStart: Boolean) {
        val track = TrackManager.get()
        if (isStart) {
            fiveGErrorCount = 0
            track.startEvent(TrackManager.AddCameraEvents.setWifiShow)
        } else {
            val segmentation = track.getSegmentation(TrackManager.AddCameraEvents.setWifiShow).withBindCommon()
            segmentation.put("auto_get_wifi", !lastAutoWifiName.isNullOrEmpty() && findViewById<EditText>(R.id.et_wifi).text.toString() == lastAutoWifiName)
            segmentation.put("5G_wifi_error", fiveGErrorCount)
            segmentation.put("bind_code", DeviceViewModel.sBindCode)
            segmentation.put("fill_way", fillWay)
            segmentation.put("end_way", endWay)
            segmentation.put(
                "save_wifi",
                fillWay == "forOld"
            )
            segmentation.put(
                "count_save_wifi",
                AppPrefs.getInstance(this).savedWifiList.size
            )

            val isPermissionGranted = PermissionHelper.isPermissionsAllGranted(
                activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            )
            val isPermitNeverReminded = if (isPermissionGranted) {
                "always_allow"
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    "android_never"
                } else {
                    "android_never_no_remind"
                }
            }
            segmentation.put("need_location_pop_window", !isPermissionGranted)
            segmentation.put("location_service", AppInfo.isLocationEnabled(this))
            segmentation.put("location_permission", isPermitNeverReminded)
            segmentation.put("launch_way", intent.getStringExtra("PAGE_ACTION_FROM") ?: "")
            segmentation.put("selected_AP_info", BleWifiManager.INSTANCE.mBindItem?.toString() ?: "null")
            track.endEvent(segmentation)
        }
    }

    override fun onStart() {
        super.onStart()
        // Every time the page becomes visible, the bind subtype is reset to NORMAL.
        ADDXBind.bindSubType = ADDXBind.BindTypeWifiAPSub.NORMAL
        trackWifiPage(true)
    }

    override fun onStop() {
        super.onStop()
        trackWifiPage(false)
        // A loading dialog left by toAPBindPage is closed when the page is hidden.
        dismissLoadingDialog()
        hideSoftInput()
    }

    /**
     * When the toggle animation ends, the refresh root is enabled again and the expanded flag is
     * flipped, which completes the state change toggleWifiList began.
     */
    private var animatorListener: Animator.AnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            findViewById<FrameLayout>(R.id.wifi_refresh_root).isEnabled = true
            isWifiListExpanded = !isWifiListExpanded
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    /**
     * Scanned networks appear in dark text; tapping a row fills the form through changeSelectWifi.
     */
    inner class WifiListAdapter(layoutResId: Int, data: List<WiFiBean>) :
        BaseQuickAdapter<WiFiBean, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: WiFiBean) {
            helper.itemView.findViewById<TextView>(R.id.root).text = item.ssid
            helper.itemView.findViewById<TextView>(R.id.root).setOnClickListener {
                changeSelectWifi(item)
            }
            helper.itemView.findViewById<TextView>(R.id.root).setTextColor(0xFF333333.toInt())
        }
    }

    /**
     * Saved networks: tapping the row fills the form and tapping the edit icon deletes the entry
     * both from the list and from preferences.
     */
    inner class SavedWifiAdapter(layoutResId: Int, data: List<WiFiBean>) :
        BaseQuickAdapter<WiFiBean, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: WiFiBean) {
            helper.itemView.findViewById<TextView>(R.id.wifi_name).text = item.ssid
            helper.itemView.findViewById<LinearLayout>(R.id.item_root).setOnClickListener {
                changeSelectWifi(item)
            }
            helper.itemView.findViewById<ImageView>(R.id.edit_wifi).setOnClickListener {
                deleteSavedWifiItem(item)
            }
        }
    }
}
