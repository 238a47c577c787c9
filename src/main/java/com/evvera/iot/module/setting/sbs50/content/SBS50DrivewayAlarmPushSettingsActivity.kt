/*
 * Shows and edits three on/off notification settings for one device, each held as a "1" or "0"
 * string. init reads the ids from the intent, wires the row clicks and asks the presenter for the
 * current settings. The query result fills smokeSettings and sets the three switches. A tap sends
 * a bean carrying only the inverted field and raises that row's pending flag, which
 * onSetNotificationsSuccess uses to pick the switch to flip. When the screen is destroyed, the
 * cached settings are saved with the device and user ids attached.
 */
package com.evvera.iot.module.setting.sbs50.content

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.alarm3.AccountDataStore
import app.devicesetup.DevicePresenter
import app.devicesetup.DeviceSettingPresenter
import app.devicesetup.DeviceSettingView
import app.house.DeviceRepository
import app.util.ToastUtils
import app.util.click
import com.evvera.iot.R
import com.evvera.iot.base.BaseActivity
import com.evvera.iot.bean.result.DeviceBean
import com.evvera.iot.bean.result.SmokeSettingsBean
import com.evvera.iot.bean.shadow.DeviceShadowBean
import com.evvera.iot.dialog.SmokeNotifyHintDialog
import com.evvera.iot.view.SwitchButton
import com.githang.statusbar.StatusBarCompat

/**
 * Only the notification query and set results are handled; the other DeviceSettingView callbacks
 * have empty bodies.
 */
