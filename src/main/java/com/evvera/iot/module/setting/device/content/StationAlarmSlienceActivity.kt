/*
 * Lets the user switch a station's alarm-silence (mute key) setting and writes it to the station's
 * device shadow. init reads the station serial, device type and add-flow flag from the intent.
 * Based on the device type, it either subscribes to the SBS10 topic and reads the "mutekey"
 * shadow, or reads the "SBS50"-prefixed shadow and subscribes to the SBS50 topic. Save builds a
 * desired-state bean from swiAlarm, shows loading, posts a 60-second countdown on handler, then
 * calls updateThingShadow. The callbacks receive this activity. onDestroy undoes the subscription
 * picked by the same type check and drops the pending countdown.
 */
package com.evvera.iot.module.setting.device.content

import android.content.Intent
import android.os.Handler
import android.support.v4.media.a_2
import androidx.fragment.app.c_2
import app.account.AccountManager
import app.account.DeviceTypes
import app.account.IotShadowClient
import app.alarm3.AccountDataStore
import app.device.listener.AlarmSilenceSaveCallback
import app.device.listener.AlarmSilenceSaveListener
import app.device.listener.DelayedActionRunnable
import app.device.listener.StationAlarmSilenceCallback
import app.device.listener.StationAlarmSilenceFailureCallback
import app.device.listener.StationAlarmSilenceLogCallback
import app.device.listener.StationAlarmSilenceSaveCallback
import app.device.mqtt.TopicSubscriber
import app.mvp.Presenter
import app.rtc.signal.MessageUtils
import app.util.CheckUtils
import app.util.DateUtils2
import app.util.ResourceUtils
import app.util.SpanUtil
import app.util.ViewClickUtils
import com.evvera.iot.R
import com.evvera.iot.ams.bean.StateBean
import com.evvera.iot.ams.bean.StationAlarmSilenseDesiredBean
import com.evvera.iot.ams.bean.UpdateDeviceInfo
import com.evvera.iot.base.BaseActivity
import com.githang.statusbar.StatusBarCompat
import kotlinx.android.synthetic.main.activity_layout_alarmslience.*
import android.view.View

class StationAlarmSlienceActivity : BaseActivity<Presenter>() {

    private val viewCache = HashMap<Int, View>()

