/*
 * Shows and edits the settings of one CO detector paired to a base station. init reads the device
 * and house beans from the intent and draws the header from alarm status and CO ppm. onIdle then
 * asks the presenter to subscribe to the device's info topic and fetch device info and the CO
 * peak, and results come back through the DeviceSettingView callbacks. deviceShadow is the shared
 * state: callbacks create or patch it, the audio dialog and the info screen read it, and onDestroy
 * saves it unless the device was deleted. Renaming, room changes and removal go through the
 * presenter, and nameRoomUpdated decides whether closing reports RESULT_OK and posts a refresh
 * event.
 */
package com.evvera.iot.module.setting.device.content

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.OnClick

import com.evvera.iot.R.id
import com.evvera.iot.base.BaseActivity
import com.evvera.iot.bean.event.RefreshDeviceEvent
import com.evvera.iot.bean.result.DeviceBean
import com.evvera.iot.bean.result.HouseBean
import com.evvera.iot.bean.result.SmokeSettingsBean
import com.evvera.iot.bean.shadow.CoPeakShadowBean
import com.evvera.iot.bean.shadow.DeviceShadowBean
import com.evvera.iot.dialog.CoRFAudioDialog
import com.evvera.iot.dialog.ContentDialog
import com.evvera.iot.dialog.TipDialog
import com.evvera.iot.dialog.TipDialog2
import com.evvera.iot.module.main.content.CoPreLearnMoreActivity
import com.evvera.iot.module.setting.room.content.RoomSelectActivity
import com.evvera.iot.module.setting.sbs50.content.SBS50CoRFSmokeNotificationSettingActivity
import com.evvera.iot.module.setting.user.content.HelpHtmlActivity
import com.githang.statusbar.StatusBarCompat
import com.xsense.security.R

import app.ui.adapter.DeviceListBaseAdapter
import app.rtc.signal.MessageUtils
import app.device.mqtt.TopicSubscriber
import app.device.DevicePresenter
import app.device.DeviceSettingView
import app.device.DeviceInfoPresenter
import app.device.listener.CoRFSmokeSettingListener
import app.database3.ManagerHolder
import app.house.DeviceRepository

import app.util.AppState
import app.util.CheckUtils
import app.util.DateUtils2
import app.util.NetworkUtils
import app.util.ResourceUtils
import app.util.ToastUtils
import util.ViewUtils

import org.greenrobot.eventbus.EventBus

/**
 * Text is built by joining strings, such as a peak value plus " PPM", so the lint warning about
 * concatenated text is suppressed for the whole class.
 */
@SuppressLint("SetTextI18n")
class CoRFSmokeSettingActivity : BaseActivity<DevicePresenter>(), DeviceSettingView {

    /**
     * Comes from the "device_bean" extra. init finishes the activity when it is null, so later
     * code dereferences it with !!.
     */
    @JvmField
    var deviceBean: DeviceBean? = null
    /**
     * May be null. It is only passed on to other screens and to the ViewUtils checks, never
     * dereferenced here.
     */
    private var houseBean: HouseBean? = null

    /**
     * Set only by onUpdateNameAndRoomSuccess. It makes onCloseClick return RESULT_OK and post a
     * refresh event.
     */
    private var nameRoomUpdated: Boolean = false
    @JvmField
    var contentDialog: ContentDialog? = null
    /**
     * Stays null until the first shadow callback. After that, callbacks patch selected fields of
     * it instead of replacing it, except onSetDeviceInfoSuccess and onGetShadowInfoLocalSuccess,
     * which replace it.
     */
    private var deviceShadow: DeviceShadowBean? = null
    /**
     * Last peak bean received. It is passed to the peak screen and its peak is reset to "0" when a
     * result of 506 arrives.
     */
    private var coPeakShadow: CoPeakShadowBean? = null
    private var coRFAudioDialog: CoRFAudioDialog? = null
    /**
     * True only when the "device_online" extra equals 1. The sound and test entries refuse to open
     * while it is false.
     */
    private var deviceOnline: Boolean = false
    /**
     * Set by onDeleteDeviceSuccess before finish, so onDestroy does not save the shadow of a
     * removed device back to storage.
     */
    var deleteDevice = false//是否删除设备

