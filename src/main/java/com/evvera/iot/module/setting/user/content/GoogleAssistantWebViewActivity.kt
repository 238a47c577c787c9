/*
 * Displays a help web page inside a WebView created at runtime, with an animated progress bar.
 * init sets the status bar colour, title and click listeners. onIdle resets the progress, builds
 * the WebView, installs clients that receive this activity, and loads the page with the current
 * language as the locale parameter. The close icon steps back through web history before finishing
 * the screen. onDestroy clears the WebView and cancels any running animation.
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

import androidx.core.content.ContextCompat

import butterknife.OnClick

import app.country.IHousePresenter
import app.devicebind.listeners.AnimationUpdateDispatcher
import app.util.AppState
import app.util.WebViewUtils

import com.evvera.iot.base.BaseActivity
import com.githang.statusbar.StatusBarCompat
import com.xsense.security.R

import app.setting.content.GoogleAssistantClickListener
import app.setting.content.GoogleAssistantWebChromeClient
import app.setting.content.GoogleAssistantWebViewClient

import kotlinx.android.synthetic.main.activity_google_assistant_webview.*

class GoogleAssistantWebViewActivity : BaseActivity<IHousePresenter?>() {
    companion object {
        fun startGoogleAssistantActivity(mContext: Context, intent: Intent) {
            mContext.startActivity(intent)
        }
    }

    // Stays null until onIdle runs, which is why onCloseClick checks for null.
    private var webView: WebView? = null
    private var progressAnimator: ValueAnimator? = null
    // Serves as the start value of each progress animation; onIdle resets it to 0.
    @JvmField
    var progress = 0

    override fun setPresenter(): IHousePresenter? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_google_assistant_webview
    }

    override fun onIdle() {
        // webView progress
        progress = 0
        animateProgress(0)
        // Each call builds a fresh WebView and appends it to layout_contain_ll.
        webView = WebView(activity)
        webView?.isVerticalScrollBarEnabled = false
        val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Adds a 3-pixel top margin above the page.
        layoutParams.setMargins(0, 3, 0, 0)
        webView!!.layoutParams = layoutParams
        layout_contain_ll!!.addView(webView)
        WebViewUtils.setWebSettings(webView)
        webView!!.webChromeClient = GoogleAssistantWebChromeClient(this)
        webView!!.webViewClient = GoogleAssistantWebViewClient(this)
        webView?.loadUrl("http://faq.vendor.example/page/4?locale=${LocaleProvider.invoke()}")
    }

    fun showLoading() {
        if (!isFinishing) {
            progressBar!!.visibility = View.VISIBLE
        }
    }

    // Rather than hiding the bar directly, this animates the progress to 100.
    fun hideLoading() {
        if (!isFinishing) {
            animateProgress(100)
        }
    }

    override fun init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(activity, R.color.white))
        top_title_tv.text = ""
        // Tags 0 and 1 tell GoogleAssistantClickListener which view was clicked.
        close_view.setOnClickListener(GoogleAssistantClickListener(this, 0))
        next_tv.setOnClickListener(GoogleAssistantClickListener(this, 1))
    }

    /**
     * Icon点击事件
     */
    fun onCloseClick() {
        // Goes back in web history when possible; otherwise, or when no WebView exists, the screen
        // finishes.
        if (webView == null || !webView!!.canGoBack()) {
            finish()
        } else {
            webView!!.goBack()
        }
    }


    override fun onDestroy() {
        // The WebView is cleared before super.onDestroy, and the animator is cancelled afterwards.
        WebViewUtils.clearWebView(webView)
        super.onDestroy()
        progressAnimator?.cancel()
    }

    @OnClick(R.id.close_view)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.close_view -> onCloseClick()
            else -> {}

        }
    }

    fun animateProgress(newProgress: Int) {
        if (isFinishing) return
        // The previous animator is cancelled so only one runs at a time. The end value never falls
        // behind the start. For example, progress 40 with newProgress 100 animates 40→100 over 500
        // ms, while newProgress 0 animates 40→41.
        progressAnimator?.cancel()
        progressAnimator = ValueAnimator.ofInt(progress,
            if (newProgress > progress) newProgress else progress + 1
        ).apply {
            duration = 500
            interpolator = AccelerateInterpolator()
            addUpdateListener(AnimationUpdateDispatcher(this@GoogleAssistantWebViewActivity, 9))
            start()
        }
    }

    // Reads AppState.defaultLanguage on every call, so the URL uses the language current at load
    // time.
    object LocaleProvider : Function0<String?> {
        override fun invoke(): String? = AppState.defaultLanguage
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finish()
    }
}
