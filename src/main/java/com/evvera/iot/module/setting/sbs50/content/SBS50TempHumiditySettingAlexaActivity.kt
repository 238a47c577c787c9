/*
 * Shows a static screen for linking an Alexa account, with a white status bar, a dimmed loading
 * background that back presses do not dismiss, a title from resources and a close view handled by
 * a DialogClickListener.
 */
package com.evvera.iot.module.setting.sbs50.content

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.activation.DialogClickListener
import app.mvp.Presenter
import com.evvera.iot.base.BaseActivity
import com.githang.statusbar.StatusBarCompat
import com.xsense.security.R

class SBS50TempHumiditySettingAlexaActivity : BaseActivity<Presenter>() {

    companion object{
        const val DEFAULT_VALUE = 0
    }

    override fun init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(activity, R.color.white))
        dimLoadingBackground()
        setLoadingBackPressed(false)
        findViewById<TextView>(R.id.top_title_tv).text = getString(R.string.text_link_alexa_account)
        findViewById<View>(R.id.close_view).setOnClickListener(DialogClickListener(this, 27))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sbs50_temp_humidity_setting_alexa
    }
}
