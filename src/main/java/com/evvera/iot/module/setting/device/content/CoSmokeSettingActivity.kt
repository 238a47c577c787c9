/*
 * Shows and edits the settings of one CO alarm device passed in through the intent as a
 * DeviceBean, with its HouseBean. init() draws the alarm or ppm state, battery, signal and
 * shared-house restrictions. It then relies on the CoSmokeSettingContract to call back the on…Success
 * and on…Failure methods, which fill the station shadow, CO peak and notice settings held in
 * fields. Clicks open child screens, and results from those screens come back through
 * onActivityResult by request code. When the activity closes, onDestroy writes the cached settings
 * and shadow back unless the device was deleted.
 */
package com.evvera.iot.module.setting.device.content

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.c_2

import butterknife.OnClick

import com.evvera.iot.base.BaseActivity
import com.evvera.iot.bean.event.RefreshDeviceEvent
import com.evvera.iot.bean.event.RefreshHouseEvent
import com.evvera.iot.bean.result.BaseStationBean
import com.evvera.iot.bean.result.DeviceBean
import com.evvera.iot.bean.result.HouseBean
import com.evvera.iot.bean.result.SmokeSettingsBean
import com.evvera.iot.bean.shadow.CoPeakShadowBean
import com.evvera.iot.bean.shadow.StationShadowBean
import com.evvera.iot.dialog.ContentDialog
import com.evvera.iot.dialog.TipDialog
import com.evvera.iot.dialog.TipDialog2
import com.evvera.iot.dialog.TipNoIconDialog2
import com.evvera.iot.module.main.content.CoPreLearnMoreActivity
import com.evvera.iot.module.setting.room.content.RoomSelectActivity
import com.evvera.iot.module.setting.user.content.HelpHtmlActivity
import com.evvera.iot.module.setting.user.content.UserInviteActivity
import com.githang.statusbar.StatusBarCompat
import com.google.gson.Gson
import com.xsense.security.R

import app.alarm3.AccountDataStore
import app.database3.ManagerHolder
import app.device.CoSmokeSettingContract
import app.device.DevicePresenterImpl
import app.device.CoSmokeSettingView
import app.house.DeviceRepository
import app.house.HouseRepository
import app.house.StationRepository
import app.ui.adapter.DeviceListBaseAdapter
import app.device.listener.CoSmokeSettingListener
import app.log.AppLog
import app.device.mqtt.TopicSubscriber
import app.rtc.signal.MessageUtils
import app.util.AppState
import app.util.CheckUtils
import app.util.DateUtils2
import app.util.NetworkUtils
import app.util.ResourceUtils
import app.util.ToastUtils
import util.ViewUtils

import org.greenrobot.eventbus.EventBus

/**
 * The presenter made in setPresenter receives this activity and reports every network result back
 * through the CoSmokeSettingView callbacks below, so all UI updates after init happen inside
 * those callbacks.
 */
@SuppressLint("SetTextI18n")
class CoSmokeSettingActivity : BaseActivity<CoSmokeSettingContract?>(), CoSmokeSettingView {
    /**
     * Required for the whole screen: init finishes the activity when it is missing, and most later
     * code dereferences it with !!.
     */
    @JvmField
    var deviceBean: DeviceBean? = null
    /**
     * May be null; the shared-house helpers and the remove-device branch take the null case as the
     * not-shared path only in the remove branch.
     */
    @JvmField
    var houseBean: HouseBean? = null
    /**
     * Set only after a successful rename or room move; onCloseClick reads it to decide whether to
     * report RESULT_OK and post a refresh event.
     */
    private var nameOrRoomChanged = false
    @JvmField
    var nameDialog: ContentDialog? = null
    /**
     * Filled by onGetShadowInfoSuccess, and only for a matching serial; the Wi-Fi row ignores
     * clicks and the info screen gets no shadow extra while it is null.
     */
    private var stationShadow: StationShadowBean? = null
    /**
     * Cached from onGetStationInfoSuccess and saved again in onDestroy, stamped with the device
     * and user ids.
     */
    private var smokeSettings: SmokeSettingsBean? = null
    /**
     * Filled by onGetCoPeakInfoSuccess; it is passed to the peak screen and reset to "0" when a
     * 506 result arrives.
     */
    private var coPeakShadow: CoPeakShadowBean? = null
    /**
     * Set by onDeleteDeviceSuccess so that onDestroy skips saving settings for a device that no
     * longer exists.
     */
    var deleteDevice = false
    override fun setPresenter(): CoSmokeSettingContract {
        return DevicePresenterImpl(this)
    }

