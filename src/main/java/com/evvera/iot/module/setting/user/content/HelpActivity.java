/*
 * Shows the help screen with a list of FAQ entries. init colours the status bar, sets the title,
 * shows a loading state and starts an FAQ query on FaqRepository. The query's result comes back
 * through HelpFaqCallback, which is given this activity. A tap on close finishes the screen, and a
 * tap on feedback opens FeedbackActivity on top of it. onDestroy cancels the repository task that
 * init started.
 */
package com.evvera.iot.module.setting.user.content;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.adapter.FAQAdapter;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.result.FAQBean;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.country.IHousePresenter;
import app.house.FaqRepository;
import app.setting.content.HelpFaqCallback;

import java.util.List;

public class HelpActivity extends BaseActivity<IHousePresenter> {

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.bottom_line_view)
    public View mBottomGradientView;
    @BindView(R.id.help_recyclerView)
    public RecyclerView mRecyclerView;

    public FAQAdapter faqAdapter;
    public List<FAQBean> faqList;
    public FaqRepository faqModel;

    @Override
    public IHousePresenter setPresenter() {
        // Returns no presenter; this screen reads its data from the FaqRepository created in init.
        return null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_help;
    }


    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopTitleTv.setText(getString(R.string.item_help_and_feedback));

        faqModel = new FaqRepository();
        // The loading state is shown before the query starts, so it is already visible when the
        // callback is invoked.
        onShowLoading();
        faqModel.queryFAQList(new HelpFaqCallback(this));
    }

    /**
     * The close and feedback views reach this method through HelpActivity_ViewBinding's listeners;
     * any other id is ignored.
     */
    @OnClick({R.id.close_view, R.id.feedback_tv})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.close_view) {
            finish();
        } else if (view.getId() == R.id.feedback_tv) {
            Intent intent = new Intent(activity, FeedbackActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // faqModel is assigned only in init, so it is still null if the activity is destroyed
        // before init has run.
        if (faqModel != null) {
            faqModel.cancelTask();
        }
    }
}
