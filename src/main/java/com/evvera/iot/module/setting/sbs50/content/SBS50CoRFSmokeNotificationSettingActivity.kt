/*
 * Shows and edits the notification settings of one CO/smoke device, using the device and house
 * passed in the launching intent. init reads those extras, prepares the rows and switches, shows
 * the loading state and asks the presenter for the current settings. The answer arrives in
 * onQueryNotificationSuccess, which caches it in mSettingsBean and draws the switches. Each row
 * tap builds a changed bean from that cache and sends it through the presenter;
 * onSetNotificationSuccess merges the reply back and redraws. On destroy, the cached bean is saved
 * locally in the background.
 */
package com.evvera.iot.module.setting.sbs50.content

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import butterknife.BindView
import com.evvera.iot.R
import com.evvera.iot.base.BaseActivity
import com.evvera.iot.bean.result.DeviceBean
import com.evvera.iot.bean.result.HouseBean
import com.evvera.iot.bean.result.SmokeSettingsBean
import com.evvera.iot.dialog.SmokeNotifyHintDialog
import com.githang.statusbar.StatusBarCompat
import app.alarm3.AccountDataStore
import app.device.CoSmokeNotificationPresenter
import app.device.NotificationSettingsView
import app.devicesetup.CoRFSmokePresenter
import app.house.DeviceRepository
import app.util.ViewClickUtils
import app.util.ToastUtils
import util.ViewUtils

class SBS50CoRFSmokeNotificationSettingActivity : BaseActivity<CoSmokeNotificationPresenter>(), NotificationSettingsView {

    /**
     * Bound by ButterKnife from the layout; init dereferences it with !!, so binding must have
     * happened before init runs.
     */
    @JvmField
    @BindView(com.xsense.security.R.id.top_title_tv)
    var mTopTitleTv: TextView? = null

    // 传输过来的数据
    private var mHouseBean: HouseBean? = null
    /**
     * Cached settings from the presenter. It stays null until the first query succeeds, and every
     * row handler ignores the tap while it is null.
     */
    var mSettingsBean: SmokeSettingsBean? = null
    /**
     * Read from the "device_bean" extra. Its deviceId keys every query and update, and its
     * deviceName fills the hint dialogs.
     */
    var mDeviceBean: DeviceBean? = null

    /**
     * Created on the first hint tap and reused after that, so only one dialog instance exists per
     * screen.
     */
    private var mSmokeNotifyHintDialog: SmokeNotifyHintDialog? = null

    /**
     * Order matters here: the extras are read first because the view checks need mHouseBean and
     * the query needs mDeviceBean. Listeners are attached last.
     */
    override fun init() {

        mDeviceBean = intent.getSerializableExtra("device_bean") as DeviceBean?
        mHouseBean = intent.getSerializableExtra("house_bean") as HouseBean?

        StatusBarCompat.setStatusBarColor(this, resources.getColor(com.xsense.security.R.color.white))

        // Holds both the clickable rows and their switches, so that checkSharedEnabledContent sees
        // every control tied to the house.
        var views = arrayOf<View>(findViewById(R.id.smoke_forecast_alarm),
                findViewById(R.id.smoke_alarm_rl),
                findViewById(R.id.smoke_alarm_switch),
                findViewById(R.id.smoke_precast_alarm),
                findViewById(R.id.smoke_no_alarm_rl),
                findViewById(R.id.smoke_no_alarm_switch),
                findViewById(R.id.smoke_silencing_rl),
                findViewById(R.id.smoke_silencing_switch),
                findViewById(R.id.smoke_test_rl),
                findViewById(R.id.smoke_fault_rl),
                findViewById(R.id.smoke_test_switch),
                findViewById(R.id.smoke_fault_switch),
                findViewById(R.id.smoke_power_low_rl),
                findViewById(R.id.smoke_power_low_switch),
                findViewById(R.id.co_offline_hint),
                findViewById(R.id.smoke_offline_hint_switch)
        )

        ViewUtils.checkSharedEnabledContent(mHouseBean, *views)
        // Passes only the eight switches, in a different order from the views array. The switches
        // are the same ones that updateSwitches later sets.
        ViewUtils.checkSharedAndSetSwitch(mHouseBean,
                findViewById<SwitchCompat>(R.id.smoke_precast_alarm),
                findViewById<SwitchCompat>(R.id.smoke_alarm_switch),
                findViewById<SwitchCompat>(R.id.smoke_no_alarm_switch),
                findViewById<SwitchCompat>(R.id.smoke_silencing_switch),
                findViewById<SwitchCompat>(R.id.smoke_test_switch),
                findViewById<SwitchCompat>(R.id.smoke_fault_switch),
                findViewById<SwitchCompat>(R.id.smoke_power_low_switch),
                findViewById<SwitchCompat>(R.id.smoke_offline_hint_switch)
        )

        // The loading state is shown before the query, and setLoadingBackPressed(false) is set
        // with it. Each of the four presenter callbacks clears it with onHideLoading.
        dimLoadingBackground()
        setLoadingBackPressed(false)

        mTopTitleTv!!.setText(com.xsense.security.R.string.item_other_settings)

        // The result comes back asynchronously through onQueryNotificationSuccess or
        // onQueryNotificationFailed. A null deviceId is passed through unchanged.
        presenter?.getCoRFSmokeNotificationInfo(mDeviceBean?.deviceId)

        onClick()
    }