class SBS50DrivewayAlarmPushSettingsActivity : BaseActivity<DeviceSettingPresenter>(),
    DeviceSettingView {

    /**
     * Null until the query succeeds, so row taps do nothing before then and onDestroy skips
     * saving; after each successful set, the changed field is copied in here.
     */
    private var smokeSettings: SmokeSettingsBean? = null
    /**
     * Each pending flag is raised by a tap on its row and cleared in onSetNotificationsSuccess or
     * onSetNotificationsFailed; it tells the success callback which switch the reply belongs to.
     */
    private var safeNoticePending = false
    private var mutePending = false
    private var lowerPowerPending = false
    private var notifyHintDialog: SmokeNotifyHintDialog? = null
    private var stationSn = ""
    private var deviceSn = ""
    private var deviceId = ""

    /**
     * The dialog is built once, on first use, and reused; later calls only replace its text before
     * showing it.
     */
    private fun showSmokeNotifyDialog(string: String) {
        if (notifyHintDialog == null) {
            notifyHintDialog = SmokeNotifyHintDialog(mContext).also { dialog ->
                dialog.setIvTitle(com.xsense.security.R.drawable.pop_icon_note_orange)
            }
        }
        notifyHintDialog?.let {
            it.setTvNotifyHint(string)
            it.show()
        }

    }

    override fun onDeleteDeviceFailure(error: String?) {

    }

    override fun onGetDeviceInfoFailure(error: String?) {

    }

    override fun onSetDeviceInfoFailure(error: String?) {

    }

    override fun onUpdateDeviceNameAndRoomFailure(error: String?) {

    }

    override fun onSetDeviceInfoSuccess(bean: DeviceShadowBean?) {
    }

    override fun onGetDeviceInfoSuccess(bean: DeviceShadowBean?) {
    }

    override fun onDeleteDeviceSuccess(string: String?) {
    }

    override fun onUpdateDeviceNameAndRoomSuccess(bean: DeviceBean?) {
    }

    override fun onDrivewayActivateSuccess(data: String?) {
    }

    override fun onDrivewayActivateFailure(error: String?) {
    }

    override fun onSetNotificationsFailed(error: String?) {
        ToastUtils.showShortToast(error)
        safeNoticePending = false
        mutePending = false
        lowerPowerPending = false
    }

    override fun init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(mContext, com.xsense.security.R.color.white))

        stationSn = "${intent.getStringExtra("stationSn")}"
        deviceSn = "${intent.getStringExtra("deviceSn")}"
        deviceId = "${intent.getStringExtra("device_id")}"

        initData()

        // Runs after the clicks are wired, but taps stay inert until onQueryNotificationSuccess
        // fills smokeSettings.
        queryNotifications()


    }

    fun initData() {
        val tvTitle = findViewById<TextView>(R.id.top_title_tv)
        tvTitle.text = getString(com.xsense.security.R.string.item_other_settings)

        val device_triggered_view = findViewById<RelativeLayout>(R.id.switch_item_device_triggered)
        device_triggered_view.click {
            smokeSettings?.let {
                safeNoticePending = true

                // Only the toggled field is set on a fresh bean, so the request carries a single
                // change. For example, a cached safeNotice of "1" sends "0", and any other value,
                // null included, sends "1".
                var smokeSettingsBean = SmokeSettingsBean()
                smokeSettingsBean.safeNotice =
                    if (it.safeNotice == "1") "0" else "1"
                presenter.setNotifications(deviceId, smokeSettingsBean)
            }
        }

        val switch_item_smoke_silencing =
            findViewById<RelativeLayout>(R.id.switch_item_smoke_silencing)
        switch_item_smoke_silencing.click {
            smokeSettings?.let {
                mutePending = true

                var tempSettingsBean = SmokeSettingsBean()
                // Same inversion for muteNotice: "1" becomes "0", anything else becomes "1".
                tempSettingsBean.muteNotice = if (it.muteNotice == "1") "0" else "1"

                presenter.setNotifications(deviceId, tempSettingsBean)
            }
        }

        val switch_item_low_electricity =
            findViewById<RelativeLayout>(R.id.switch_item_low_electricity)
        switch_item_low_electricity.click {
            smokeSettings?.let {
                lowerPowerPending = true

                var tempSettingsBean = SmokeSettingsBean()
                // Same inversion for lowerPower, sent as a one-field bean.
                tempSettingsBean.lowerPower = if (it.lowerPower == "1") "0" else "1"
                presenter.setNotifications(deviceId, tempSettingsBean)
            }
        }

        // The three icons open the same shared hint dialog, each with its own text.
        findViewById<ImageView>(R.id.iv_mode2).click {
            val string = mContext.getString(com.xsense.security.R.string.text_device_triggered_notification)
            showSmokeNotifyDialog(string)
        }

        findViewById<ImageView>(R.id.iv_mode5).click {
            val string = mContext.getString(com.xsense.security.R.string.des_sda_notify_silencing)
            showSmokeNotifyDialog(string)
        }

        findViewById<ImageView>(R.id.iv_mode6).click {
            val string = mContext.getString(com.xsense.security.R.string.des_smoke_notify_low)
            showSmokeNotifyDialog(string)
        }

        findViewById<View>(R.id.close_view).click {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // With no current user there is no userId to stamp, so nothing is saved.
        if (AccountDataStore.getInstance().getCurrentUserBean() == null) return
        if (smokeSettings != null) {
            // The device and user ids are written onto the cached bean itself before it is handed
            // to the repository.
            smokeSettings?.deciceId = deviceId
            smokeSettings?.userId = AccountDataStore.getInstance().getCurrentUserBean().userId
            //保存消息策略
            DeviceRepository.saveDeviceNoticeInfoInBackground(smokeSettings)
        }
    }

    /**
     * Hides the loading shown by queryNotifications and shows the error text; the switches keep
     * their layout state.
     */
    override fun onQueryNotificationFailed(error: String?) {
        onHideLoading()
        ToastUtils.showShortToast(error)
    }

    override fun onQueryNotificationSuccess(bean: SmokeSettingsBean?) {
        onHideLoading()
        smokeSettings = bean
        // Any value other than "1", including a null bean or field, leaves the switch unchecked.
        findViewById<SwitchButton>(R.id.swi_item_device_triggered).isChecked =
            "1" == bean?.safeNotice
        findViewById<SwitchButton>(R.id.swi_item_smoke_silencing).isChecked =
            "1" == bean?.muteNotice
        findViewById<SwitchButton>(R.id.swi_item_low_electricity).isChecked =
            "1" == bean?.lowerPower
    }

    override fun onSetNotificationsSuccess(bean: SmokeSettingsBean?) {
        // The switch is flipped from its current state rather than set from the reply, so it
        // follows the tap even when the reply lacks the field. The cached value takes a non-empty
        // returned value, else it is inverted as the request was. For example, a reply with
        // safeNotice "0" updates smokeSettings and unchecks a checked switch, while an empty
        // safeNotice flips both the switch and the cached value.
        if (safeNoticePending) {
            if (bean != null && !TextUtils.isEmpty(bean.safeNotice)) {
                if (smokeSettings != null) smokeSettings!!.safeNotice = bean.safeNotice
            } else smokeSettings?.let { it.safeNotice = if (it.safeNotice == "1") "0" else "1" }
            val swiDeviceTriggered =
                findViewById<SwitchButton>(R.id.swi_item_device_triggered)
            swiDeviceTriggered.isChecked = !swiDeviceTriggered.isChecked
            safeNoticePending = false
        }
        if (mutePending) {
            if (bean != null && !TextUtils.isEmpty(bean.muteNotice)) {
                if (smokeSettings != null) smokeSettings!!.muteNotice = bean.muteNotice
            } else smokeSettings?.let { it.muteNotice = if (it.muteNotice == "1") "0" else "1" }
            val swiSmokeSilencing =
                findViewById<SwitchButton>(R.id.swi_item_smoke_silencing)
            swiSmokeSilencing.isChecked = !swiSmokeSilencing.isChecked
            mutePending = false
        }
        if (lowerPowerPending) {
            if (bean != null && !TextUtils.isEmpty(bean.lowerPower)) {
                if (smokeSettings != null) smokeSettings!!.lowerPower = bean.lowerPower
            } else smokeSettings?.let { it.lowerPower = if (it.lowerPower == "1") "0" else "1" }
            val swiLowElectricity =
                findViewById<SwitchButton>(R.id.swi_item_low_electricity)
            swiLowElectricity.isChecked = !swiLowElectricity.isChecked
            lowerPowerPending = false
        }
    }

    fun queryNotifications() {
        // Both serial numbers are passed to the presenter before the query, and the loading shown
        // here is hidden by either query callback.
        if (presenter != null) {
            presenter!!.setDeviceSn(stationSn, deviceSn)
            onShowLoading()
            presenter!!.queryNotifications(deviceId)
        }
    }

    /**
     * Supplies a DevicePresenter bound to this activity as its view.
     */
    override fun setPresenter(): DeviceSettingPresenter {
        return DevicePresenter(this)
    }

    override fun getLayoutId(): Int {
        return com.xsense.security.R.layout.activity_driveway_push_settings
    }
}
