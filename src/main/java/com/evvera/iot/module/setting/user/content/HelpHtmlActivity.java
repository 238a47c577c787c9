/*
 * Shows help pages in a WebView that is created at run time. init chooses the url: it uses the
 * intent extra if one is present, and otherwise builds an FAQ url. onIdle then adds the WebView to
 * the container, attaches the help web clients and loads that url. Closing and the back key share
 * onCloseClick, which steps back through the page history until the FAQ navigation page, then
 * finishes. animateProgress drives the top progress animation through AnimationUpdateDispatcher.
 */
package com.evvera.iot.module.setting.user.content;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.module.login.content.ContactUsActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.config.AppConfig;
import app.country.IHousePresenter;
import app.devicebind.listeners.AnimationUpdateDispatcher;
import app.setting.content.HelpWebChromeClient;
import app.setting.content.HelpWebViewClient;
import app.util.AppState;
import app.util.CheckUtils;
import app.util.WebViewUtils;

@SuppressLint("NonConstantResourceId")
public class HelpHtmlActivity extends BaseActivity<IHousePresenter> {

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.layout_contain_ll)
    public LinearLayout mLayoutContainLl;
    @BindView(R.id.progressBar)
    public ProgressBar mProgressBar;

    public WebView webView;
    /**
     * progress is the start value of each progress animation; animateProgress reads it but never
     * writes it.
     */
    public static final int INITIAL_PROGRESS = 0;
    public int progress = INITIAL_PROGRESS;
    public ValueAnimator progressAnimator;
    /**
     * When set, the next onPause clears it and steps the WebView back one page.
     */
    public boolean pendingBack = false;
    public String url;


    @Override
    public IHousePresenter setPresenter() {
        return null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_help_html;
    }


    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopTitleTv.setText(getString(R.string.item_help_and_feedback));

        // The extra is used whenever it is non-empty. A null or empty extra falls back to a
        // built-in FAQ url, which adds a status parameter outside release builds and ends with
        // AppState.defaultLanguage as the locale.
        String dataExtra = getIntent().getStringExtra("key_help_feedback_url");
        if (!TextUtils.isEmpty(dataExtra)) {
            this.url = dataExtra;
        } else {
            if (AppConfig.isRelease()) {
                url = "http://faq.helpdesk.example/faq/nav/1?locale=" + AppState.defaultLanguage;
            } else {
                url = "http://faq.helpdesk.example/faq/nav/1?status=0&locale=" + AppState.defaultLanguage;
            }
        }
    }


    @Override
    public final void onIdle() {
        // Resets the start value to 0, and animateProgress(0) then turns the target into 1 (0 is
        // not above 0), so the bar animates from 0 to 1.
        progress = INITIAL_PROGRESS;
        animateProgress(INITIAL_PROGRESS);

        webView = new WebView(activity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        // Gives the WebView a top margin of 3 pixels inside the container.
        layoutParams.setMargins(0, 3, 0, 0);
        webView.setLayoutParams(layoutParams);
        mLayoutContainLl.addView(webView);


        // Settings and both clients are in place before loadUrl, so the first load already reports
        // its events through HelpWebChromeClient and HelpWebViewClient.
        WebViewUtils.setWebSettings(webView);
        webView.setWebChromeClient(new HelpWebChromeClient(this));
        webView.setWebViewClient(new HelpWebViewClient(this));
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    @OnClick({R.id.close_view, R.id.feedback_tv, R.id.contact_us_tv})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        if (view.getId() == R.id.close_view) {
            onCloseClick();
        } else if (view.getId() == R.id.feedback_tv) {
            Intent intent = new Intent(activity, FeedbackActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.contact_us_tv) {
            // ContactUsActivity is opened only when CheckUtils.isFastClick(500) returns true.
            if (CheckUtils.isFastClick(500)) {
                Intent intent = new Intent(activity, ContactUsActivity.class);
                startActivity(intent);
            }
        }
    }

    /**
     * With history, a page whose url contains "faq/nav" finishes the screen and any other page
     * steps back. For example, an article opened from the FAQ page goes back to that page, and the
     * next close then finishes. With no WebView or no history, the screen finishes.
     */
    public final void onCloseClick() {
        if (null != webView && webView.canGoBack()) {
            if (webView.getUrl().contains("faq/nav")) {
                finish();
            } else {
                webView.goBack();
            }
        } else {
            finish();
        }
    }


    @Override
    public final void onDestroy() {
        // Called with the field as it stands, which is still null when onIdle never ran.
        WebViewUtils.clearWebView(webView);
        super.onDestroy();
        if (null != progressAnimator) {
            progressAnimator.cancel();
        }
    }


    /**
     * The back key follows the same history rule as the close view.
     */
    @Override
    public void onBackPressed() {
        onCloseClick();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (pendingBack) {
            pendingBack = false;
            webView.goBack();
        }
    }

    /**
     * Does nothing once the activity is finishing, and cancels any running animation before
     * starting a new one.
     */
    public final void animateProgress(int p) {
        if (isFinishing()) return;
        int progress = p;
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        // The target must be above the start value. For example, with progress 40, p = 30 becomes
        // 41, so the bar always moves forward by at least one step, while p = 70 animates from 40
        // to 70.
        if (p <= this.progress){
            progress = this.progress + 1;
        }
        // The animation runs for 500 ms with acceleration, and each frame goes to
        // AnimationUpdateDispatcher, which is given this activity and 10.
        progressAnimator = ValueAnimator.ofInt(this.progress, progress);
        progressAnimator.setDuration(500);
        progressAnimator.setInterpolator(new AccelerateInterpolator());
        progressAnimator.addUpdateListener(new AnimationUpdateDispatcher(this, 10));
        progressAnimator.start();
    }
}