    /**
     * Binds click listeners for the close button, the setting rows and the hint icons
     */
    fun onClick() {
        // All taps go through ViewClickUtils.click rather than setOnClickListener. Each row maps
        // to exactly one toggle handler below.
        val closeView = (findViewById<View>(R.id.close_view))
        ViewClickUtils.click(closeView) {
            finish()
        }

        val forecast_rl = (findViewById<RelativeLayout>(R.id.smoke_forecast_alarm))
        ViewClickUtils.click(forecast_rl) {
            onForecastClick()
        }

        val smoke_alarm_rl = (findViewById<RelativeLayout>(R.id.smoke_alarm_rl))
        ViewClickUtils.click(smoke_alarm_rl) {
            onIsAlarmClick()
        }

        val smoke_no_alarm_rl = (findViewById<RelativeLayout>(R.id.smoke_no_alarm_rl))
        ViewClickUtils.click(smoke_no_alarm_rl) {
            onNoAlarmClick()
        }

        val smoke_silencing_rl = (findViewById<RelativeLayout>(R.id.smoke_silencing_rl))
        ViewClickUtils.click(smoke_silencing_rl) {
            onSilencingClick()
        }

        val smoke_test = (findViewById<RelativeLayout>(R.id.smoke_test_rl))
        ViewClickUtils.click(smoke_test) {
            onTestClick()
        }

        val smoke_fault = (findViewById<RelativeLayout>(R.id.smoke_fault_rl))
        ViewClickUtils.click(smoke_fault) {
            onFaultClick()
        }

        val smoke_power_low_rl = (findViewById<RelativeLayout>(R.id.smoke_power_low_rl))
        ViewClickUtils.click(smoke_power_low_rl) {
            onPowerLowClick()
        }

        val smoke_offline_hint = (findViewById<RelativeLayout>(R.id.co_offline_hint))
        ViewClickUtils.click(smoke_offline_hint) {
            onOffLineClick()
        }

        val iv_mode = (findViewById<ImageView>(R.id.iv_mode))
        ViewClickUtils.click(iv_mode) {
            // The localized text is a format string, and the device name is put into its
            // placeholder. For example, a name of "Kitchen" goes wherever the format string
            // expects its argument.
            val format = mContext.getString(com.xsense.security.R.string.text_co_alarm_ended_notification)
            val content: String = String.format(format, mDeviceBean!!.deviceName)
            showSmokeNotifyDialog(content)
        }

        val iv_mode2 = (findViewById<ImageView>(R.id.iv_mode2))
        ViewClickUtils.click(iv_mode2) {
            val format = mContext.getString(com.xsense.security.R.string.text_co_alarm_notification)
            val content: String = String.format(format, mDeviceBean!!.deviceName)
            showSmokeNotifyDialog(content)
        }

        val iv_mode3 = (findViewById<ImageView>(R.id.iv_mode3))
        ViewClickUtils.click(iv_mode3) {
            val format = mContext.getString(com.xsense.security.R.string.text_co_pre_alarm_notification)
            val content: String = String.format(format, mDeviceBean!!.deviceName)
            showSmokeNotifyDialog(content)
        }

        val iv_mode1 = (findViewById<ImageView>(R.id.iv_mode1))
        ViewClickUtils.click(iv_mode1) {
            val format = mContext.getString(com.xsense.security.R.string.des_smoke_notify_test)
            val content: String = String.format(format, mDeviceBean!!.deviceName)
            showSmokeNotifyDialog(content)
        }

        val iv_mode4 = (findViewById<ImageView>(R.id.iv_mode4))
        ViewClickUtils.click(iv_mode4) {
            val format = mContext.getString(com.xsense.security.R.string.des_smoke_notify_fault)
            val content: String = String.format(format, mDeviceBean!!.deviceName)
            showSmokeNotifyDialog(content)
        }

        val iv_mode5 = (findViewById<ImageView>(R.id.iv_mode5))
        ViewClickUtils.click(iv_mode5) {
            val format = mContext.getString(com.xsense.security.R.string.des_smoke_notify_silencing)
            val content: String = String.format(format, mDeviceBean!!.deviceName)
            showSmokeNotifyDialog(content)
        }

        val iv_mode6 = (findViewById<ImageView>(R.id.iv_mode6))
        ViewClickUtils.click(iv_mode6) {
            val format = mContext.getString(com.xsense.security.R.string.des_smoke_notify_low)
            val content: String = String.format(format, mDeviceBean!!.deviceName)
            showSmokeNotifyDialog(content)
        }
    }

