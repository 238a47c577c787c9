/*
 * Runs the camera-binding search screen: it scans for nearby devices over Bluetooth and switches
 * one ConstraintLayout root between several ConstraintSet scenes as results arrive. The scan
 * listener registered in onCreate dedupes each device into scanDataList and hands it to
 * onSearchedNewData, which picks the next step from currentSet. Timers on mainHandler then move
 * the screen on: the searching scene times out to the searched scene, a first result leads to the
 * list scene, and a quiet period leads to the list-with-hint scene. onStart restarts scanning from
 * the current scene and permission state. onStop reports a tracking event and resets the list,
 * timers and icons so the next onStart begins fresh.
 */
package com.ai.addxbind.devicebind.ui

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.AutoTransition
import androidx.transition.ChangeBounds
import androidx.transition.ChangeTransform
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.transition.TransitionValues
import app.bind.BindFlowNavigator
import com.belvovia.common.ui.BaseRecycleView
import com.belvovia.common.utils.ActivityUtils
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetStateChangeHelper
import com.belvovia.common.utils.NetworkUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addxbase.ADDXBind
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.mvvm.DeviceViewModel
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.bluetooth.BleWifiManager
import com.ai.addxbind.devicebind.bluetooth.BlueToothAdapter
import com.ai.addxbind.devicebind.bluetooth.DeviceSearcher.ScanData
import com.ai.addxbind.devicebind.view.BindFindDeviceDialog
import com.ai.addxbind.devicebind.viewmodel.DeviceBindViewModel
import com.airbnb.lottie.LottieAnimationView
import com.base.resmodule.view.MyToolBar
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.checkbox.MaterialCheckBox
import bravozo.BravoZoViewModel
import app.cache2.ResourceHelper
import app.cache2.withBindCommon
import com.facebook.drawee.backends.pipeline.Fresco
import app.bind.navigation.BindNavigator
import app.permission.PermissionUtils
import live.events.TrackManager

class BindCameraActivity : BaseToolBarActivity(), NetStateChangeHelper.NetStateListener {

    private val viewCache = HashMap<Int, View>()

    /**
     * The view with this id in the content view, looked up once and then kept; the Kotlin Android
     * Extensions plug-in generated this member, and Java callers use it.
     */
    fun `_$_findCachedViewById`(id: Int): View? =
        viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    /**
     * True while showSearchedScene's transition is playing; showSearchedDeviceIcon does nothing
     * until the transition listener sets it back to false.
     */
    var transitionRunning: Boolean = false
    /**
     * Set in onCreate; it must be initialised before a list item is clicked, because connectDevice
     * passes it on.
     */
    lateinit var deviceBindViewModel: DeviceBindViewModel
    @JvmField var findDeviceDialog: BindFindDeviceDialog? = null
    @JvmField var dingPlayer: MediaPlayer? = null
    /**
     * Result of setChatInfoIfNeed on the toolbar in onCreate; searchedDeviceSet reads it to choose
     * the animation's end margin, so that set must not be built before onCreate.
     */
    var chatInfoSet = false
    /**
     * The scene last applied to the root, compared by reference against the lazy sets; null until
     * the first scene is applied, so the first onStart with permission counts as neither the
     * searched nor the no-permission scene.
     */
    @JvmField var currentSet: ConstraintSet? = null
    /**
     * Reported as end_way by onStop: "back" from isSetDeviceNameActivity, "toConnect" from
     * jumpToWifiBindPage or connectDevice, otherwise "other".
     */
    var endWay = "other"
    /**
     * Carries every timer runnable and the 0 marker message, so removeCallbacksAndMessages(null)
     * cancels all pending scene changes at once.
     */
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    val deviceAdapter: BlueToothAdapter by lazy {
        BlueToothAdapter()
    }
    /**
     * Devices seen since the last onStop, deduplicated with contains (ScanData equality); the
     * adapter and item clicks index into this list.
     */
    val scanDataList: ArrayList<ScanData> = ArrayList()
    /**
     * Inflated from its ViewStub on first access, so the first read of this property also creates
     * the view; later reads only toggle its visibility.
     */
    val netDialogView: View by lazy {
        findViewById<ViewStub>(R.id.layout_dialog_no_root).inflate().apply {
            // Inside apply, this is the inflated view, so the next button hides the dialog itself
            // and does not touch the activity.
            findViewById<View>(R.id.tv_next).setOnClickListener { this.visibility = View.INVISIBLE }
            findViewById<MyToolBar>(R.id.my_tool_bar)
                .setBgColor(Color.WHITE)
                .setLeftDrawable(com.ai.addxbase.R.mipmap.ic_arrow_black)
                .setRightShowDrawable(false)
                .setOnLeftClickListener { finish() }
                .apply {
                    BindNavigator.setChatInfoIfNeed(this, "ding_dong")
                }
        }
    }

