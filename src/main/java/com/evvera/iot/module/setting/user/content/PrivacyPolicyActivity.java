/*
 * Shows one of the app's legal pages in a WebView. The "privacy_policy" extra picks the page: 1
 * (and no extra) is the privacy policy, 2 the terms of service, 3 the monitoring partner's privacy
 * terms, 4 the smart service agreement and 5 the continuous service terms. The addresses come from
 * the latest privacy policy record (bizCode 101006): its privacyUrl for the privacy policy and its
 * policyUrl for the other pages. A progress bar follows the page load.
 */
package com.evvera.iot.module.setting.user.content;

import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.result.PrivacyBean;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.mvp.ResultCallback;
import app.devicebind.listeners.AnimationUpdateDispatcher;
import app.house.PrivacyRequester;
import app.log.AppLog;
import app.util.ToastUtils;
import app.util.WebViewUtils;

public class PrivacyPolicyActivity extends BaseActivity {
    public static final int TYPE_PRIVACY = 1;
    public static final int TYPE_SERVICE = 2;

    public TextView mTopTitleTv;
    public ProgressBar mProgressBar;
    public LinearLayout mLayoutContainLl;
    public WebView webView;
    /** Start value of the next progress animation; AnimationUpdateDispatcher (11) updates it. */
    public int progress;
    public ValueAnimator progressAnimator;
    /**
     * Page chosen by the "privacy_policy" extra; init sets it and onIdle reads it to pick between
     * the record's two addresses.
     */
    public int type;
    /**
     * Owned by this activity: onIdle starts its query and onDestroy calls cancelTask on it.
     */
    public final PrivacyRequester privacyRequester = new PrivacyRequester();

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    public void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopTitleTv = findViewById(R.id.top_title_tv);
        mProgressBar = findViewById(R.id.progressBar);
        mLayoutContainLl = findViewById(R.id.layout_contain_ll);
        // Goes through onBackPressed rather than finish, so the close button first steps back
        // through pages opened inside the WebView.
        findViewById(R.id.close_view).setOnClickListener(v -> onBackPressed());
        // A missing extra falls back to TYPE_PRIVACY, and any value not matched below also gets
        // the privacy policy title.
        type = getIntent().getIntExtra("privacy_policy", TYPE_PRIVACY);
        switch (type) {
            case TYPE_SERVICE:
                mTopTitleTv.setText(getString(R.string.text_terms_of_service));
                break;
            case 3:
                mTopTitleTv.setText(getString(R.string.text_noonlight_privacy));
                break;
            case 4:
                mTopTitleTv.setText(getString(R.string.text_smart_service_agreement));
                break;
            case 5:
                mTopTitleTv.setText(getString(R.string.text_continuous_service));
                break;
            default:
                mTopTitleTv.setText(getString(R.string.title_privacy_policy));
                break;
        }

        webView = new WebView(this);
        webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        mLayoutContainLl.addView(webView);
        WebViewUtils.setWebSettings(webView);
        // A plain WebViewClient makes links open inside this WebView instead of being handed to
        // another app, which gives onBackPressed a history to go back through.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Each load step from the WebView drives the bar through animateProgress, which
                // never lets it move backwards.
                animateProgress(newProgress);
            }
        });
    }

    @Override
    public void onIdle() {
        // Shows the bar while the record is fetched; with progress at 0 this animates from 0 to 1.
        animateProgress(0);
        privacyRequester.queryLatestPrivacy(new ResultCallback<PrivacyBean>() {
            @Override
            public void onSuccess(PrivacyBean privacyBean) {
                // Only TYPE_PRIVACY uses privacyUrl; every other type, including pages 2 to 5,
                // loads policyUrl.
                String url = type == TYPE_PRIVACY ? privacyBean.getPrivacyUrl() : privacyBean.getPolicyUrl();
                AppLog.d("隐私政策 url: " + url);
                // The bar is hidden instead of left running when the activity is finishing, the
                // WebView is missing or the record gives no address for this page.
                if (!isFinishing() && webView != null && !TextUtils.isEmpty(url)) {
                    webView.loadUrl(url);
                } else {
                    mProgressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String error) {
                // The requester's error text is shown as it is in a short toast.
                mProgressBar.setVisibility(View.GONE);
                ToastUtils.showShortToast(error);
            }
        });
    }

    /**
     * Animates the bar from progress to p over 500 ms; the bar always moves forward at least one
     * step.
     */
    public final void animateProgress(int p) {
        // No animator starts once the activity is finishing.
        if (isFinishing()) return;
        if (progressAnimator != null) {
            // Only one animator drives the bar; the new one starts from wherever the previous one
            // left progress.
            progressAnimator.cancel();
        }
        // Trace: with progress at 40, a report of 30 or 40 targets 41 and a report of 70 targets
        // 70, so late or repeated reports still nudge the bar forward.
        int target = p <= progress ? progress + 1 : p;
        mProgressBar.setVisibility(View.VISIBLE);
        progressAnimator = ValueAnimator.ofInt(progress, target);
        progressAnimator.setDuration(500);
        progressAnimator.setInterpolator(new AccelerateInterpolator());
        progressAnimator.addUpdateListener(new AnimationUpdateDispatcher(this, 11));
        progressAnimator.start();
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView's history first and closes the page only when there is nothing
        // left to go back to.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is cleared and the pending query and the animator are stopped before the
        // base class tears the activity down.
        WebViewUtils.clearWebView(webView);
        privacyRequester.cancelTask();
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        super.onDestroy();
    }
}
