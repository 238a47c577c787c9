/*
 * Shows and edits the notification settings of one smoke alarm identified by the "device_id"
 * intent extra, with one switch per alert type (normal, alarm, self test, fault, silencing, low
 * battery and offline). On start it wires the click targets and then asks DeviceSettingsPresenter
 * for the current settings, which come back through onQueryNotificationSuccess into mSettingsBean.
 * Each tap passes a toggled bean to presenter.setDeviceInfo, and the switches are redrawn only
 * when onSetDeviceInfoSuccess merges the reply. mSettingsBean is the shared state read by every
 * click handler, by updateSwitchStates and by onDestroy, which stores it in the background for the
 * signed-in user. Most other view callbacks are left empty.
 */
package com.evvera.iot.module.setting.sbs50.content

import app.alarm3.AccountDataStore
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.evvera.iot.R
import com.evvera.iot.ams.bean.DesiredBean
import com.evvera.iot.base.BaseActivity
import com.evvera.iot.bean.result.DeviceBean
import com.evvera.iot.bean.result.SmokeSettingsBean
import com.evvera.iot.bean.shadow.DeviceShadowBean
import com.evvera.iot.dialog.SmokeNotifyHintDialog
import com.githang.statusbar.StatusBarCompat
import app.device.Sbs50SmokeRfSettingsContract
import app.device.Sbs50SmokeRfSettingsView
import app.devicesetup.DeviceSettingsPresenter
import app.house.DeviceRepository
import app.util.ToastUtils
import app.util.ViewClickUtils

/**
 * Implements Sbs50SmokeRfSettingsView, so the presenter reports its results through the override
 * methods below. Only the notification query and set-info success callbacks change what is shown.
 */
