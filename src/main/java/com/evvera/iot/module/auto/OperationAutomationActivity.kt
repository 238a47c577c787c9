/*
 * Drives the screen that creates or edits a geofence automation, built around one
 * AutomationInfoBean held in automationInfo. init picks add or update mode from the intent, fills
 * or loads the bean and hands clicks and name edits to action objects. GeofenceParmsEvent and
 * GeofenceTaskEvent, posted by the condition and task screens, write into the bean, and then
 * refreshConditionAndTaskViews and refreshNextButton redraw the UI. saveNext sends the bean to the
 * presenter. Each success callback shows a toast, reports the automation with the cached location
 * and finishes. The activity stays subscribed to EventBus from init until onDestroy.
 */
package com.evvera.iot.module.auto

import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.alarm3.AccountDataStore
import app.automation.geofence.AutomationTextWatcher
import app.automation.geofence.DeleteConfirmDialogAction
import app.automation.geofence.FinishOperationAction
import app.automation.geofence.OpenExecGeofenceTaskAction
import app.automation.geofence.OpenGeofenceOrConditionAction
import app.automation.geofence.OperationAutomationRightClick
import app.automation.geofence.OperationNextAction
import app.log.AppLog
import app.security2.AutomationContract
import app.security2.AutomationPresenter
import app.security2.AutomationView
import app.util.FusedLocationUtils
import app.util.ResourceUtils
import app.util.ToastUtils
import app.util.ViewClickUtils
import com.evvera.iot.R.id
import com.evvera.iot.base.BaseActivity
import com.evvera.iot.bean.event.GeofenceParmsEvent
import com.evvera.iot.bean.event.GeofenceTaskEvent
import com.evvera.iot.bean.event.RefreshDelAutoListEvent
import com.evvera.iot.bean.event.RefreshHouseEvent
import com.evvera.iot.bean.result.AutomationDbBean
import com.evvera.iot.bean.result.AutomationInfoBean
import com.evvera.iot.dialog.TipTitleDialog
import com.evvera.iot.net.service.LocationUpdatesService
import com.githang.statusbar.StatusBarCompat
import com.xsense.security.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OperationAutomationActivity : BaseActivity<AutomationContract>(),
    AutomationView {
    /**
     * Holds AUTOTYPE_ADD or AUTOTYPE_UPDATE from the intent. saveNext uses it to choose create or
     * update, and init uses it to choose the title and whether the delete icon shows.
     */
    var autoType: Int = 0

    /**
     * 地理围栏是否已经设置
     */
    private var conditionSet = false

    /**
     * 任务是否已经设置
     */
    private var taskSet = false

    /**
     * The bean being edited. In update mode it is null if the intent lacks the extra, and then
     * every ?. write below does nothing.
     */
    @JvmField var automationInfo: AutomationInfoBean? = null

    /**
     * Intent key and mode values. A caller that omits AUTOTYPE gets add mode, because getIntExtra
     * defaults to AUTOTYPE_ADD.
     */
    companion object {
        var AUTOTYPE = "autotype"
        var AUTOTYPE_ADD = 0
        var AUTOTYPE_UPDATE = 1
    }


    override fun setPresenter(): AutomationContract {
        return AutomationPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_create_automation
    }


    override fun init() {
        StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.white))
        dimLoadingBackground()
        EventBus.getDefault().register(this)
        autoType = intent.getIntExtra(AUTOTYPE, AUTOTYPE_ADD)

        findViewById<TextView>(id.next_tv).isEnabled = (autoType != AUTOTYPE_ADD)

        if (autoType == AUTOTYPE_ADD) {
            findViewById<TextView>(id.top_title_tv).text = getString(R.string.mode_button_addauto)
            // A new bean gets the current house, enabled "1", autoType "1", an empty AutoItem and
            // an empty station list. The event handlers need these, since their ?. writes into
            // autoItem and stationList only land when the objects exist.
            automationInfo = AutomationInfoBean()
            automationInfo!!.houseId = AccountDataStore.getInstance().currentHouseId
            automationInfo!!.enabled = "1"
            automationInfo!!.autoType = "1"
            automationInfo!!.autoItem = AutomationInfoBean.AutoItem()
            automationInfo!!.stationList = arrayListOf()
        } else {
            //更新
            automationInfo =
                intent.getSerializableExtra("key_geofence_auto_bean") as AutomationInfoBean?
            conditionSet = true
            // In update mode the geofence condition counts as already set. taskSet is not set
            // here; refreshConditionAndTaskViews derives it from the loaded stationList.
            findViewById<TextView>(id.top_title_tv).text =
                getString(R.string.geofence_title_edit)
            findViewById<ImageView>(id.top_right_icon_iv1).setBackgroundResource(R.drawable.icon_automation_delete)
            findViewById<LinearLayout>(id.top_right_icon_ll1).visibility = View.VISIBLE
            // The watcher is attached further down, so this setText does not reach
            // AutomationTextWatcher. The refreshNextButton call that follows reads the loaded name
            // directly.
            findViewById<EditText>(id.editName).setText(automationInfo?.autoName)
        }

        // 设置保护围栏, 执行任务初始状态
        refreshConditionAndTaskViews()
        // 初始化下一步按钮的状态
        refreshNextButton()

        // Listeners are wired only after the initial refresh, so the buttons start in their
        // computed enabled state.
        ViewClickUtils.click(findViewById(id.next_tv), OperationNextAction(this))
        ViewClickUtils.click(
            findViewById<LinearLayout>(id.top_right_icon_ll1),
            DeleteConfirmDialogAction(this)
        )
        findViewById<EditText>(id.editName).addTextChangedListener(
            AutomationTextWatcher(this)
        )
        ViewClickUtils.click(
            findViewById(id.lladdCondition),
            OpenGeofenceOrConditionAction(this)
        )
        ViewClickUtils.click(findViewById(id.lladdTask), OpenExecGeofenceTaskAction(this))
        ViewClickUtils.click(findViewById(id.close_view), FinishOperationAction(this))
    }

    /**
     * Runs on the main thread. It marks the condition as set and copies lat, lng, addrName and
     * radius into autoItem. Calling refreshNextButton before the copy is harmless, because that
     * method reads only the flags and the name field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConditionEvent(event: GeofenceParmsEvent) {
        AppLog.i("添加地理围栏,收到更新坐标, 刷新页面...")
        // 设置保护围栏, 执行任务初始状态
        conditionSet = true
        refreshNextButton()
        automationInfo?.autoItem?.lat = event.lat
        automationInfo?.autoItem?.lng = event.lng
        automationInfo?.autoItem?.addrName = event.addrName
        automationInfo?.autoItem?.radius = event.radius
        refreshConditionAndTaskViews()
    }

    /**
     * The server's autoId is copied into automationInfo before reportAuto runs, so the reported
     * bean carries the new id. LocationUpdatesService is started only when ResourceUtils reports
     * it is not already running, and the permission check is called first.
     */
    override fun onCreateAutomationSuccess(data: AutomationInfoBean?) {
        ToastUtils.showShortToast(getString(R.string.tip_saved_successfully))
        presenter?.queryAutomationList(automationInfo!!.houseId)
        if (data != null) {
            automationInfo?.autoId = data.autoId
        }
        //创建完自动化判断是否开启服务
        val mLocationService = Intent(
            this,
            LocationUpdatesService::class.java
        )
        //查看该service是否已启动
        if (ResourceUtils.isServiceRunning(LocationUpdatesService::class.java.name)
        ) {
            AppLog.i("存在自动化 --停止掉   服务正在运行")
        } else {
            // 开启地理靠近服务 判断api 以及授权
            FusedLocationUtils().androidApi12Checkpermission(this)
            AppLog.i("存在自动化 --正在开启 服务正在运行")
            startService(mLocationService)
        }

        reportAuto()
        finish()

    }

    override fun onCreateAutomationFailure(error: String) {
        ToastUtils.showShortToast(error)
    }

    /**
     * Posts list and house refresh events so the screens that listen for them reload without the
     * deleted automation, then closes.
     */
    override fun onDeleteAutomationSuccess() {
        ToastUtils.showShortToast(getString(R.string.tip_saved_successfully))
        EventBus.getDefault().post(RefreshDelAutoListEvent())
        EventBus.getDefault().post(RefreshHouseEvent())
        finish()
    }

    /**
     * Pairs with the register call in init so a destroyed activity receives no further geofence
     * events.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    override fun onDeleteAutomationFailure(error: String) {
        ToastUtils.showShortToast(getString(R.string.error))
    }

    override fun onPause() {
        super.onPause()
        AppLog.d("MapView OperationAutomationActivity  onPause: time" + System.currentTimeMillis())
    }

    /**
     * Copies the enter and exit actions and the station list into the bean.
     * refreshConditionAndTaskViews then recomputes taskSet from stationList, so the final taskSet
     * value depends on whether the event's list is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTaskEvent(event: GeofenceTaskEvent) {
        // 设置保护围栏, 执行任务初始状态
        taskSet = true
        refreshNextButton()
        AppLog.i("添加任务, 刷新页面...")
        automationInfo?.autoItem?.enterAction = event.enterAction
        automationInfo?.autoItem?.exitAction = event.exitAction
        automationInfo?.stationList = event.stationBeanList
        refreshConditionAndTaskViews()
        refreshNextButton()
    }

    override fun onQueryAutomationListSuccess(automationInfoList: MutableList<AutomationInfoBean?>?) {
    }

    override fun onUpdateAutomationSuccess() {
        ToastUtils.showShortToast(getString(R.string.tip_saved_successfully))
        reportAuto()
        finish()
    }

    override fun onQueryAutomationListFailure(error: String) {
    }

    override fun onUpdateAutomationFailure(error: String) {
        ToastUtils.showShortToast(error)
    }

    /**
     * Enables next only when the trimmed name is non-empty and both conditionSet and taskSet are
     * true. For example, a name of "  " trims to empty and keeps the button disabled.
     */
    fun refreshNextButton() {
        if (findViewById<EditText>(id.editName).text.toString().trim().isEmpty()) {
            findViewById<TextView>(id.next_tv).isEnabled = false
        } else if (!conditionSet) {
            findViewById<TextView>(id.next_tv).isEnabled = false
        } else if (!taskSet) {
            findViewById<TextView>(id.next_tv).isEnabled = false
        } else {
            findViewById<TextView>(id.next_tv).isEnabled = true
        }
    }

    /**
     * The condition row switches to the "added" text when addrName is non-empty. The task row
     * shows the first station's name when stationList has entries. This is the only place taskSet
     * is set back to false.
     */
    fun refreshConditionAndTaskViews() {
        if (automationInfo?.autoItem?.addrName.isNullOrEmpty()) {
            findViewById<ImageView>(id.ivIconCondition).visibility = View.GONE
            findViewById<TextView>(id.tvDescAddCondition).text =
                getString(R.string.auto_title_add_conditions)
            findViewById<TextView>(id.tvConditionAddress).text =
                getString(R.string.auto_text_add_conditions)
        } else {
            findViewById<ImageView>(id.ivIconCondition).visibility = View.VISIBLE
            findViewById<TextView>(id.tvDescAddCondition).text =
                getString(R.string.mode_text_addauto)
            findViewById<TextView>(id.tvConditionAddress).text =
                ResourceUtils.formatByStringId(
                    R.string.auto_text_added_conditions,
                    automationInfo?.autoItem?.addrName
                )
        }

        if (automationInfo?.stationList != null && !automationInfo?.stationList!!.isEmpty()) {
            taskSet = true
            findViewById<TextView>(id.tvIconTask).text =
                automationInfo?.stationList!![0].stationName
            findViewById<TextView>(id.tvDescTask).visibility = View.GONE
            findViewById<ImageView>(id.ivIconTask).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(id.tvIconTask).text = ""
            findViewById<TextView>(id.tvDescTask).visibility = View.VISIBLE
            findViewById<ImageView>(id.ivIconTask).visibility = View.GONE
            taskSet = false
        }

    }
    /**
     * Builds a GPS-provider Location from FusedLocationUtils.cacheNewLang. When nothing is cached,
     * no report is sent; otherwise the report holds this single automation converted to
     * AutomationDbBean.ConvertInfoBean.
     */
    fun reportAuto(){
        val mfuLocation = Location(LocationManager.GPS_PROVIDER)
        val locationSave = FusedLocationUtils.getCacheNewLang()
        if (locationSave != null) {
            mfuLocation.latitude = locationSave.latitude
            mfuLocation.longitude = locationSave.longitude
        }
        locationSave?.let {
           FusedLocationUtils.rePortLocation(mfuLocation,
            arrayListOf(AutomationDbBean.ConvertInfoBean(automationInfo)))
        }

    }

    /**
     * 保存按钮事件
     */
    fun saveNext() {
        // The name is stored untrimmed. Trimming is used only to gate the next button.
        automationInfo?.autoName = findViewById<EditText>(id.editName).text.toString()
        if (autoType == AUTOTYPE_ADD) {
            presenter?.createAutomation(automationInfo)
        } else {
            // Passes the bean's current enabled value, so an edit keeps the automation's on/off
            // state.
            presenter?.updateAutomationInfo(
                automationInfo,
                automationInfo?.enabled
            )
        }
    }

    /**
     * Back press and outside touch are both disabled, so the user must choose cancel or save. The
     * save button is handled by OperationAutomationRightClick, which is given this activity and 0.
     */
    fun showCautionsDialog() {
        TipTitleDialog(mContext)
            .title(
                getString(R.string.sms_sensitivity_title_cautions)
            )
            .setLeftText(
                getString(R.string.text_cancel)
            )
            .setRightText(
                getString(R.string.text_save)
            )
            .setContentText(
                getString(R.string.auto_text_add_box)
            )
            .setBackPressed(false).setOnTouchOutCancel(false)
            .setOnRightClickListener(
                OperationAutomationRightClick(
                    this@OperationAutomationActivity,
                    0
                )
            )
            .setGravityLeft()
            .show()
    }
}
