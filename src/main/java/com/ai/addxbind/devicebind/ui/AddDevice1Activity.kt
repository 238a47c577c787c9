/*
 * Shows the power-on step of camera binding and tracks how long it stays visible. onCreate
 * registers a BravoZoViewModel check under the class name, and onDestroy clears it under the
 * same key. It trims the layout to the device type that ADDXBind supports and wires the next
 * button, two help links and a voice checkbox to shared listeners, using numeric codes to tell
 * them apart. The public methods requestBlueTooth, toNextPage and jumpToCourse are entry points
 * into the later bind pages. exitWay records how the page was left and is read when the tracking
 * event ends in onStop.
 */
package com.ai.addxbind.devicebind.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.bind.navigation.BindNavigator
import app.cache2.BindConfig
import app.bind.BluetoothEnableStep
import app.devicebind.listeners.AddDevice1ClickListener
import app.devicebind.listeners.CheckedChangeDispatcher
import com.belvovia.common.steps.PageStep
import com.belvovia.common.utils.StatusBarUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addxbase.ADDXBind
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.mvvm.DeviceViewModel
import com.ai.addxbind.R
import com.google.android.material.checkbox.MaterialCheckBox
import bravozo.BravoZoViewModel
import live.events.TrackManager

class AddDevice1Activity : BaseToolBarActivity() {

    private val viewCache = HashMap<Int, View>()

    /**
     * The view with this id in the content view, looked up once and then kept; the Kotlin Android
     * Extensions plug-in generated this member, and Java callers use it.
     */
    fun `_$_findCachedViewById`(id: Int): View? =
        viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    override fun getLayoutId(): Int {
        return R.layout.activity_add_device_1
    }

    override fun getToolBarTitle(): String {
        return ""
    }

    override fun initListeners() {
        findViewById<TextView>(R.id.tv_next).setOnClickListener(
            AddDevice1ClickListener(
                this,
                0
            )
        )
    }

    companion object AddDevice1Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, AddDevice1Activity::class.java))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColor(this, -0x90807)
        BindNavigator.setChatInfoIfNeed(myToolBar, "turn_on")
        BravoZoViewModel.instance.initBindCheckIfNeed(AddDevice1Activity::class.java.name)
        // For TYPE_BATTERY the plugin section and the centre divider are hidden. For TYPE_PLUGIN
        // the battery section and the divider are hidden. Any other value leaves both sections and
        // the divider visible.
        when (ADDXBind.builder.suppBindDevice) {
            ADDXBind.SupportBindDeviceType.TYPE_BATTERY -> {
                findViewById<FrameLayout>(R.id.bind_center_line).visibility = View.GONE
                findViewById<LinearLayout>(R.id.bind_model_plugin).visibility =
                    View.GONE
            }

            ADDXBind.SupportBindDeviceType.TYPE_PLUGIN -> {
                findViewById<FrameLayout>(R.id.bind_center_line).visibility = View.GONE
                findViewById<LinearLayout>(R.id.bind_model_battery).visibility =
                    View.GONE
            }

            else -> {}
        }
        // The light link and the cannot-power-up link share AddDevice1ClickListener with tv_next,
        // and the codes 1 and 2 here and 0 in initListeners tell the three apart.
        findViewById<TextView>(R.id.heard_light_on).setOnClickListener(
            AddDevice1ClickListener(
                this,
                1
            )
        )
        (findViewById<View>(R.id.heard_voice) as MaterialCheckBox).setOnCheckedChangeListener(
            CheckedChangeDispatcher(this, 0)
        )
        findViewById<TextView>(R.id.can_not_power_up).setOnClickListener(
            AddDevice1ClickListener(
                this,
                2
            )
        )
        ViewModelUtils.get(DeviceViewModel::class.java, this).queryBindCode(this)
    }

    /**
     * Clears the check under the same class name used in onCreate, before the base class tears
     * down.
     */
    override fun onDestroy() {
        BravoZoViewModel.instance.clearIfNeed(AddDevice1Activity::class.java.name)
        super.onDestroy()
    }


    fun requestBlueTooth(callback: PageStep.StepResultCallback) {
        BluetoothEnableStep(this).execute(callback)
    }

    // Opens the next bind page: the AP local flow or the regular camera bind flow
    fun toNextPage(startFlag: Boolean) {
        exitWay = "next"
        if (ADDXBind.isInAPLocalBindFlow()) {
            BindCameraAPDingDongActivity.start(this, intent)
        } else {
            // apply changes this activity's own intent and passes that same object on, so
            // PAGE_ACTION_FROM=bootup also stays on this page's intent afterwards.
            BindCameraActivity.start(this, intent.apply {
                putExtra("PAGE_ACTION_FROM", "bootup")
            }, startFlag)
        }
    }


    /**
     * Builds a fresh intent from the given values. Null arguments are stored as null extras.
     */
    fun jumpToCourse(context: Context, requestId: String?, serialNumber: String?, PAGE_ACTION_FROM: String?){
        val intent = Intent(context, BindDeviceCourseActivity::class.java)
        intent.putExtra("serialNumber", serialNumber)
        intent.putExtra("requestid", requestId)
        intent.putExtra("PAGE_ACTION_FROM", PAGE_ACTION_FROM)
        context.startActivity(intent)
    }


    /**
     * Sets exitWay to "back" before answering. onBackPressed calls this method only for that side
     * effect.
     */
    override fun isSetDeviceNameActivity(): Boolean {
        exitWay = "back"
        return (this as Any) is APSetDeviceNameActivity
    }

    // Reported as end_way when the bootup tracking event ends
    @JvmField var exitWay = "null"

    override fun onBackPressed() {
        isSetDeviceNameActivity()
        super.onBackPressed()
    }

    /**
     * Each time the page becomes visible, tracking starts here and ends in onStop, so each visible
     * stretch produces one event.
     */
    override fun onStart() {
        super.onStart()
        exitWay = "null"
        trackBootupShow(true)
    }

    override fun onStop() {
        super.onStop()
        trackBootupShow(false)
    }

    fun trackBootupShow(isStart: Boolean){
        var tracker = TrackManager.get()
        if (isStart) {
            tracker.startEvent(TrackManager.AddCameraEvents.bootupShow)
        } else {
            var params = tracker.getSegmentation(TrackManager.AddCameraEvents.bootupShow)
            params = BindConfig.withBindCommon(params)
            params.put("end_way", exitWay )
            params.put("launch_way", if (ADDXBind.isInRebindFlow()) "change_wifi" else "add_button")
            params.put("bind_code", DeviceViewModel.sBindCode)
            tracker.endEvent(
                params
            )
        }
    }


}
