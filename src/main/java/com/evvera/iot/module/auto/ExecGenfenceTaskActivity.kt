/*
 * Lets the user choose a station and the enter and exit modes for a geofence automation received
 * through the intent, then posts the choices as a GeofenceTaskEvent and closes. init reads the
 * automation bean, fills the labels and sets three readiness flags. The click handlers open
 * dialogs that write the chosen values straight into geofenceBean and then recompute the next
 * button through showEnableNext. A station choice first goes through a version lookup, and
 * StationVersionCallback then calls back into checkStationVersion or showLowVersionDialog.
 */
package com.evvera.iot.module.auto

import android.widget.TextView
import app.activation.GeofenceDevicesDialog
import app.activation.GeofenceSelectModeDialog
import app.alarm3.AccountDataStore
import app.house.StationRepository
import app.security2.AutomationContract
import app.util.ViewClickUtils
import com.evvera.iot.R
import com.evvera.iot.base.BaseActivity
import com.evvera.iot.bean.event.GeofenceTaskEvent
import com.evvera.iot.bean.item.GeofenceSelectModeItem
import com.evvera.iot.bean.result.AutomationInfoBean
import com.evvera.iot.bean.result.BaseStationBean
import com.evvera.iot.bean.type.ModeType
import com.evvera.iot.dialog.TipDialog
import com.evvera.iot.dialog.TipNoIconDialog
import com.githang.statusbar.StatusBarCompat
import org.greenrobot.eventbus.EventBus

class ExecGenfenceTaskActivity : BaseActivity<AutomationContract?>() {
    /**
     * Automation being edited. The dialogs write the chosen station and modes into it in place,
     * and the next handler reads them back from here.
     */
    private var geofenceBean: AutomationInfoBean? = null
    /**
     * showEnableNext ANDs the three flags. Each flag turns true once its value is known, and none
     * is ever reset to false.
     */
    private var stationReady = false
    private var enterModeSet = false
    private var exitModeSet = false
    /**
     * Public so StationVersionCallback can reach it to parse the version.
     */
    var stationHelper: StationRepository? = null
    /**
     * Kept in a field so the confirm listener and StationVersionCallback can show loading on the
     * current device dialog and later dismiss it.
     */
    var deviceDialog: GeofenceDevicesDialog? = null

    override fun setPresenter(): AutomationContract? {
        return null
    }


    override fun getLayoutId(): Int {
        return com.xsense.security.R.layout.activity_exec_geofense_task
    }

    override fun init() {
        StatusBarCompat.setStatusBarColor(this, resources.getColor(com.xsense.security.R.color.white))
        dimLoadingBackground()
        findViewById<TextView>(R.id.top_title_tv).setText(getString(com.xsense.security.R.string.geofence_title_geofence))
        // Later handlers dereference this with !!, so the launching intent is expected to carry
        // this extra.
        geofenceBean = intent.getSerializableExtra("key_geofence_auto_bean") as AutomationInfoBean?
        stationHelper = StationRepository()
        // Only a non-empty station list counts as a chosen station. Otherwise the placeholder text
        // shows and next stays disabled.
        if (geofenceBean?.stationList != null) {
            if (geofenceBean?.stationList!!.size > 0) {
                findViewById<TextView>(R.id.tvDeviceName).setText(geofenceBean?.stationList!![0].stationName)
                stationReady = true
            } else {
                findViewById<TextView>(R.id.tvDeviceName).setText(getString(com.xsense.security.R.string.geofence_text_device))
                showEnableNext()
            }
        } else {
            findViewById<TextView>(R.id.tvDeviceName).setText(getString(com.xsense.security.R.string.geofence_text_device))
            showEnableNext()
        }
        // Both flags become true on a non-empty enter action alone, and the exit label is filled
        // from exitAction whatever its value.
        if ((geofenceBean?.autoItem?.enterAction != null) && (!geofenceBean?.autoItem?.enterAction?.isEmpty()!!)) {
            findViewById<TextView>(R.id.tvCoordIn).setText(ModeType.convertGeofenceModeType(geofenceBean?.autoItem?.enterAction))
            findViewById<TextView>(R.id.tvCoordOut).setText(ModeType.convertGeofenceModeType(geofenceBean?.autoItem?.exitAction))
            enterModeSet = true
            exitModeSet = true
        }
        // Listeners are attached last, once the labels reflect the intent data.
        onClick()
    }

