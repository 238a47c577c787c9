/*
 * Shows a web page inside a WebView that is created in code. The launching intent supplies the
 * page's URL and title. init reads those extras and wires the close button. onIdle then builds the
 * WebView, adds it to the layout and loads the URL. Load progress is shown through
 * animateProgress, which keeps at most one ValueAnimator running.
 */
package com.evvera.iot.module.setting.user.content

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.mvp.Presenter
import app.devicebind.listeners.AnimationUpdateDispatcher
import app.util.WebViewUtils
import app.webview.CommonWebChromeClient
import app.webview.CommonWebViewClient
import butterknife.OnClick
import com.evvera.iot.R.id
import com.evvera.iot.base.BaseActivity
import com.githang.statusbar.StatusBarCompat
import com.xsense.security.R

class CommonActivity : BaseActivity<Presenter>()
{
    private var webView: WebView? = null
    private var animator: ValueAnimator? = null
    @JvmField var progress = 0
    /**
     * Set from the key_common_web_url extra in init; an absent extra leaves it empty.
     */
    var webUrl = ""

    fun hideLoading() {
        if (!isFinishing) {
            animateProgress(100)
        }
    }

    fun showLoading() {
        if (!isFinishing) {
            findViewById<ProgressBar>(id.progressBar)!!.visibility = View.VISIBLE
        }
    }

    /**
     * The WebView is created here rather than inflated. It gets full width, content height and a 3
     * px top margin, since setMargins takes pixels, and is added to layout_contain_ll.
     */
    override fun onIdle() {
        progress = 0
        animateProgress(0)
        webView = WebView(activity)
        webView!!.isVerticalScrollBarEnabled = false
        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.setMargins(0, 3, 0, 0)
        webView!!.layoutParams = lp
        val layoutContainLl = findViewById<LinearLayout>(id.layout_contain_ll)
        layoutContainLl!!.addView(webView)
        WebViewUtils.setWebSettings(webView)
        webView!!.webChromeClient = CommonWebChromeClient(this)
        webView!!.webViewClient = CommonWebViewClient(this)
        webView?.loadUrl(webUrl)
    }

    override fun init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(activity, R.color.white))
        webUrl = intent.getStringExtra("key_common_web_url") ?: ""
        val webTitle = intent.getStringExtra("key_common_web_url_title") ?: ""
        val topTitleTv = findViewById<TextView>(id.top_title_tv)
        topTitleTv.text = webTitle
        // Close taps go through onCloseClick, so they step back in the page's history before
        // closing the screen.
        findViewById<View>(id.close_view).setOnClickListener { view: View ->
            onCloseClick()
        }
    }

    fun onCloseClick() {
        if (webView != null) {
            if (webView!!.canGoBack()) {
                webView!!.goBack()
                return
            }
        }
        finish()
    }

    /**
     * Unlike the close button, the system back button ignores the page history and closes the
     * screen at once.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Clears the WebView before base teardown and cancels any running progress animation after it.
     */
    override fun onDestroy() {
        WebViewUtils.clearWebView(webView)
        super.onDestroy()
        if (animator != null) {
            animator!!.cancel()
        }
    }

    @OnClick(R.id.close_view)
    fun onViewClicked(view: View) {
        if (view.id == R.id.close_view) {
            onCloseClick()
        }
    }

    /**
     * Starts from progress and ends at the target, or at progress + 1 when the target is not
     * higher. For example, from 0 with target 0 it runs 0 to 1. Any earlier animation is cancelled
     * first.
     */
    fun animateProgress(progress: Int) {
        if (isFinishing) {
            return
        }
        if (animator != null) {
            animator!!.cancel()
        }
        animator = ValueAnimator.ofInt(
            this.progress,
            if (progress > this.progress) progress else this.progress + 1
        )
        if (animator != null) {
            animator!!.duration = 500
            animator!!.interpolator = AccelerateInterpolator()
            animator!!.addUpdateListener(AnimationUpdateDispatcher(this, 7))
            animator!!.start()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_common
    }

    override fun setPresenter(): Presenter? {
        return null
    }

    companion object {

        /**
         * Only starts the given intent; callers put the URL and title extras on it themselves.
         */
        fun startCommonActivity(mContext: Context, intent: Intent) {
            mContext.startActivity(intent)
        }
    }
}
