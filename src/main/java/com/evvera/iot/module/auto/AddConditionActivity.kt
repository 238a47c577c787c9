/*
 * Screen for adding an automation condition, with no presenter, that binds a geofence entry row
 * and a close button to action objects.
 */
package com.evvera.iot.module.auto

import com.evvera.iot.base.BaseActivity
import com.githang.statusbar.StatusBarCompat
import com.xsense.security.R
import app.automation.geofence.AddConditionFinishAction
import app.automation.geofence.OpenGpsGeofenceAction
import kotlinx.android.synthetic.main.activity_add_condition.*
import app.mvp.Presenter
import app.security2.AutomationPresenter
import app.util.ViewClickUtils

/**
 * @describe：添加条件界面
 */

class AddConditionActivity : BaseActivity<Presenter>() {

    /**
     * No presenter is supplied for this screen.
     */
    override fun setPresenter(): AutomationPresenter? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_condition
    }

    override fun init() {
        // llSetgeofence and close_view below come from the synthetic import of
        // activity_add_condition, and both the geofence action and the finish action receive this
        // activity.
        StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.white))
        dimLoadingBackground()

        //位置条件
        ViewClickUtils.click(llSetgeofence, OpenGpsGeofenceAction(this))

        //返回按钮
        ViewClickUtils.click(close_view, AddConditionFinishAction(this))
    }

}
