/*
 * Lets the user set a driveway alarm's sensitivity during installation with a 0–100 slider that
 * snaps to three levels. The current device shadow arrives as a sticky EventBus event, which
 * positions the slider and fills mShadowBean. Releasing the thumb on a level that differs from the
 * shadow sends a one-field DeviceShadowBean through the presenter. Success writes the level back
 * into mShadowBean and reposts it, and failure moves the slider back to the shadow's level. The
 * Next button passes the shadow and the device identifiers on to step 8.
 */
package com.evvera.iot.module.setting.sbs50.content

import android.content.Intent
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import app.automation.geofence.MultiActionHandler
import app.devicesetup.DevicePresenter
import app.devicesetup.DeviceSettingPresenter
import app.devicesetup.DeviceSettingView
import app.listener.ActivityActionListener
import app.util.ResourceUtils
import app.util.ToastUtils
import app.util.ViewClickUtils
import com.xsense.security.R
import com.evvera.iot.ams.bean.DrivewayActivateBean
import com.evvera.iot.base.BaseActivity
import com.evvera.iot.base.WeApplication
import com.evvera.iot.bean.result.DeviceBean
import com.evvera.iot.bean.result.SmokeSettingsBean
import com.evvera.iot.bean.shadow.DeviceShadowBean
import com.evvera.iot.dialog.TipNoIconDialog2
import com.githang.statusbar.StatusBarCompat
import kotlinx.android.synthetic.main.activity_driveway_install_guide7.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SBS50DrivewayAlarmInstallGuide7Activity : BaseActivity<DeviceSettingPresenter>(),
    DeviceSettingView {
    /**
     * Last shadow received from EventBus; it stays null until the first DeviceShadowBean event
     * arrives.
     */
    var mShadowBean: DeviceShadowBean? = null
    /**
     * When false, both the Next and Skip controls are hidden, so this screen works as a standalone
     * editor.
     */
    var hasNext = true
    var mStationSn: String = ""
    var mDeviceSn: String = ""
    var mDrivewayActive: Boolean = true
    /**
     * Holds the snapped level as "1", "2" or "3", which map to slider positions 0, 50 and 100.
     */
    var mSensitivity: String = "2"
    private var deviceAdd: Boolean = true
    override fun getLayoutId(): Int {
        return R.layout.activity_driveway_install_guide7
    }

    override fun init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.white))
        // Registration happens before initData, so a sticky shadow event can be delivered here
        // before the slider listener is attached; onDeviceShadowEvent therefore sets the point
        // labels itself.
        EventBus.getDefault().register(this)
        WeApplication.addActivity(this)


        initData()
        hasNext = intent.getBooleanExtra("hasNext", true)
        // A missing extra becomes the literal string "null", because toString on a null String?
        // returns "null".
        mStationSn = intent.getStringExtra("stationSn").toString()
        mDeviceSn = intent.getStringExtra("deviceSn").toString()
        mDrivewayActive = intent.getBooleanExtra("driveway_active", true)
        deviceAdd = intent.getBooleanExtra("device_add", true)
        if (hasNext) {
            next_tv.visibility = View.VISIBLE
            skip_ll.visibility = View.VISIBLE
        } else {
            next_tv.visibility = View.GONE
            skip_ll.visibility = View.GONE
        }

        ViewClickUtils.click(skip_ll) {
            // A device that is already active gets the installation-skip prompt, handled by an
            // ActivityActionListener on this activity. Otherwise the user gets the discard-editing
            // prompt. Neither dialog can be dismissed by back press or an outside touch.
            if (mDrivewayActive) {
                TipNoIconDialog2(mContext)
                    .setRightText(getString(R.string.text_confirm))
                    .setTipText(getString(R.string.text_installation_skip))
                    .setBackPressed(false)
                    .setOnTouchOutCancel(false)
                    .setOnRightClickListener(ActivityActionListener(this@SBS50DrivewayAlarmInstallGuide7Activity, 0))
                    .show()
            } else {
                TipNoIconDialog2(mContext)
                    .setRightText(getString(R.string.text_confirm))
                    .setTipText(getString(R.string.tip_discard_editing))
                    .setBackPressed(false)
                    .setOnTouchOutCancel(false)
                    .setOnRightClickListener(MultiActionHandler.clearActivitiesG)
                    .show()
            }

        }
        // Runs last because it needs mStationSn and mDeviceSn, which are read from the intent
        // above.
        presenter?.subscribeDeviceInfoTopic(mStationSn, mDeviceSn)
    }

    override fun setPresenter(): DeviceSettingPresenter {
        return DevicePresenter(this)
    }

    fun initData() {
        top_title_tv.text = getString(R.string.item_sensitivity)
        // Positions 0, 50 and 100 are the only resting points, so the maximum must stay at 100 to
        // match the snap targets below.
        driveway_guide7_seekbar.max = 100
        driveway_guide7_seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // This also fires for programmatic progress changes, so the labels follow both
            // dragging and snapping. The point label at the thumb's current level is hidden; any
            // position between levels shows all three.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                when (progress) {
                    0 -> {
                        point_low_tv.visibility = View.INVISIBLE
                        point_medium_tv.visibility = View.VISIBLE
                        point_high_tv.visibility = View.VISIBLE
                    }
                    50 -> {
                        point_low_tv.visibility = View.VISIBLE
                        point_medium_tv.visibility = View.INVISIBLE
                        point_high_tv.visibility = View.VISIBLE
                    }
                    100 -> {
                        point_low_tv.visibility = View.VISIBLE
                        point_medium_tv.visibility = View.VISIBLE
                        point_high_tv.visibility = View.INVISIBLE
                    }
                    else -> {
                        point_low_tv.visibility = View.VISIBLE
                        point_medium_tv.visibility = View.VISIBLE
                        point_high_tv.visibility = View.VISIBLE
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Snap the thumb to the nearest of the three sensitivity levels
                when {
                    ((0..25).contains(seekBar?.progress)) -> {
                        driveway_guide7_seekbar?.progress = 0
                        mSensitivity = "1"
                    }
                    ((26..75).contains(seekBar?.progress)) -> {
                        driveway_guide7_seekbar?.progress = 50
                        mSensitivity = "2"
                    }
                    seekBar?.progress!! > 75 -> {
                        driveway_guide7_seekbar?.progress = 100
                        mSensitivity = "3"
                    }
                }
                // This is a string comparison against the last shadow. If no shadow has arrived
                // yet, null never equals the level, so the change is always sent.
                if (mSensitivity != mShadowBean?.sensitivity) {
                    onChangeVolume(mSensitivity)
                }
            }

        })


        // Forwards the same extra keys this screen reads, plus the shadow, so the next step can
        // carry the flow on.
        ViewClickUtils.click(next_tv) {
            var intent = Intent(mContext, SBS50DrivewayAlarmInstallGuide8Activity::class.java)
            intent.putExtra("shadowbean", mShadowBean)
            intent.putExtra("stationSn", mStationSn)
            intent.putExtra("deviceSn", mDeviceSn)
            intent.putExtra("driveway_active", mDrivewayActive)
            intent.putExtra("device_add", deviceAdd)
            startActivity(intent)
        }
        ViewClickUtils.click(close_view) {
            finish()
        }

    }

    /**
     * 调用修改状态接口
     */
    fun onChangeVolume(sensitivity: String) {
        // The loading indicator shown here is hidden in onSetDeviceInfoSuccess or
        // onSetDeviceInfoFailure. The bean carries only sensitivity, so no other shadow field is
        // sent.
        presenter?.let {
            it.setDeviceSn(mStationSn, mDeviceSn)
            onShowLoading()
            var bean = DeviceShadowBean()
            bean.sensitivity = sensitivity
            presenter?.setDeviceInfo(bean)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in init, so no events reach this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 监听到设置参数后的结果(这里做UI的显示变化)
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onDeviceShadowEvent(shadowBean: DeviceShadowBean) {
        this.mShadowBean = shadowBean
        when {
            // A stored value of 0 is shown the same as level 1, at the low end. A value outside
            // 0..3, or one that does not parse, matches no branch and leaves the slider unchanged.
            ResourceUtils.parseInt(mShadowBean?.sensitivity) == 0 -> {
                driveway_guide7_seekbar.progress = 0
                point_low_tv.visibility = View.INVISIBLE
                point_medium_tv.visibility = View.VISIBLE
                point_high_tv.visibility = View.VISIBLE
            }
            ResourceUtils.parseInt(mShadowBean?.sensitivity) == 1 -> {
                driveway_guide7_seekbar.progress = 0
                point_low_tv.visibility = View.INVISIBLE
                point_medium_tv.visibility = View.VISIBLE
                point_high_tv.visibility = View.VISIBLE
            }
            ResourceUtils.parseInt(mShadowBean?.sensitivity) == 2 -> {
                driveway_guide7_seekbar.progress = 50
                point_low_tv.visibility = View.VISIBLE
                point_medium_tv.visibility = View.INVISIBLE
                point_high_tv.visibility = View.VISIBLE
            }
            ResourceUtils.parseInt(mShadowBean?.sensitivity) == 3 -> {
                driveway_guide7_seekbar.setProgress(100)
                point_low_tv.visibility = View.VISIBLE
                point_medium_tv.visibility = View.VISIBLE
                point_high_tv.visibility = View.INVISIBLE
            }
        }


    }

    override fun onSetDeviceInfoFailure(msg: String?) {
        onHideLoading()
        ToastUtils.showShortToast(msg)
        // Restore the slider to the last known device value
        when {
            // This mirrors the mapping in onDeviceShadowEvent. If no shadow has arrived, nothing
            // matches and the thumb stays where it snapped.
            ResourceUtils.parseInt(mShadowBean?.sensitivity) == 0 -> {
                driveway_guide7_seekbar.progress = 0
            }
            ResourceUtils.parseInt(mShadowBean?.sensitivity) == 1 -> {
                driveway_guide7_seekbar.progress = 0
            }
            ResourceUtils.parseInt(mShadowBean?.sensitivity) == 2 -> {
                driveway_guide7_seekbar.progress = 50
            }
            ResourceUtils.parseInt(mShadowBean?.sensitivity) == 3 -> {
                driveway_guide7_seekbar.setProgress(100)
            }
        }
    }

    override fun onSetDeviceInfoSuccess(bean: DeviceShadowBean?) {
        onHideLoading()
        ToastUtils.showShortToast(mContext.resources.getString(R.string.tip_saved_successfully))
        // The shadow is updated in place and posted again. This activity is itself subscribed to
        // DeviceShadowBean, so it receives the post too, and onDeviceShadowEvent redraws the
        // slider from the saved value.
        mShadowBean?.sensitivity = mSensitivity
        mShadowBean?.let { EventBus.getDefault().post(it) }
    }

    /**
     * DeviceSettingView requires this and the following callbacks, but this screen needs no
     * handling for them.
     */
    override fun onGetDeviceInfoFailure(msg: String?) {
    }

    override fun onUpdateDeviceNameAndRoomSuccess(bean: DeviceBean?) {
    }

    override fun onUpdateDeviceNameAndRoomFailure(msg: String?) {
    }

    override fun onGetDeviceInfoSuccess(bean: DeviceShadowBean?) {
    }

    override fun onQueryNotificationSuccess(bean: SmokeSettingsBean?) {
    }

    override fun onQueryNotificationFailed(msg: String?) {
    }

    override fun onSetNotificationsSuccess(bean: SmokeSettingsBean?) {
    }

    override fun onSetNotificationsFailed(msg: String?) {
    }

    override fun onDeleteDeviceSuccess(s: String?) {
    }

    override fun onDeleteDeviceFailure(msg: String?) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDrivewayActivateEvent(drivewayActivateBean: DrivewayActivateBean) {
    }

    override fun onDrivewayActivateFailure(s: String?) {
        // Of the driveway-activation results, only a failure is acted on here, by showing its
        // message as a toast.
        ToastUtils.showShortToast(s)
    }

    override fun onDrivewayActivateSuccess(s: String?) {
    }
}