    override fun init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white))
        dimLoadingBackground()
        setLoadingBackPressed(true)
        findViewById<TextView>(id.top_title_tv).text = getString(R.string.title_device_settings)

        // All three extras are read together. An absent device extra leaves deviceBean null, which
        // the next check handles.
        if (intent != null) {
            deviceBean = intent.getSerializableExtra("device_bean") as DeviceBean?
            houseBean = intent.getSerializableExtra("house_bean") as HouseBean?
            deviceOnline = intent.getIntExtra("device_online", 0) == 1

            findViewById<TextView>(id.device_name_tv).text = deviceBean!!.deviceName
            findViewById<TextView>(id.room_name_tv).text = deviceBean!!.roomName
        }

        // Without a device there is nothing to show and every handler below relies on deviceBean,
        // so the screen closes at once.
        if (deviceBean == null) {
            finish()
            return
        }

        // An alarmStatus of exactly "1" selects the red alarm header, formatted with the device
        // name and coPpm, and hides the top-right help icon. Any other value falls through to the
        // ppm-based icons.
        if ("1" == deviceBean!!.alarmStatus) {//设备有报警
            findViewById<TextView>(id.corf_alter_title).visibility = View.VISIBLE
            findViewById<TextView>(id.corf_alter_content).visibility = View.VISIBLE
            findViewById<TextView>(id.corf_alter_title).setTextColor(ContextCompat.getColor(this, R.color.red_d60311))
            findViewById<TextView>(id.corf_alter_content).setTextColor(ContextCompat.getColor(this, R.color.red_d60311))
            findViewById<TextView>(id.corf_alter_title).setText(R.string.text_co_alarm)
            findViewById<TextView>(id.corf_alter_content).text = ResourceUtils.formatByStringId(R.string.text_co_alarm_1, deviceBean!!.deviceName, deviceBean!!.coPpm)
            findViewById<ImageView>(id.device_icon_iv).setImageResource(R.drawable.corf_setting_ppm_red)
            findViewById<LinearLayout>(id.top_right_icon_ll1).visibility = View.GONE
        } else {
            // Integer.parseInt throws on a null or non-numeric coPpm. The catch then leaves the
            // icon and help button as the layout defines them. Example: "12" gives the orange icon
            // and shows the question icon, while "0" gives the blue icon and hides it.
            try {
                findViewById<TextView>(id.corf_alter_title).visibility = View.GONE
                findViewById<TextView>(id.corf_alter_content).visibility = View.GONE
                val ppm: String? = deviceBean!!.coPpm
                if (Integer.parseInt(ppm) > 0) {
                    findViewById<ImageView>(id.device_icon_iv).setImageResource(R.drawable.corf_setting_ppm_orange)
                    findViewById<LinearLayout>(id.top_right_icon_ll1).visibility = View.VISIBLE
                    findViewById<ImageView>(id.top_right_icon_iv1).setBackgroundResource(R.drawable.question_red)
                } else {
                    findViewById<ImageView>(id.device_icon_iv).setImageResource(R.drawable.corf_setting_ppm_blue)
                    findViewById<LinearLayout>(id.top_right_icon_ll1).visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        DeviceListBaseAdapter.setElectricityIcon(deviceBean, findViewById<ImageView>(id.device_electricity_iv))
        DeviceListBaseAdapter.setSignalIcon(deviceBean, findViewById<ImageView>(id.device_signal_iv))
        // Both ViewUtils helpers receive houseBean along with the rows they act on. Here these are
        // the sound, history and remove rows, then the name and room rows.
        ViewUtils.checkSharedHideContent(houseBean, findViewById<RelativeLayout>(id.station_co_sound),
                findViewById<RelativeLayout>(id.device_co_history),
                findViewById<RelativeLayout>(id.device_history),
                findViewById<TextView>(id.remove_device_tv))

        ViewUtils.checkSharedEnabledContent(houseBean, findViewById<RelativeLayout>(id.device_name_rl),
                findViewById<RelativeLayout>(id.room_name_rl))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 55 is the room picker started from room_name_rl. Only result 91 with a non-empty
        // room id and name triggers an update, which keeps the current device name.
        if (requestCode == 55) {
            // 选择房间
            if (resultCode == 91 && data != null) {
                val roomId = data.getStringExtra("room_id")
                val roomName = data.getStringExtra("room_name")
                if (!TextUtils.isEmpty(roomId) && !TextUtils.isEmpty(roomName)) {
                    updateDeviceNameAndRoom(deviceBean!!.deviceName, roomId, roomName)
                }
            }
        } else if (resultCode == 506) {
            if (coPeakShadow != null) {
                coPeakShadow!!.coPpmPeak = "0"
            }
            findViewById<TextView>(id.tvCoPeak).text = "0" + " PPM"
            findViewById<TextView>(id.tvPeakTime).visibility = View.GONE
            if (deviceShadow != null) {
                deviceShadow!!.coPpmPeak = "0"
            }
        }
    }

    @OnClick(R.id.device_name_rl, R.id.remove_device_tv, R.id.device_heper_feedback,
            R.id.close_view, R.id.room_name_rl, R.id.device_co_history,
            R.id.device_co_peak, R.id.device_history, R.id.notifaction_rl, R.id.station_co_sound,
            R.id.device_co_test, R.id.device_info_rl, R.id.top_right_icon_ll1)
    @SuppressLint("StringFormatInvalid")
    fun onViewClicked(view: View) {
        // Renaming and closing stay usable without a network connection. Every other entry stops
        // here with an error hint when offline.
        if (view.id != R.id.device_name_rl && view.id != R.id.close_view) {
            if (!NetworkUtils.isNetworkConnected()) {
                androidx.fragment.app.c_2.t(R.string.hint_network_error)
                return
            }
        }
        if (deviceBean == null) {
            return
        }
        // The click proceeds only when CheckUtils.isFastClick() returns true, so repeated taps are
        // filtered before any screen or dialog opens.
        if (!CheckUtils.isFastClick()) {
            return
        }
        when (view.id) {
            R.id.close_view//返回
            -> onCloseClick()
            R.id.device_info_rl//设备信息
            -> {
                val siIntent = Intent(activity, SmokeRFInfoActivity::class.java)
                // The info screen gets the shadow only once one of the shadow callbacks has stored
                // it.
                if (null != deviceShadow)
                    siIntent.putExtra("device_shadow_info", deviceShadow)
                if (houseBean != null)
                    siIntent.putExtra("house_bean", houseBean)
                startActivity(siIntent)
            }
            R.id.device_name_rl//设备名称
            -> {
                // Kept in a field so onUpdateNameAndRoomSuccess can dismiss it after the save
                // succeeds.
                contentDialog = ContentDialog(activity)
                contentDialog!!.title(getString(R.string.des_change_device_name))
                        .setRightText(getString(R.string.text_save))
                        .setContentHintText(getString(R.string.hint_enter_device_name))
                        .setContentText(deviceBean!!.deviceName)
                        .setOnRightClickListener(CoRFSmokeSettingListener(this))
                        .setBackPressed(false)
                        .show()
            }
            R.id.room_name_rl//房间名称
            -> {
                val roomIntent = Intent(activity, RoomSelectActivity::class.java)
                roomIntent.putExtra("house_id", deviceBean!!.houseId)
                roomIntent.putExtra("room_id", deviceBean!!.roomId)
                // Request code 55 is what onActivityResult matches to read the chosen room.
                startActivityForResult(roomIntent, 55)
            }
            R.id.device_co_history//Co Ppm历史纪录
            -> {
                val historyIntent = Intent(activity, CoPPMListActivity::class.java)
                historyIntent.putExtra("house_bean", houseBean)
                historyIntent.putExtra("device_bean", deviceBean)
                startActivity(historyIntent)
            }
            R.id.device_co_peak//Co Peak 纪录
            -> {
                val intent = Intent(activity, CoSmokePeakActivity::class.java)
                intent.putExtra("device_co_peak_shadow", coPeakShadow)
                // Started for a result with code 199. onActivityResult reacts only to result code
                // 506 for any request other than 55.
                startActivityForResult(intent, 199)
            }
            R.id.device_history//历史纪录
            -> {
                val historyIntent = Intent(activity, CoSmokeHistoryActivity::class.java)
                historyIntent.putExtra("device_bean", deviceBean)
                startActivity(historyIntent)
            }
            R.id.station_co_sound//Co 声音
            -> {
                if (!deviceOnline) {
                    ToastUtils.showShortToast(ResourceUtils.formatByStringId(R.string.settings_offline, deviceBean!!.deviceName))
                    return
                }

                // alarm sound
                var vol = ""
                var tone = ""
                if (deviceShadow != null) {
                    vol = deviceShadow!!.alarmVol
                    tone = deviceShadow!!.alarmTone
                }
                coRFAudioDialog = CoRFAudioDialog(activity)
                coRFAudioDialog!!.setVoiceAndAlarmVolume(vol, tone)
                coRFAudioDialog!!.setBackPressed(false)
                coRFAudioDialog!!.setOnConfirmClickListener(CoRFSmokeSettingListener(this))
                coRFAudioDialog!!.show()
            }
            R.id.top_right_icon_ll1 -> {
                val intent = Intent(activity, CoPreLearnMoreActivity::class.java)
                // Safe call: the standard is put as a possibly null extra.
                intent.putExtra("key_standard", deviceBean?.standard)
                activity.startActivity(intent)
            }
            R.id.notifaction_rl//设置消息推送
            -> {
                val settingIntent = Intent(activity, SBS50CoRFSmokeNotificationSettingActivity::class.java)
                settingIntent.putExtra("device_bean", deviceBean)
                settingIntent.putExtra("house_bean", houseBean)
                startActivity(settingIntent)
            }
            R.id.device_co_test//测试
            -> {
                if (!deviceOnline) {
                    ToastUtils.showShortToast(ResourceUtils.formatByStringId(R.string.settings_offline, deviceBean!!.deviceName))
                    return
                }
                val testIntent = Intent(activity, SmokeTestActivity::class.java)
                testIntent.putExtra("house_bean", houseBean)
                testIntent.putExtra("device_bean", deviceBean)
                startActivity(testIntent)
            }
            R.id.device_heper_feedback//帮助和反馈
            -> {
                // The app locale from AppState is appended as a query parameter, so the help page
                // opens in the user's language.
                val heperUrl = "http://faq.vendor.example/faq/products/category/10?locale=" + AppState.defaultLanguage
                val helperIntent = Intent(activity, HelpHtmlActivity::class.java)
                helperIntent.putExtra("key_help_feedback_url", heperUrl)
                startActivity(helperIntent)
            }
            R.id.remove_device_tv//删除设备
            -> {
                // The dialog shows the warning icon and can be cancelled by touching outside it.
                // The outcome comes back through onDeleteDeviceSuccess or onDeleteDeviceFailure.
                TipDialog2(activity)
                        .setTipText(getString(R.string.tip_delete_device))
                        .setTipIconRes(R.drawable.icon_warning)//提示ICON
                        .setRightText(getString(R.string.text_confirm))//右边文字
                        .setOnTouchOutCancel(true)//是否外部点击取消
                        .setOnRightClickListener(CoRFSmokeSettingListener(this))
                        .show()

            }
        }
    }

    /**
     * Runs the subscribe step first, then requests the device info, then the CO peak. Nullable
     * safe calls pass null serials to the presenter if deviceBean is missing.
     */
    override fun onIdle() {
        // 获取基站单个设备的信息
        if (presenter != null) {
            presenter?.subscribeDeviceInfoTopic(deviceBean?.stationSn, deviceBean?.deviceSn)
            presenter?.getDeviceInfo(deviceBean)
            presenter?.getCoppmPeak(deviceBean)
        }
    }

    /**
     * Works on a clone so deviceBean and the labels keep their old values until
     * onUpdateNameAndRoomSuccess copies the server result back. Nothing is sent while presenter is
     * null.
     */
    fun updateDeviceNameAndRoom(deviceName: String?, roomId: String?, roomName: String?) {
        if (presenter != null) {
            val updateBean = deviceBean!!.clone()
            updateBean!!.deviceName = deviceName
            updateBean.roomId = roomId
            updateBean.roomName = roomName
            presenter?.updateNameAndRoom(updateBean)
        }
    }

    /**
     * Shared by the close button and the back key. RESULT_OK and the refresh event are sent only
     * after a successful rename or room change.
     */
    fun onCloseClick() {
        if (nameRoomUpdated) {
            setResult(Activity.RESULT_OK)
            MessageUtils.postRefreshEvent(EventBus.getDefault())
        }
        finish()
    }

    /**
     * Copies the name and room from the returned bean, not from the values the user entered, so
     * the screen shows what the server stored.
     */
    override fun onUpdateNameAndRoomSuccess(result: DeviceBean) {
        onHideLoading()
        nameRoomUpdated = true
        if (contentDialog != null)
            contentDialog!!.dismiss()
        deviceBean!!.deviceName = result.deviceName
        findViewById<TextView>(id.device_name_tv).text = result.deviceName
        deviceBean!!.roomId = result.roomId
        deviceBean!!.roomName = result.roomName
        findViewById<TextView>(id.room_name_tv).text = result.roomName
    }

    override fun onUpdateNameAndRoomFailure(error: String) {
        ToastUtils.showLongToast(error)
    }


    override fun onGetStationInfoFailure(error: String) {
        ToastUtils.showShortToast(error)
    }

    /**
     * Replaces the whole shadow with the bean the presenter returns, even when that bean is null.
     */
    override fun onSetDeviceInfoSuccess(updateBean: DeviceShadowBean?) {
        onHideLoading()
        deviceShadow = updateBean
    }

    override fun onSetDeviceInfoFailure(error: String?) {
        onHideLoading()
        ToastUtils.showShortToast(error)

    }

    /**
     * Results for any other device serial are ignored. The first match becomes the shadow; later
     * ones update only coLevel and coPpm, so volume, tone and peak fields from the first bean are
     * kept.
     */
    override fun onGetDeviceInfoSuccess(result: DeviceShadowBean) {
        if (deviceBean!!.deviceSn == result.get_deviceSN()) {
            if (deviceShadow == null) {
                deviceShadow = result
            } else {
                deviceShadow!!.coLevel = result.coLevel
                deviceShadow!!.coPpm = result.coPpm
            }

            findViewById<TextView>(id.corf_ppm_num).text = deviceShadow?.coPpm
            findViewById<TextView>(id.tvCoPeak).text = deviceShadow?.coPpmPeak ?: "0 PPM"
            // The peak time is shown only when the peak parses to a number above 0. A null peak
            // counts as "0"; a non-numeric one throws and is caught, leaving the time view
            // unchanged.
            try {
                if (Integer.parseInt(deviceShadow?.coPpmPeak
                                ?: "0") > 0) {
                    findViewById<TextView>(id.tvPeakTime).visibility = View.VISIBLE
                    findViewById<TextView>(id.tvPeakTime).text = DateUtils2.convertAllTime(DateUtils2.byDataTimeConvertStamp
                        (deviceShadow?.time).toString() + "")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    override fun onGetDeviceInfoFailure(error: String?) {
        onHideLoading()
        ToastUtils.showShortToast(error)
    }

    /**
     * Only a cached shadow with the same serial is used. Its alarmInterval and alarmTone are
     * overwritten before it replaces any shadow already held.
     */
    override fun onGetShadowInfoLocalSuccess(shadowBean: DeviceShadowBean?) {
        if (deviceBean!!.deviceSn == shadowBean?.get_deviceSN()) {
            shadowBean?.alarmInterval="50"
            shadowBean?.alarmTone="1"
            deviceShadow = shadowBean
        }
    }

    /**
     * Copies peak, level and time into the shadow only when one exists, then keeps the bean itself
     * for the peak screen. Example: peak "35" shows the time row with the converted timestamp,
     * while null shows "0 PPM".
     */
    override fun onGetCoppmPeakSuccess(shadowBean: CoPeakShadowBean?) {

        if (deviceShadow != null) {
            deviceShadow!!.coPpmPeak = shadowBean?.coPpmPeak
        }

        if (deviceShadow != null) {
            deviceShadow!!.coLevel = shadowBean?.coLevel
        }
        if (deviceShadow != null) {
            deviceShadow!!.time = shadowBean?.time
        }
        coPeakShadow = shadowBean
        findViewById<TextView>(id.tvCoPeak).text = coPeakShadow?.coPpmPeak
                ?: "0 PPM"
        try {
            if (Integer.parseInt(coPeakShadow?.coPpmPeak
                            ?: "0") > 0) {
                findViewById<TextView>(id.tvPeakTime).visibility = View.VISIBLE
                findViewById<TextView>(id.tvPeakTime).text = DateUtils2.convertAllTime(DateUtils2.byDataTimeConvertStamp
                    (coPeakShadow?.time).toString() + "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Takes the shadow fields from the device bean and the label and time from the peak bean. It
     * also updates coPpm, which onGetCoppmPeakSuccess does not touch, and appends " PPM" to the
     * label.
     */
    override fun onGetCoPeakInfoSuccess(shadowPeakBean: CoPeakShadowBean?, shadowBean: DeviceShadowBean?) {
        if (deviceShadow != null) {
            deviceShadow!!.coPpm = shadowBean?.coPpm
        }
        if (deviceShadow != null) {
            deviceShadow!!.coPpmPeak = shadowBean?.coPpmPeak
        }
        if (deviceShadow != null) {
            deviceShadow!!.coLevel = shadowBean?.coLevel
        }
        if (deviceShadow != null) {
            deviceShadow!!.time = shadowBean?.time
        }
        coPeakShadow = shadowPeakBean
        findViewById<TextView>(id.tvCoPeak).text = (shadowPeakBean?.coPpmPeak ?: "0") + " PPM"
        try {
            if (Integer.parseInt(shadowPeakBean?.coPpmPeak
                            ?: "0") > 0) {
                findViewById<TextView>(id.tvPeakTime).visibility = View.VISIBLE
                findViewById<TextView>(id.tvPeakTime).text = DateUtils2.convertAllTime(DateUtils2.byDataTimeConvertStamp
                    (shadowPeakBean?.time).toString() + "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onGetCoppmPeakFailure(message: String?) {
    }

    /**
     * Sets deleteDevice before finish so onDestroy skips saving. It then drops the station topic
     * subscription and the stored shadow for this serial, and notifies listeners through RESULT_OK
     * and a RefreshDeviceEvent.
     */
    override fun onDeleteDeviceSuccess(stationId: String) {
        deleteDevice = true
        if (deviceBean != null) {
            TopicSubscriber.getInstance().unsubscribeSBS50StationInfoChange(deviceBean!!.stationSn, deviceBean!!.deviceSn)
            ManagerHolder.getDeviceShadowManager().deleteShadowBeanBySn(deviceBean!!.deviceSn)
        }
        setResult(Activity.RESULT_OK)
        EventBus.getDefault().post(RefreshDeviceEvent())
        finish()
    }

    /**
     * Hides the loading view and shows the error in a dialog. The screen stays open.
     */
    override fun onDeleteDeviceFailure(error: String) {
        onHideLoading()
        TipDialog(activity)
                .setTipText(error)
                .show()
    }

    /**
     * Runs after super.onDestroy and writes the latest shadow, including patched peak and ppm
     * values, in the background.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (deleteDevice) {
            return
        }
        if (deviceShadow != null) {
            DeviceRepository.saveDeviceShadowInBackground(deviceShadow)
        }

    }

    override fun onGetStationInfoSuccess(settingsBean: SmokeSettingsBean) {

    }

    /**
     * Gives the base activity a DeviceInfoPresenter bound to this view, which the callbacks above
     * answer to.
     */
    override fun setPresenter(): DevicePresenter {
        return DeviceInfoPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_corf_smoke_setting
    }

    /**
     * Routes the back key through onCloseClick so it reports results exactly like the close
     * button.
     */
    override fun onBackPressed() {
        onCloseClick()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
