/*
 * Runs the motion-test step of a driveway sensor install guide. The user starts or stops a test,
 * and the presenter sends that request as a shadow update. Replies come back through the
 * DrivewayView callbacks and EventBus, and they drive what the screen shows. The activate flag is
 * the shared state: while it is false, the next button starts a test with "1"; once it is true,
 * next, close and back all send "0" to stop it. A test report with test "0" closes the screen, any
 * other value starts the countdown, and each motion event updates a success dialog.
 */
package com.evvera.iot.module.setting.sbs50.content

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.device.mqtt.TopicSubscriber
import app.devicesetup.DrivewayContract
import app.devicesetup.DrivewayPresenter
import app.devicesetup.DrivewayView
import app.listener.DrivewayInstallGuideClickListener
import app.log.AppLog
import app.util.CountdownTextTimer
import app.util.DateUtils2
import app.util.ToastUtils
import app.util.ViewClickUtils
import com.xsense.security.R
import com.evvera.iot.ams.bean.DrivewayActivateBean
import com.evvera.iot.ams.bean.DrivewayInstallTestBean
import com.evvera.iot.ams.bean.DrivewayInstallTestUpBean
import com.evvera.iot.base.BaseActivity
import com.evvera.iot.base.WeApplication
import com.evvera.iot.bean.shadow.DeviceShadowBean
import com.evvera.iot.bean.shadow.DrivewayAlarmShadowBean
import com.evvera.iot.dialog.BottomDrivewayInstallTestSuccessDialog
import com.evvera.iot.dialog.TipIconTitleContextDialog
import com.evvera.iot.dialog.TipTitleIconDialog
import com.githang.statusbar.StatusBarCompat
import kotlinx.android.synthetic.main.activity_driveway_install_guide8.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SBS50DrivewayAlarmInstallGuide8Activity :
    BaseActivity<DrivewayContract>(), DrivewayView {

    private var countDownTimer: CountdownTextTimer? = null
    /**
     * Set once a test report, or an activate message of "1", confirms that a test is running; it
     * decides whether the next, close and back handlers send "0" or "1".
     */
    private var activate = false

    @JvmField
    var test = false
    @JvmField
    var fromTest: Boolean = false
    private var mSuccessDialog: BottomDrivewayInstallTestSuccessDialog? = null
    /**
     * Cleared in onStop and set again in onResume, so activation messages that arrive while the
     * screen is stopped are dropped.
     */
    private var visibleFlag = true
    @JvmField
    var deviceAdded = true
    @JvmField
    var contextDialog: TipIconTitleContextDialog? = null
    @JvmField
    var needFinish = false
    private var stationSn = ""
    private var deviceSn = ""
    @JvmField
    var deviceActivate: Boolean = true
    override fun init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.white))
        //注册eventbus
        EventBus.getDefault().register(this)
        WeApplication.addActivity(this)
        initData()

    }

    override fun setPresenter(): DrivewayContract {
        return DrivewayPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_driveway_install_guide8
    }

    private fun initData() {
        top_title_tv.text = getString(R.string.title_motion_test)
        val devBean: DeviceShadowBean? = intent.getSerializableExtra("shadowbean") as DeviceShadowBean?
        stationSn = intent.getStringExtra("stationSn").toString()
        deviceSn = intent.getStringExtra("deviceSn").toString()

        deviceActivate = intent.getBooleanExtra("driveway_active", true)
        deviceAdded = intent.getBooleanExtra("device_add", true)

        next_tv.visibility = View.VISIBLE
        // Example: the first press with activate false sends test "1". The report that follows
        // sets activate and hides this button, so a running test is then stopped through close or
        // back.
        ViewClickUtils.click(next_tv) {

            if (!activate) {
                sendInstallTest("1")
            } else {
                sendInstallTest("0")
            }
        }
        // While a test is running the screen does not finish right away: it sends "0" and waits
        // for the report with test "0", which then calls finish.
        ViewClickUtils.click(close_view)
        {
            needFinish = true
            if (activate) {
                sendInstallTest("0")
            } else {
                finish()
            }
        }

        skip_ll.visibility = View.GONE
        top_ll.visibility = View.GONE
        // The test topic is subscribed by station serial and device info by both serials, so the
        // reports handled below can arrive; setDeviceSn hands the presenter both serials.
        TopicSubscriber.getInstance().subscribeSBS50DriveInstallTest(stationSn)
        super.presenter.subscribeDeviceInfoTopic(stationSn, deviceSn)
        presenter.setDeviceSn(stationSn, deviceSn)

    }

    override fun onBackPressed() {
        needFinish = true
        if (activate) {
            sendInstallTest("0")
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if (countDownTimer != null) {
            countDownTimer?.cancel()
        }

    }


    override fun onDrivewayInstallFailure() {

    }

    /**
     * Receives the device's reply to a test request and hides the loading that sendInstallTest
     * showed.
     */
    override fun onDrivewayInstallTestSuccess(data: DrivewayInstallTestUpBean?) {
        try {
            AppLog.i("收到车道安装测试上报:$data")
            onHideLoading()
            next_tv.visibility = View.GONE
            if ("0" == data?.test) {
                top_ll.visibility = View.GONE
                finish()
            } else {
                activate = true
                top_ll.visibility = View.VISIBLE
                test = false
                // The countdown starts only after a report whose test value is not "0". Its finish
                // listener is a DrivewayInstallGuideClickListener with code 2, and onDestroy
                // cancels it.
                countDownTimer?.cancel()
                countDownTimer =
                    CountdownTextTimer(300000, 1000, countdown_tv)
                countDownTimer!!.setOnCountDownFinisListener(
                    DrivewayInstallGuideClickListener(
                        this, 2
                    )
                )
                if (countDownTimer != null) {
                    countDownTimer!!.start()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDrivewayInstallTestEvent(testBean: DrivewayInstallTestBean) {
        AppLog.i("收到车道移动测试上报:$testBean")
        if (test) {
            return
        }
        fromTest = true
        // When the event carries a time, it is passed through DateUtils2 three times: time zone
        // adjustment, then a stamp, then display text. An empty time leaves the dialog's time
        // empty.
        var convertTime = ""
        if (!TextUtils.isEmpty(testBean.time)) {
            convertTime =
                DateUtils2.convertAllTime(DateUtils2.byDataTimeConvertStamp(DateUtils2.convertTimeZoneSummer(testBean.time)).toString())
        }
        // A dialog already on screen only gets the new time, so repeated motion events update one
        // dialog instead of stacking new ones.
        if (mSuccessDialog != null && mSuccessDialog!!.isShowing) {
            if (mSuccessDialog != null) {
                mSuccessDialog!!.setTime(convertTime)
            }
        } else {
            mSuccessDialog = BottomDrivewayInstallTestSuccessDialog(mContext).setTime(convertTime)
                .setOnRightListener(DrivewayInstallGuideClickListener(this, 0))
            if (mSuccessDialog != null) {
                mSuccessDialog!!.show()
            }
        }
    }

    override fun onDrivewayActivateSuccess(data: DrivewayActivateBean?) {
        try {
            AppLog.i("收到车道激活消息:" + data?.activate)
            // Messages are ignored while finishing or after onStop, so no dialog is built on a
            // screen that is closing or hidden.
            if (isFinishing) {
                return
            }
            if (!visibleFlag) {
                return
            }
            // "2" shows the installation-finished dialog, whose button goes to
            // DrivewayInstallGuideClickListener with code 1. "1" marks the test as active, as a
            // test report does, but starts no countdown.
            if ("2" == data?.activate) {
                TipTitleIconDialog(mContext).setTipIconRes(R.drawable.icon_driveway_guide8_finish)
                    .setTipTitle(getString(R.string.title_installation_finished))
                    .setTipText(getString(R.string.text_silicone_plate))
                    .setOnRightClickListener(DrivewayInstallGuideClickListener(this, 1)).show()
            } else if ("1" == data?.activate) {
                onHideLoading()
                next_tv.visibility = View.GONE
                activate = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onResume() {
        super.onResume()
        visibleFlag = true
    }

    override fun onStop() {
        super.onStop()
        visibleFlag = false
    }

    override fun onDrivewayActivateFailure(message: String?) {
        ToastUtils.showShortToast(message)
    }

    //车道测试
    fun sendInstallTest(test: String) {
        onShowLoading()
        val shadowBean = DrivewayAlarmShadowBean()
        shadowBean.setTest(test)
        shadowBean.setTestTime("300")
        shadowBean.setTime(DateUtils2.getCurrentTime())
        presenter.drivewayInstallTest(shadowBean)
    }
}
