/*
 * Explains a CO alarm standard chosen by the "key_standard" extra: "0" selects the en strings, and
 * any other value selects the ul strings. The standard's title goes into co_pp_program. A
 * formatted paragraph goes into co_type_program, with its leading alarm name shown in bold.
 */
package com.evvera.iot.module.main.content

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.xsense.security.R
import com.evvera.iot.base.BaseActivity
import com.githang.statusbar.StatusBarCompat
import kotlinx.android.synthetic.main.activity_copre_learn_more.*
import app.mvp.Presenter
import app.util.ResourceUtils
import app.util.ViewClickUtils.click

class CoPreLearnMoreActivity: BaseActivity<Presenter>()  {

    override fun getLayoutId(): Int {
        return R.layout.activity_copre_learn_more
    }

    private var standard = ""

    override fun init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white))
        initData()
    }

    fun initData() {
        // On a missing extra, toString turns null into "null", which is not "0", so the ul branch
        // is shown.
        standard = intent.getStringExtra("key_standard").toString()
        top_title_tv.text = getString(R.string.text_learn_more)
        click(close_view){
            finish()
        }
        val coPreProgram = if ("0" == standard) {
            co_pp_program.text = getString(R.string.text_en_co_alarm_standard)
            ResourceUtils.formatByStringId(
                R.string.text_en_co_alarm_1,
                getString(R.string.text_en_co_alarm)
            )
        } else {
            co_pp_program.text = getString(R.string.text_ul_co_alarm_standard)
            ResourceUtils.formatByStringId(
                R.string.text_ul_co_alarm_1,
                getString(R.string.text_ul_co_alarm)
            )
        }
        val str = SpannableString(coPreProgram)
        try {
            // Bold runs from index 0 for the length of the alarm name, so a 10-character name
            // bolds characters 0–9. If the formatted text is shorter than that, setSpan throws and
            // the catch leaves the text unstyled.
            str.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                if ("0" == standard) {
                    getString(R.string.text_en_co_alarm).length
                } else {
                    getString(R.string.text_ul_co_alarm).length
                },
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        co_type_program.text = str
    }
}