    /**
     * Each idle pass asks the presenter for the shadow of the current device; the answer lands in
     * onGetShadowInfoSuccess or onGetShadowInfoFailure.
     */
    override fun onIdle() {
        if (presenter != null) {
            presenter!!.getShadowInfo(deviceBean)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cosmoke_setting
    }

    /**
     * Reads the extras, then picks one of three header states from alarmStatus and coPpm before
     * applying the battery, signal and shared-house view rules.
     */
    override fun init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white))
        dimLoadingBackground()
        setLoadingBackPressed(true)
        findViewById<TextView>(R.id.top_title_tv).text = getString(R.string.title_device_settings)
        if (intent != null) {
            deviceBean = intent.getSerializableExtra("device_bean") as DeviceBean?
            houseBean = intent.getSerializableExtra("house_bean") as HouseBean?
            findViewById<TextView>(R.id.device_name_tv).text = deviceBean?.deviceName
            findViewById<TextView>(R.id.room_name_tv).text = deviceBean?.roomName
        }
        if (deviceBean == null) {
            finish()
            return
        }
        //报警状态下
        if ("1" == deviceBean!!.alarmStatus) {
            // The alarm branch shows the red title and message, built from the device name and
            // coPpm. It also hides the learn-more icon, so that row can only be tapped outside an
            // alarm.
            findViewById<TextView>(R.id.corf_alter_title).visibility = View.VISIBLE
            findViewById<TextView>(R.id.corf_alter_content).visibility = View.VISIBLE
            findViewById<TextView>(R.id.corf_alter_title).setTextColor(ContextCompat.getColor(this, R.color.red_d60311))
            findViewById<TextView>(R.id.corf_alter_content).setTextColor(ContextCompat.getColor(this, R.color.red_d60311))
            findViewById<TextView>(R.id.corf_alter_title).setText(R.string.text_co_alarm)
            findViewById<TextView>(R.id.corf_alter_content).text = ResourceUtils.formatByStringId(R.string.text_co_alarm_1, deviceBean!!.deviceName, deviceBean!!.coPpm)
            findViewById<ImageView>(R.id.device_icon_iv).setImageResource(R.drawable.corf_setting_ppm_red)
            // deviceBean was already null-checked above, so this always shows coPpm.
            findViewById<TextView>(R.id.corf_ppm_num).text = if (deviceBean != null) deviceBean!!.coPpm else null
            findViewById<LinearLayout>(R.id.top_right_icon_ll1).visibility = View.GONE
        } else {
            // coPpm is parsed as an Int. A non-numeric value throws, so the catch leaves the
            // default icon, hides nothing and skips setting the ppm text below.
            try {
                // Example: coPpm "35" gives the orange icon with the question-mark learn-more
                // button; "0" or a negative value gives the blue icon with the button hidden.
                if (deviceBean!!.coPpm.toInt() > 0) {
                    findViewById<TextView>(R.id.corf_alter_title).visibility = View.GONE
                    findViewById<TextView>(R.id.corf_alter_content).visibility = View.GONE
                    findViewById<ImageView>(R.id.device_icon_iv).setImageResource(R.drawable.corf_setting_ppm_orange)
                    findViewById<LinearLayout>(R.id.top_right_icon_ll1).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.top_right_icon_iv1).setBackgroundResource(R.drawable.question_red)
                } else {
                    findViewById<TextView>(R.id.corf_alter_title).visibility = View.GONE
                    findViewById<TextView>(R.id.corf_alter_content).visibility = View.GONE
                    findViewById<ImageView>(R.id.device_icon_iv).setImageResource(R.drawable.corf_setting_ppm_blue)
                    findViewById<LinearLayout>(R.id.top_right_icon_ll1).visibility = View.GONE
                }
                findViewById<TextView>(R.id.corf_ppm_num).text = if (deviceBean != null) deviceBean!!.coPpm else null
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        DeviceListBaseAdapter.setElectricityIcon(deviceBean, findViewById(R.id.device_electricity_iv))
        DeviceListBaseAdapter.setSignalIcon(deviceBean, findViewById(R.id.device_signal_iv))
        // These three helpers take the house and views in turn: hiding the share, history and
        // peak-arrow views, making the edit arrows invisible, and setting the enabled state of the
        // editable rows. They do this for shared houses, based on houseBean.
        ViewUtils.checkSharedHideContent(houseBean, findViewById<RelativeLayout>(R.id.device_share_rl), findViewById<RelativeLayout>(R.id.device_co_history), findViewById<ImageView>(R.id.ivPeakBack))
        ViewUtils.checkSharedInvisibleContent(houseBean, findViewById<ImageView>(R.id.device_name_iv), findViewById<ImageView>(R.id.room_name_iv), findViewById<ImageView>(R.id.wifi_settings_iv))
        ViewUtils.checkSharedEnabledContent(houseBean, findViewById<RelativeLayout>(R.id.device_name_rl), findViewById<RelativeLayout>(R.id.room_name_rl), findViewById<RelativeLayout>(R.id.wifi_settings_rl), findViewById<RelativeLayout>(R.id.device_co_peak))
        // For a shared house, removal means giving up share permissions, so the button text
        // changes to match the TipNoIconDialog2 path in onViewClicked.
        if (houseBean != null && HouseRepository.isShareHouse(houseBean!!.houseOrigin)) {
            findViewById<TextView>(R.id.remove_device_tv).text = getString(R.string.text_remove_device_share_permissions)
        }
    }

    /**
     * Request codes here must match the ones passed to startActivityForResult: 55 for room select
     * and 62 for Wi-Fi settings. Any other request that returns 506 falls into the last branch,
     * and the peak screen is started with 199.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 55) {
            // The room is saved only when both id and name come back non-empty. The current device
            // name is resent, so only the room changes.
            if (resultCode == 91 && data != null) {
                val roomId = data.getStringExtra("room_id")
                val roomName = data.getStringExtra("room_name")
                if (!TextUtils.isEmpty(roomName) && !TextUtils.isEmpty(roomId)) {
                    val deviceName = deviceBean!!.deviceName
                    updateDeviceNameAndRoom(deviceName, roomId, roomName)
                }
            }
        } else if (requestCode == 62) {
            if (resultCode == 91 && data != null) {
                // The new SSID is kept in the shadow only if one was loaded, so onDestroy persists
                // it. With no shadow the label is left unchanged as well.
                if (stationShadow != null) {
                    val ssid = data.getStringExtra("WIFI_SSID")
                    stationShadow!!.ssid = ssid
                    findViewById<TextView>(R.id.wifi_name_tv).text = ssid
                }
            }
        } else if (resultCode == 506) {
            if (coPeakShadow != null) {
                // A 506 result clears the peak locally and on screen without a new fetch. The peak
                // time is hidden because a zero peak has no time.
                coPeakShadow!!.coPpmPeak = "0"
            }
            findViewById<TextView>(R.id.tvCoPeak).text = "0 PPM"
            findViewById<TextView>(R.id.tvPeakTime).visibility = View.GONE
        }
    }

    /**
     * Back goes through the same path as the close button, so a rename or room move is always
     * reported before finishing.
     */
    public override fun onBackPressed() {
        onCloseClick()
    }

    fun onCloseClick() {
        if (nameOrRoomChanged) {
            setResult(Activity.RESULT_OK)
            MessageUtils.postRefreshEvent(EventBus.getDefault())
        }
        finish()
    }

    override fun onSetDeviceInfoFailure(error: String) {
        onHideLoading()
        ToastUtils.showShortToast(error)
    }

    override fun onSetDeviceInfoSuccess(cloneBean: SmokeSettingsBean) {

    }

    override fun onUpdateNameAndRoomFailure(error: String) {
        ToastUtils.showLongToast(error)
    }

    /**
     * The server's BaseStationBean is the source of truth. Name, room id and room name are copied
     * from it into deviceBean and the labels, not from what the user typed.
     */
    override fun onUpdateNameAndRoomSuccess(result: BaseStationBean) {
        onHideLoading()
        nameOrRoomChanged = true
        if (nameDialog != null) {
            nameDialog!!.dismiss()
        }
        deviceBean!!.deviceName = result.stationName
        findViewById<TextView>(R.id.device_name_tv).text = result.stationName
        deviceBean!!.roomId = result.roomId
        deviceBean!!.roomName = result.roomName
        findViewById<TextView>(R.id.room_name_tv).text = result.roomName
    }

    /**
     * Only cached here; nothing on screen reads it. It is written back in onDestroy.
     */
    override fun onGetStationInfoSuccess(settingsBean: SmokeSettingsBean) {
        smokeSettings = settingsBean
    }

    override fun onGetStationInfoFailure(error: String) {
        ToastUtils.showShortToast(error)
    }

    override fun onGetStationInfoFailureFailure(error: String?) {

    }

    /**
     * Removes the local shadow by the device's serial, whether or not stationShadow has loaded.
     * The flag is set before finish() so onDestroy does not save settings for the deleted device.
     */
    override fun onDeleteDeviceSuccess(stationId: String) {
        ManagerHolder.deviceShadowManager.deleteShadowBeanBySn(deviceBean!!.deviceSn)
        deleteDevice = true
        setResult(Activity.RESULT_OK)
        EventBus.getDefault().post(RefreshDeviceEvent())
        finish()
    }

    override fun onDeleteDeviceFailure(error: String) {
        onHideLoading()
        TipDialog(activity).setTipText(error).show()
    }

    override fun onGetShadowInfoSuccess(result: StationShadowBean) {
        // Shadows for other serials are ignored, so a late reply for a different device cannot
        // overwrite this screen's Wi-Fi name.
        if (deviceBean!!.deviceSn == result.stationSn) {
            stationShadow = result
            findViewById<TextView>(R.id.wifi_name_tv).text = stationShadow!!.ssid
        }
    }

    override fun onGetShadowInfoFailure(error: String) {
        onHideLoading()
        ToastUtils.showShortToast(error)
    }

    /**
     * Shows the peak value with a " PPM" suffix. The time row is made visible only for a positive
     * peak and is otherwise left in its current state.
     */
    override fun onGetCoPeakInfoSuccess(coPeakShadowBean: CoPeakShadowBean?) {
        AppLog.d("onGetCoPeakInfoSuccess " + Gson().toJson(coPeakShadowBean))
        coPeakShadow = coPeakShadowBean
        findViewById<TextView>(R.id.tvCoPeak).text = (coPeakShadowBean?.coPpmPeak ?: "0") + " PPM"
        try {
            // Example: coPpmPeak "12" parses to 12, so the time row shows the converted time. A
            // null peak is treated as "0", and a non-numeric one throws into the catch.
            if ((coPeakShadowBean?.coPpmPeak ?: "0").toInt() > 0) {
                findViewById<TextView>(R.id.tvPeakTime).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvPeakTime).text = DateUtils2.convertAllTime(DateUtils2.byDataTimeConvertStamp(coPeakShadowBean?.time).toString() + "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @OnClick(
        R.id.close_view,
        R.id.device_name_rl,
        R.id.wifi_settings_rl,
        R.id.device_share_rl,
        R.id.notifaction_rl,
        R.id.room_name_rl,
        R.id.remove_device_tv,
        R.id.device_co_history,
        R.id.device_co_peak,
        R.id.device_heper_feedback,
        R.id.device_info_rl,
        R.id.top_right_icon_ll1
    )
    /**
     * All listed rows route here. The checks run in order: network first, then the device, then
     * fast-click, before the click reaches the branch for that view.
     */
    @SuppressLint("StringFormatInvalid")
    fun onViewClicked(view: View) {
        // Renaming and closing work offline; every other row needs a connection and stops with a
        // network hint when there is none.
        if (view.id != R.id.device_name_rl && view.id != R.id.close_view) {
            if (!NetworkUtils.isNetworkConnected()) {
                c_2.t(R.string.hint_network_error)
                return
            }
        }
        if (deviceBean == null) return
        // isFastClick returns false for a repeated tap, so double taps do not open two screens or
        // dialogs.
        if (!CheckUtils.isFastClick()) return
        when (view.id) {
            R.id.close_view -> onCloseClick()
            R.id.device_name_rl -> {
                // The dialog is kept in nameDialog so onUpdateNameAndRoomSuccess can dismiss it.
                // Its save button hands off to CoSmokeSettingListener with mode 2.
                nameDialog = ContentDialog(activity)
                nameDialog!!
                    .title(getString(R.string.des_change_device_name))
                    .setRightText(getString(R.string.text_save))
                    .setContentHintText(getString(R.string.hint_enter_device_name))
                    .setContentText(deviceBean!!.deviceName)
                    .setOnRightClickListener(
                        CoSmokeSettingListener(
                            this,
                            2
                        )
                    )
                    .setBackPressed(false)
                    .show()
            }
            R.id.device_co_history -> {
                val ismokeHistoryIntent = Intent(activity, CoSmokeHistoryActivity::class.java)
                ismokeHistoryIntent.putExtra("device_bean", deviceBean)
                startActivity(ismokeHistoryIntent)
            }
            R.id.device_co_peak -> {
                val deviceCoPeakIntent = Intent(activity, CoSmokePeakActivity::class.java)
                deviceCoPeakIntent.putExtra("device_co_peak_shadow", coPeakShadow)
                // Started for result 199. The shadow may still be null if the peak fetch has not
                // returned.
                startActivityForResult(deviceCoPeakIntent, 199)
            }
            // Does nothing until the shadow has loaded, since the SSID and Bluetooth MAC come from
            // it. The result returns as request 62.
            R.id.wifi_settings_rl -> if (stationShadow != null) {
                val wifiSettingsIntent = Intent(activity, WiFiSettingsActivity::class.java)
                val bundle = Bundle()
                bundle.putString("WIFI_SSID", stationShadow!!.ssid)
                bundle.putString("mac_address", stationShadow!!.macBT)
                bundle.putString("station_sn", deviceBean!!.deviceSn)
                bundle.putString("device_type", deviceBean!!.deviceType)
                wifiSettingsIntent.putExtras(bundle)
                startActivityForResult(wifiSettingsIntent, 62)
            }
            // Builds the invite list from the account's master stations. The clone() result is
            // marked isSelect when its serial equals this device's serial, not the stored entry.
            R.id.device_share_rl -> {
                val masterBaseStationBeans = AccountDataStore.getInstance().masterList
                val extraStationBeans: ArrayList<BaseStationBean> = ArrayList()
                for (base in masterBaseStationBeans) {
                    val extraStationBean = base.clone() as BaseStationBean
                    if (base.stationSn == deviceBean!!.deviceSn) {
                        extraStationBean.isSelect = true
                    }
                    extraStationBeans.add(extraStationBean)
                }
                val shareIntent = Intent(activity, UserInviteActivity::class.java)
                shareIntent.putExtra("house_bean", houseBean)
                shareIntent.putExtra("station_list", extraStationBeans)
                startActivity(shareIntent)
            }
            R.id.notifaction_rl -> {
                val coNotificationSettingIntent = Intent(activity, CoNotificationSettingActivity::class.java)
                coNotificationSettingIntent.putExtra("device_bean", deviceBean)
                coNotificationSettingIntent.putExtra("house_bean", houseBean)
                startActivity((coNotificationSettingIntent))
            }
            R.id.room_name_rl -> {
                val roomSelectIntent = Intent(activity, RoomSelectActivity::class.java)
                roomSelectIntent.putExtra("house_id", deviceBean!!.houseId)
                roomSelectIntent.putExtra("room_id", deviceBean!!.roomId)
                startActivityForResult(roomSelectIntent, 55)
            }
            R.id.remove_device_tv -> {
                // The owner of a non-shared house gets the delete dialog (listener mode 0). A
                // shared house, or a missing house, gets the permission-removal dialog (mode 1),
                // which the user cannot dismiss by touching outside it.
                if (houseBean != null && !HouseRepository.isShareHouse(houseBean!!.houseOrigin)) {
                    TipDialog2(activity)
                        .setTipText(getString(R.string.tip_delete_device))
                        .setTipIconRes(R.drawable.icon_warning)
                        .setRightText(getString(R.string.text_confirm))
                        .setOnTouchOutCancel(true)
                        .setOnRightClickListener(
                            CoSmokeSettingListener(
                                this,
                                0
                            )
                        )
                        .show()
                } else {
                    TipNoIconDialog2(activity)
                        .setRightText(
                            getString(
                                R.string.text_confirm
                            )
                        )
                        .setTipText(
                            getString(
                                R.string.tip_del_share_permissions
                            )
                        )
                        .setBackPressed(false)
                        .setOnTouchOutCancel(false)
                        .setOnRightClickListener(
                            CoSmokeSettingListener(
                                this,
                                1
                            )
                        )
                        .show()
                }
            }
            // The help page URL takes the app's default language as its locale parameter before it
            // is handed to HelpHtmlActivity.
            R.id.device_heper_feedback -> {
                val url =
                    "http://faq.vendor.example/faq/products/category/9?locale=" + AppState.defaultLanguage
                val helpHtmlIntent = Intent(activity, HelpHtmlActivity::class.java)
                helpHtmlIntent.putExtra("key_help_feedback_url", url)
                startActivity(helpHtmlIntent)
            }
            // The info screen opens even without a shadow; it then gets no station_shadow_info
            // extra.
            R.id.device_info_rl -> {
                val satationInfoIntent = Intent(activity, SmokeInfoActivity::class.java)
                if (stationShadow != null) {
                    satationInfoIntent.putExtra("station_shadow_info", stationShadow)
                }
                startActivity(satationInfoIntent)
            }

            // Only reachable when init showed this button, which needs a positive coPpm and no
            // alarm. The device's standard is passed along.
            R.id.top_right_icon_ll1 -> {
                val coLearnMoreIntent = Intent(activity, CoPreLearnMoreActivity::class.java)
                coLearnMoreIntent.putExtra("key_standard", deviceBean?.standard)
                activity.startActivity(coLearnMoreIntent)
            }
        }
    }

    override fun onDeleteSharePermissonsFailure(error: String) {
        onHideLoading()
        ToastUtils.showShortToast(error)
    }

    /**
     * After the share is dropped, the station topic is unsubscribed and a house refresh is posted
     * so other screens drop the device before this one finishes.
     */
    override fun onDeleteSharePermissionsSuccess() {
        onHideLoading()
        ToastUtils.showShortToast(getString(R.string.tip_del_share_success))
        TopicSubscriber.getInstance().unsubscribeTopic(deviceBean!!.stationSn, "SBS10")
        setResult(Activity.RESULT_OK)
        EventBus.getDefault().post(RefreshHouseEvent())
        finish()
    }

    /**
     * Converts the current device to a station bean, overrides name and room, and sends it. The
     * reply arrives in onUpdateNameAndRoomSuccess or onUpdateNameAndRoomFailure; nothing is sent
     * while the presenter is null.
     */
    fun updateDeviceNameAndRoom(name: String?, roomId: String?, roomName: String?) {
        if (presenter != null) {
            val stationBean = DeviceBean.convertStation(deviceBean)
            stationBean.stationName = name
            stationBean.roomId = roomId
            stationBean.roomName = roomName
            presenter!!.updateNameAndRoom(stationBean)
        }
    }

    /**
     * Saving runs only for a device that was not deleted and a logged-in user. The ids are stamped
     * onto the cached notice settings first so the background save knows which device and user
     * they belong to.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (deleteDevice) {
            return
        }
        if (deviceBean == null) {
            return
        }
        if (AccountDataStore.getInstance().currentUserBean == null) {
            return
        }
        // Each save runs only if its value arrived from the presenter during this screen's life.
        if (smokeSettings != null) {
            smokeSettings!!.deciceId = deviceBean!!.deviceId
            smokeSettings!!.userId = AccountDataStore.getInstance().currentUserBean!!.userId
            DeviceRepository.saveDeviceNoticeInfoInBackground(smokeSettings)
        }
        if (stationShadow != null) {
            StationRepository.saveStationShadowInBackground(stationShadow)
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
