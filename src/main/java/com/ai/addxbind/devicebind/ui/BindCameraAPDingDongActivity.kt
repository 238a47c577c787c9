/*
 * Runs the binding screen where the user confirms hearing the camera's ding sound. It plays a
 * looping ding that the voice icon turns on and off, and shows an animated scan image through
 * Fresco. onCreate starts the bind check and bind-code query, then sends checkbox and click events
 * to shared listeners keyed by small integers. updateDingVoice keeps the single, lazily built
 * mediaPlayer in step with the voice icon's frame animation.
 */
package com.ai.addxbind.devicebind.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.c_2
import app.bind.navigation.BindNavigator
import app.devicebind.listeners.CheckedChangeDispatcher
import app.devicebind.listeners.DingDongClickListener
import com.belvovia.common.utils.MediaUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.mvvm.DeviceViewModel
import com.ai.addxbind.R
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.checkbox.MaterialCheckBox
import bravozo.BravoZoViewModel

class BindCameraAPDingDongActivity : BaseToolBarActivity() {
    private val mHandler = Handler(Looper.getMainLooper())
    var mediaPlayer: MediaPlayer? = null

    override fun getLayoutId() = R.layout.activity_add_device_ap_dingdong

    override fun getToolBarTitle() = ""

    fun initMediaPlayer() {
        // Looping keeps the ding repeating until updateDingVoice stops it.
        mediaPlayer = MediaUtils.buildMediaPlayer(this@BindCameraAPDingDongActivity, R.raw.scan_qrcode_ding)
        mediaPlayer?.isLooping = true
    }

    val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BindNavigator.setChatInfoIfNeed(myToolBar, "ding_dong_ap")
        BravoZoViewModel.instance.initBindCheckIfNeed(BindCameraAPDingDongActivity::class.java.name)
        ViewModelUtils.get(DeviceViewModel::class.java, this).queryBindCode(this)
        // Each shared listener gets this activity and an index telling it which view fired, such
        // as 0 for the scan-QR text and 3 for the next button.
        findViewById<MaterialCheckBox>(R.id.heard_voice).setOnCheckedChangeListener(CheckedChangeDispatcher(this,1))
        findViewById<TextView>(R.id.heard_scan_qr).setOnClickListener(DingDongClickListener(this,0))
        findViewById<ImageView>(R.id.voice_icon).setOnClickListener(DingDongClickListener(this,1))
        findViewById<TextView>(R.id.have_problem).setOnClickListener(DingDongClickListener(this,2))
        findViewById<TextView>(R.id.tv_next).setOnClickListener(DingDongClickListener(this,3))
        val scanCodeDraweeView = findViewById<SimpleDraweeView>(R.id.camera_voice)
        // The res URI is built from the mipmap id's decimal string, so Fresco loads the local
        // resource and plays its animation automatically.
        val controller = Fresco.newDraweeControllerBuilder()
            .setUri(Uri.Builder().scheme("res")
                .path(R.mipmap.scan_code.toString()).build())
            .setAutoPlayAnimations(true)
            .build()
        scanCodeDraweeView.controller = controller
    }

    override fun onDestroy() {
        super.onDestroy()
        AsyncTask.execute(c_2(this, 9))
    }

    override fun onStop() {
        super.onStop()
        // Forces the sound and icon animation off whenever the screen leaves view, so the ding
        // does not keep looping in the background.
        updateDingVoice(true)
    }

    // Starts the ding sound if it is not playing, otherwise stops it; stop = true always stops it.
    fun updateDingVoice(stop:Boolean = false){
        // A player is built only when playback is wanted, so a stop call with no player does
        // nothing.
        if(mediaPlayer == null && !stop){
            initMediaPlayer()
        }
        mediaPlayer?.let {
            // Trace: the first call with stop false builds the player, then prepares and starts
            // it. A second call sees isPlaying and stops it.
            if (it.isPlaying || stop) {
                it.stop()
                (findViewById<ImageView>(R.id.voice_icon).drawable as AnimationDrawable?)?.let { animationDrawable ->
                    animationDrawable.stop()
                    // Frame 0 is the icon's resting image, while the start branch picks frame 1
                    // before animating.
                    animationDrawable.selectDrawable(0)
                }
            } else {
                try {
                    // A stopped MediaPlayer must be prepared again before start. Any exception
                    // here is swallowed, and start still runs.
                    it.prepare()
                } catch (e: Exception) {
                }
                it.start()
                (findViewById<ImageView>(R.id.voice_icon).drawable as AnimationDrawable?)?.let { animationDrawable ->
                    animationDrawable.selectDrawable(1)
                    animationDrawable.start()
                }
            }
        }
    }

    companion object {
        fun start(context: Context, intent: Intent) {
            // setClass replaces any target already set on the intent, so callers can pass an
            // intent that carries their extras.
            intent.setClass(context, BindCameraAPDingDongActivity::class.java)
            context.startActivity(intent)
        }
    }
}
