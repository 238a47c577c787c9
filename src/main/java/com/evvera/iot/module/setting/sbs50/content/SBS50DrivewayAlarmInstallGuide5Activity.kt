/*
 * Runs the signal-test step of the driveway alarm install guide. On start it reads the station and
 * device serials from the intent, picks images by station type, and subscribes to the device info
 * and signal-test result topics. Tapping next checks the network, shows a station loading dialog,
 * arms a 60-second timeout on a main-thread handler, and asks the presenter to start the test. The
 * result arrives as a main-thread EventBus event, closes the loading dialog and is judged by
 * handleSignalResult, either directly or through the dialog's dismiss listener. EventBus
 * registration in init is paired with unregistration in onDestroy.
 */
package com.evvera.iot.module.setting.sbs50.content

import app.automation.geofence.MultiActionHandler
import android.os.Handler
import android.os.Looper
import app.device.listener.DelayedActionRunnable
import com.evvera.iot.ams.bean.DrivewayActivateBean
import com.evvera.iot.ams.bean.DrivewayInstallTestUpBean
import com.evvera.iot.ams.bean.DrivewaySignalTestBean
import com.evvera.iot.base.BaseActivity
import com.evvera.iot.base.WeApplication
import com.evvera.iot.bean.shadow.DrivewayAlarmShadowBean
import com.evvera.iot.dialog.InstallFailDialog
import com.evvera.iot.dialog.StationLoadingDialog
import com.evvera.iot.dialog.TipNoIconDialog2
import com.evvera.iot.dialog.TipTitleIconDialog
import com.githang.statusbar.StatusBarCompat
import com.xsense.security.R
import app.devicesetup.DrivewayContract
import app.devicesetup.DrivewayPresenter
import app.devicesetup.DrivewayView
import app.light.listener.InstallGuideDismissListener
import kotlinx.android.synthetic.main.activity_driveway_install_guide5.*
import app.listener.DrivewayGuideClickListener
import app.log.AppLog
import app.device.mqtt.TopicSubscriber
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.CheckUtils
import app.util.NetworkUtils
import app.util.ResourceUtils
import app.util.ToastUtils
import app.util.ViewClickUtils

/**
 * 信号测试界面
 */
class SBS50DrivewayAlarmInstallGuide5Activity : BaseActivity<DrivewayContract>(), DrivewayView {

    /**
     * Set by onShowStationLoading and never cleared, so once a test has started it stays non-null.
     */
    private var loadingDialog8: StationLoadingDialog? = null

    /**
     * Kept so a repeated success result does not stack a second success dialog while one is still
     * showing.
     */
    var dialog: TipTitleIconDialog? = null

    /**
     * The last timeout posted on handler; it is replaced on every new test.
     */
    private var timeoutRunnable: DelayedActionRunnable? = null