    /**
     * 页面销毁
     */
    override fun onDestroy() {
        // super.onDestroy runs first. The save that follows uses only fields of this activity, not
        // its views.
        super.onDestroy()

        // With no logged-in user there is no userId to stamp, so nothing is saved.
        if (AccountDataStore.getInstance().getCurrentUserBean() == null) {
            return
        }

        // Saves only when a query or update has filled the cache, and stamps the current device
        // and user ids onto it before handing it to DeviceRepository.
        if (mSettingsBean != null) {
            mSettingsBean?.deciceId = mDeviceBean!!.deviceId
            mSettingsBean?.userId = AccountDataStore.getInstance().getCurrentUserBean().userId
            DeviceRepository.saveDeviceNoticeInfoInBackground(mSettingsBean)
        }
    }

    /**
     * 无声设置
     */
    private fun onSilencingClick() {
        // Each handler follows the same pattern: a switch… method on the cached bean gives the
        // bean to send, and the presenter sends it for this device. The UI changes only when
        // onSetNotificationSuccess redraws it.
        var bean: SmokeSettingsBean = mSettingsBean?.switchMuteNotice() ?: return
        presenter!!.setCoRFSmokeNotificationInfo(mDeviceBean!!.deviceId, bean)
    }

    /**
     * 离线设置
     */
    private fun onOffLineClick() {
        var bean: SmokeSettingsBean = mSettingsBean?.switchOffLine() ?: return
        presenter!!.setCoRFSmokeNotificationInfo(mDeviceBean!!.deviceId, bean)
    }

    /**
     * 低电压设置
     */
    private fun onPowerLowClick() {
        var bean: SmokeSettingsBean = mSettingsBean?.switchLowerPower() ?: return
        presenter!!.setCoRFSmokeNotificationInfo(mDeviceBean!!.deviceId, bean)
    }

    /**
     * 故障设置
     */
    private fun onFaultClick() {
        var bean: SmokeSettingsBean = mSettingsBean?.switchFaultNotice() ?: return
        presenter!!.setCoRFSmokeNotificationInfo(mDeviceBean!!.deviceId, bean)
    }

    /**
     * 测试设置
     */
    private fun onTestClick() {
        var bean: SmokeSettingsBean = mSettingsBean?.switchSelfTest() ?: return
        presenter!!.setCoRFSmokeNotificationInfo(mDeviceBean!!.deviceId, bean)
    }

    /**
     * 不报警设置
     */
    private fun onNoAlarmClick() {
        var bean: SmokeSettingsBean = mSettingsBean?.switchNonAlarm() ?: return
        presenter!!.setCoRFSmokeNotificationInfo(mDeviceBean!!.deviceId, bean)
    }

