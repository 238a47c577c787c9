/*
 * Loads one device's temperature and humidity notification settings through the presenter, keeps
 * them in mSettingsBean and shows each flag on a switch. Tapping a row sends the presenter the
 * result of the matching switch call on the held bean. On success the reply is applied to the held
 * bean through cloneContent and all switches are redrawn. Info icons only open a shared hint
 * dialog with explanatory text. When the screen is destroyed, the last held settings are stored
 * locally, tagged with the device id and the signed-in user's id.
 */
package com.evvera.iot.module.setting.sbs50.content

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.alarm3.AccountDataStore
import app.devicesetup.NotificationPresenterContract
import app.devicesetup.NotificationView
import app.devicesetup.TempHumidityNotifyPresenter
import app.house.DeviceRepository
import app.util.CheckUtils
import app.util.ToastUtils
import com.evvera.iot.base.BaseActivity
import com.evvera.iot.bean.result.SmokeSettingsBean
import com.evvera.iot.dialog.SmokeNotifyHintDialog
import com.evvera.iot.view.SwitchButton
import com.githang.statusbar.StatusBarCompat
import com.xsense.security.R

class SBS50TempHumiditySettingsNotificationActivity :
    BaseActivity<NotificationPresenterContract>(),
    NotificationView,
    View.OnClickListener {

    /**
     * Stays null until getNotificationDataSuccess runs. While it is null, row taps do nothing and
     * onDestroy stores nothing.
     */
    var mSettingsBean: SmokeSettingsBean? = null
    /**
     * Built on the first hint request and reused afterwards; later requests only change its text.
     */
    private var notifyHintDialog: SmokeNotifyHintDialog? = null
    /**
     * Set in init from the "device_id" extra, then sent with every presenter call and stored with
     * the settings on destroy.
     */
    var mDeviceId: String = ""
    override fun init(){
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(activity, R.color.white))
        // Must be set before queryNotifications below, because the fetch uses this id.
        this.mDeviceId = intent.getStringExtra("device_id").toString()
        initData()
        queryNotifications()
    }

    fun initData(){
        findViewById<TextView>(R.id.top_title_tv).setText(getString(R.string.item_other_settings))
        findViewById<View>(R.id.temp_alarm_rl).setOnClickListener(this)
        findViewById<View>(R.id.iv_mode_temp).setOnClickListener(this)
        findViewById<View>(R.id.humidity_alarm_rl).setOnClickListener(this)
        findViewById<View>(R.id.iv_mode_humidity).setOnClickListener(this)
        findViewById<View>(R.id.device_silencing_rl).setOnClickListener(this)
        findViewById<View>(R.id.iv_mode_silencing).setOnClickListener(this)
        findViewById<View>(R.id.device_power_low_rl).setOnClickListener(this)
        findViewById<View>(R.id.iv_mode_power).setOnClickListener(this)
        findViewById<View>(R.id.temp_recovery_rl).setOnClickListener(this)
        findViewById<View>(R.id.humidity_recovery_rl).setOnClickListener(this)
        findViewById<View>(R.id.iv_mode_temp_recovery).setOnClickListener(this)
        findViewById<View>(R.id.iv_mode_humidity_recovery).setOnClickListener(this)
        findViewById<View>(R.id.close_view).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // Every button, including close, is ignored whenever CheckUtils.isFastClick() returns
        // false.
        if (!CheckUtils.isFastClick()) {
            return
        }
        when (view?.id) {
            R.id.close_view -> {
                finish()
            }
            // The switch is not redrawn here. It changes only when setNotificationDataSuccess
            // applies the presenter's reply.
            R.id.temp_alarm_rl -> {
                mSettingsBean?.let { presenter.setNotificationData(mDeviceId, it.switchTempAlarm()) }
            }
            R.id.humidity_alarm_rl -> {
                mSettingsBean?.let { presenter.setNotificationData(mDeviceId, it.switchHumAlarm()) }
            }
            R.id.device_silencing_rl -> {
                mSettingsBean?.let { presenter.setNotificationData(mDeviceId, it.switchMuteNotice()) }
            }
            R.id.device_power_low_rl -> {
                mSettingsBean?.let { presenter.setNotificationData(mDeviceId, it.switchLowerPower()) }
            }
            R.id.temp_recovery_rl -> {
                mSettingsBean?.let { presenter.setNotificationData(mDeviceId, it.switchTempNormal()) }
            }
            R.id.humidity_recovery_rl -> {
                mSettingsBean?.let { presenter.setNotificationData(mDeviceId, it.switchHumidityNormal()) }
            }
            // Info icons show a text hint only and leave the settings unchanged.
            R.id.iv_mode_temp -> {
                val desHint: String = activity.getString(
                    R.string.text_temp_alarm_notification
                )
                showNotifyHint(desHint)
            }

            R.id.iv_mode_humidity -> {
                val des: String = activity.getString(
                    R.string.text_humidity_alarm_notification
                )
                showNotifyHint(des)
            }
            R.id.iv_mode_silencing -> {
                val des: String = activity.getString(
                    R.string.des_smoke_notify_silencing
                )
                showNotifyHint(des)
            }
            R.id.iv_mode_power -> {
                val des: String = activity.getString(
                    R.string.des_smoke_notify_low
                )
                showNotifyHint(des)
            }
            R.id.iv_mode_temp_recovery -> {
                val des: String = activity.getString(
                    R.string.text_temp_back_normal
                )
                showNotifyHint(des)
            }
            R.id.iv_mode_humidity_recovery -> {
                val des: String = activity.getString(
                    R.string.text_humidity_back_normal
                )
                showNotifyHint(des)
            }
            else -> {}
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Store the latest notification settings locally for the signed-in user
        val userBean = AccountDataStore.getInstance().currentUserBean ?: return
        // Storing requires a successful initial fetch. Otherwise there is nothing to store.
        if(null!=this.mSettingsBean){
            mSettingsBean?.deciceId = mDeviceId
            mSettingsBean?.userId = userBean.userId
            DeviceRepository.saveDeviceNoticeInfoInBackground(mSettingsBean)
        }

    }

    /**
     * Only the exact string "1" turns a switch on; any other value, such as "0" or null, shows it
     * off. For example, a tempAlarm of "0" leaves temp_alarm_switch unchecked. The !! calls mean
     * this may run only after mSettingsBean has been set.
     */
    fun refreshSwitches() {
        val silenceSwEnable: Boolean = "1" == mSettingsBean!!.tempAlarm
        findViewById<SwitchButton>(R.id.temp_alarm_switch).setChecked(silenceSwEnable)
        val silenceSwEnable2: Boolean = "1" == mSettingsBean!!.humAlarm
        findViewById<SwitchButton>(R.id.humidity_alarm_switch).setChecked(silenceSwEnable2)
        val silenceSwEnable3: Boolean = "1" == mSettingsBean!!.muteNotice
        findViewById<SwitchButton>(R.id.device_silencing_switch).setChecked(silenceSwEnable3)
        val powerSwEnable: Boolean = "1" == mSettingsBean!!.lowerPower

        findViewById<SwitchButton>(R.id.device_power_low_switch).setChecked(powerSwEnable)
        val softSwEnable: Boolean = "1" == mSettingsBean!!.tempNormal
        findViewById<SwitchButton>(R.id.temp_recovery_switch).setChecked(softSwEnable)
        val vibrationSwEnable: Boolean = "1" == mSettingsBean!!.humNormal
        findViewById<SwitchButton>(R.id.humidity_recovery_switch).setChecked(vibrationSwEnable)
    }

    fun showNotifyHint(hint: String) {
        // The dialog and its orange icon are set up once. Later calls reuse the same instance.
        if (this.notifyHintDialog == null) {
            this.notifyHintDialog = SmokeNotifyHintDialog(activity)
            this.notifyHintDialog?.setIvTitle(R.drawable.pop_icon_note_orange)
        }
        notifyHintDialog?.setTvNotifyHint(hint)
        notifyHintDialog?.show()
    }

    fun queryNotifications() {
        // Without a presenter, no loading indicator is shown and no request is sent.
        if (this.presenter == null) {
        } else {
            onShowLoading()
            presenter.getNotificationData(mDeviceId)
        }
    }

    override fun setNotificationDataSuccess(bean: SmokeSettingsBean?) {
        // Passes the held bean and the reply to cloneContent, then redraws every switch from the
        // held bean.
        SmokeSettingsBean.cloneContent(mSettingsBean, bean)
        refreshSwitches()
    }

    /**
     * A failed update leaves both the held bean and the switches as they were.
     */
    override fun setNotificationDataFailure(message: String?) {
    }

    override fun getNotificationDataSuccess(settingBean: SmokeSettingsBean) {
        // Replaces the held bean with the fetched one. From then on, row taps and saving on
        // destroy are active.
        this.mSettingsBean = settingBean
        refreshSwitches()
    }

    override fun getNotificationDataFailure(message: String?) {
        // Shows the error text. mSettingsBean is not set here, so the rows stay inactive.
        ToastUtils.showShortToast(message)
    }

    override fun setPresenter(): TempHumidityNotifyPresenter {
        // Creates the presenter that handles getNotificationData and setNotificationData for this
        // view.
        return TempHumidityNotifyPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_temp_humidity_settings_notification
    }
}
