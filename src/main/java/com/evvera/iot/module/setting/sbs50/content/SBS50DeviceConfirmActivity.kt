/*
 * Shows a pairing guide for one device type, read from the "device_type" extra. The type sets an
 * image or animation, an instruction text and, for some types, a second guide line. The animation
 * starts in init and onResume and stops in onPause and onDestroy, through the shared
 * connectAnimation field. Next forwards every original extra to SBS50DeviceConnectActivity2 and
 * leaves this screen open; close finishes it.
 */
package com.evvera.iot.module.setting.sbs50.content

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import app.account.DeviceTypes
import app.mvp.Presenter
import app.util.ImageLoader
import app.util.ViewClickUtils
import com.evvera.iot.R
import com.evvera.iot.base.BaseActivity
import com.githang.statusbar.StatusBarCompat
import kotlinx.android.synthetic.main.activity_sbs50_device_confirm_layout.*

class SBS50DeviceConfirmActivity : BaseActivity<Presenter>() {

    // Empty until init reads it; startConnectAnimation relies on it being set first.
    private var deviceType: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_sbs50_device_confirm_layout
    }

    // Set only when the image's drawable is an AnimationDrawable; stays null otherwise.
    private var connectAnimation: AnimationDrawable? = null

    override fun init() {

        //默认隐藏guide_tv_2
        guide_tv_2.visibility = View.GONE

        top_title_tv.text = getString(R.string.title_add_device)
        // extras!! throws if the intent has none. An absent "device_type" key turns into the text
        // "null" through the template, which matches no branch.
        deviceType = "${intent.extras!!.getString("device_type")}";
        // Unlisted types keep the layout's image and text; guide_tv_2 becomes visible only for
        // XP02S-MR, XH02-M and SSL51.
        when (deviceType) {
            "SAL100" -> {
                connect_status_iv.setImageResource(R.drawable.anim_sbs50_reset_listener_light)
                // Html.fromHtml lets markup in the string resource render as styled text.
                guide_press_test_tv.text = Html.fromHtml(getString(R.string.tip_battery_device))
            }
            "XP02S-MR" ->{
                guide_tv_2.visibility = View.VISIBLE
                connect_status_iv.setImageResource(R.drawable.anim_sbs50_reset_xp02sm)
                guide_press_test_tv.text = Html.fromHtml(getString(R.string.text_device_match))
            }
            "XC01-M" -> {
                connect_status_iv.setImageResource(R.drawable.anim_corf_confirm_station_light)
                guide_press_test_tv.text = Html.fromHtml(getString(R.string.text_device_match))
            }
            "XH02-M" ->{
                guide_tv_2.visibility = View.VISIBLE
                connect_status_iv.setImageResource(R.drawable.anim_sbs50_reset_xh02m)
                guide_press_test_tv.text = getString(R.string.text_temp_double_click)
            }
            "XS01-M" -> {
                connect_status_iv.setImageResource(R.drawable.anim_sbs50_confirm_smoke__light)
                guide_press_test_tv.text =
                    getString(R.string.tip_operate_device_connect_m)
            }
            "SAL51" ->{
                connect_status_iv.setImageResource(R.drawable.anim_sbs50_reset_listener_light)
                guide_press_test_tv.text = Html.fromHtml(getString(R.string.tip_battery_device))
            }
            "SMA51" -> {
                // The GIF is loaded through ImageLoader rather than set as an animation drawable.
                ImageLoader.loadGif(activity,R.drawable.mail_gif,R.drawable.mail_gif_place,connect_status_iv)
                guide_press_test_tv.text = Html.fromHtml(getString(R.string.tip_battery_device))
            }
            "SSL51" -> {
                guide_tv_2.visibility = View.VISIBLE
                connect_status_iv.setImageResource(R.drawable.anim_sbs50_reset_ssl51)
                guide_press_test_tv.text = Html.fromHtml(getString(R.string.tip_battery_device))
            }
            "STH51" -> {
                connect_status_iv.setImageResource(R.drawable.anim_sbs50_reset_temp_humidity)
                guide_press_test_tv.text = Html.fromHtml(getString(R.string.tip_battery_device))
            }
            "SWS51" -> {
                connect_status_iv.setImageResource(R.drawable.anim_sbs50_reset_water_light)
                guide_press_test_tv.text =
                    getString(R.string.tip_operate_device_connect_wr)
            }
        }
        startConnectAnimation()
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(activity, R.color.white))

        ViewClickUtils.click(next_tv) {

            val intent = Intent(activity, SBS50DeviceConnectActivity2::class.java)
            // Copies all extras, device_type included, so the next screen sees the same inputs;
            // extras!! requires them present.
            intent.putExtras(getIntent().extras!!)
            startActivity(intent)
        }

        ViewClickUtils.click(close_view) { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        connectAnimation?.stop()
    }

    // Stops while paused; onResume starts it again.
    override fun onPause() {
        super.onPause()
        connectAnimation?.stop()
    }

    override fun onResume() {
        super.onResume()
        startConnectAnimation()
    }

    // Types for which isSbs50Mailbox is true skip the animation step entirely.
    private fun startConnectAnimation() {
        if (DeviceTypes.isSbs50Mailbox(deviceType)){
            return
        }
        // A non-animation drawable leaves connectAnimation unchanged, so start runs only on an
        // AnimationDrawable found earlier.
        if (connect_status_iv.drawable is AnimationDrawable) {
            connectAnimation = connect_status_iv.drawable as AnimationDrawable
        }
        connectAnimation?.start()
    }
}
