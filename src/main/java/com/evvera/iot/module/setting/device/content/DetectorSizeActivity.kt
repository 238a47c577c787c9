/*
 * Lets the user change a detector's sensitivity with a seek bar and send the new value to the
 * device's cloud shadow. init reads the shadow and device beans from the intent, seeds lastValue
 * and newValue from the stored sensitivity, and wires up the close button and the seek bar.
 * updateSensitivity shows loading, posts a 60-second delayed task and sends a desired-state
 * update. The confirming DetectorSenrDesireEvent then arrives over EventBus, copies the desired
 * fields into mShadowBean and cancels that task. finish always returns the current shadow
 * sensitivity to the caller with result code 99.
 */
package com.evvera.iot.module.setting.device.content

import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.TextView
import app.account.IotShadowClient
import app.activation.DialogClickListener
import app.device.listener.DelayedActionRunnable
import app.device.listener.DetectorSizeListener
import app.mvp.Presenter
import app.mvp.ResultCallback
import app.util.ToastUtils
import app.util.ViewClickUtils
import com.evvera.iot.R.id
import com.evvera.iot.ams.bean.DesiredBean
import com.evvera.iot.ams.bean.StateBean
import com.evvera.iot.ams.bean.UpdateDeviceInfo
import com.evvera.iot.base.BaseActivity
import com.evvera.iot.base.WeApplication
import com.evvera.iot.bean.event.DetectorSenrDesireEvent
import com.evvera.iot.bean.result.DeviceBean
import com.evvera.iot.bean.shadow.DeviceShadowBean
import com.evvera.iot.dialog.TipNoIconDialog2
import com.evvera.iot.view.DetectorVoiceSeekBar
import com.githang.statusbar.StatusBarCompat
import com.google.android.gms.internal.measurement.a_2
import com.xsense.security.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DetectorSizeActivity : BaseActivity<Presenter>() {

    private val viewCache = HashMap<Int, View>()

    /**
     * The view with this id in the content view, looked up once and then kept; the Kotlin Android
     * Extensions plug-in generated this member, and Java callers use it.
     */
    fun `_$_findCachedViewById`(id: Int): View? =
        viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }

    /**
     * Pending delayed task posted on handler; cancelTimeout removes it, so a confirmation or a
     * failure stops it before it runs.
     */
    private var timeoutTask: DelayedActionRunnable? = null

    var mShadowBean: DeviceShadowBean? = null
    /**
     * Desired state last sent by updateSensitivity; onDetectorEvent copies its fields into
     * mShadowBean, so while it is still null those fields become null.
     */
    var changeShadowBean: DesiredBean? = null
    var mDeviceBean: DeviceBean? = null
    /**
     * lastValue is the seek bar progress of the last confirmed sensitivity and newValue is where
     * the user has dragged it; they differ only after an unsaved move. Progress is sensitivity
     * minus one, so a stored "3" is progress 2.
     */
    @JvmField
    var lastValue = 0
    @JvmField
    var newValue = 0
    /** Cleared when an update starts; the timeout task sets it so it acts only once. */
    @JvmField
    var loading = false
    /**
     * Set when the close button opens the save dialog, so the success event also closes the
     * screen.
     */
    @JvmField
    var showHintDialogStatus = false
    private val handler = Handler()

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_motion_detector_size

    override fun setPresenter(): Presenter? = null

    /**
     * A null string becomes "", which fails toInt just like non-numeric text, so both yield
     * INITIAL_VALUE 0; callers subtract one and get -1.
     */
    fun convertDetcSens(detcSens: String?): Int {
        return try {
            (detcSens ?: "").toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            INITIAL_VALUE
        }
    }

    override fun init() {
        EventBus.getDefault().register(this)

        // 设置沉浸式
        StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.white))

        // Both extras are required; if either is missing, init returns before the title, listeners
        // and seek bar are set up.
        mShadowBean = intent.getSerializableExtra("device_shadow_info") as DeviceShadowBean?
        mDeviceBean = intent.getSerializableExtra("device_bean") as DeviceBean?

        if (mShadowBean == null || mDeviceBean == null)
            return

        findViewById<TextView>(id.top_title_tv).text = getString(R.string.item_sensitivity)
        findViewById<TextView>(id.top_right_tv1).text = getString(R.string.text_save)
        findViewById<TextView>(id.top_right_tv1).visibility = View.VISIBLE
        setLoadingBackPressed(false)
        setDetectorSenerValue()

        findViewById<TextView?>(id.top_right_tv1)?.setOnClickListener(DialogClickListener(this, 24))

        // Closing with an unsaved seek bar change shows the save prompt instead of discarding the
        // change silently.
        ViewClickUtils.click(findViewById<View>(id.close_view)) {
            when {
                // 如果未开始操作seekbar,直接关闭
                lastValue == newValue -> {
                    finish()
                }

                // 如果已经操作过seekbar,弹出提示框
                else -> {
                    showHintDialogStatus = true
                    showSaveDialog()
                }
            }
        }

        // Only records the progress; nothing is sent to the device until a save is chosen.
        findViewById<DetectorVoiceSeekBar>(id.detectorSeekBar).setResponseOnTouch(object : DetectorVoiceSeekBar.OnTouchResponseListener {
            override fun onTouchResponse(progress: Int) {
                newValue = progress
            }
        })
    }

    /**
     * mShadowBean.detcSens changes only after a confirmed update, so an unsaved seek bar position
     * is never reported back.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra("detector_value", mShadowBean?.detcSens)
        setResult(99, intent)
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        timeoutTask?.let { handler.removeCallbacks(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDetectorEvent(event: DetectorSenrDesireEvent) {
        // Clears the flag that updateSensitivity set when the request started.
        DeviceSettingActivity.detectorDesireMode = false
        // 修改后更新影子信息
        val changeBean = changeShadowBean
        mShadowBean?.chirpVol = changeBean?.chirpVol
        mShadowBean!!.chirpTone = changeBean?.chirpTone
        mShadowBean!!.ledLight = changeBean?.ledLight
        mShadowBean!!.detcSens = changeBean?.detcSens
        // Converts back to the seek bar scale, e.g. confirmed "5" gives lastValue 4, so a later
        // close compares against the saved value.
        lastValue = convertDetcSens(changeBean?.detcSens) - 1
        cancelTimeout()
        ToastUtils.showShortToast(WeApplication.getContext().getString(R.string.sms_sensitivity_toast_success))

        // When saving started from the close dialog, leave the screen once the change is
        // confirmed.
        if (showHintDialogStatus) {
            finish()
        }
    }

    /**
     * 更新子设备灵敏度
     */
    fun updateSensitivity(detcSens: String?) {
        // Stays true while an update is pending; it is cleared by the confirming event or by
        // onFailure.
        DeviceSettingActivity.detectorDesireMode = true
        cancelTimeout()
        onShowLoading()
        loading = false
        // 60秒超时
        timeoutTask = DelayedActionRunnable(this, 0)
        handler.postDelayed(timeoutTask!!, 60000)
        // Copies chirp volume, LED and tone from the current shadow, so only detcSens differs in
        // the desired state.
        mShadowBean?.let { infoDev ->
            changeShadowBean = DesiredBean().apply {
                deviceSN = mDeviceBean?.deviceSn
                shadow = "infoDev"
                chirpVol = infoDev.chirpVol
                ledLight = infoDev.ledLight
                chirpTone = infoDev.chirpTone
                this.detcSens = detcSens
            }
            changeShadowBean?.let { changeBean ->
                val thingName = mDeviceBean?.stationSn
                val shadowName = "info_" + mDeviceBean?.deviceSn
                val updateDeviceInfo = UpdateDeviceInfo()
                updateDeviceInfo.setState(StateBean(changeBean))
                IotShadowClient.newClient().updateThingShadow(
                    thingName,
                    shadowName,
                    updateDeviceInfo,
                    object : ResultCallback<String> {
                        // Moves the seek bar back to the last confirmed progress and hides
                        // loading.
                        override fun onFailure(errMsg: String?) {
                            DeviceSettingActivity.detectorDesireMode = false
                            a_2.w("更新子设备灵敏度检测错误: ", errMsg)
                            cancelTimeout()
                            findViewById<DetectorVoiceSeekBar>(id.detectorSeekBar).setProgress(lastValue)
                            newValue = lastValue
                            ToastUtils.showShortToast(WeApplication.getContext().getString(R.string.sms_sensitivity_toast_fail))
                        }

                        // Nothing happens here; completion is handled when onDetectorEvent
                        // receives the confirmation.
                        override fun onSuccess(data: String?) {
                        }
                    }
                )
            }
        }
    }

    /**
     * Hides loading even when no task is pending, so it can be called more than once.
     */
    fun cancelTimeout() {
        onHideLoading()
        if (timeoutTask != null) {
            handler.removeCallbacks(timeoutTask!!)
        }
    }

    /**
     * 控制seekBar的初始化
     */
    fun setDetectorSenerValue() {
        // A stored "3" gives progress 2; missing or invalid input gives -1, which is skipped,
        // leaving the seek bar at its default.
        val temps = convertDetcSens(mShadowBean?.detcSens) - 1
        lastValue = temps
        newValue  = temps
        if (temps >= 0){
            findViewById<DetectorVoiceSeekBar>(id.detectorSeekBar).setProgress(temps)
        }
    }

    /**
     * 灵敏度保存弹出框,让用户选择保存灵敏度
     */
    fun showSaveDialog() {
        // Both buttons get their own DetectorSizeListener for this activity.
        TipNoIconDialog2(this).apply {
            setLeftText(getString(R.string.sms_sensitivity_button_save))
            setRightText(getString(R.string.text_save))
            setTipText(getString(R.string.sms_sensitivity_text_save))
            setOnRightClickListener( DetectorSizeListener(this@DetectorSizeActivity))
            setOnLeftClickListener( DetectorSizeListener(this@DetectorSizeActivity))
            show()
        }
    }



    /**
     * Back exits directly, without the unsaved-change prompt that close_view shows.
     */
    override fun onBackPressed() {
        finish()
    }

}
