/*
 * Shows an editable device name, prefilled from a resource configuration, and lets the user
 * continue to the password step only while the name is non-empty. Both the text watcher and
 * onResume call updateNextButton, which reads the field directly. The button state therefore
 * follows every edit and is checked again when the user returns to the screen.
 */
package com.ai.addxbind.devicebind.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.TextView
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbind.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.cache2.ResourceHelper

class APSetDeviceNameActivity :
    BaseToolBarActivity() {

    companion object {
        /**
         * Sets the target class on the caller's intent, so all extras already on it travel to this
         * screen.
         */
        fun start(context: Context, intent: Intent) {
            intent.setClass(context, APSetDeviceNameActivity::class.java)
            context.startActivity(intent)
        }
    }

    @SuppressLint("InflateParams")
    override fun initListeners() {
        findViewById<TextInputEditText>(R.id.et_device_name).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // An empty field shows the invalid-name tip, and any text clears it with an empty
                // string.
                findViewById<TextInputLayout>(R.id.et_device_name_root).error =
                    if (TextUtils.isEmpty(s)) getString(R.string.device_name_invalid_tips) else ""

                updateNextButton()
            }
        })

        getMyToolBar().setLeftShowDrawable(false)
        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            // Passes this activity's own intent on, so the extras it arrived with reach the
            // password screen.
            APSetPasswordActivity.start(this, intent)
        }
        // The text watcher is already attached, so this prefill runs afterTextChanged and sets
        // both the error and the button state.
        findViewById<TextInputEditText>(R.id.et_device_name).setText(ResourceHelper.resConfig(R.string.default_device_name)
            .config())
        findViewById<TextInputLayout>(R.id.et_device_name_root).setHint(ResourceHelper.resConfig(R.string.device_name)
            .configDevice())
    }


    override fun onResume() {
        super.onResume()
        updateNextButton()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ap_set_device_name
    }

    override fun getToolBarTitle(): String? {
        return null
    }

    fun updateNextButton() {
        findViewById<TextView>(R.id.tv_next).isEnabled =
            !TextUtils.isEmpty(findViewById<TextInputEditText>(R.id.et_device_name).text)
    }


}
