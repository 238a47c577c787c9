/*
 * Shows and edits a CO alarm's notification options, one switch row per kind of notice. init reads
 * the device and house beans from the intent and asks the presenter for the current settings.
 * Success callbacks cache them in mSettingsBean and draw the switches through bindSettings. A row
 * click asks the cached bean for a toggled copy and sends it to the presenter; the switches are
 * redrawn only after the presenter reports success. Info icons share one lazily built hint dialog,
 * and onDestroy stores the cached settings for the signed-in user.
 */
package com.evvera.iot.module.setting.device.content

import android.view.View
import androidx.core.content.ContextCompat
import app.alarm3.AccountDataStore
import app.device.NotificationSettingsPresenter
import app.device.CoNotificationSettingsView
import app.device.CoSmokePresenter
import app.house.DeviceRepository
import app.util.CheckUtils
import app.util.ToastUtils
import app.util.ViewClickUtils
import util.ViewUtils
import com.xsense.security.R
import com.evvera.iot.base.BaseActivity
import com.evvera.iot.bean.result.DeviceBean
import com.evvera.iot.bean.result.HouseBean
import com.evvera.iot.bean.result.SmokeSettingsBean
import com.evvera.iot.dialog.SmokeNotifyHintDialog
import com.githang.statusbar.StatusBarCompat
import kotlinx.android.synthetic.main.activity_co_setting_notifcation.*

class CoNotificationSettingActivity:BaseActivity<NotificationSettingsPresenter>(),CoNotificationSettingsView{
    // Cached settings: set by the query callback, updated on each successful change, read by every
    // row click and saved in onDestroy.
    var mSettingsBean:SmokeSettingsBean ?=null
    // Device passed in as "device_bean"; its deviceId keys the query, every change request and the
    // saved record.
    var mDeviceBean:DeviceBean?=null
    // House passed in as "house_bean"; it is given to both ViewUtils checks together with the rows
    // and switches.
    private var houseBean: HouseBean?=null
    // Hides the loading state and toasts the message; mSettingsBean and the switches stay as they
    // were.
    override fun onQueryNotificationFailed(error: String) {
        onHideLoading()
        ToastUtils.showShortToast(error)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_co_setting_notifcation
    }

    override fun setPresenter(): NotificationSettingsPresenter {
        return CoSmokePresenter(this)
    }

    // The bean is cached before binding, so that row clicks toggle from the freshly loaded values.
    override fun onQueryNotificationSuccess(settingsBean: SmokeSettingsBean) {
        onHideLoading()
        mSettingsBean=settingsBean
        bindSettings(settingsBean)
    }

    override fun onSetotificationFailure(error: String) {
        onHideLoading()
        ToastUtils.showShortToast(error)
    }

