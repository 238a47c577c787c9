/*
 * Shows a CO alarm's peak PPM from a CoPeakShadowBean extra and lets the user reset it. A positive
 * peak shows its time and a spinning ring. A zero peak or a missing bean switches to blue icons
 * and disables the reset button. For non-WiFi types, init subscribes through TopicSubscriber to
 * reset changes keyed by stationSn, and onDestroy unsubscribes. A reset checks the network, shows
 * loading and calls UserSession.getUserDetails with a CoSmokePeakListener.
 */
package com.evvera.iot.module.setting.device.content

import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.fragment.app.c_2
import app.account.DeviceTypes
import app.activation.DispatchRunnable
import app.device.listener.CoSmokePeakListener
import app.device.listener.CoSmokeStopCallback
import app.device.mqtt.TopicSubscriber
import app.log.AppLog
import app.mvp.Presenter
import app.net.UserSession
import com.xsense.security.R
import com.evvera.iot.base.BaseActivity
import com.evvera.iot.bean.shadow.CoPeakShadowBean
import com.githang.statusbar.StatusBarCompat
import kotlinx.android.synthetic.main.activity_co_smoke_peak.*
import app.util.DateUtils2
import app.util.NetworkUtils
import app.util.ViewClickUtils.click

class CoSmokePeakActivity : BaseActivity<Presenter>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_co_smoke_peak
    }

    override fun setPresenter(): Presenter? {
        return null
    }

    @JvmField
    var coPeakShadowBean: CoPeakShadowBean? = null
    var animation: Animation? = null
    // Posted by CoSmokePeakListener when a reset is sent and removed when its result arrives or
    // in onDestroy.
    @JvmField
    var countdownTask: DispatchRunnable? = null
    @JvmField
    var mHandler = Handler()


    override fun init() {
        StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.white))
        dimLoadingBackground()
        setLoadingBackPressed(true)
        coPeakShadowBean = intent.getSerializableExtra("device_co_peak_shadow") as CoPeakShadowBean?
        if (coPeakShadowBean != null) {
            try {
                //加载动画
                animation = AnimationUtils.loadAnimation(
                    this,
                    R.anim.img_animation
                )
                val lin = LinearInterpolator()
                animation?.interpolator = lin
                tvCoPeak.text = (coPeakShadowBean?.coPpmPeak ?: defaultValue.toString())+" PPM";
                ivRote.startAnimation(animation);
                // A null peak is read as "0". A non-numeric peak throws NumberFormatException,
                // which the catch absorbs, leaving the ring spinning with the default icons.
                if ((coPeakShadowBean?.coPpmPeak ?: "0").toInt() > 0) {
                    tvPeakTime.visibility = View.VISIBLE
                    tvPeakTime.text = DateUtils2.convertAllTime(DateUtils2.byDataTimeConvertStamp(coPeakShadowBean?.time).toString()+"")
                } else {
                    ivRote.setImageResource(R.drawable.icon_co_peak_rotate_blue);
                    ivInCo.setImageResource(R.drawable.icon_co_peak_max_blue);
                    remove_device_tv.isEnabled = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // stationSn keys both this subscription and the unsubscribe in onDestroy, so the two
            // must use the same value.
            if (!DeviceTypes.isCoSmokeWiFi(coPeakShadowBean!!.type) && coPeakShadowBean != null) {
                TopicSubscriber.getInstance().subscribeResetCoPeakInfoChange(
                    coPeakShadowBean!!.type,
                    coPeakShadowBean!!.stationSn,
                    CoSmokeStopCallback(this),
                    CoSmokePeakListener(this)
                )
            }
        } else {
            // With no bean the screen shows "0 PPM" from defaultValue and never subscribes.
            tvCoPeak.text = defaultValue.toString()+" PPM";
            remove_device_tv.isEnabled = false
            ivRote.setImageResource(R.drawable.icon_co_peak_rotate_blue);
            ivInCo.setImageResource(R.drawable.icon_co_peak_max_blue);
        }



        click(remove_device_tv){
            reResetCoPeak()
        }
        click(close_view){
            finish()
        }
    }

    fun reResetCoPeak() {
        if (!NetworkUtils.isNetworkConnected()) {
            c_2.t(R.string.hint_network_error)
            return
        }
        AppLog.d("Co烟感 准备发送烟感重置 message...")
        onShowLoading()
        UserSession.getUserDetails(CoSmokePeakListener(this))
    }

    fun stopStationInfoCountdown() {
        // Hides the loading shown by reResetCoPeak, then removes any pending countdownTask from
        // mHandler so it cannot run afterwards.
        onHideLoading()
        if (countdownTask != null) {
            mHandler.removeCallbacks(countdownTask!!)
        }
    }

    companion object {
        const val defaultValue = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        // Safe calls pass a null type and serial when no bean was supplied, a case in which init
        // never subscribed.
        if (!DeviceTypes.isCoSmokeWiFi(coPeakShadowBean?.type)) {
            TopicSubscriber.getInstance().unsubscribeResetCoPeakInfoChange(coPeakShadowBean?.stationSn)
        }
        animation?.cancel()
        countdownTask?.let { mHandler.removeCallbacks(it) }
    }
}
