/*
 * Lets the user pick, from a fixed list of seconds, how often the driveway sensor pushes alarms,
 * and saves the choice through the device setting presenter. init reads the shadow bean and both
 * serials from the intent, fills the screen and subscribes to the device's info topic. The
 * picker's choice returns through MultiCallback with code 7, and onChangeVolume sends the updated
 * shadow. A successful save updates the shown value and posts shadowBean on EventBus.
 */
package com.evvera.iot.module.setting.sbs50.content

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.automation.geofence.MultiCallback
import app.devicesetup.DevicePresenter
import app.devicesetup.DeviceSettingPresenter
import app.devicesetup.DeviceSettingView
import app.log.AppLog
import app.mvp.ResultCallback
import app.util.ToastUtils
import app.util.ViewClickUtils
import com.xsense.security.R
import com.evvera.iot.base.BaseActivity
import com.evvera.iot.bean.result.DeviceBean
import com.evvera.iot.bean.result.SmokeSettingsBean
import com.evvera.iot.bean.shadow.DeviceShadowBean
import com.evvera.iot.dialog.PickerViewDialog
import com.githang.statusbar.StatusBarCompat
import kotlinx.android.synthetic.main.activity_driveway_push_interval.*
import org.greenrobot.eventbus.EventBus

class SBS50DrivewayAlarmPushIntervalActivity : BaseActivity<DeviceSettingPresenter?>(),
    DeviceSettingView {
    /**
     * Picker options in seconds; selectPosition is the index of the current interval in this list.
     */
    var mList: List<String>? = null
    var selectPosition = 0
    var mShadowBean: DeviceShadowBean? = null
    var shadowBean: DeviceShadowBean? = null
    var delayTime = ""//传值间隔
    var mStationSn = ""
    var mDeviceSn = ""
    /**
     * Holds the interval last known to be applied: the shadow's value at start, then delayTime
     * after each successful save.
     */
    var mShadowBeanInterval = ""//正确的值
    val mSubscribeCallBack: ResultCallback<Any?> = DeviceInfoSubscriber()
    override fun getLayoutId(): Int {
        return R.layout.activity_driveway_push_interval
    }

    override fun init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.white))
        mShadowBean = intent.getSerializableExtra("shadowbean") as DeviceShadowBean?
        mStationSn = intent.getStringExtra("stationSn").toString()
        mDeviceSn = intent.getStringExtra("deviceSn").toString()
        initData()
        presenter?.subscribeDeviceInfoTopic(mStationSn, mDeviceSn)
        presenter?.setDeviceSn(mStationSn, mDeviceSn)
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        top_title_tv.text = getString(R.string.text_device_push_interval)
        mList = listOf("5", "30", "60", "120", "300")

        //初始化正确的值
        mShadowBeanInterval = "${mShadowBean?.alarmInterval}"
        if (!TextUtils.isEmpty(mShadowBean?.alarmInterval)) {
            time_tv.text = "${mShadowBean?.alarmInterval}s"
        }
        // Example: a shadow alarmInterval of "60" gives selectPosition 2. A value not in the list
        // leaves it at 0, so the picker opens on "5".
        for (i in mList!!.indices) {
            if (mList!![i] == mShadowBean?.alarmInterval) {
                selectPosition = i
                break
            }
        }
        ViewClickUtils.click(time_rl)
        {
            PickerViewDialog(mContext).setPickerList(mList)
                .setSelectPosition(selectPosition)
                .setOnItemSelectListener(MultiCallback(this, 7)).show()

        }
        ViewClickUtils.click(close_view)
        {
            finish()
        }
    }

    /**
     * Shows loading and sends the whole shadow bean. The result returns in onSetDeviceInfoSuccess
     * or onSetDeviceInfoFailure, and both hide the loading.
     */
    fun onChangeVolume(mShadowBean: DeviceShadowBean) {
        if (presenter != null) {
            onShowLoading()
            presenter?.setDeviceInfo(mShadowBean)
        }
    }

    /**
     * Shows delayTime rather than the returned bean, so delayTime must hold the chosen value
     * before setDeviceInfo is called.
     */
    override fun onSetDeviceInfoSuccess(bean: DeviceShadowBean?) {
        onHideLoading()
        ToastUtils.showShortToast(mContext.resources.getString(R.string.tip_saved_successfully))

        time_tv.text = delayTime + "s"
        mShadowBeanInterval = delayTime
        EventBus.getDefault().post(shadowBean)

    }

    override fun onSetDeviceInfoFailure(message: String?) {
        onHideLoading()
        ToastUtils.showShortToast(message)
    }

    /**
     * The remaining view callbacks are left empty; this screen acts only on setDeviceInfo results.
     */
    override fun onGetDeviceInfoSuccess(bean: DeviceShadowBean?) {}
    override fun onGetDeviceInfoFailure(message: String?) {}
    override fun onUpdateDeviceNameAndRoomSuccess(bean: DeviceBean?) {}
    override fun onUpdateDeviceNameAndRoomFailure(message: String?) {}
    override fun onQueryNotificationSuccess(bean: SmokeSettingsBean?) {}
    override fun onQueryNotificationFailed(message: String?) {}
    override fun onSetNotificationsSuccess(bean: SmokeSettingsBean?) {}
    override fun onSetNotificationsFailed(message: String?) {}
    override fun onDeleteDeviceSuccess(message: String?) {}
    override fun onDeleteDeviceFailure(message: String?) {}
    override fun onDrivewayActivateSuccess(message: String?) {}
    override fun onDrivewayActivateFailure(message: String?) {}
    override fun setPresenter(): DeviceSettingPresenter {
        return DevicePresenter(
            this
        )
    }


    /**
     * Only logs the outcome of a topic subscription; this is the type mSubscribeCallBack holds.
     */
    class DeviceInfoSubscriber : ResultCallback<Any?> {
        override fun onSuccess(`object`: Any?) {
            AppLog.d("订阅子设备信息topic成功..")
        }

        override fun onFailure(error: String) {
            AppLog.d("订阅子设备信息topic失败..")
        }

    }

}
