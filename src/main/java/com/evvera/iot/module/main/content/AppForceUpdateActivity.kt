/*
 * Shows a blocking update screen: its only button opens the app store page through
 * NavigationUtils, and back presses are ignored, so the user cannot leave by going back.
 */
package com.evvera.iot.module.main.content

import androidx.core.content.ContextCompat
import app.alarm.NavigationUtils
import com.xsense.security.R
import com.evvera.iot.base.BaseActivity
import com.githang.statusbar.StatusBarCompat
import kotlinx.android.synthetic.main.activity_app_force_update.*
import app.mvp.Presenter
import app.util.ViewClickUtils.click

class AppForceUpdateActivity : BaseActivity<Presenter>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_app_force_update
    }

    override fun init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.white))
        // The tap does not finish the activity, so this screen is still on top after returning
        // from the store.
        click(update_tv) {
            NavigationUtils.startGooglePlay(this)
        }
    }

    override fun onBackPressed() {
        //强制更新状态 拦截用户 返回退出操作
    }
}
