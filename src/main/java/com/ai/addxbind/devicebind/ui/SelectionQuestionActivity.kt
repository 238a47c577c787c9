/*
 * Lists support question categories from R.array.question, pairing each entry by index with a type
 * key from mType, and handles taps through BindItemClickListener. An intent carrying
 * IS_FEEDBACK_FIRST_FROME true makes the activity finish, both during setup and in onNewIntent.
 * The inner adapter keeps a single selected index, and getQuestion returns that item.
 */
package com.ai.addxbind.devicebind.ui

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.adapter.base.BaseViewHolder
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.zendesk.Question
import app.devicebind.listeners.BindItemClickListener
import kotlinx.android.synthetic.main.activity_select_question.*

class SelectionQuestionActivity : BaseToolBarActivity() {

    var list = arrayListOf<Question>()

    // Indexed by the string array position, so the array may hold at most five entries. The last
    // key marks the item without a divider.
    val mType = listOf("wifi_issue", "live_issue", "motion_issue", "battery_issue", "others")

    override fun initData() {}

    override fun getToolBarTitle(): String = resources.getString(R.string.service_center)

    override fun getLayoutId() = R.layout.activity_select_question

    override fun initListeners() {
        // Returning here leaves selectionQuestionAdapter uninitialized, so getQuestion must not be
        // called after an early finish.
        if (finishIfFromFeedbackFirst()) return
        toolBar.apply { titleToMiddle();setBgResource(com.ai.addxbase.R.color.white); }
        rv_question.layoutManager = LinearLayoutManager(this)
        resources.getStringArray(R.array.question).forEachIndexed { i, s ->
            list.add(Question(i, s, false, mType[i]))
        }

        selectionQuestionAdapter = SelectionQuestionAdapter(this, list)
        selectionQuestionAdapter.setOnItemClickListener(BindItemClickListener(this, 2))
        rv_question.adapter = selectionQuestionAdapter
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        LogUtils.d(tag, "onNewIntent---")
        // Activity.onNewIntent does not replace the intent property, so it is stored above and
        // this checks the new intent.
        finishIfFromFeedbackFirst()
    }

    private fun finishIfFromFeedbackFirst(): Boolean {
        val intent = intent
        if (intent != null
            && intent.getBooleanExtra("IS_FEEDBACK_FIRST_FROME", false)
        ) {
            LogUtils.d(tag, "checkFinish---finish")
            finish()
            return true
        }
        return false
    }

    // Needs a prior selection, because with mSelectedPos at -1 the lookup indexes out of range.
    fun getQuestion() = selectionQuestionAdapter.listQuestion
    lateinit  var selectionQuestionAdapter: SelectionQuestionAdapter

    companion object {
        @JvmStatic
        fun toSelectionQuestionActivity(context: Context, from: String?) {
            val intent = Intent(context, SelectionQuestionActivity::class.java)
            intent.putExtra("FROM", from)
            context.startActivity(intent)
        }
    }

    inner class SelectionQuestionAdapter(context: Context, list: ArrayList<Question>) :
        BaseQuickAdapter<Question, BaseViewHolder>(R.layout.item_question, list) {
        /**
         * -1 means that nothing is selected.
         */
        var mSelectedPos = -1

        val listQuestion: Question
            get() = data[mSelectedPos] as Question

        /**
         * Example: with 2 selected, setCheckPosition(4) clears item 2, stores 4 and checks item 4.
         * Repeating the same position only re-checks it. The adapter is not notified here.
         */
        fun setCheckPosition(position: Int) {
            if (mSelectedPos != position) {
                if (mSelectedPos >= 0) {
                    (data[mSelectedPos] as Question).isCheck=false
                }
                mSelectedPos = position
            }
            (data[position] as Question).isCheck=true
        }

        /**
         * Unlike setCheckPosition, this refreshes the whole list.
         */
        fun clearAllCheckPosition() {
            mSelectedPos = -1
            data.forEach { (it as Question).isCheck=false }
            notifyDataSetChanged()

        }

        override fun convert(viewHolder: BaseViewHolder, item: Question) {
            viewHolder.setText(R.id.question_tv, item.text).linkify(R.id.question_tv)
            // Only the "others" item hides its divider line.
            if (item.type == mType[4]) {
                viewHolder.setVisible(R.id.line, false)
            }
        }
    }
}
