/*
 * Shows the on/off state of ten notification types for one device, chosen by the id in the
 * launching intent, and lets the user flip each one. The presenter from setPresenter loads the
 * settings when onIdle runs, and the result comes back through onQuerySuccess or onQueryFailed. A
 * row tap asks the held settings bean for a toggled value and sends it to the presenter. The
 * returned bean then redraws every switch through refreshSwitches. On destroy, the last held bean
 * is tagged with the device and user ids and saved in the background.
 */
package com.evvera.iot.module.setting.sbs50.content

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.evvera.iot.R.id
import com.evvera.iot.base.BaseActivity
import com.evvera.iot.bean.result.SmokeSettingsBean
import com.evvera.iot.dialog.SmokeNotifyHintDialog
import com.evvera.iot.view.SwitchButton
import com.githang.statusbar.StatusBarCompat
import com.xsense.security.R

import app.devicesetup.SmokeSettingsPresenter

import app.device.SmokeNotifyContract
import app.device.SmokeNotificationView

import app.house.DeviceRepository

import app.util.CheckUtils
import app.util.ToastUtils

import app.alarm3.AccountDataStore

/**
 * Acts as both the presenter's view callback target and the click listener for every row, info
 * icon and the close control.
 */
class WifiSC07DeviceSettingNotificationActivity : BaseActivity<SmokeNotifyContract?>(), SmokeNotificationView,
    View.OnClickListener {
    /**
     * Filled once in init and sent with every query and set call. A missing intent extra becomes
     * the text "null", because toString is called on a nullable value.
     */
    var mDeviceId: String = ""

    /**
     * Built on first use by showNotifyHint and then reused, so only one hint dialog ever exists
     * per activity.
     */
    private var notifyHintDialog: SmokeNotifyHintDialog? = null

    /**
     * Settings bean
     */
    var mSettingsBean: SmokeSettingsBean? = null

    /**
     * Wires each row container and its info icon to onClick, so each row has two tap targets that
     * do different things.
     */
    override fun init() {
        val statusBarColor = ContextCompat.getColor(mContext, R.color.white)
        StatusBarCompat.setStatusBarColor(this, statusBarColor)

        mDeviceId = intent.getStringExtra("device_id").toString()

        val topTitleTv = findViewById<TextView>(id.top_title_tv)
        topTitleTv.text = getString(R.string.item_other_settings)

        val wrAlarmRl = findViewById<RelativeLayout>(id.wr_alarm_rl)
        wrAlarmRl.setOnClickListener(this)
        val wrAlarmIv = findViewById<ImageView>(id.wr_alarm_iv)
        wrAlarmIv.setOnClickListener(this)

        val coPreAlarmRl = findViewById<RelativeLayout>(id.co_pre_alarm_rl)
        coPreAlarmRl.setOnClickListener(this)
        val coPreAlarmIv = findViewById<ImageView>(id.co_pre_alarm_iv)
        coPreAlarmIv.setOnClickListener(this)

        val coAlarmRl = findViewById<RelativeLayout>(id.co_alarm_rl)
        coAlarmRl.setOnClickListener(this)
        val coAlarmIv = findViewById<ImageView>(id.co_alarm_iv)
        coAlarmIv.setOnClickListener(this)

        val smokeDissipatesRl = findViewById<RelativeLayout>(id.smoke_dissipates_rl)
        smokeDissipatesRl.setOnClickListener(this)
        val smokeDissipatesIv = findViewById<ImageView>(id.smoke_dissipates_iv)
        smokeDissipatesIv.setOnClickListener(this)

        val coDissipatesRl = findViewById<RelativeLayout>(id.co_dissipates_rl)
        coDissipatesRl.setOnClickListener(this)
        val coDissipatesIv = findViewById<ImageView>(id.co_dissipates_iv)
        coDissipatesIv.setOnClickListener(this)

        val smokeSilencingRl = findViewById<RelativeLayout>(id.smoke_silencing_rl)
        smokeSilencingRl.setOnClickListener(this)
        val smokeSilencingIv = findViewById<ImageView>(id.smoke_silencing_iv)
        smokeSilencingIv.setOnClickListener(this)

        val checkSelfRl = findViewById<RelativeLayout>(id.check_self_rl)
        checkSelfRl.setOnClickListener(this)
        val checkSelfIv = findViewById<ImageView>(id.check_self_iv)
        checkSelfIv.setOnClickListener(this)

        val errorNotifyRl = findViewById<RelativeLayout>(id.error_notify_rl)
        errorNotifyRl.setOnClickListener(this)
        val errorNotifyIv = findViewById<ImageView>(id.error_notify_iv)
        errorNotifyIv.setOnClickListener(this)

        val lowPowerRl = findViewById<RelativeLayout>(id.low_power_rl)
        lowPowerRl.setOnClickListener(this)
        val lowPowerIv = findViewById<ImageView>(id.low_power_iv)
        lowPowerIv.setOnClickListener(this)

        // The offline row has no info icon listener here, so it can only be toggled and shows no
        // description.
        val offlineHintRl = findViewById<RelativeLayout>(id.offline_hint_rl)
        offlineHintRl.setOnClickListener(this)

        // This control closes the screen from onClick without sending anything to the presenter.
        val closeView = findViewById<View>(id.close_view)
        closeView.setOnClickListener(this)
    }

    /**
     * The returned SmokeSettingsPresenter gets this activity, so its query and set results come
     * back through the four callbacks below.
     */
    override fun setPresenter(): SmokeNotifyContract {
        return SmokeSettingsPresenter(this)
    }

    /**
     * Starts the initial load. Until onQueryNotificationSuccess stores a bean, mSettingsBean stays
     * null.
     */
    override fun onIdle() {
        presenter?.queryNotifications(mDeviceId)
    }

    // Row taps toggle a notification setting; icon taps show its description.
    override fun onClick(view: View?) {
        // A tap is handled only when CheckUtils.isFastClick returns true. Otherwise it is dropped
        // before any branch runs.
        if (!CheckUtils.isFastClick()) return

        // A view id that matches no branch, including a null view, falls through and nothing
        // happens.
        when (view?.id) {
            R.id.close_view -> {
                finish()

            }

            // Every toggle branch follows this pattern: the bean's switch method builds the value
            // and the presenter sends it. If no bean has loaded yet, the safe call passes null to
            // setNotifications.
            R.id.wr_alarm_rl -> {
                val isAlarm = mSettingsBean?.switchIsAlarm()
                presenter?.setNotifications(mDeviceId, isAlarm)
            }

            R.id.co_pre_alarm_rl -> {
                val coPreAlarm = mSettingsBean?.switchForecastAlarm()
                presenter?.setNotifications(mDeviceId, coPreAlarm)
            }

            R.id.co_alarm_rl -> {
                val isAlarm = mSettingsBean?.switchCoAlarm()
                presenter?.setNotifications(mDeviceId, isAlarm)
            }

            R.id.smoke_dissipates_rl -> {
                val smokeNormal = mSettingsBean?.switchSmokeNormal()
                presenter?.setNotifications(mDeviceId, smokeNormal)
            }

            R.id.co_dissipates_rl -> {
                val coNormal = mSettingsBean?.switchCoNormal()
                presenter?.setNotifications(mDeviceId, coNormal)
            }

            R.id.smoke_silencing_rl -> {
                val isMute = mSettingsBean?.switchMuteNotice()
                presenter?.setNotifications(mDeviceId, isMute)
            }

            R.id.check_self_rl -> {
                val selfTest = mSettingsBean?.switchSelfTest()
                presenter?.setNotifications(mDeviceId, selfTest)
            }

            R.id.error_notify_rl -> {
                val isFault = mSettingsBean?.switchFaultNotice()
                presenter?.setNotifications(mDeviceId, isFault)
            }

            R.id.low_power_rl -> {
                val lowerPower = mSettingsBean?.switchLowerPower()
                presenter?.setNotifications(mDeviceId, lowerPower)
            }

            // The screen redraws only from the bean returned in onSetNotificationsSuccess, so each
            // switch follows the reply, not the tap.
            R.id.offline_hint_rl -> {
                val offLine = mSettingsBean?.switchOffLine()
                presenter?.setNotifications(mDeviceId, offLine)
            }

            // Every icon branch follows this pattern: it loads its own description string and
            // reuses the single hint dialog to show it.
            R.id.wr_alarm_iv -> {
                val text = mContext.getString(R.string.des_smoke_notify_alarm)
                showNotifyHint(text)
            }

            R.id.co_pre_alarm_iv -> {
                val text = mContext.getString(R.string.text_co_pre_alarm_notification)
                showNotifyHint(text)
            }

            R.id.co_alarm_iv -> {
                val text = mContext.getString(R.string.text_co_alarm_notification)
                showNotifyHint(text)
            }

            R.id.smoke_dissipates_iv -> {
                val text = mContext.getString(R.string.text_smoke_dissipates_notification)
                showNotifyHint(text)
            }

            R.id.co_dissipates_iv -> {
                val text = mContext.getString(R.string.text_co_dissipates_notification)
                showNotifyHint(text)
            }

            R.id.smoke_silencing_iv -> {
                val text = mContext.getString(R.string.des_smoke_notify_silencing)
                showNotifyHint(text)
            }

            R.id.check_self_iv -> {
                val text = mContext.getString(R.string.des_smoke_notify_test)
                showNotifyHint(text)
            }

            R.id.error_notify_iv -> {
                val text = mContext.getString(R.string.des_smoke_notify_fault)
                showNotifyHint(text)
            }

            R.id.low_power_iv -> {
                val text = mContext.getString(R.string.des_smoke_notify_low)
                showNotifyHint(text)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sc07_notifcation
    }

    /**
     * The save runs after super.onDestroy and only when a current user exists. Without a user, the
     * method returns before touching the bean.
     */
    override fun onDestroy() {
        super.onDestroy()

        AccountDataStore.getInstance().currentUserBean ?: return

        // Does nothing if no query ever succeeded. Otherwise it stamps deciceId and userId onto
        // the held bean before passing it to saveDeviceNoticeInfoInBackground.
        mSettingsBean?.let {
            it.deciceId = mDeviceId
            it.userId = AccountDataStore.getInstance().currentUserBean.userId
            DeviceRepository.saveDeviceNoticeInfoInBackground(mSettingsBean)
        }
    }

    /**
     * Hides the loading state and shows the error text as a short toast. mSettingsBean is left
     * unchanged, so later row taps still find no bean.
     */
    override fun onQueryNotificationFailed(error: String) {
        onHideLoading()
        ToastUtils.showShortToast(error)
    }

    /**
     * Stores the queried bean itself as mSettingsBean, so later toggles and the save in onDestroy
     * work from this object.
     */
    override fun onQueryNotificationSuccess(settingsBean: SmokeSettingsBean) {
        mSettingsBean = settingsBean
        refreshSwitches(settingsBean)
    }

    override fun onSetNotificationsFailed(error: String?) {
        onHideLoading()
        ToastUtils.showShortToast(error)
    }

    /**
     * Passes the held bean and the returned bean to cloneContent, so the held object stays the
     * same instance that onClick and onDestroy use.
     */
    override fun onSetNotificationsSuccess(settingsBean: SmokeSettingsBean) {
        SmokeSettingsBean.cloneContent(mSettingsBean, settingsBean)
        refreshSwitches(settingsBean)
    }

    /**
     * Maps each string field to one switch. Only the exact text "1" checks a switch, so "0", null
     * or any other value shows it as off.
     */
    fun refreshSwitches(settingsBean: SmokeSettingsBean) {
        // The safe call skips a switch whose id is not in the current layout, so the other
        // switches still refresh.
        findViewById<SwitchButton>(id.wr_alarm_switch)?.setChecked("1" == settingsBean.isAlarm)
        findViewById<SwitchButton>(id.co_pre_alarm_switch)?.setChecked("1" == settingsBean.preAlarm)
        findViewById<SwitchButton>(id.co_alarm_switch)?.setChecked("1" == settingsBean.coAlarm)
        findViewById<SwitchButton>(id.smoke_dissipates_switch)?.setChecked("1" == settingsBean.smokeNormal)
        findViewById<SwitchButton>(id.co_dissipates_switch)?.setChecked("1" == settingsBean.coNormal)
        findViewById<SwitchButton>(id.smoke_silencing_switch)?.setChecked("1" == settingsBean.muteNotice)
        findViewById<SwitchButton>(id.check_self_switch)?.setChecked("1" == settingsBean.selfTest)
        findViewById<SwitchButton>(id.error_notify_switch)?.setChecked("1" == settingsBean.faultNotice)
        findViewById<SwitchButton>(id.low_power_switch)?.setChecked("1" == settingsBean.lowerPower)
        findViewById<SwitchButton>(id.offline_hint_switch)?.setChecked("1" == settingsBean.offLine)
    }

    /**
     * Reuses one dialog for every icon, so only its text changes between taps.
     */
    fun showNotifyHint(text: String) {
        // The title icon is set only when the dialog is first built, because it is the same for
        // every description.
        if (notifyHintDialog == null) {
            notifyHintDialog = SmokeNotifyHintDialog(mContext)
            notifyHintDialog?.setIvTitle(R.drawable.pop_icon_note_orange)
        }
        // Sets the text before show, so a dialog that is already open is updated in place.
        notifyHintDialog?.setTvNotifyHint(text)
        notifyHintDialog?.show()
    }
}
