/*
 * Shows and edits a water detector's notification settings, one switch per notice type. `init`
 * reads the device id from the intent, wires the click handlers and asks the presenter for the
 * current settings. The presenter answers through `onQueryNotificationSuccess`, which stores
 * `mSettingsBean` and redraws the switches. Every toggle sends a modified bean through
 * `setDeviceInfo`, and the switches change only when `onSetDeviceInfoSuccess` redraws them from
 * the held bean. On destroy, that bean is stamped with the device and user ids and saved in the
 * background.
 */
package com.evvera.iot.module.setting.sbs50.content

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.xsense.security.R
import com.evvera.iot.ams.bean.DesiredBean
import com.evvera.iot.base.BaseActivity
import com.evvera.iot.bean.result.DeviceBean
import com.evvera.iot.bean.result.SmokeSettingsBean
import com.evvera.iot.bean.shadow.DeviceShadowBean
import com.evvera.iot.dialog.SmokeNotifyHintDialog
import com.githang.statusbar.StatusBarCompat
import app.devicesetup.DeviceShadowPresenter
import app.device.ExtendedDeviceSettingsPresenter
import app.device.ExtendedDeviceSettingsView
import app.house.DeviceRepository
import app.util.ViewClickUtils
import app.util.ToastUtils
import app.alarm3.AccountDataStore
import kotlinx.android.synthetic.main.activity_water_settings_notification.*

class SBS50WaterSettingsNotificationActivity : BaseActivity<ExtendedDeviceSettingsPresenter>(), ExtendedDeviceSettingsView {

    // 烟感的通知设置的信息bean
    var mSettingsBean: SmokeSettingsBean? = null

    /**
     * 通知提示Dialog
     */
    private var notifyHintDialog: SmokeNotifyHintDialog? = null

    /**
     * 设备Id
     */
    var mDeviceId: String = ""

