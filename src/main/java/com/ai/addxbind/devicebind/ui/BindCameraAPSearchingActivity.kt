/*
 * Searches for cameras waiting to be bound through their own hotspot (after the user heard the
 * camera's ding-dong) and lists them; a tap chooses the device (BindItemClickListener) and goes on
 * with the Bluetooth bind flow. The scene changes (BleSceneRunnable) show the list once a device is
 * found, or the hint at the bottom when none was found in time.
 */
package com.ai.addxbind.devicebind.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import app.bind.BindFlowNavigator
import app.devicebind.listeners.BindItemClickListener
import app.devicebind.listeners.BleSceneRunnable
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.bluetooth.BleWifiManager
import com.ai.addxbind.devicebind.bluetooth.BlueToothAdapter
import com.ai.addxbind.devicebind.bluetooth.DeviceSearcher.ScanData
import com.belvovia.common.ui.BaseRecycleView

/**
 * Registers a scan listener with the shared BleWifiManager, starts its search and posts an
 * overtime runnable for SEARCH_OVER_TIME later. Each new scan result is appended to the adapter
 * once. The first result cancels the overtime runnable and posts another scene runnable, so the
 * overtime runnable runs only when nothing arrives within 30 s. onDestroy removes the runnable and
 * the listener and stops the search.
 */
class BindCameraAPSearchingActivity : BaseToolBarActivity() {

    companion object {
        /** How long the search runs before the "nothing found" hint shows. */
        private const val SEARCH_OVER_TIME = 30_000L

        @JvmStatic
        fun start(context: Context, intent: Intent) {
            intent.setClass(context, BindCameraAPSearchingActivity::class.java)
            context.startActivity(intent)
        }
    }

    var currentSet: ConstraintSet? = null
    private val bluetoothAdapter = BlueToothAdapter()
    /**
     * A single lazy instance, so removeCallbacks finds the exact runnable that onCreate posted.
     */
    private val overTimeTask by lazy { BleSceneRunnable(this, 3) }

    /**
     * Clones the live constraints of scene_2_root on first access, so its first read must come
     * after that layout is inflated.
     */
    private val searchedSet: ConstraintSet by lazy {
        ConstraintSet().apply {
            clone(findViewById<ConstraintLayout>(R.id.scene_2_root))
            setAlpha(R.id.blue_list, 1f)
        }
    }

    /**
     * Built from searchedSet, so reading it also builds that set; the two differ only in
     * bottom_text being visible.
     */
    private val searchedOverTimeSet: ConstraintSet by lazy {
        ConstraintSet().apply {
            clone(searchedSet)
            setVisibility(R.id.bottom_text, View.VISIBLE)
        }
    }

    private val scanListener = object : BleWifiManager.ScanListener {
        override fun onDataChange(deviceList: List<ScanData>, scanData: ScanData?) {
            // Skips null results and results already listed (compared with equals), so repeated
            // reports of a device add no second row.
            if (scanData == null || bluetoothAdapter.data.contains(scanData)) {
                return
            }
            bluetoothAdapter.addData(scanData)
            // A size of 1 means this was the first device, so the overtime runnable is cancelled
            // and a new scene runnable is posted instead.
            if (bluetoothAdapter.data.size == 1) {
                findViewById<View>(R.id.scene_2_root).removeCallbacks(overTimeTask)
                findViewById<View>(R.id.scene_2_root).post(BleSceneRunnable(this@BindCameraAPSearchingActivity, 2))
            }
        }

        override fun onLocalDataChange(deviceList: List<ScanData>, scanData: ScanData?) {
            // A null or unlisted scanData gives -1, and then no row is refreshed.
            val index = bluetoothAdapter.data.indexOf(scanData)
            if (index >= 0) {
                bluetoothAdapter.notifyItemChanged(index)
            }
        }
    }

    fun getBluetoothAdapter() = bluetoothAdapter

    fun getBleSearchedSet() = searchedSet

    fun getBleSearchedOverTimeSet() = searchedOverTimeSet

    /** Goes on with the device chosen on BleWifiManager. */
    fun jumpToBleBindFlow() {
        BleWifiManager.INSTANCE.stopSearch(false)
        BindFlowNavigator.jumpToBleBindFlow(this)
    }

    override fun getLayoutId() = R.layout.activity_add_device_2

    override fun getToolBarTitle(): String = ""

    override fun initListeners() {
        val list = findViewById<BaseRecycleView>(R.id.blue_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = bluetoothAdapter
        bluetoothAdapter.setOnItemClickListener(BindItemClickListener(this, 0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is added before the search starts, so no early result can arrive unheard.
        BleWifiManager.INSTANCE.addListener(scanListener)
        val root = findViewById<View>(R.id.scene_2_root)
        root.post(BleSceneRunnable(this, 0))
        BleWifiManager.INSTANCE.startSearch(true)
        // If no device arrives within 30 000 ms, overTimeTask runs on the root view.
        root.postDelayed(overTimeTask, SEARCH_OVER_TIME)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending overtime runnable so it cannot run after the activity is destroyed.
        findViewById<View>(R.id.scene_2_root).removeCallbacks(overTimeTask)
        BleWifiManager.INSTANCE.removeAllListener(scanListener)
        BleWifiManager.INSTANCE.stopSearch(false)
    }
}
