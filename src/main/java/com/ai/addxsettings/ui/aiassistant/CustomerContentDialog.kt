/*
 * Open base dialog on CommonCornerDialog that uses the dialog_customer_content layout. Subclasses
 * put their own views into its ll_content_container through addToContentView.
 */
package com.ai.addxsettings.ui.aiassistant

import android.content.Context
import android.view.View
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxsettings.R
import kotlinx.android.synthetic.main.dialog_customer_content.*

open class CustomerContentDialog : CommonCornerDialog {

    constructor(context: Context) : super(context)

    override fun getLayoutRes(): Int {
        return R.layout.dialog_customer_content
    }

    override fun initView() {
        super.initView()

    }

    override fun initListener() {
        super.initListener()

    }

    // Appends the view without removing earlier ones, so repeated calls stack views in the
    // container.
    fun addToContentView(view: View){
        ll_content_container.addView(view)
    }
}