    // The device id must be set before `queryNotifications`, because the query and every later
    // toggle send `mDeviceId`.
    override fun init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.white))
        // The string template turns a missing extra into the text "null", so `mDeviceId` is never
        // a null reference.
        mDeviceId = "${intent.getStringExtra("device_id")}"
        initData()
        queryNotifications()
    }

    fun initData() {

        findViewById<TextView>(com.evvera.iot.R.id.top_title_tv).text = getString(R.string.item_other_settings)

        // 无警报
        ViewClickUtils.click(vNormal) {
            // 修改设置
            if (mSettingsBean != null) {
                // Until the query succeeds, `mSettingsBean` is null and every toggle click is
                // ignored. Each setting has two click targets, a `v…` view and a row layout, that
                // send the same request.
                presenter.setDeviceInfo(mDeviceId, mSettingsBean!!.switchNonAlarm())
            }
        }

        // 无警报
        ViewClickUtils.click(smoke_no_alarm_rl) {
            // 修改设置
            if (mSettingsBean != null) {
                presenter.setDeviceInfo(mDeviceId, mSettingsBean!!.switchNonAlarm())
            }
        }

        // 有警报
        ViewClickUtils.click(vSmokeAlarm) {
            // 修改设置
            if (mSettingsBean != null) {
                presenter.setDeviceInfo(mDeviceId, mSettingsBean!!.switchIsAlarm())
            }
        }

        // 有警报
        ViewClickUtils.click(smoke_alarm_rl) {
            // 修改设置
            if (mSettingsBean != null) {
                presenter.setDeviceInfo(mDeviceId, mSettingsBean!!.switchIsAlarm())
            }
        }

        // 设备自检
        ViewClickUtils.click(vDeviceSelfCheck) {
            // 修改设置
            if (mSettingsBean != null) {
                presenter.setDeviceInfo(mDeviceId, mSettingsBean!!.switchSelfTest())
            }
        }

        // 设备自检
        ViewClickUtils.click(smoke_check_self_rl) {
            // 修改设置
            if (mSettingsBean != null) {
                presenter.setDeviceInfo(mDeviceId, mSettingsBean!!.switchSelfTest())
            }
        }

        // 提示静音
        ViewClickUtils.click(vDeviceSlience) {
            // 修改设置
            if (mSettingsBean != null) {
                presenter.setDeviceInfo(mDeviceId, mSettingsBean!!.switchMuteNotice())
            }
        }

        // 提示静音
        ViewClickUtils.click(smoke_silencing_rl) {
            // 修改设置
            if (mSettingsBean != null) {
                presenter.setDeviceInfo(mDeviceId, mSettingsBean!!.switchMuteNotice())
            }
        }

        // 电量低
        ViewClickUtils.click(vLowBattery) {
            // 修改设置
            if (mSettingsBean != null) {
                presenter.setDeviceInfo(mDeviceId, mSettingsBean!!.switchLowerPower())
            }
        }

        // 电量低
        ViewClickUtils.click(smoke_power_low_rl) {
            // 修改设置
            if (mSettingsBean != null) {
                presenter.setDeviceInfo(mDeviceId, mSettingsBean!!.switchLowerPower())
            }
        }

        // 无警报提示
        ViewClickUtils.click(iv_mode) {
            // One hint dialog is created on first use and shared by all five info icons. Its title
            // icon is set only at creation, while its text is replaced before each show.
            val tips = mContext.getString(R.string.des_water_detector_alarm_end)
            if (notifyHintDialog == null) {
                notifyHintDialog = SmokeNotifyHintDialog(mContext)
                notifyHintDialog?.setIvTitle(R.drawable.pop_icon_note_orange)
            }
            notifyHintDialog?.setTvNotifyHint(tips)
            notifyHintDialog?.show()

        }

        // 有警报提示
        ViewClickUtils.click(iv_mode2) {
            val tips = mContext.getString(R.string.des_water_detector_alarm)
            if (notifyHintDialog == null) {
                notifyHintDialog = SmokeNotifyHintDialog(mContext)
                notifyHintDialog?.setIvTitle(R.drawable.pop_icon_note_orange)
            }
            notifyHintDialog?.setTvNotifyHint(tips)
            notifyHintDialog?.show()
        }

        // 设备自检提示
        ViewClickUtils.click(iv_mode3) {

            // The self-test, silencing and low-battery hints use smoke-detector strings, while the
            // two alarm hints use water-detector strings.
            val tips = mContext.getString(R.string.des_smoke_notify_test)
            if (notifyHintDialog == null) {
                notifyHintDialog = SmokeNotifyHintDialog(mContext)
                notifyHintDialog?.setIvTitle(R.drawable.pop_icon_note_orange)
            }
            notifyHintDialog?.setTvNotifyHint(tips)
            notifyHintDialog?.show()
        }

        // 静音提示
        ViewClickUtils.click(iv_mode5) {

            val tips = mContext.getString(R.string.des_smoke_notify_silencing)
            if (notifyHintDialog == null) {
                notifyHintDialog = SmokeNotifyHintDialog(mContext)
                notifyHintDialog?.setIvTitle(R.drawable.pop_icon_note_orange)
            }
            notifyHintDialog?.setTvNotifyHint(tips)
            notifyHintDialog?.show()
        }

        // 低电量提示
        ViewClickUtils.click(iv_mode6) {

            val tips = mContext.getString(R.string.des_smoke_notify_low)
            if (notifyHintDialog == null) {
                notifyHintDialog = SmokeNotifyHintDialog(mContext)
                notifyHintDialog?.setIvTitle(R.drawable.pop_icon_note_orange)
            }
            notifyHintDialog?.setTvNotifyHint(tips)
            notifyHintDialog?.show()
        }

        // 关闭页面
        ViewClickUtils.click(close_view) {
            // Closing goes through `finish`, so `onDestroy` still saves the current settings.
            finish()
        }
    }

    // The view interface is met by a `DeviceShadowPresenter` bound to this activity; it drives
    // the query and set callbacks below.
    override fun setPresenter(): ExtendedDeviceSettingsPresenter {
        return DeviceShadowPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_water_settings_notification
    }

    override fun onDestroy() {
        super.onDestroy()
        // With no signed-in user there is no user id to store, so nothing is saved.
        if (AccountDataStore.getInstance().currentUserBean == null) {
            return
        }

        // 保存通知设置到数据库
        if (mSettingsBean != null) {
            // The device and user ids are written into the bean just before saving, so the stored
            // record carries both ids even if the queried bean lacked them.
            mSettingsBean!!.deciceId = mDeviceId
            mSettingsBean!!.userId = AccountDataStore.getInstance().currentUserBean.userId
            DeviceRepository.saveDeviceNoticeInfoInBackground(mSettingsBean)
        }
    }

    /**
     * 查询设备的通知设置
     */
    fun queryNotifications() {
        // The loading indicator is hidden again in both the success and the failure callback of
        // this query.
        if (presenter != null) {
            onShowLoading()
            presenter.queryNotifications(mDeviceId)
        }
    }

    // A failed query leaves `mSettingsBean` as it was, so on first load the toggles stay inert.
    override fun onQueryNotificationFailed(message: String?) {
        onHideLoading()
        ToastUtils.showShortToast(message)
    }

    override fun onQueryNotificationSuccess(settings: SmokeSettingsBean?) {
        onHideLoading()
        // `updateSwitches` dereferences the bean with `!!`, so this callback must deliver a
        // non-null bean.
        mSettingsBean = settings
        updateSwitches()
    }

    override fun onSetDeviceInfoSuccess(bean: SmokeSettingsBean?) {
        // `cloneContent` receives the held bean and the returned one, and the switches are then
        // redrawn from `mSettingsBean`, not from `bean`. `mSettingsBean` stays the instance the
        // next toggle builds on and the one saved on destroy.
        SmokeSettingsBean.cloneContent(mSettingsBean, bean)
        updateSwitches()

    }

    /**
     * 打开/关闭滑动开关
     */
    fun updateSwitches() {

        // A switch is on only when its field is exactly the string "1". For example, `nonAlarm`
        // "1" checks the first switch, while "0", "true" or null leave it off.
        smoke_no_alarm_switch.isChecked = "1" == mSettingsBean!!.nonAlarm
        smoke_alarm_switch.isChecked = "1" == mSettingsBean!!.isAlarm
        smoke_check_self_switch.isChecked = "1" == mSettingsBean!!.selfTest
        smoke_silencing_switch.isChecked = "1" == mSettingsBean!!.muteNotice
        smoke_power_low_switch.isChecked = "1" == mSettingsBean!!.lowerPower
    }

    // The volume, shadow, update, delete and rename callbacks are part of the shared view
    // interface, and this screen does nothing with them.
    override fun onChangeVolumeSuccess(bean: DesiredBean?) {
    }

    override fun onChangeVolumeFailure(message: String?) {
    }

    override fun onGetDeviceInfoSuccess(bean: DeviceShadowBean?) {
    }

    override fun onGetDeviceInfoFailure(message: String?) {
    }

    // A failed set is reported to the user with a toast, and the switch keeps its previous position
    // because nothing redraws it.
    override fun onSetDeviceInfoFailure(message: String?) {
        ToastUtils.showShortToast(message)
    }

    override fun onUpdateDeviceInfoSuccess(bean: DesiredBean?) {
    }

    override fun onUpdateDeviceInfoFailure(message: String?) {
    }

    override fun onDeleteDeviceSuccess(message: String?) {
    }

    override fun onDeleteDeviceFailure(message: String?) {
    }

    override fun onUpdateNameAndRoomSuccess(bean: DeviceBean?) {

    }

    override fun onUpdateNameAndRoomFailure(message: String?) {
    }
}