    fun onClick() {
        // Flag 1 edits exitAction and flag 0 edits enterAction in showSelectModeDialog.
        ViewClickUtils.click(findViewById(R.id.rlCoordOut)) {
            showSelectModeDialog(1)
        }
        ViewClickUtils.click(findViewById(R.id.rlCoordIn)) {
            showSelectModeDialog(0)
        }
        ViewClickUtils.click(findViewById(R.id.close_view)) {
            this.finish()
        }
        ViewClickUtils.click(findViewById(R.id.next_tv)) {
            val geofenceTaskEvent = GeofenceTaskEvent()
            // Equal enter and exit actions, including both null, block saving with a tip and keep
            // the screen open.
            if (geofenceBean?.autoItem?.enterAction == geofenceBean?.autoItem?.exitAction) {
                val tipNoIconDialog = TipNoIconDialog(this)
                tipNoIconDialog.setTipText(getString(com.xsense.security.R.string.geofence_box_mode)).show()
                return@click
            }
            geofenceTaskEvent.setStationBeanList(geofenceBean?.stationList)
            geofenceTaskEvent.setEnterAction(geofenceBean?.autoItem?.enterAction)
            geofenceTaskEvent.setExitAction(geofenceBean?.autoItem?.exitAction)
            // Leaving through next is the only way the edited values reach a receiver; close_view
            // finishes without posting.
            EventBus.getDefault().post(geofenceTaskEvent)
            this.finish()
        }
        ViewClickUtils.click(
            findViewById(R.id.rlDevice),
        ) {
            // Each account station is cloned before isSelect is set, and only the clone is flagged
            // and handed to the dialog.
            val stationBeanList = java.util.ArrayList<BaseStationBean>()
            for (baseStationBean in AccountDataStore.getInstance().getStationList()) {
                val baseStationBean1: BaseStationBean = baseStationBean.clone() as BaseStationBean
                // Only stationList[0] is compared. For example, if it holds stationId 7, just the
                // clones whose stationId is 7 are preselected.
                if ((!geofenceBean!!.stationList.isNullOrEmpty()) && (baseStationBean1.stationId == geofenceBean!!.stationList?.get(0)?.stationId)) {
                    baseStationBean1.isSelect = true
                }
                stationBeanList.add(baseStationBean1)
            }
            // Confirming does not apply the choice directly. It fetches the station's version
            // first, and StationVersionCallback decides whether checkStationVersion runs.
            // The dialog reports the position of the chosen row in stationBeanList.
            deviceDialog = GeofenceDevicesDialog(this, stationBeanList).setOnConfirmListener { position ->
                val baseStationBean: BaseStationBean? = stationBeanList.getOrNull(position)
                if (baseStationBean != null) {
                    // The loading view stays until the callback dismisses the dialog on success or
                    // failure.
                    onShowLoading()
                    stationHelper?.queryStationInfo(
                        baseStationBean.stationSn,
                        StationVersionCallback(this, stationBeanList)
                    )
                }
            }
            deviceDialog?.show()
        }
    }

    /**
     * Applies every entry of deviceList with isSelect set, reading the same clones built in the
     * rlDevice handler. It creates stationList when it is empty and otherwise overwrites the sn,
     * id and name of entry 0 in place.
     */
    fun checkStationVersion(deviceList: MutableList<BaseStationBean>) {
        // Set before the loop, so next can become enabled even if no entry is selected.
        stationReady = true
        for (baseStationBean in deviceList) {
            if (baseStationBean.isSelect) {
                if (geofenceBean!!.stationList.isNullOrEmpty()) {
                    val stationBeanItem = AutomationInfoBean.StationBean()
                    stationBeanItem.stationSn = (baseStationBean.stationSn)
                    stationBeanItem.stationId = (baseStationBean.stationId)
                    stationBeanItem.stationName = (baseStationBean.stationName)
                    val stationBeanList = java.util.ArrayList<AutomationInfoBean.StationBean?>()
                    stationBeanList.add(stationBeanItem)
                    geofenceBean?.stationList = (stationBeanList)
                } else {
                    geofenceBean?.stationList!![0].stationSn = (baseStationBean.stationSn)
                    geofenceBean?.stationList!![0].stationId = (baseStationBean.stationId)
                    geofenceBean?.stationList!![0].stationName = (baseStationBean.stationName)
                }
                findViewById<TextView>(R.id.tvDeviceName).setText(baseStationBean.stationName)
            }
        }
        showEnableNext()
    }

    fun showLowVersionDialog() {
        // The guard keeps a dialog from being shown on an activity that is closing.
        if (isFinishing) return
        val tipDialog = TipDialog(activity)
        // Back cannot dismiss this tip, and the confirm listener takes no further action.
        tipDialog.setTipText(getString(com.xsense.security.R.string.tip_version_low)).setBackPressed(false)
            .setOnConfirmClickListener {
            }.show()
    }

    /**
     * flag 0 edits the enter action, and any other value edits the exit action.
     */
    fun showSelectModeDialog(flag: Int) {
        val selectModeList = ArrayList<GeofenceSelectModeItem>()
        // Offers mode types "0", "1" and "2" as strings and preselects the one equal to the
        // current action. A null action becomes "" and matches none of them.
        for (i in 0 until 3) {
            val geofenceSelectModeItem = GeofenceSelectModeItem()
            geofenceSelectModeItem.modeType = i.toString()
            val modeType = geofenceSelectModeItem.modeType
            if (flag == 0) {
                if (modeType == (geofenceBean!!.autoItem?.enterAction ?: "")) {
                    geofenceSelectModeItem.isSelect = true
                }
            } else {
                if (modeType == (geofenceBean!!.autoItem?.exitAction ?: "")) {
                    geofenceSelectModeItem.isSelect = true
                }
            }
            selectModeList.add(geofenceSelectModeItem)
        }

        GeofenceSelectModeDialog(this, selectModeList, flag).setOnRightListener {
            // Confirm reports no choice; the chosen mode is the item the dialog flagged in this list.
            val selectModeItem = selectModeList.firstOrNull { it.isSelect }
            if (selectModeItem != null) {
                if (flag == 0) {
                    findViewById<TextView>(R.id.tvCoordIn).setText(ModeType.convertGeofenceModeType(selectModeItem.modeType))
                    // The bean changes only if autoItem is non-null, but the label and the flag
                    // are updated either way.
                    geofenceBean?.autoItem?.enterAction = (selectModeItem.modeType)
                    enterModeSet = true
                } else {
                    geofenceBean?.autoItem?.exitAction = (selectModeItem.modeType)
                    findViewById<TextView>(R.id.tvCoordOut).setText(ModeType.convertGeofenceModeType(selectModeItem.modeType))
                    exitModeSet = true
                }
                showEnableNext()
            }
        }.show()
    }

    /**
     * For example, with a station and an enter mode set but no exit mode, next stays disabled.
     */
    fun showEnableNext() {
        findViewById<TextView>(R.id.next_tv).isEnabled = (stationReady) && (enterModeSet) && (exitModeSet)
    }

}