    /**
     * Bound to the main looper, so the timeout action runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    @JvmField
    var mStationSn: String = ""
    @JvmField
    var mDeviceSn: String = ""
    /**
     * Chooses which skip dialog is shown, and defaults to true when the extra is absent.
     */
    @JvmField
    var mDrivewayActive: Boolean = true
    @JvmField
    var deviceAdd: Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.activity_driveway_install_guide5
    }

    override fun init() {
        StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.white))
        EventBus.getDefault().register(this)
        WeApplication.addActivity(this)
        initData()
    }

    fun initData() {
        top_title_tv.text = getString(R.string.text_signal_test)
        // Concatenating with "" turns a missing extra into the text "null", so these fields are
        // never null.
        mStationSn = intent.getStringExtra("stationSn") + ""
        mDeviceSn = intent.getStringExtra("deviceSn") + ""
        mDrivewayActive = intent.getBooleanExtra("driveway_active", true)
        deviceAdd = intent.getBooleanExtra("device_add", true)
        // Black stations get their own pairing image, and the loading dialog makes the same
        // choice.
        if (CheckUtils.isBlackStation(mStationSn)) {
            img_pair.setImageResource(R.drawable.add_mate_sbs50b_sda51)
        } else {
            img_pair.setImageResource(R.drawable.device_driveway_alarm_connect_bg)
        }
        //订阅设备信息主题
        presenter.setDeviceSn(mStationSn, mDeviceSn)
        // The presenter receives the serials before subscribing, while the result topic is
        // subscribed separately through TopicSubscriber.
        presenter.subscribeDeviceInfoTopic(mStationSn, mDeviceSn)
        //订阅信号测试结果主题
        TopicSubscriber.getInstance().subscribeSBS50DriveSignalTest(mStationSn, mDeviceSn)
        //点击进行信号测试
        ViewClickUtils.click(next_tv) {
            // Offline taps stop here with a toast, so no loading dialog or timeout is started.
            if (!NetworkUtils.isNetworkConnected()) {
                ToastUtils.showShortToast(ResourceUtils.getStringById(R.string.hint_network_error))
                return@click
            }
            // The dialog is shown and the timeout armed before the request, so a reply that never
            // comes still ends in the timeout action after 60 s.
            onShowStationLoading()
            startTimeOutStationLoading()
            // 车道信号测试
            presenter.signalTest(DrivewayAlarmShadowBean().apply {
                test = "1"
                testTime = "5"
            })
        }
        ViewClickUtils.click(close_view) {
            finish()
        }
        ViewClickUtils.click(skip_ll) {
            if (mDrivewayActive) {
                // For an active driveway the user confirms skipping installation; otherwise they
                // confirm discarding edits through a shared handler.
                TipNoIconDialog2(mContext).setRightText(getString(R.string.text_confirm))
                    .setTipText(getString(R.string.text_installation_skip)).setBackPressed(false).setOnTouchOutCancel(false)
                    .setOnRightClickListener(DrivewayGuideClickListener(this, 1))
                    .show()
            } else {
                TipNoIconDialog2(mContext).setRightText(getString(R.string.text_confirm))
                    .setTipText(getString(R.string.tip_discard_editing)).setBackPressed(false).setOnTouchOutCancel(false)
                    .setOnRightClickListener(MultiActionHandler.clearActivitiesE).show()
            }
        }
    }

    private fun onShowStationLoading() {
        // Cancels any earlier dialog first, so only one loading dialog is on screen.
        dismissLoadingDialog()
        loadingDialog8 = StationLoadingDialog(mContext)
        if (CheckUtils.isBlackStation(mStationSn)) {
            loadingDialog8?.setImgRes(R.drawable.add_pop_mate_bl_sbs50b)
        } else {
            loadingDialog8?.setImgRes(R.drawable.device_sbs50_base_station_loading)
        }
        loadingDialog8?.show()
    }

    private fun startTimeOutStationLoading() {
        // Removes the previous timeout, and removeCallbacksAndMessages(null) also drops every
        // other pending post on this handler. Repeated taps therefore restart the 60-second window
        // instead of stacking timeouts.
        if (timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable!!)
            handler.removeCallbacksAndMessages(null)
        }
        timeoutRunnable = DelayedActionRunnable(this, 19)
        // 60000 ms is 60 s from the tap.
        handler.postDelayed(timeoutRunnable!!, 60000L)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 信号测试结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDrivewaySignalTestEvent(drivewaySignalTestBean: DrivewaySignalTestBean) {
        try {
            // Ignores results that arrive while the activity is closing.
            if (isFinishing) return
            AppLog.i("收到车道信号测试消息:${drivewaySignalTestBean.signalIsGood}")
            timeoutRunnable?.let { handler.removeCallbacks(it) }
            // When a loading dialog is showing, the bean and the value 2 go to an
            // InstallGuideDismissListener and the dialog is cancelled. Handling then happens from
            // the dismiss callback rather than here.
            if (loadingDialog8?.isShowing == true) {
                loadingDialog8?.setOnDismissListener(
                    InstallGuideDismissListener(
                        this,
                        drivewaySignalTestBean,
                        2
                    )
                )
                dismissLoadingDialog()
            } else {
                // No dialog is showing, so the cancel does nothing and the result is handled
                // at once.
                dismissLoadingDialog()
                handleSignalResult(drivewaySignalTestBean)
            }
        } catch (e: java.lang.Exception) {
            // Any exception during handling is printed and swallowed, so a bad event does not
            // crash the screen.
            e.printStackTrace()
        }

    }


    /**
     * 进入信号测试超时
     */
    fun showSignalTestTimeoutDialog() {
        // Shared by a "0" test result, the 60-second timeout and the presenter's install-failure
        // callback.
        InstallFailDialog(mContext).title(getString(R.string.text_signal_test_sbs_timeout))
            .setContentText1(getString(R.string.text_signal_test_sbs_timeout_1))
            .setContentText2(getString(R.string.text_signal_test_sbs_timeout_2)).show()
    }

    fun handleSignalResult(bean: DrivewaySignalTestBean) {
        val signalIsGood = bean.signalIsGood
        // "1" shows a success dialog whose confirm goes to DrivewayGuideClickListener, and "0"
        // shows the timeout dialog. Any other value, including null, does nothing.
        if ("1" == signalIsGood) {
            if (dialog != null && dialog!!.isShowing) return
            dialog = TipTitleIconDialog(mContext).setTipIconRes(R.drawable.icon_create_success)
                .setTipText(getString(R.string.text_signal_test_result)).setConfirmText(getString(R.string.text_next))
                .setOnRightClickListener(DrivewayGuideClickListener(this, 0))
                .setTipTitle(getString(R.string.text_signal_test_success))
            if (dialog != null) {
                dialog?.show()
            }
        } else if ("0" == signalIsGood) {
            showSignalTestTimeoutDialog()
        }
    }

    /**
     * The presenter reports back through the DrivewayView overrides below.
     */
    override fun setPresenter(): DrivewayContract {
        return DrivewayPresenter(this)
    }

    override fun onDrivewayActivateSuccess(drivewayActivateBean: DrivewayActivateBean) {

    }

    /**
     * Only activation failure and install failure produce UI on this screen, and the success
     * callbacks are empty.
     */
    override fun onDrivewayActivateFailure(msg: String?) {
        ToastUtils.showShortToast(msg)
    }

    override fun onDrivewayInstallTestSuccess(drivewayInstallTestUpBean: DrivewayInstallTestUpBean?) {

    }

    override fun onDrivewayInstallFailure() {
        showSignalTestTimeoutDialog()
    }

    /**
     * Run by the 60-second timeout when no test result has closed the loading dialog: the dialog
     * closes and the timeout dialog is shown.
     */
    fun onLoadingTimeout() {
        if (isFinishing) return
        dismissLoadingDialog()
        showSignalTestTimeoutDialog()
    }

    fun dismissLoadingDialog() {
        // Does nothing when no dialog has been created.
        loadingDialog8?.cancel()
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