    // SmokeSettingsBean.cloneContent gets the cached bean and the confirmed one; the view is then
    // redrawn from the confirmed bean.
    override fun onSetotificationSuccess(cloneBean: SmokeSettingsBean) {
        onHideLoading()
        SmokeSettingsBean.cloneContent(mSettingsBean,cloneBean)
        bindSettings(cloneBean)
    }
    override fun init() {
        // The cast is to a nullable type, so a missing extra gives null rather than throwing.
        mDeviceBean=intent.getSerializableExtra("device_bean")as DeviceBean?
        houseBean=intent.getSerializableExtra("house_bean")as HouseBean?
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.white));
        // Runs before any settings arrive, so the rows are set up against the house bean from the
        // start.
        ViewUtils.checkSharedEnabledContent(houseBean,
            smoke_forecast_alarm,
            smoke_alarm_rl,
            smoke_alarm_switch,
            smoke_precast_alarm,
            smoke_no_alarm_rl,
            smoke_no_alarm_switch,
            smoke_silencing_rl,
            smoke_silencing_switch,
            co_test_rl,
            smoke_fault_rl,
            smoke_fault_switch,
            smoke_power_low_rl,
            smoke_power_low_switch,
            co_offline_hint,
            smoke_offline_hint_switch
        )
        // Applied once here on the empty layout and again at the end of every bindSettings.
        refreshSwitchStates()
        dimLoadingBackground()
        setLoadingBackPressed(false)
        top_title_tv!!.setText(R.string.item_other_settings);
        // Starts the load; the answer comes back through onQueryNotificationSuccess or
        // onQueryNotificationFailed.
        presenter?.getCosmokeNotifactionInfo(mDeviceBean?.deviceId)
        onClick()
    }
    private var notifyDialog: SmokeNotifyHintDialog? = null
    // Wires every click handler; it is called from init after the query has been started.
    fun onClick(){
        ViewClickUtils.click(close_view){
            finish()
        }
        ViewClickUtils.click(smoke_forecast_alarm){
            // Each row follows the same pattern: the matching switch method on the cached bean
            // yields the bean to send, and the presenter is asked to apply it for this device.
            val bean=mSettingsBean?.switchForecastAlarm()?:return@click
            presenter!!.setCosmokeNotifactionInfo(mDeviceBean!!.deviceId,bean)
        }
        ViewClickUtils.click(smoke_alarm_rl){
            val bean=mSettingsBean?.switchIsAlarm()?:return@click
            presenter!!.setCosmokeNotifactionInfo(mDeviceBean!!.deviceId,bean)
        }
        ViewClickUtils.click(smoke_no_alarm_rl){
            val bean=mSettingsBean?.switchNonAlarm()?:return@click
            presenter!!.setCosmokeNotifactionInfo(mDeviceBean!!.deviceId,bean)
        }
        ViewClickUtils.click(smoke_silencing_rl){
            val bean=mSettingsBean?.switchMuteNotice()?:return@click
            presenter!!.setCosmokeNotifactionInfo(mDeviceBean!!.deviceId,bean)
        }
        ViewClickUtils.click(co_test_rl){
            val bean=mSettingsBean?.switchSelfTest()?:return@click
            presenter!!.setCosmokeNotifactionInfo(mDeviceBean!!.deviceId,bean)
        }
        ViewClickUtils.click(smoke_fault_rl){
            val bean=mSettingsBean?.switchFaultNotice()?:return@click
            presenter!!.setCosmokeNotifactionInfo(mDeviceBean!!.deviceId,bean)
        }
        ViewClickUtils.click(smoke_power_low_rl){
            val bean=mSettingsBean?.switchLowerPower()?:return@click
            presenter!!.setCosmokeNotifactionInfo(mDeviceBean!!.deviceId,bean)
        }
        ViewClickUtils.click(co_offline_hint){
            val bean=mSettingsBean?.switchOffLine()?:return@click
            presenter!!.setCosmokeNotifactionInfo(mDeviceBean!!.deviceId,bean)
        }
        // Each info icon fills one string resource with the device name and shows it in the shared
        // dialog. The dialog is built and given its title icon only on the first tap, then its
        // hint text is replaced on every tap. Example: a resource "%s alarm ended" with device
        // "Kitchen" shows "Kitchen alarm ended".
        ViewClickUtils.click(iv_mode) {
            var notifyHint: String = mContext.getString(R.string.text_co_alarm_ended_notification)
            notifyHint = java.lang.String.format(notifyHint, mDeviceBean!!.deviceName)
            if (notifyDialog == null) {
                notifyDialog = SmokeNotifyHintDialog(mContext)
                notifyDialog!!.setIvTitle(R.drawable.pop_icon_note_orange)
            }
            notifyDialog!!.setTvNotifyHint(notifyHint)
            notifyDialog!!.show()
        }

        // Same dialog, filled with the self-test description.
        ViewClickUtils.click(iv_mode_test) {
            var notifyHint: String = mContext.getString(R.string.des_smoke_notify_test)
            notifyHint = java.lang.String.format(notifyHint, mDeviceBean!!.deviceName)
            if (notifyDialog == null) {
                notifyDialog = SmokeNotifyHintDialog(mContext)
                notifyDialog!!.setIvTitle(R.drawable.pop_icon_note_orange)
            }
            notifyDialog!!.setTvNotifyHint(notifyHint)
            notifyDialog!!.show()
        }

        // Same dialog, filled with the alarm notification text.
        ViewClickUtils.click(iv_mode2) {
            var notifyHint: String = mContext.getString(R.string.text_co_alarm_notification)
            notifyHint = java.lang.String.format(notifyHint, mDeviceBean!!.deviceName)
            if (notifyDialog == null) {
                notifyDialog = SmokeNotifyHintDialog(mContext)
                notifyDialog!!.setIvTitle(R.drawable.pop_icon_note_orange)
            }
            notifyDialog!!.setTvNotifyHint(notifyHint)
            notifyDialog!!.show()
        }
        // Same dialog, filled with the pre-alarm notification text.
        ViewClickUtils.click(iv_mode3) {
            var notifyHint: String = mContext.getString(R.string.text_co_pre_alarm_notification)
            notifyHint = java.lang.String.format(notifyHint, mDeviceBean!!.deviceName)
            if (notifyDialog == null) {
                notifyDialog = SmokeNotifyHintDialog(mContext)
                notifyDialog!!.setIvTitle(R.drawable.pop_icon_note_orange)
            }
            notifyDialog!!.setTvNotifyHint(notifyHint)
            notifyDialog!!.show()
        }
        // Same dialog, filled with the fault description.
        ViewClickUtils.click(iv_mode4) {
            var notifyHint: String = mContext.getString(R.string.des_smoke_notify_fault)
            notifyHint = java.lang.String.format(notifyHint, mDeviceBean!!.deviceName)
            if (notifyDialog == null) {
                notifyDialog = SmokeNotifyHintDialog(mContext)
                notifyDialog!!.setIvTitle(R.drawable.pop_icon_note_orange)
            }
            notifyDialog!!.setTvNotifyHint(notifyHint)
            notifyDialog!!.show()
        }
        // Same dialog, filled with the silencing description.
        ViewClickUtils.click(iv_mode5) {
            var notifyHint: String = mContext.getString(R.string.des_smoke_notify_silencing)
            notifyHint = java.lang.String.format(notifyHint, mDeviceBean!!.deviceName)
            if (notifyDialog == null) {
                notifyDialog = SmokeNotifyHintDialog(mContext)
                notifyDialog!!.setIvTitle(R.drawable.pop_icon_note_orange)
            }
            notifyDialog!!.setTvNotifyHint(notifyHint)
            notifyDialog!!.show()
        }
        // Same dialog, filled with the low power description.
        ViewClickUtils.click(iv_mode6) {
            var notifyHint: String = mContext.getString(R.string.des_smoke_notify_low)
            notifyHint = java.lang.String.format(notifyHint, mDeviceBean!!.deviceName)
            if (notifyDialog == null) {
                notifyDialog = SmokeNotifyHintDialog(mContext)
                notifyDialog!!.setIvTitle(R.drawable.pop_icon_note_orange)
            }
            notifyDialog!!.setTvNotifyHint(notifyHint)
            notifyDialog!!.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (AccountDataStore.getInstance().currentUserBean==null){//当前无登录用户时不保存
            return
        }
        // Nothing is saved if settings never loaded. Before saving, the cached bean is stamped
        // with this device's id and the current user's id, so the stored record carries its
        // owners.
        if(mSettingsBean!=null){
            mSettingsBean!!.deciceId=mDeviceBean!!.deviceId
            mSettingsBean!!.userId=AccountDataStore.getInstance().currentUserBean.userId
            DeviceRepository.saveDeviceNoticeInfoInBackground(mSettingsBean)
        }
    }
    // Each switch is checked only when its field is exactly "1". Any other value, including null,
    // leaves it unchecked: nonAlarm "0" gives an unchecked smoke_no_alarm_switch.
    fun bindSettings(bean:SmokeSettingsBean){
        smoke_no_alarm_switch!!.isChecked= "1"==bean.nonAlarm
        smoke_alarm_switch!!.isChecked= "1"==bean.isAlarm
        smoke_precast_alarm!!.isChecked= "1"==bean.preAlarm
        smoke_fault_switch!!.isChecked= "1"==bean.faultNotice
        smoke_silencing_switch!!.isChecked="1"==bean.muteNotice
        smoke_power_low_switch!!.isChecked="1"==bean.lowerPower
        smoke_offline_hint_switch!!.isChecked="1"==bean.offLine
        // An empty selfTest hides the test row completely and leaves co_test_switch untouched. A
        // non-empty value shows the row and sets the switch from it.
        if(CheckUtils.isEmpty(bean.selfTest)){
            co_test_rl.visibility= View.GONE
        }else{
            co_test_rl.visibility= View.VISIBLE
            co_test_switch!!.isChecked= "1"==bean.selfTest
        }
        // Runs after the checked states are set, so the house-based check sees the values just
        // bound.
        refreshSwitchStates()
    }
    // Passes the house bean and all eight switches, the CO test switch included, to
    // ViewUtils.checkSharedAndSetSwitch.
    fun refreshSwitchStates() {
        ViewUtils.checkSharedAndSetSwitch(houseBean,
            smoke_precast_alarm,
            smoke_alarm_switch,
            smoke_no_alarm_switch,
            smoke_silencing_switch,
            smoke_fault_switch,
            co_test_switch,
            smoke_power_low_switch,
            smoke_offline_hint_switch
        )
    }
}
