/*
 * Renames a vehicle label: the field starts with the name given under CHANGE_NAME, and Save
 * returns the trimmed new name under the same key with result code CHANGE_NAME_CODE (an empty
 * name is not accepted).
 */
package com.ai.addxsettings.ui.aiassistant

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxsettings.R
import com.belvovia.common.utils.TextHelper

class CarMarkNameActivity : BaseToolBarActivity() {

    private lateinit var nameEditText: EditText

    override fun getLayoutId() = R.layout.activity_rename_device

    override fun getToolBarTitle(): String = ""

    override fun initListeners() {
        nameEditText = findViewById(R.id.et_rename)
        nameEditText.setText(intent.getStringExtra(CarMarkDetailActivity.CHANGE_NAME))
        nameEditText.setSelection(nameEditText.text.length)
        TextHelper.disableEmoji(nameEditText)
        nameEditText.requestFocus()
        myToolBar.rightTextView.setText(R.string.save)
    }

    override fun initData() {
        myToolBar.setOnRightClickListener(View.OnClickListener {
            val name = nameEditText.text.toString().trim()
            if (name.isEmpty()) {
                return@OnClickListener
            }
            setResult(CarMarkDetailActivity.CHANGE_NAME_CODE, Intent().putExtra(CarMarkDetailActivity.CHANGE_NAME, name))
            finish()
        })
    }
}
