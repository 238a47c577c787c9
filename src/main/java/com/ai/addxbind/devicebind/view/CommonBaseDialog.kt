/*
 * Plain dialog that shows the Wi‑Fi permission layout, not full-screen, with no view setup or
 * listeners of its own; initWindow makes the window background transparent so only the layout's
 * own shapes show.
 */
package com.ai.addxbind.devicebind.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.belvovia.common.ui.BaseDialog
import com.ai.addxbind.R

class CommonBaseDialog : BaseDialog {
    constructor(context: Context) : super(context) {}

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {}

    override fun getLayoutRes(): Int {
        return R.layout.choose_wifi_permission_dialog
    }

    override fun isFullDialog(): Boolean {
        return false
    }

    override fun initListener() {}

    override fun initView() {}

    override fun initWindow() {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