    // A device turned up while searching: show the device list, then wait for more devices
    val searchResultRunnable = Runnable {
        currentSet = bleSearchedSet
        val root = findViewById<ConstraintLayout>(R.id.scene_2_root)
        TransitionManager.beginDelayedTransition(root)
        bleSearchedSet.applyTo(root)
        mainHandler.postDelayed(bleOverTimeRunnable, 3000)
    }

    // Nothing found in time: fall back to the searched scene
    val searchTimeoutRunnable = Runnable {
        showSearchedScene(false)
    }

    // No new device for a while: show the list together with the bottom hint
    @JvmField val bleOverTimeRunnable = Runnable {
        showBleOverTimeScene()
    }

    companion object {
        /**
         * havePermission is nullable and defaults to false; the caller's intent is reused, so any
         * extras it already carries go along to this screen.
         */
        fun start(context: Context, intent: Intent, havePermission: Boolean? = false) {
            intent.setClass(context, BindCameraActivity::class.java)
            intent.putExtra("have_permission", havePermission)
            context.startActivity(intent)
        }
    }

    /**
     * Always marks the end way as "back". While the searched scene is showing, it consumes the
     * call by returning true: with devices found, it hides the found icon and shows the list with
     * the hint, otherwise it restarts the large searching animation with a 6000 ms timeout instead
     * of 5000 ms.
     */
    override fun isSetDeviceNameActivity(): Boolean {
        endWay = "back"
        if (currentSet == searchedDeviceSet) {
            if (scanDataList.isNotEmpty()) {
                findViewById<TextView>(R.id.searched_device_pop).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.searched_device).visibility = View.INVISIBLE
                showBleOverTimeScene()
            } else {
                findViewById<LottieAnimationView>(R.id.searching_anim).let {
                    it.setAnimationFromJson(
                        ResourceHelper.lottieFilePlaceholderToThemeColor(
                            R.raw.blue_connecting,
                            this
                        ), null
                    )
                    it.playAnimation()
                }
                changeToSearchingSet(true, 6000L)
            }
            return true
        }
        // Outside the searched scene, the result is just whether this instance is an
        // APSetDeviceNameActivity.
        return (this as Any) is APSetDeviceNameActivity
    }

    /**
     * A connection alone is not enough: the dialog hides only if isNetSystemUsable also passes,
     * otherwise it is shown.
     */
    override fun onNetConnected(netType: Int) {
        if (NetworkUtils.isNetSystemUsable(this)) {
            netDialogView.visibility = View.INVISIBLE
        } else {
            netDialogView.visibility = View.VISIBLE
        }
    }

    override fun onNetDisconnected() {
        netDialogView.visibility = View.VISIBLE
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_device_2
    }

    override fun getToolBarTitle(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before searchedDeviceSet is first built, since that set reads chatInfoSet for
        // its margin.
        chatInfoSet = BindNavigator.setChatInfoIfNeed(getMyToolBar(), "ding_dong")
        BravoZoViewModel.instance.initBindCheckIfNeed(javaClass.name)
        ViewModelUtils.get(DeviceViewModel::class.java, this).queryBindCode(this)
        deviceBindViewModel = ViewModelUtils.get(DeviceBindViewModel::class.java, this)
        // The next button is enabled only while the heard-voice box is checked; tapping the text
        // beside it toggles the box, which fires this same listener.
        findViewById<MaterialCheckBox>(R.id.heard_voice)
            .setOnCheckedChangeListener { _, isChecked ->
                findViewById<TextView>(R.id.tv_next).isEnabled = isChecked
            }
        findViewById<TextView>(R.id.heard_scan_qr).setOnClickListener {
            findViewById<MaterialCheckBox>(R.id.heard_voice).toggle()
        }
        // Tapping the found-device icon or its bubble hides both and shows the device list with
        // the bottom hint.
        val searchedImageClickListener = View.OnClickListener {
            findViewById<TextView>(R.id.searched_device_pop).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.searched_device).visibility = View.INVISIBLE
            showBleOverTimeScene()
        }
        findViewById<ImageView>(R.id.searched_device).setOnClickListener(searchedImageClickListener)
        findViewById<TextView>(R.id.searched_device_pop).setOnClickListener(searchedImageClickListener)
        findViewById<ImageView>(R.id.voice_icon).setOnClickListener {
            // Passing isPlaying turns the call into a toggle: a playing sound is force-stopped,
            // and otherwise the player is created if needed and started.
            updateDingVoice(dingPlayer?.isPlaying == true)
        }
        findViewById<LinearLayout>(R.id.bottom_text).setOnClickListener { showSearchedScene(true) }
        findViewById<TextView>(R.id.have_problem).setOnClickListener { jumpToWifiBindPage() }
        findViewById<TextView>(R.id.tv_next).setOnClickListener { jumpToWifiBindPage() }
        // Loads the animated scan_code mipmap through a res: URI, so the animation plays inside
        // the drawee view.
        findViewById<SimpleDraweeView>(R.id.camera_voice)
            .setController(
                Fresco.newDraweeControllerBuilder()
                    .setUri(
                        Uri.Builder()
                            .scheme("res")
                            .path(R.mipmap.scan_code.toString())
                            .build()
                    )
                    .setAutoPlayAnimations(true)
                    .build()
            )
        // Registered on a shared singleton; onDestroy cancels the manager's work through
        // cancelAll.
        BleWifiManager.INSTANCE.addListener(object : BleWifiManager.ScanListener {
            override fun onDataChange(
                deviceList: List<ScanData>,
                scanData: ScanData?
            ) {
                if (scanData != null) {
                    // A device already in scanDataList is ignored here, so each device triggers a
                    // scene step and a dialog insert only once per onStop cycle.
                    if (!scanDataList.contains(scanData)) {
                        scanDataList.add(scanData)
                        LogUtils.d(TAG, "BlueStateListener : $scanData ${deviceList.size}")
                        onSearchedNewData(deviceList, scanData)
                        findDeviceDialog?.addData(scanData)
                    }
                }
            }

            override fun onLocalDataChange(
                deviceList: List<ScanData>,
                scanData: ScanData?
            ) {
                if (scanData != null) {
                    // Updates for a known device only redraw its row at its current index; unknown
                    // devices are ignored, so rows are never added from this path.
                    if (scanDataList.contains(scanData)) {
                        deviceAdapter.notifyItemChanged(scanDataList.indexOf(scanData))
                    }
                }
            }
        })
        val intentFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        registerReceiver(stateChangeReceiver, intentFilter)
        NetStateChangeHelper.getInstance().addListener(this)
    }

    /**
     * Bluetooth turning on discards pending timers and starts a fresh search. Turning off discards
     * them, stops the search and shows the no-permission scene without a transition. Other states,
     * including the default 0 when the extra is missing, only get logged.
     */
    val stateChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)
            when (state) {
                BluetoothAdapter.STATE_ON -> {
                    mainHandler.removeCallbacksAndMessages(null)
                    startScan(true)
                    // startScan already checks permission; this second check keeps the searching
                    // scene from showing when scanning was skipped.
                    runIfBlePermitted {
                        changeToSearchingSet()
                    }
                }
                BluetoothAdapter.STATE_OFF -> {
                    mainHandler.removeCallbacksAndMessages(null)
                    currentSet = normalNoPermissionSet
                    normalNoPermissionSet.applyTo(findViewById(R.id.scene_2_root))
                    BleWifiManager.INSTANCE.stopSearch(false)
                }
            }
            LogUtils.d(TAG, "stateChangeReceiver change $state")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, clearing every timer so no scene change fires on a destroyed
        // activity.
        mainHandler.removeCallbacksAndMessages(null)
        BleWifiManager.INSTANCE.cancelAll()
        BravoZoViewModel.instance.clearIfNeed(javaClass.name)
        unregisterReceiver(stateChangeReceiver)
        // The player is released on a background executor, and a null player is skipped.
        AsyncTask.execute { dingPlayer?.release() }
        NetStateChangeHelper.getInstance().removeListener(this)
    }

    override fun onResume() {
        super.onResume()
        ADDXBind.bindType = ADDXBind.BindType.WIFI_UNKNOWN
    }

    override fun onStart() {
        super.onStart()
        // Shows the no-network dialog when either check fails; it is only hidden again by
        // onNetConnected or by its own button.
        if (!NetworkUtils.isNetworkAvailable(this) || !NetworkUtils.isNetSystemUsable(this)) {
            netDialogView.visibility = View.VISIBLE
        }
        if (!PermissionUtils.isBleScanPermissionOk(this)) {
            currentSet = normalNoPermissionSet
            normalNoPermissionSet.applyTo(findViewById(R.id.scene_2_root))
        } else {
            // Fresh or searching scenes restart a reset scan in the searching scene. The searched
            // and no-permission scenes keep their layout and only rescan; a no-permission scene
            // moves to the searched scene, since permission is now granted.
            if (currentSet != searchedDeviceSet && currentSet != normalNoPermissionSet) {
                startScan(true)
                changeToSearchingSet()
            } else {
                startScan(true)
                if (currentSet == normalNoPermissionSet) {
                    showSearchedScene(false)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        val trackManager = TrackManager.get()
        val segmentation = trackManager
            .getSegmentation(TrackManager.AddCameraEvents.findDeviceShow)
            .withBindCommon()
        segmentation.put("end_way", endWay)
        endWay = "other"
        segmentation.put("launch_button", intent.getStringExtra("PAGE_ACTION_FROM") ?: "")
        segmentation.put("bind_code", DeviceViewModel.sBindCode)
        // The devices' deviceUserSn values are joined with a trailing comma; for serials A and B
        // this reports "A,B,". An empty list reports the string "null".
        if (scanDataList.isEmpty()) {
            segmentation.put("bluetooth_info", "null")
        } else {
            var bleInfo = ""
            scanDataList.forEach {
                bleInfo = StringBuilder().append(bleInfo)
                    .append(it.getDeviceUserSn())
                    .append(',')
                    .toString()
            }
            segmentation.put("bluetooth_info", bleInfo)
        }
        trackManager.reportEvent(segmentation)
        // Resets the screen after reporting: the list is cleared, timers are dropped and the icons
        // go back to the searching look, so the next onStart starts from an empty list.
        findDeviceDialog?.dismiss()
        scanDataList.clear()
        deviceAdapter.notifyDataSetChanged()
        mainHandler.removeCallbacksAndMessages(null)
        findViewById<ImageView>(R.id.searched_device).visibility = View.INVISIBLE
        findViewById<LottieAnimationView>(R.id.searching_anim).visibility = View.VISIBLE
        findViewById<TextView>(R.id.searched_device_pop).visibility = View.INVISIBLE
        updateDingVoice(true)
    }

    fun jumpToWifiBindPage() {
        endWay = "toConnect"
        BindFlowNavigator.jumpToCableOrWireOnly(this, false, "addCamera_dingDong_show")
    }

    /**
     * Called only for a device not seen before, after it has been appended to scanDataList. Any
     * result cancels the searching timeout; what follows depends on the scene being shown.
     */
    private fun onSearchedNewData(deviceList: List<ScanData>, scanData: ScanData?) {
        mainHandler.removeCallbacks(searchTimeoutRunnable)
        when (currentSet) {
            searchingSet -> {
                mainHandler.removeCallbacks(bleOverTimeRunnable)
                updateDeviceList(deviceList)
                // The empty message 0 marks a pending 2000 ms switch, so further devices found
                // within that window update the list but do not queue searchResultRunnable again.
                if (!mainHandler.hasMessages(0)) {
                    mainHandler.sendEmptyMessageDelayed(0, 2000)
                    mainHandler.postDelayed(searchResultRunnable, 2000)
                }
            }
            bleSearchedSet -> {
                mainHandler.removeCallbacks(bleOverTimeRunnable)
                // Each new device in the list scene pushes the hint scene back by a full 3000 ms.
                mainHandler.postDelayed(bleOverTimeRunnable, 3000)
                updateDeviceList(deviceList)
            }
            bleSearchedOverTimeSet -> {
                updateDeviceList(deviceList)
            }
            searchedDeviceSet -> {
                updateDeviceList(deviceList)
                showSearchedDeviceIcon()
            }
            // In the no-permission scene, the list is not updated; only the found-device icon is
            // shown.
            normalNoPermissionSet -> {
                showSearchedDeviceIcon()
            }
        }
    }

    /**
     * With animate false the scene snaps into place; either way, any earlier timeout is replaced
     * with one that fires after exeRunnableDelay ms (5000 by default).
     */
    fun changeToSearchingSet(animate: Boolean = false, exeRunnableDelay: Long = 5_000L) {
        if (animate) {
            val root = findViewById<ConstraintLayout>(R.id.scene_2_root)

            // Timeline within the animated switch: the searching animation moves and resizes over
            // 800 ms, root_normal fades out over 500 ms from 100 ms while sliding for 800 ms, the
            // list and hint fade in 300 ms, and the title fades from 300 to 600 ms.
            TransitionManager.beginDelayedTransition(root, TransitionSet().apply {
                addTransition(ChangeTransform().apply {
                    duration = 800;
                    addTarget(R.id.searching_anim)
                })

                addTransition(ChangeBounds().apply {
                    duration = 800;
                    addTarget(R.id.searching_anim)
                })

                addTransition(Fade().apply {
                    duration = 500
                    startDelay = 100
                    addTarget(R.id.root_normal)
                })

                addTransition(Fade().apply {
                    duration = 300;
                    addTarget(R.id.blue_list)
                    addTarget(R.id.bottom_text)
                })

                addTransition(Fade().apply {
                    duration = 300
                    startDelay = 300
                    addTarget(R.id.title_text)
                })

                addTransition(Slide().apply {
                    duration = 800
                    addTarget(R.id.root_normal)
                })
            })
        }

        currentSet = searchingSet
        findViewById<TextView>(R.id.title_text).setText(R.string.bt_searching_device)
        // currentSet is assigned before applyTo, so code reading it meanwhile already sees the
        // searching scene.
        searchingSet.applyTo(findViewById(R.id.scene_2_root))
        mainHandler.removeCallbacks(searchTimeoutRunnable)
        mainHandler.postDelayed(searchTimeoutRunnable, exeRunnableDelay)
    }

    /**
     * Swaps the Lottie animation for the small variant to fit the shrunken slot in the searched
     * scene.
     */
    fun changeSearchingAnimToSmall() {
        findViewById<LottieAnimationView>(R.id.searching_anim).let {
            it.setAnimationFromJson(
                ResourceHelper.lottieFilePlaceholderToThemeColor(
                    R.raw.blue_connecting_small,
                    this
                ), null
            )
            it.playAnimation()
        }
    }

    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    fun getPermissions(): Array<String> {
        return locationPermissions
    }

    /**
     * The set-level duration of 800 ms is assigned after the children are added, and a
     * TransitionSet passes its duration to its children, so the fade also runs 800 ms, still
     * starting 400 ms late.
     */
    fun showBleOverTimeScene() {
        currentSet = bleSearchedOverTimeSet
        LogUtils.d(TAG, "changeToBleOverTimeScene")
        val root = findViewById<ConstraintLayout>(R.id.scene_2_root)

        TransitionManager.beginDelayedTransition(root, TransitionSet().apply {
            addTransition(Fade().apply {
                duration = 400
                startDelay = 400
            })
            addTransition(Slide())
            duration = 800;
        })
        bleSearchedOverTimeSet.applyTo(root)
    }

    /**
     * The list scene plus the visible bottom hint; it clones bleSearchedSet, so building it also
     * builds that set and searchingSet.
     */
    val bleSearchedOverTimeSet: ConstraintSet by lazy {
        ConstraintSet().apply {
            clone(bleSearchedSet)
            setVisibility(R.id.bottom_text, View.VISIBLE)
        }
    }

    /**
     * Cloned from the live root on first access, so the first read must happen while the layout is
     * still in its inflated state. Building it also loads the large Lottie animation as a side
     * effect. Every other scene derives from this one.
     */
    val searchingSet: ConstraintSet by lazy {
        ConstraintSet().apply {
            val searchingAnim = findViewById<LottieAnimationView>(R.id.searching_anim)
            searchingAnim.setAnimationFromJson(
                ResourceHelper.lottieFilePlaceholderToThemeColor(
                    R.raw.blue_connecting,
                    this@BindCameraActivity
                ), null
            )
            clone(findViewById<ConstraintLayout>(R.id.scene_2_root))
        }
    }

    /**
     * Shrinks the searching animation to 80 dp, anchors its bottom to the top of bottom_text with
     * its top constraint cleared, and makes the device list fully opaque.
     */
    val bleSearchedSet: ConstraintSet by lazy {
        ConstraintSet().apply {
            clone(searchingSet)
            val dp80 = DensityUtils.dp2px(80f)
            setAlpha(R.id.blue_list, 1f)
            constrainWidth(R.id.searching_anim, dp80)
            constrainHeight(R.id.searching_anim, dp80)
            connect(R.id.searching_anim, ConstraintSet.BOTTOM, R.id.bottom_text, ConstraintSet.TOP)
            clear(R.id.searching_anim, ConstraintSet.TOP)
        }
    }

    /**
     * Moves the searching animation to the top-right corner at 56 dp, with the title and list
     * hidden. The end margin is 60 dp when chatInfoSet is true, else 10 dp, fixed when this lazy
     * set is first built.
     */
    val searchedDeviceSet: ConstraintSet by lazy {
        ConstraintSet().apply {
            clone(searchingSet)
            setVisibility(R.id.title_text, View.INVISIBLE)
            setVisibility(R.id.root_normal, View.VISIBLE)
            setVisibility(R.id.blue_list, View.INVISIBLE)
            clear(R.id.searching_anim)
            connect(
                R.id.searching_anim,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END,
                DensityUtils.dp2px(if (chatInfoSet) 60f else 10f)
            )
            connect(
                R.id.searching_anim,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP
            )
            val dp56 = DensityUtils.dp2px(56f)
            constrainWidth(R.id.searching_anim, dp56)
            constrainHeight(R.id.searching_anim, dp56)
        }
    }

    /**
     * Same as the searched scene but with the searching animation hidden.
     */
    val normalNoPermissionSet: ConstraintSet by lazy {
        ConstraintSet().apply {
            clone(searchedDeviceSet)
            setVisibility(R.id.searching_anim, View.INVISIBLE)
        }
    }

    /**
     * The first call installs the adapter, layout manager and click handler and binds
     * scanDataList; newData only feeds the log. Later calls just notify an insertion and scroll to
     * the end, because the scan listener has already appended the item.
     */
    fun updateDeviceList(newData: List<ScanData>) {
        if (findViewById<BaseRecycleView>(R.id.blue_list).adapter == null) {
            LogUtils.d(TAG, "onSearchDataInBlePage init : ${newData.size}")
            findViewById<BaseRecycleView>(R.id.blue_list).adapter = deviceAdapter
            // Clicks resolve the position against scanDataList, so the adapter's rows must stay in
            // the same order as that list.
            deviceAdapter.setOnItemClickListener { _, _, position ->
                connectDevice(scanDataList[position])
            }
            findViewById<BaseRecycleView>(R.id.blue_list).layoutManager = LinearLayoutManager(this)
            deviceAdapter.setNewData(scanDataList)
        } else {
            LogUtils.d(TAG, "onSearchDataInBlePage newData")
            deviceAdapter.notifyItemInserted(scanDataList.size - 1)
            findViewById<BaseRecycleView>(R.id.blue_list).smoothScrollToPosition(scanDataList.size - 1)
        }
    }

    fun showSearchedDeviceIcon() {
        // Does nothing with an empty list or while showSearchedScene's transition runs; that
        // transition's end or cancel calls this again, so a device found mid-transition still gets
        // its icon.
        if (scanDataList.isNotEmpty() && !transitionRunning) {
            val root = findViewById<ConstraintLayout>(R.id.scene_2_root)
            TransitionManager.beginDelayedTransition(root, AutoTransition().apply {
                this.duration = 800
            })
            findViewById<ImageView>(R.id.searched_device).visibility = View.VISIBLE
            findViewById<TextView>(R.id.searched_device_pop).visibility = View.VISIBLE
            findViewById<LottieAnimationView>(R.id.searching_anim).visibility = View.INVISIBLE
        }
    }

    /**
     * Fades a target from alpha 0 to 1 at its new position instead of moving it. The start
     * snapshot holds a marker key and the end snapshot holds nothing, so the two differ; an
     * animator is built only when both snapshots exist.
     */
    class AlphaFadeTransition : Transition() {
        override fun captureEndValues(transitionValues: TransitionValues) {}

        override fun captureStartValues(transitionValues: TransitionValues) {
            transitionValues.values["isUserClick_running_alpha_anim"] = 1
        }

        override fun createAnimator(
            sceneRoot: ViewGroup,
            startValues: TransitionValues?,
            endValues: TransitionValues?
        ): Animator? {
            return if (startValues != null && endValues != null) {
                val view = startValues.view
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
            } else null
        }
    }

    /**
     * A user tap fades the animation into the corner slot; an automatic switch moves and resizes
     * it over 800 ms and then swaps in the small animation. Either way, transitionRunning holds
     * back the found-device icon until the listener reports the end or a cancel.
     */
    fun showSearchedScene(userClick: Boolean) {
        currentSet = searchedDeviceSet
        transitionRunning = true
        val root = findViewById<ConstraintLayout>(R.id.scene_2_root)
        val duration = 800L
        TransitionManager.beginDelayedTransition(root, TransitionSet().apply {
            if (userClick) {
                addTransition(AlphaFadeTransition().apply {
                    addTarget(R.id.searching_anim)
                    this.duration = duration
                })
            } else {
                addTransition(ChangeTransform().apply {
                    this.duration = duration;
                    addTarget(R.id.searching_anim)
                })

                addTransition(ChangeBounds().apply {
                    this.duration = duration;
                    addTarget(R.id.searching_anim)
                })
            }
            addTransition(Fade().apply {
                this.duration = 500
                startDelay = 100
                addTarget(R.id.root_normal)
            })

            addTransition(Fade().apply {
                this.duration = 300;
                addTarget(R.id.blue_list)
                addTarget(R.id.title_text)
                addTarget(R.id.bottom_text)
            })

            addTransition(Slide().apply {
                this.duration = duration
                addTarget(R.id.root_normal)
            })

            addListener(object : TransitionListenerAdapter() {
                override fun onTransitionCancel(transition: Transition) {
                    transitionRunning = false
                    showSearchedDeviceIcon()
                }

                override fun onTransitionEnd(transition: Transition) {
                    transitionRunning = false
                    // Only the automatic path swaps to the small animation once it ends.
                    if (!userClick) {
                        changeSearchingAnimToSmall()
                    }
                    showSearchedDeviceIcon()
                }
            })
        })
        searchedDeviceSet.applyTo(root)
    }

    /**
     * Loops until stopped; a null result from buildMediaPlayer leaves dingPlayer null, so
     * updateDingVoice then does nothing.
     */
    fun initMediaPlayer() {
        dingPlayer = ActivityUtils.buildMediaPlayer(this, R.raw.scan_qrcode_ding)
            ?.apply {
                isLooping = true
            }
    }

    /**
     * forceStop never creates a player, so onStop on a screen that never played sound is a no-op.
     * Stopping resets the voice icon to frame 0; starting selects frame 1 and runs the icon
     * animation.
     */
    fun updateDingVoice(forceStop: Boolean = false) {
        if (dingPlayer == null && !forceStop) {
            initMediaPlayer()
        }
        dingPlayer?.let {
            if (it.isPlaying || forceStop) {
                it.stop()
                findViewById<ImageView>(R.id.voice_icon).apply {
                    (drawable as AnimationDrawable?)?.let {
                        it.stop()
                        it.selectDrawable(0)
                    }
                }
            } else {
                // After stop(), a MediaPlayer must be prepared again before start(); any exception
                // from prepare is swallowed and start() is still called.
                try {
                    it.prepare()
                } catch (e: Exception) {
                }
                it.start()
                findViewById<ImageView>(R.id.voice_icon).apply {
                    (drawable as AnimationDrawable?)?.let {
                        it.selectDrawable(1)
                        it.start()
                    }
                }
            }
        }
    }

    fun connectDevice(scanData: ScanData) {
        endWay = "toConnect"
        // The chosen device is stored on the shared manager before the bind flow opens.
        BleWifiManager.INSTANCE.setCurrentItem(scanData)
        BindFlowNavigator.jumpToBindFlow(this, scanData, deviceBindViewModel)
    }

    /**
     * resetList is passed straight to startSearch; without scan permission nothing starts and no
     * error is raised.
     */
    fun startScan(resetList: Boolean) {
        runIfBlePermitted {
            BleWifiManager.INSTANCE.startSearch(resetList)
        }
    }

    /**
     * Runs the runnable at once on the caller's thread when scan permission is granted; otherwise
     * it drops it and requests nothing.
     */
    fun runIfBlePermitted(runnable: Runnable) {
        if (PermissionUtils.isBleScanPermissionOk(this)) {
            LogUtils.d(TAG, "onPermissionOk  XXX")
            runnable.run()
        }
    }
}
