/*
 * Entry screen with two options, vehicle marking and AI analysis. Clicks go through
 * AiAssistantClickListener, tagged 0 for car_mark and 1 for ai_analyse, and clickCarMark and
 * clickAiAnalyse each start the matching activity.
 */
package com.ai.addxsettings.ui.aiassistant

import aiassistant.ui.AiAssistantClickListener
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxsettings.R
import kotlinx.android.synthetic.main.activity_ai_assistant.*

class AiAssistantActivity : BaseToolBarActivity() {
    companion object {
        const val DEFAULT_INT = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ai_assistant
    }

    override fun getToolBarTitle(): String? {
        return getString(R.string.Smart_assistant)
    }

    override fun initListeners() {
    }

    override fun initData() {
        // The tag number is the only thing that tells the shared listener class which of the two
        // views was clicked.
        car_mark.setOnClickListener(AiAssistantClickListener(this, 0))
        ai_analyse.setOnClickListener(AiAssistantClickListener(this, 1))
    }

    /**
     * 车辆标注
     */
    fun clickCarMark(v: View) {
        // The activity is started from context without a request code, so no result comes back to
        // this screen.
        val intent = Intent(context, CarMarkActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * AI分析
     */
    fun clickAiAnalyse(view: View?) {
        val intent = Intent(context, AiAnalysisActivity::class.java)
        context.startActivity(intent)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
}