class SBS50SmokeRFSettingsNotificationActivity :
    BaseActivity<Sbs50SmokeRfSettingsContract>(),
    Sbs50SmokeRfSettingsView {
    /**
     * Set once in init and passed with every presenter call and with the bean saved in onDestroy.
     */
    var mDeviceId: String = ""
    /**
     * Stays null until the first query succeeds, so every click handler and onDestroy do nothing
     * with it before then.
     */
    var mSettingsBean: SmokeSettingsBean? = null
    /**
     * Created on the first tap of any info icon and then shared by all six, so only one instance
     * exists per screen.
     */
    private var notifyHintDialog: SmokeNotifyHintDialog? = null

    override fun init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(mContext, com.xsense.security.R.color.white))
        // Every later presenter call and the save in onDestroy use this id.
        mDeviceId = intent.getStringExtra("device_id").toString()
        // Listeners are wired before the query starts; a tap made before the reply arrives is
        // ignored because mSettingsBean is still null.
        initData()
        queryNotifications()
    }

    /**
     * Each setting has two tap targets, a plain View and its surrounding RelativeLayout, and both
     * call the same switch method. Six info icons open the shared hint dialog, and close_view
     * finishes the screen.
     */
    fun initData() {
        findViewById<TextView>(R.id.top_title_tv).text =
            getString(com.xsense.security.R.string.item_other_settings)
        val vNormal = findViewById<View>(R.id.vNormal)
        ViewClickUtils.click(vNormal) {
            // The switch is not flipped here; it changes on screen only after
            // onSetDeviceInfoSuccess redraws it from the reply.
            mSettingsBean?.let { bean ->
                val newSettingsBean = bean.switchNonAlarm()
                presenter.setDeviceInfo(mDeviceId, newSettingsBean)
            }
        }
        val smokeNormalRl = findViewById<RelativeLayout>(R.id.smoke_no_alarm_rl)
        ViewClickUtils.click(smokeNormalRl) {
            mSettingsBean?.let { bean ->
                val newSettingsBean = bean.switchNonAlarm()
                presenter.setDeviceInfo(mDeviceId, newSettingsBean)
            }
        }
        val vSmokeAlarm = findViewById<View>(R.id.vSmokeAlarm)
        ViewClickUtils.click(vSmokeAlarm) {
            mSettingsBean?.let { bean ->
                val newSettingsBean = bean.switchIsAlarm()
                presenter.setDeviceInfo(mDeviceId, newSettingsBean)
            }
        }
        val smokeAlarmRl = findViewById<RelativeLayout>(R.id.smoke_alarm_rl)
        ViewClickUtils.click(smokeAlarmRl) {
            mSettingsBean?.let { bean ->
                val newSettingsBean = bean.switchIsAlarm()
                presenter.setDeviceInfo(mDeviceId, newSettingsBean)
            }
        }
        val vDeviceSelfCheck = findViewById<View>(R.id.vDeviceSelfCheck)
        ViewClickUtils.click(vDeviceSelfCheck) {
            mSettingsBean?.let { bean ->
                val newSettingsBean = bean.switchSelfTest()
                presenter.setDeviceInfo(mDeviceId, newSettingsBean)
            }
        }
        val smokeCheckSelfRl = findViewById<RelativeLayout>(R.id.smoke_check_self_rl)
        ViewClickUtils.click(smokeCheckSelfRl) {
            mSettingsBean?.let { bean ->
                val newSettingsBean = bean.switchSelfTest()
                presenter.setDeviceInfo(mDeviceId, newSettingsBean)
            }
        }
        val vDeviceMalfunction = findViewById<View>(R.id.vDeviceMalfunction)
        ViewClickUtils.click(vDeviceMalfunction) {
            mSettingsBean?.let { bean ->
                val newSettingsBean = bean.switchFaultNotice()
                presenter.setDeviceInfo(mDeviceId, newSettingsBean)
            }
        }
        val smokeFaultRl = findViewById<RelativeLayout>(R.id.smoke_fault_rl)
        ViewClickUtils.click(smokeFaultRl) {
            mSettingsBean?.let { bean ->
                val newSettingsBean = bean.switchFaultNotice()
                presenter.setDeviceInfo(mDeviceId, newSettingsBean)
            }
        }
        val vDeviceSlience = findViewById<View>(R.id.vDeviceSlience)
        ViewClickUtils.click(vDeviceSlience) {
            mSettingsBean?.let { bean ->
                val newSettingsBean = bean.switchMuteNotice()
                presenter.setDeviceInfo(mDeviceId, newSettingsBean)
            }
        }
        val smokeSilencingRl = findViewById<RelativeLayout>(R.id.smoke_silencing_rl)
        ViewClickUtils.click(smokeSilencingRl) {
            mSettingsBean?.let { bean ->
                val newSettingsBean = bean.switchMuteNotice()
                presenter.setDeviceInfo(mDeviceId, newSettingsBean)
            }
        }
        val vLowBattery = findViewById<View>(R.id.vLowBattery)
        ViewClickUtils.click(vLowBattery) {
            mSettingsBean?.let { bean ->
                val newSettingsBean = bean.switchLowerPower()
                presenter.setDeviceInfo(mDeviceId, newSettingsBean)
            }
        }
        val smokePowerLowRl = findViewById<RelativeLayout>(R.id.smoke_power_low_rl)
        ViewClickUtils.click(smokePowerLowRl) {
            mSettingsBean?.let { bean ->
                val newSettingsBean = bean.switchLowerPower()
                presenter.setDeviceInfo(mDeviceId, newSettingsBean)
            }
        }
        // The offline setting has a single tap target, unlike the other settings.
        val rlOfflineNotify = findViewById<RelativeLayout>(R.id.offline_rl)
        ViewClickUtils.click(rlOfflineNotify) {
            mSettingsBean?.let { bean ->
                val newSettingsBean = bean.switchOffLine()
                presenter.setDeviceInfo(mDeviceId, newSettingsBean)
            }
        }
        val ivMode = findViewById<ImageView>(R.id.iv_mode)
        ViewClickUtils.click(ivMode) {
            val tips: String = mContext.getString(com.xsense.security.R.string.des_smoke_notify_normal)
            // The icon is set only when the dialog is first built, while the text is replaced on
            // every tap. Tapping iv_mode and then iv_mode4 shows the same dialog instance, first
            // with the normal description and then with the fault description.
            if (notifyHintDialog == null) {
                notifyHintDialog = SmokeNotifyHintDialog(mContext)
                notifyHintDialog?.setIvTitle(com.xsense.security.R.drawable.pop_icon_note_orange)
            }
            notifyHintDialog?.setTvNotifyHint(tips)
            notifyHintDialog?.show()
        }
        val ivMode2 = findViewById<ImageView>(R.id.iv_mode2)
        ViewClickUtils.click(ivMode2) {
            val tips: String = mContext.getString(com.xsense.security.R.string.des_smoke_notify_alarm)
            if (notifyHintDialog == null) {
                notifyHintDialog = SmokeNotifyHintDialog(mContext)
                notifyHintDialog?.setIvTitle(com.xsense.security.R.drawable.pop_icon_note_orange)
            }
            notifyHintDialog?.setTvNotifyHint(tips)
            notifyHintDialog?.show()
        }
        val ivMode3 = findViewById<ImageView>(R.id.iv_mode3)
        ViewClickUtils.click(ivMode3) {
            val tips: String = mContext.getString(com.xsense.security.R.string.des_smoke_notify_test)
            if (notifyHintDialog == null) {
                notifyHintDialog = SmokeNotifyHintDialog(mContext)
                notifyHintDialog?.setIvTitle(com.xsense.security.R.drawable.pop_icon_note_orange)
            }
            notifyHintDialog?.setTvNotifyHint(tips)
            notifyHintDialog?.show()
        }
        val ivMode4 = findViewById<ImageView>(R.id.iv_mode4)
        ViewClickUtils.click(ivMode4) {
            val tips: String = mContext.getString(com.xsense.security.R.string.des_smoke_notify_fault)
            if (notifyHintDialog == null) {
                notifyHintDialog = SmokeNotifyHintDialog(mContext)
                notifyHintDialog?.setIvTitle(com.xsense.security.R.drawable.pop_icon_note_orange)
            }
            notifyHintDialog?.setTvNotifyHint(tips)
            notifyHintDialog?.show()
        }
        val ivMode5 = findViewById<ImageView>(R.id.iv_mode5)
        ViewClickUtils.click(ivMode5) {
            val tips: String = mContext.getString(com.xsense.security.R.string.des_smoke_notify_silencing)
            if (notifyHintDialog == null) {
                notifyHintDialog = SmokeNotifyHintDialog(mContext)
                notifyHintDialog?.setIvTitle(com.xsense.security.R.drawable.pop_icon_note_orange)
            }
            notifyHintDialog?.setTvNotifyHint(tips)
            notifyHintDialog?.show()
        }
        val ivMode6 = findViewById<ImageView>(R.id.iv_mode6)
        ViewClickUtils.click(ivMode6) {
            val tips: String = mContext.getString(com.xsense.security.R.string.des_smoke_notify_low)
            if (notifyHintDialog == null) {
                notifyHintDialog = SmokeNotifyHintDialog(mContext)
                notifyHintDialog?.setIvTitle(com.xsense.security.R.drawable.pop_icon_note_orange)
            }
            notifyHintDialog?.setTvNotifyHint(tips)
            notifyHintDialog?.show()
        }
        val ivBack = findViewById<View>(R.id.close_view)
        ViewClickUtils.click(ivBack) {
            finish()
        }
    }

    /**
     * Runs after super.onDestroy, so the save is the last step of teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        // With no signed-in user there is no userId to stamp, so nothing is saved.
        if (AccountDataStore.getInstance().getCurrentUserBean() == null) {
            return
        }
        // Before saving, the bean is stamped with the device id and the current user's id. It is
        // null if the query never succeeded, and then nothing is stored.
        if (mSettingsBean != null) {
            mSettingsBean!!.deciceId = mDeviceId
            mSettingsBean!!.userId = AccountDataStore.getInstance().getCurrentUserBean().userId
            DeviceRepository.saveDeviceNoticeInfoInBackground(mSettingsBean)
        }
    }

    /**
     * Hides the spinner shown by queryNotifications and makes this reply the state that all click
     * handlers toggle from.
     */
    override fun onQueryNotificationSuccess(settingsBean: SmokeSettingsBean) {
        onHideLoading()
        mSettingsBean = settingsBean
        updateSwitchStates()
    }

    /**
     * The existing bean object is kept and handed to cloneContent together with the reply instead
     * of being replaced, and the switches are then redrawn from mSettingsBean.
     */
    override fun onSetDeviceInfoSuccess(response: SmokeSettingsBean) {
        SmokeSettingsBean.cloneContent(mSettingsBean, response)
        updateSwitchStates()
    }


    /**
     * Requires mSettingsBean to be set, and both callers run only after it has been. A switch is
     * checked only when its field is exactly "1", so "0", an empty value or null all show it as
     * off.
     */
    fun updateSwitchStates() {
        val smokeNoAlarmSwitch = findViewById<SwitchCompat>(R.id.smoke_no_alarm_switch)
        smokeNoAlarmSwitch.isChecked = "1" == mSettingsBean!!.nonAlarm
        val smokeAlarmSwitch = findViewById<SwitchCompat>(R.id.smoke_alarm_switch)
        smokeAlarmSwitch.isChecked = "1" == mSettingsBean!!.isAlarm
        val smokeCheckSelfSwitch = findViewById<SwitchCompat>(R.id.smoke_check_self_switch)
        smokeCheckSelfSwitch.isChecked = "1" == mSettingsBean!!.selfTest
        val smokeFaultSwitch = findViewById<SwitchCompat>(R.id.smoke_fault_switch)
        smokeFaultSwitch.isChecked = "1" == mSettingsBean!!.faultNotice
        val smokeSilencingSwitch = findViewById<SwitchCompat>(R.id.smoke_silencing_switch)
        smokeSilencingSwitch.isChecked ="1" == mSettingsBean!!.muteNotice
        val smokePowerLowSwitch = findViewById<SwitchCompat>(R.id.smoke_power_low_switch)
        smokePowerLowSwitch.isChecked ="1" == mSettingsBean!!.lowerPower
        val offlineSwitch = findViewById<SwitchCompat>(R.id.offline_switch)
        // An offLine value of "0" shows the row with the switch off, "1" shows it checked, and
        // null or "" hides the whole row, because TextUtils.isEmpty is true for both.
        offlineSwitch.isChecked= "1" == mSettingsBean!!.offLine
        // The offline option is only shown when the device reports an offline setting
        if (TextUtils.isEmpty(mSettingsBean!!.offLine)) {
            findViewById<LinearLayout>(R.id.offline_ll).visibility =
                View.GONE
        } else {
            findViewById<LinearLayout>(R.id.offline_ll).visibility =
                View.VISIBLE
        }
    }

    /**
     * The spinner shown here is hidden by either onQueryNotificationSuccess or
     * onQueryNotificationFailed.
     */
    fun queryNotifications() {
        // If there is no presenter, no spinner is shown and no request is sent.
        if (presenter != null) {
            onShowLoading()
            presenter.queryNotifications(mDeviceId)
        }
    }

    /**
     * Only the spinner is cleared and the error is shown as a toast, so mSettingsBean stays null
     * and the switches keep their layout defaults.
     */
    override fun onQueryNotificationFailed(error: String) {
        onHideLoading()
        ToastUtils.showShortToast(error)
    }

    override fun getLayoutId(): Int = com.xsense.security.R.layout.activity_smoke_sbs50rf_settings_notification

    /**
     * Passes this activity as the view, so the presenter's results arrive through the
     * Sbs50SmokeRfSettingsView callbacks in this class.
     */
    override fun setPresenter(): Sbs50SmokeRfSettingsContract {
        return DeviceSettingsPresenter(this)
    }

    /**
     * This callback and those below it are required by the interface but do nothing here, except
     * that a failed set request is shown in a toast; it changes neither the bean nor the switches.
     */
    override fun onGetDeviceInfoSuccess(result: DeviceShadowBean) {
    }

    override fun onGetDeviceInfoFailure(error: String) {
    }

    override fun onDeleteDeviceSuccess(deviceId: String) {
    }

    override fun onDeleteDeviceFailure(error: String) {
    }

    override fun onUpdateNameAndRoomSuccess(response: DeviceBean) {
    }

    override fun onUpdateNameAndRoomFailure(error: String) {
    }

    override fun onChangeVolumeSuccess(response: DesiredBean?) {
    }

    override fun onChangeVolumeFailure(error: String) {
    }

    override fun onUpdateDeviceInfoSuccess(response: DesiredBean?) {
    }

    override fun onUpdateDeviceInfoFailure(error: String) {
    }
    override fun onSetDeviceInfoFailure(error: String) {
        ToastUtils.showShortToast(error)
    }
}