    /**
     * The view with this id in the content view, looked up once and then kept; the Kotlin Android
     * Extensions plug-in generated this member, and Java callers use it.
     */
    fun `_$_findCachedViewById`(id: Int): View? =
        viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }


    // Serial from the "station_sn" extra; it is used for the shadow reads, for subscribing and
    // unsubscribing, and by the save path.
    var mstationSn = ""
    // Picks the SBS10 branch or the other branch in init, onDestroy and save, and is forwarded to
    // AddDeviceActivity.
    var deviceType = ""
    // Non-empty only when the "SBS50_ADD_STATION" extra was passed, which makes startMainActivity
    // reopen AddDeviceActivity.
    var addTag = ""

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_layout_alarmslience
    }

    // Back presses go through startMainActivity so the add-device return path also applies to
    // them.
    override fun onBackPressed() {
        startMainActivity()
    }

    override fun setPresenter(): Presenter? {
        return null
    }

    override fun init() {
        //修改statusBar颜色
        StatusBarCompat.setStatusBarColor(
            this,
            resources.getColor(R.color.white)
        )
        dimLoadingBackground()
        setLoadingBackPressed(true)


        top_title_tv.text = ""
        // A missing extra becomes an empty string, so later length checks and concatenation never
        // see null.
        mstationSn = intent.getStringExtra("station_sn") ?: ""
        deviceType = intent.getStringExtra("device_type") ?: ""
        addTag = intent.getStringExtra("SBS50_ADD_STATION") ?: ""

        c_2.z(a_2.t("StationAlarmdeviceType "), deviceType)

        // Both branches build the same bean. They differ only in the shadow field value, thing
        // name, shadow name and callback.
        ViewClickUtils.click(tvSave) {
            if (DeviceTypes.isSBS10Station(deviceType)) {
                var stationList = AccountDataStore.getInstance().getStationList();
                // With an empty station list nothing is sent, and no loading or countdown starts.
                if(!CheckUtils.isEmpty(stationList)){
                    try {
                        var station = stationList.get(0);
                        onShowLoading()
                        // The countdown is posted before the request, so it is running even if no
                        // response ever arrives.
                        restartCountdown()
                        val userId = AccountManager.getInstance().accountInfo.userIdCode
                        val desiredBean = StationAlarmSilenseDesiredBean()

                        desiredBean.setShadow("muteKeyDown")
                        desiredBean.setStationSN(mstationSn)
                        desiredBean.setUserId(userId)
                        // A checked swiAlarm sends "1"; unchecked sends "0".
                        if (swiAlarm.isChecked) {
                            desiredBean.setMuteKeyEnable("1")
                        } else {
                            desiredBean.setMuteKeyEnable("0")
                        }
                        desiredBean.setTime(DateUtils2.getCurrentUTCTime())
                        val stateBean = StateBean(desiredBean)
                        val updateDeviceInfo = UpdateDeviceInfo()
                        updateDeviceInfo.state = stateBean
                        IotShadowClient.newClient().updateThingShadow(
                            mstationSn, "mutekeydown",
                            updateDeviceInfo,
                            StationAlarmSilenceFailureCallback(this)
                        )
                    } catch (e: Exception) {
                        // The exception is only printed; onShowLoading and restartCountdown, if
                        // already run, are not undone here.
                        e.printStackTrace()
                    }
                }
            }else {
                val stationList = AccountDataStore.getInstance().getStationList()
                if (!CheckUtils.isEmpty(stationList)) {
                    try {
                        val station = stationList[0]
                        onShowLoading()
                        restartCountdown()
                        val userId = AccountManager.getInstance().accountInfo.userIdCode
                        val desiredBean = StationAlarmSilenseDesiredBean()
                        desiredBean.setShadow("muteKey")
                        desiredBean.setStationSN(mstationSn)
                        desiredBean.setUserId(userId)
                        if (swiAlarm.isChecked) {
                            desiredBean.setMuteKeyEnable("1")
                        } else {
                            desiredBean.setMuteKeyEnable("0")
                        }
                        desiredBean.setTime(DateUtils2.getCurrentUTCTime())
                        val stateBean = StateBean(desiredBean)
                        val updateDeviceInfo = UpdateDeviceInfo()
                        updateDeviceInfo.state = stateBean

                        // The serial gets the "SBS50" prefix, e.g. serial "A1" gives thing
                        // "SBS50A1"; the non-SBS10 read in init uses the same prefix.
                        val thingName = "SBS50" + mstationSn;
                        IotShadowClient.newClient().updateThingShadow(
                            thingName, "2nd_mutekey",
                            updateDeviceInfo,
                            StationAlarmSilenceSaveCallback(this)
                        )


                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }

        }

        // Tapping the row only flips the switch; nothing is sent until save.
        ViewClickUtils.click(switch_alarm) {
            swiAlarm.setChecked(!swiAlarm.isChecked)
        }

        ViewClickUtils.click(close_view) {
            startMainActivity()
        }


        // SBS10 path: subscribes to the topic, then reads the "mutekey" shadow.
        if (DeviceTypes.isSBS10Station(deviceType)) {
            TopicSubscriber.getInstance()
                .realSubscribeStationAlarmSilence(
                    mstationSn,
                    AlarmSilenceSaveCallback(this)
                )
            IotShadowClient.newClient().getThingShadow(
                mstationSn, "mutekey",
                StationAlarmSilenceCallback(this)
            )
            // Highlights the text_silence_alarm_2 substring in color_ea2819 inside the formatted
            // text_silence_alarm_1.
            alarmDsec.text = SpanUtil.matchSearchText(
                R.color.color_ea2819,
                ResourceUtils.formatByStringId(
                    R.string.text_silence_alarm_1,
                    getString(R.string.text_silence_alarm_2)
                ),
                getString(R.string.text_silence_alarm_2)
            )
        } else {

            // Reads the "2nd_mutekeyup" shadow of the prefixed thing, but subscribes using the
            // plain serial.
            IotShadowClient.newClient().getThingShadow(
                "SBS50" + mstationSn, "2nd_mutekeyup",
                StationAlarmSilenceLogCallback(this)
            )

            TopicSubscriber.getInstance()
                .realSubscribeSBS50StationAlarmSilence(mstationSn, AlarmSilenceSaveListener(this))

            //prompt text
            MessageUtils.setTextFromRes(activity, R.string.tip_silence_alarm, alarmDsec)

            // The icon depends on CheckUtils.isBlackStation for this serial.
            if (CheckUtils.isBlackStation(mstationSn)) {
                device_icon_iv.setImageResource(R.drawable.set_sbs50b_alarmmute)
            } else {
                device_icon_iv.setImageResource(R.drawable.icon_sbs50_station_alarm_slience)
            }
        }




    }

    // Pending timeout runnable. It is null until the first save and replaced on each
    // restartCountdown.
    private var countdownTask: DelayedActionRunnable? = null

    // Unsubscribes from the same topic chosen in init, and removes the task so it cannot run after
    // destroy.
    override fun onDestroy() {
        super.onDestroy()
        if (DeviceTypes.isSBS10Station(deviceType)) {
            TopicSubscriber.getInstance().unsubscribeAlarmSilence(mstationSn)
        } else {
            TopicSubscriber.getInstance().unsubscribeSBS50AlarmSilence(mstationSn)
        }
        if (null != countdownTask) {
            handler.removeCallbacks(countdownTask!!)
        }
    }

    // A no-argument Handler binds to the looper of the thread that constructs the activity, so
    // countdownTask runs on that thread.
    private val handler = Handler()

    // Removing the old task first keeps at most one pending; the new one fires after 60 * 1000 =
    // 60000 ms.
    private fun restartCountdown() {
        if (null != countdownTask) {
            handler.removeCallbacks(countdownTask!!)
        }
        countdownTask = DelayedActionRunnable(this, 6)
        handler.postDelayed(countdownTask!!, 60 * 1000.toLong())
    }

    // Removes the pending task but keeps the reference; a later removeCallbacks with it has no
    // effect.
    fun stopChangeAlarmSilenseCountdown() {
        if (null != countdownTask) {
            handler.removeCallbacks(countdownTask!!)
        }
    }

    // A non-empty addTag opens AddDeviceActivity with deviceType before finishing; otherwise it
    // only finishes.
    fun startMainActivity() {
        //从添加主机流程进入时，返回添加设备页
        if (addTag.length != 0){
            var intent = Intent(this, AddDeviceActivity::class.java);
            intent.putExtra("device_type", deviceType);
            startActivity(intent);
            finish();
        }

        this.finish()
    }
}
