/*
 * Edits a vehicle label name. The current name arrives in the CHANGE_NAME extra and is shown in
 * the edit field, or the known_vehicle string is shown if the name is empty. The toolbar Done
 * button is enabled only while the trimmed text is non-empty and differs from the original name.
 * Done goes through CarMarkChangeNameClickListener, and save returns the text to the caller under
 * result code CHANGE_NAME_CODE.
 */
package com.ai.addxsettings.ui.aiassistant

import aiassistant.ui.CarMarkChangeNameClickListener
import aiassistant.ui.TextLengthUtils
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.TextHelper
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxsettings.R
import kotlinx.android.synthetic.main.activity_car_mark_change_name.*

class CarMarkChangeNameActivity : BaseToolBarActivity() {
    companion object {
        const val DEFAULT_INT = 0
    }

    var mLabelName: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_car_mark_change_name
    }

    override fun getToolBarTitle(): String {
        return  getString(R.string.vehicle_name)
    }

    override fun initListeners() {
        myToolBar.setRightText(R.string.done)
            .setOnRightClickListener(CarMarkChangeNameClickListener(this, 0))
        mLabelName = intent.getStringExtra(CarMarkDetailActivity.CHANGE_NAME)
        // With no incoming name, Done is enabled at once, so the prefilled default text can be
        // saved without any typing.
        if (TextUtils.isEmpty(mLabelName)) {
            updateSaveButton(true)
        } else {
            updateSaveButton(false)
        }
        text_input_edi_text__change_name.setText(if (!TextUtils.isEmpty(mLabelName)) mLabelName else getString(R.string.known_vehicle))
        if(!TextUtils.isEmpty(mLabelName)){
            // Places the caret after the existing name so the user can keep typing at the end.
            text_input_edi_text__change_name.setSelection(mLabelName!!.length)
        }
        TextHelper.disableEmoji(text_input_edi_text__change_name)
        text_input_edi_text__change_name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                LogUtils.d("d", "text_input_edi_text__change_name----afterTextChanged")
                val labelName = text_input_edi_text__change_name.text.toString().trim()
                // Compares against the original name after trimming. With an original of "Car",
                // typing "Car " trims to "Car" and disables Done, "Car2" enables it, and blank
                // text disables it.
                if (!TextUtils.isEmpty(labelName) && mLabelName != labelName) {
                    updateSaveButton(true)
                } else {
                    updateSaveButton(false)
                }

            }

        })
        // Applies TextLengthUtils.lengthFilter with a limit of 12.
        TextLengthUtils.lengthFilter(this, text_input_edi_text__change_name, 12, "")
        text_input_edi_text__change_name.requestFocus()

    }

    // Setting isEnabled blocks taps on Done as well as changing its look: white text on the theme
    // fill when enabled, #333333 on a light fill when disabled.
    fun updateSaveButton(enable: Boolean) {
        val textColor = if (enable) resources.getColor(R.color.white) else Color.parseColor("#333333")
        myToolBar.rightTextView.setTextColor(textColor)
        myToolBar.rightTextView.isEnabled = enable
        if (enable) {
            myToolBar.rightTextView.setBackgroundResource(com.ai.addxbase.R.drawable.bg_fill_themecolor_corners_8)
        } else {
            myToolBar.rightTextView.setBackgroundResource(R.drawable.bg_fill_f4f4f4_corners_8)
        }
    }

    fun save() {
        val resultIntent = Intent()
        // The raw field text is returned, not the trimmed value used for the enable check.
        resultIntent.putExtra(CarMarkDetailActivity.CHANGE_NAME,text_input_edi_text__change_name.text.toString())
        // The caller must match CHANGE_NAME_CODE as the resultCode, since RESULT_OK is not used
        // here.
        setResult(CarMarkDetailActivity.CHANGE_NAME_CODE, resultIntent)
        finish()
    }

}
