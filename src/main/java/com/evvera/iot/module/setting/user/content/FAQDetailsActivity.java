/*
 * Shows one FAQ entry as a web page. init reads a serialized FAQBean from the intent extra
 * "faq_bean" and closes the screen when the intent or the bean is missing. onIdle returns early
 * without that bean; otherwise it builds a WebView in code, inserts it into the container layout,
 * attaches the FAQ chrome and view clients, and loads the bean's URL. Loading progress is drawn by
 * animateProgress, which animates from the shared progress field to a target value. The close
 * button finishes the screen, the feedback button opens FeedbackActivity, and onDestroy releases
 * the WebView and stops the animator.
 */
package com.evvera.iot.module.setting.user.content;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.result.FAQBean;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.country.IHousePresenter;
import app.devicebind.listeners.AnimationUpdateDispatcher;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.util.WebViewUtils;

import callbacks.FaqWebChromeClient;
import callbacks.FaqWebViewClient;

/**
 * 帮助活动详情
 */
public class FAQDetailsActivity extends BaseActivity<IHousePresenter> {
    /**
     * These three fields are filled by FAQDetailsActivity_ViewBinding's constructor and set back
     * to null by its unbind, so they are only usable between those two calls.
     */
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.layout_contain_ll)
    public LinearLayout mLayoutContainLl;
    @BindView(R.id.progressBar)
    public ProgressBar mProgressBar;

    public static final int INITIAL_VALUE = 0;
    /**
     * Not part of the layout: it stays null until onIdle passes its faqBean check, yet onDestroy
     * still hands it to WebViewUtils.clearWebView.
     */
    public WebView webView;
    public ValueAnimator progressAnimator;// 进度条动画
    /**
     * Start value of every new progress animation; onIdle sets it to INITIAL_VALUE before the
     * first one.
     */
    public int progress;

    public FAQBean faqBean;
    public String url;

    @Override
    public final boolean isAuthCheckNeeded() {
        return false;
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopTitleTv.setVisibility(View.GONE);
        // Finishing and returning here leaves faqBean null, which is what makes onIdle skip
        // building the WebView.
        if (getIntent() == null) {
            finish();
            return;
        }
        // The cast assumes the extra was stored as a FAQBean; another Serializable under
        // "faq_bean" would throw ClassCastException here.
        faqBean = (FAQBean) getIntent().getSerializableExtra("faq_bean");
        if (faqBean == null) {
            finish();
            return;
        }
        // The URL may still be empty; onIdle checks it before loading.
        url = faqBean.getFaqUrl();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_faq_details;
    }

    @Override
    public final void onIdle() {
        if (faqBean == null) {
            return;
        }
        // With progress at 0, animateProgress(0) runs a 0 to 0 animation, which cancels any
        // earlier animator and shows an empty bar.
        progress = INITIAL_VALUE;
        animateProgress(0);
        webView = new WebView(activity);
        LinearLayout.LayoutParams marginLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Left and right margins are 16 dp converted through ResourceUtils.dip2px, while the top
        // value 3 is passed as raw pixels.
        int leftRight = ResourceUtils.dip2px(16.0F);
        int top = 3;
        int bottom = 0;
        marginLayoutParams.setMargins(leftRight, top, leftRight, bottom);
        webView.setLayoutParams(marginLayoutParams);
        mLayoutContainLl.addView(webView);
        // Settings and both clients are set before loadUrl so the first load already uses them.
        WebViewUtils.setWebSettings(webView);
        webView.setWebChromeClient(new FaqWebChromeClient(this));
        webView.setWebViewClient(new FaqWebViewClient(this));
        // With an empty URL nothing is loaded and the WebView stays blank.
        if (webView != null && CheckUtils.isNotEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @OnClick({R.id.close_view, R.id.feedback_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;

            case R.id.feedback_tv:
                startActivity(new Intent(activity, FeedbackActivity.class));
                break;
        }
    }

    @Override
    public final void onDestroy() {
        // The WebView is cleared before super.onDestroy; the animator is cancelled afterwards so
        // no more update callbacks run once the screen is gone.
        WebViewUtils.clearWebView(webView);
        super.onDestroy();
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
    }

    /**
     * Cancels any running animator so only one drives the bar, then animates from the current
     * progress to end over 500 ms, speeding up as it goes; for example, progress 40 and end 100
     * animate 40 to 100. Does nothing while the activity is finishing.
     */
    public final void animateProgress(int end) {
        if (isFinishing())
            return;

        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        progressAnimator = ValueAnimator.ofInt(progress, end);
        progressAnimator.setDuration(500);
        progressAnimator.setInterpolator(new AccelerateInterpolator());
        progressAnimator.addUpdateListener(new AnimationUpdateDispatcher(this, 8));
        progressAnimator.start();
    }

    @Override
    public IHousePresenter setPresenter() {
        // No presenter is created for this screen.
        return null;
    }


}
