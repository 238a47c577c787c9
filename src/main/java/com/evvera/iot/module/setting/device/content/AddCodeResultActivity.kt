/*
 * Shows the result of adding a code, with success or failure chosen by the "key_result_status"
 * extra. On continue it posts KeyPadSuccessEvent on the default EventBus and then closes.
 */
package com.evvera.iot.module.setting.device.content

import app.mvp.Presenter
import com.xsense.security.R
import com.evvera.iot.base.BaseActivity
import com.evvera.iot.bean.event.KeyPadSuccessEvent
import com.githang.statusbar.StatusBarCompat
import kotlinx.android.synthetic.main.activity_add_code_result.*
import org.greenrobot.eventbus.EventBus
import app.util.ViewClickUtils.click

class AddCodeResultActivity : BaseActivity<Presenter>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_add_code_result
    }

    override fun setPresenter(): Presenter? {
        return null
    }

    var type = 0

    override fun init() {
        StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.white))
        // The default of 1 means a missing extra is shown as success, and any value other than 1
        // is shown as failure.
        type = intent.getIntExtra("key_result_status", 1)
        if (type==1){
            ivResult.setImageResource(R.drawable.icon_smart_add_pwd_result_success)
            tvResult.text=getString(R.string.toast_code_add_success)
        }else{
            ivResult.setImageResource(R.drawable.icon_smart_add_pwd_result_failure)
            tvResult.text=getString(R.string.toast_code_add_fail)
        }

        click(next_tv){
            // The event is posted for both success and failure, so subscribers receive it whatever
            // the result was.
            EventBus.getDefault().post(KeyPadSuccessEvent())
            finish()
        }
    }
}