    /**
     * 报警设置
     */
    private fun onIsAlarmClick() {
        var bean: SmokeSettingsBean = mSettingsBean?.switchIsAlarm() ?: return
        presenter!!.setCoRFSmokeNotificationInfo(mDeviceBean!!.deviceId, bean)
    }

    /**
     * 预警设置
     */
    private fun onForecastClick() {
        var bean: SmokeSettingsBean = mSettingsBean?.switchForecastAlarm() ?: return
        presenter!!.setCoRFSmokeNotificationInfo(mDeviceBean!!.deviceId, bean)
    }

    /**
     * Supplies the presenter that BaseActivity holds as presenter, and binds it to this activity
     * as its NotificationSettingsView.
     */
    override fun setPresenter(): CoRFSmokePresenter = CoRFSmokePresenter(this)

    override fun getLayoutId(): Int = com.xsense.security.R.layout.activity_corf_setting_notification

    /**
     * show dialog
     */
    private fun showSmokeNotifyDialog(content: String) {
        if (mSmokeNotifyHintDialog == null) {
            mSmokeNotifyHintDialog = SmokeNotifyHintDialog(mContext)
            mSmokeNotifyHintDialog!!.setIvTitle(com.xsense.security.R.drawable.pop_icon_note_orange)
            mSmokeNotifyHintDialog!!.setTvNotifyHint(content)
            mSmokeNotifyHintDialog!!.show()
        } else {
            mSmokeNotifyHintDialog!!.setTvNotifyHint(content)
            mSmokeNotifyHintDialog!!.show()
        }
    }

    /**
     * The parameter shadows the field, so this.mSettingsBean is needed to store it. Storing it is
     * what makes the row handlers usable.
     */
    override fun onQueryNotificationSuccess(mSettingsBean: SmokeSettingsBean) {
        onHideLoading()
        this.mSettingsBean = mSettingsBean
        updateSwitches(mSettingsBean)
    }

    /**
     * Only shows the error text; mSettingsBean stays as it was, so rows remain tied to the last
     * good value, or to null if no query has succeeded yet.
     */
    override fun onQueryNotificationFailed(error: String) {
        onHideLoading()
        ToastUtils.showShortToast(error)
    }

    /**
     * The cached bean and the returned bean are both handed to cloneContent, and the switches are
     * then drawn from the returned bean. A null reply still reaches cloneContent but skips the
     * redraw.
     */
    override fun onSetNotificationSuccess(smokeSettingsBean: SmokeSettingsBean?) {
        onHideLoading()
        SmokeSettingsBean.cloneContent(mSettingsBean, smokeSettingsBean)
        smokeSettingsBean?.let { updateSwitches(smokeSettingsBean) }
    }

    /**
     * A failed update leaves the switches as they were drawn last, because they are only changed
     * in updateSwitches.
     */
    override fun onSetNotificationFailure(error: String?) {
        onHideLoading()
        ToastUtils.showShortToast(error)
    }

    /**
     * Each field is a string flag, and a switch is checked only when its field equals "1". For
     * example, nonAlarm "1" checks smoke_no_alarm_switch, while "0", any other value or null
     * leaves it unchecked.
     */
    fun updateSwitches(settingsBean: SmokeSettingsBean) {
        findViewById<SwitchCompat>(R.id.smoke_no_alarm_switch).isChecked = "1" == settingsBean.nonAlarm
        findViewById<SwitchCompat>(R.id.smoke_alarm_switch).isChecked = "1" == settingsBean.isAlarm
        findViewById<SwitchCompat>(R.id.smoke_precast_alarm).isChecked = "1" == settingsBean.preAlarm
        findViewById<SwitchCompat>(R.id.smoke_test_switch).isChecked = "1" == settingsBean.selfTest
        findViewById<SwitchCompat>(R.id.smoke_fault_switch).isChecked = "1" == settingsBean.faultNotice
        findViewById<SwitchCompat>(R.id.smoke_silencing_switch).isChecked = "1" == settingsBean.muteNotice
        findViewById<SwitchCompat>(R.id.smoke_power_low_switch).isChecked = "1" == settingsBean.lowerPower
        findViewById<SwitchCompat>(R.id.smoke_offline_hint_switch).isChecked = "1" == settingsBean.offLine
    }
}
