/*
 * Shows the installation-notes step of the driveway alarm guide and forwards the user to the next
 * guide screen. initData reads the station and device serials and flags from the intent and
 * highlights part of a notes sentence in red. init then subscribes to the device info topic with
 * those serials, so initData must run first. A sticky EventBus subscription stores the latest
 * DeviceShadowBean, which the next button passes on together with the serials and flags.
 */
package com.evvera.iot.module.setting.sbs50.content

import app.automation.geofence.MultiActionHandler
import android.content.Intent
import app.device.listener.MultiClickListener
import com.evvera.iot.ams.bean.DrivewayActivateBean
import com.evvera.iot.ams.bean.DrivewayInstallTestUpBean
import com.evvera.iot.base.BaseActivity
import com.evvera.iot.base.WeApplication
import com.evvera.iot.bean.shadow.DeviceShadowBean
import com.evvera.iot.dialog.TipNoIconDialog2
import com.githang.statusbar.StatusBarCompat
import com.xsense.security.R
import app.devicesetup.DrivewayContract
import app.devicesetup.DrivewayPresenter
import app.devicesetup.DrivewayView
import kotlinx.android.synthetic.main.activity_driveway_install_guide6.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.CheckUtils
import app.util.SpanUtil
import app.util.ToastUtils
import app.util.ViewClickUtils

/**
 * 安装须知界面
 */
class SBS50DrivewayAlarmInstallGuide6Activity : BaseActivity<DrivewayContract>(), DrivewayView {

    /**
     * Filled only by the sticky shadow event. If none has been posted it stays null, and null is
     * put in the intent.
     */
    var mShadowBean: DeviceShadowBean? = null
    var mStationSn: String = ""
    var mDeviceSn: String = ""
    var mDrivewayActive: Boolean = true
    private var deviceAdd: Boolean = true


    override fun getLayoutId(): Int {
        return R.layout.activity_driveway_install_guide6
    }

    override fun init() {
        StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.white))
        EventBus.getDefault().register(this)
        WeApplication.addActivity(this)
        initData()
        // Runs after initData, so the serials come from the intent rather than the empty defaults.
        presenter.subscribeDeviceInfoTopic(mStationSn, mDeviceSn)
    }

    fun initData() {
        top_title_tv.text = getString(R.string.text_installation_notes)
        // A missing extra becomes the text "null" through the concatenation.
        mStationSn = intent.getStringExtra("stationSn") + ""
        mDeviceSn = intent.getStringExtra("deviceSn") + ""
        mDrivewayActive = intent.getBooleanExtra("driveway_active", true)
        deviceAdd = intent.getBooleanExtra("device_add", true)
        // The highlighted phrase is formatted into the sentence and then located with indexOf, so
        // SpanUtil colours exactly that range. For example, a 6-character phrase at index 10
        // colours the range 10 to 16.
        val s = String.format(getString(R.string.text_installation_direction_2), getString(R.string.text_installation_direction_3))
        if (CheckUtils.isNotEmpty(s)) {
            val indexOf = s.indexOf(getString(R.string.text_installation_direction_3))
            val builder = SpanUtil.getBuilder(
                s,
                indexOf,
                indexOf + getString(R.string.text_installation_direction_3).length,
                R.color.red_d60311
            )
            install_guide6_2.text = builder
        }
        ViewClickUtils.click(next_tv) {
            // Everything this screen received, plus the shadow, is carried forward so the Guide8
            // screen gets the same context.
            val intent = Intent(mContext, SBS50DrivewayAlarmInstallGuide8Activity::class.java)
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
        ViewClickUtils.click(skip_ll) {
            // When active, the skip confirm goes to MultiClickListener; otherwise the user
            // confirms discarding edits through a shared handler.
            if (mDrivewayActive) {
                TipNoIconDialog2(mContext).setRightText(getString(R.string.text_confirm))
                    .setTipText(getString(R.string.text_installation_skip)).setBackPressed(false).setOnTouchOutCancel(false)
                    .setOnRightClickListener(MultiClickListener(this, 29))
                    .show()
            } else {
                TipNoIconDialog2(mContext).setRightText(getString(R.string.text_confirm))
                    .setTipText(getString(R.string.tip_discard_editing)).setBackPressed(false).setOnTouchOutCancel(false)
                    .setOnRightClickListener(MultiActionHandler.clearActivitiesF).show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun setPresenter(): DrivewayContract {
        return DrivewayPresenter(this)
    }

    /**
     * Because the subscription is sticky, a shadow posted before this activity registered is still
     * delivered when init registers it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onDeviceShadowEvent(shadowBean: DeviceShadowBean) {
        this.mShadowBean = shadowBean
    }

    override fun onDrivewayActivateSuccess(drivewayActivateBean: DrivewayActivateBean?) {
    }

    override fun onDrivewayActivateFailure(msg: String?) {
        ToastUtils.showShortToast(msg)
    }

    override fun onDrivewayInstallTestSuccess(drivewayInstallTestUpBean: DrivewayInstallTestUpBean?) {
    }

    /**
     * The install-test callbacks and activation success do nothing here, and only activation
     * failure shows a toast.
     */
    override fun onDrivewayInstallFailure() {
    }
}
