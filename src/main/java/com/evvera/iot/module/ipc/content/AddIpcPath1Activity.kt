/*
 * Sets up a simple step screen: init paints the status bar white, hides the shared top title, and
 * sends both the close view and the next button to AddIpcPath1ClickListener instances, which tell
 * the two controls apart by an integer code. The screen's layout comes from getLayoutId.
 */
package com.evvera.iot.module.ipc.content

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ipc.callback.AddIpcPath1ClickListener
import app.mvp.Presenter
import com.evvera.iot.base.BaseActivity
import com.evvera.iot.R.id as ResourceIds
import com.githang.statusbar.StatusBarCompat
import com.xsense.security.R

@SuppressLint("SetTextI18n", "NonConstantResourceId")
class AddIpcPath1Activity : BaseActivity<Presenter>() {

    companion object {
        const val DEFAULT_FLAG = 0

    }


    override fun init() {
        StatusBarCompat.setStatusBarColor(
            this,
            ContextCompat.getColor(mContext, R.color.white)
        )
        findViewById<TextView>(ResourceIds.top_title_tv).visibility = View.GONE
        // Close passes code 0 and next passes code 1, and both listeners receive this activity.
        findViewById<View>(ResourceIds.close_view).setOnClickListener(
            AddIpcPath1ClickListener(this, 0)
        )
        findViewById<TextView>(ResourceIds.btn_next).setOnClickListener(
            AddIpcPath1ClickListener(this, 1)
        )

    }

    override fun getLayoutId(): Int = R.layout.activity_add_ipc_path1


}
