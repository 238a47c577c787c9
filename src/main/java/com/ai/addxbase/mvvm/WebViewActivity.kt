/*
 * Shows a web page in a WebView and lets the page talk back to the app. Callers launch it through
 * the companion start methods, which put the URL, title, toolbar flag and a "data" flag into the
 * intent. initStatusBar copies those extras into fields, and initListeners sets up the WebView,
 * registers this activity as the script object "android" and loads the URL. When the "data" flag
 * is set, each page start and finish on the starting scheme and host pushes the theme color and a
 * JSON of app parameters into the page. The page ends the activity through script calls that set a
 * result code and finish.
 */
package com.ai.addxbase.mvvm

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.request.DoorbellConfigEntry
import com.ai.addxbase.A4xContext
import com.ai.addxbase.AccountManager
import com.ai.addxbase.R
import com.ai.addxbase.zendesk.ZendeskManager
import com.ai.addxnet.AddxApiClient
import com.alibaba.fastjson.JSON
import app.core.AppInfo
import app.util.ToastUtils
import com.ai.addxsettings.ui.DeviceSettingActivity
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class WebViewActivity : BaseToolBarActivity() {
    companion object {
        /**
         * Leaves out the "data" extra, so loadWithParams stays false and the page gets no theme
         * color or parameters.
         */
        @JvmStatic
        fun start(
            context: Context,
            url: String,
            title: String?,
        ) {
            val intent = Intent(
                context,
                WebViewActivity::class.java
            )
            intent.putExtra("WEBVIEW_URL", url)
            intent.putExtra("EXTRA_ACTIVITY_TITLE", title)
            context.startActivity(intent)
        }

        /**
         * Sets "data" to true so loadColor sends parameters; when activity is null, nothing is
         * started.
         */
        @JvmStatic
        fun start(
            activity: FragmentActivity?,
            url: String,
            title: String?,
            disableToolbar: Boolean,
        ) {
            val intent = Intent(
                activity,
                WebViewActivity::class.java
            )
            intent.putExtra("WEBVIEW_URL", url)
            intent.putExtra("EXTRA_ACTIVITY_TITLE", title)
            intent.putExtra("EXTRA_DISABLE_TOOLBAR", disableToolbar)
            intent.putExtra("data", true)
            activity?.startActivity(intent)
        }

        /**
         * Fills in the caller's own intent, so extras it already holds reach this activity, such
         * as the serial number or device bean read later. The toolbar is always hidden and "data"
         * is not set.
         */
        @JvmStatic
        fun startResult(
            context: Activity,
            url: String,
            title: String?,
            requestCode: Int,
            intent: Intent,
        ) {
            intent.setClass(context, WebViewActivity::class.java)
            intent.putExtra("WEBVIEW_URL", url)
            intent.putExtra("EXTRA_ACTIVITY_TITLE", title)
            intent.putExtra("EXTRA_DISABLE_TOOLBAR", true)
            context.startActivityForResult(intent, requestCode)
        }

        /* 带有参数url加载 */
        @JvmStatic
        fun startResultWithLoadParams(
            context: Activity,
            url: String,
            title: String?,
            requestCode: Int,
            intent: Intent,
        ) {
            // Same as startResult, but also sets "data", so the page gets the theme color and app
            // parameters.
            intent.setClass(context, WebViewActivity::class.java)
            intent.putExtra("WEBVIEW_URL", url)
            intent.putExtra("EXTRA_ACTIVITY_TITLE", title)
            intent.putExtra("EXTRA_DISABLE_TOOLBAR", true)
            intent.putExtra("data", true)
            context.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Returns an empty title; the visible title is set on the toolbar in initListeners from the
     * intent extra.
     */
    override fun getToolBarTitle(): String {
        return ""
    }

    private var webViewUrl: String? = null
    /**
     * True only when the launching intent carried "data" set to true; it gates everything
     * loadColor sends.
     */
    private var loadWithParams: Boolean=false
    private var activityTitle: String? = null
    private lateinit var webView: WebView
    override fun getLayoutId(): Int {
        return R.layout.activity_web_view
    }

    /**
     * Copies the launch extras into the fields that initListeners and loadColor read later.
     */
    override fun initStatusBar(savedInstanceState: Bundle?) {
        super.initStatusBar(savedInstanceState)
        webViewUrl = intent.getStringExtra("WEBVIEW_URL")
        activityTitle = intent.getStringExtra("EXTRA_ACTIVITY_TITLE")
        loadWithParams = intent.getBooleanExtra("data", false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initListeners() {
        if (intent.getBooleanExtra("EXTRA_DISABLE_TOOLBAR", false)) {
            myToolBar.visibility = View.GONE
        }
        myToolBar.setTitle(activityTitle ?: "")

        // If the layout has no such view, setup stops here and webView stays unassigned; the catch
        // in onDestroy absorbs that case.
        webView = findViewById<WebView>(R.id.webview_) ?: return
        val settings = webView!!.settings
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // No cache is used, so each load fetches the page from the network.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView!!.isHorizontalScrollBarEnabled = false
        // Exposes the @JavascriptInterface methods of this activity to page scripts as
        // window.android, for example android.back(null).
        webView!!.addJavascriptInterface(this@WebViewActivity, "android")
        client =   object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Runs on both start and finish, so loadColor may fire twice per page; pages on
                // another scheme or host get nothing.
                if (isSameHost(url)) loadColor()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                if (isSameHost(url)) loadColor()
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // The error is only logged; the page stays and nothing is shown to the user.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    LogUtils.e("WebResourceError", error?.description ?:"")
                }

            }
        }
        webView!!.setWebViewClient(client)
        webView!!.loadUrl(webViewUrl!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Blanks the page and clears its history before destroying the view; the catch also
            // covers a webView that was never assigned.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            webView.clearHistory()
            webView.destroy()
        }catch (e : Exception){}

        // Cancels a pending doorbell request so its callbacks do not run on a destroyed activity.
        subscription?.unsubscribe()
    }
    lateinit var  client : WebViewClient
    var subscription  : Subscription? = null

    /**
     * Called from page script; it sets DeviceSettingActivity.BACK as the result code, unlike
     * complement and jump, which set RESULT_OK. The argument is ignored.
     */
    @JavascriptInterface
    fun back(s: Any?) {
        LogUtils.d(TAG, "back call")
        setResult(DeviceSettingActivity.BACK)
        finish()
    }
    @JavascriptInterface
    fun complement(s: Any?){
        LogUtils.d(TAG, "complement" )
        setResult(Activity.RESULT_OK)
        finish()
    }
    @JavascriptInterface
    fun jump(s: Any?) {
        LogUtils.d(TAG, "jump call");
        setResult(Activity.RESULT_OK)
        finish()
    }

    @JavascriptInterface
    fun goFAQ(s: Any?){
        LogUtils.d(TAG, "go FAQ")
        // Opens the ringtone setting help article over this activity, which stays open.
        ZendeskManager.getInstance().showArticles(this, ZendeskManager.Article.RINGTONE_SETTING)
    }

    @JavascriptInterface
    fun openDoorbellBreakWarning(open: String) {
        LogUtils.d(TAG, "finish call open $open")
        // Only the exact string "1" turns the alarm on; any other value, including "true", turns
        // it off.
        val b = open == "1"
        showLoadingDialog()
        // On success, onSetted sets RESULT_OK and finishes. On failure, the error is logged, the
        // dialog is dismissed and the page stays open.
        subscription = AddxApiClient.getInstance()
            .updateDoorbellConfig(
                DoorbellConfigEntry().apply {
                     serialNumber = intent.getStringExtra("DEVICE_SERIAL_NO")
                     doorbellConfig = DoorbellConfigEntry.DoorbellConfig().apply {
                                alarmWhenRemoveToggleOn = b
                     }
                })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSetted() }, { e -> LogUtils.e(TAG, e?.message ?: ""); dismissLoadingDialog() })
    }

    /**
     * Matches scheme and host only, ignoring path and query. A page at another path on the same
     * https host matches; the same host over http does not.
     */
    private fun isSameHost(url: String?): Boolean {
        val start = Uri.parse(webViewUrl ?: return false)
        val page = Uri.parse(url ?: return false)
        return start.scheme == page.scheme && start.host == page.host
    }

    fun onSetted() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    @JavascriptInterface
    fun showToast(str: String) {
        ToastUtils.showShort(str)
    }

    private fun loadColor() {
        if (loadWithParams) {
            // For an opaque color such as 0xFF3366CC, toHexString gives "ff3366cc"; dropping the
            // first two alpha characters yields "#3366cc".
            val color = Integer.toHexString(resources.getColor(R.color.theme_color))
            val substring = color.substring(2)
            val colorStr = "#$substring"
            LogUtils.d(TAG, "setThemeColor : ${colorStr}")
            webView.loadUrl("javascript:fetchThemeColor('$colorStr')")
            // Collects the app, account, locale and device values the page reads through
            // fetchAppParam; a missing token, serial number or model becomes an empty string.
            val map = HashMap<String, Any?>()
            map["bundle"] =  AppInfo.getAppPackageName()
            map["channelId"] =  1000
            map["appBuild"] =  "f38a81"
            map["appName"] =   AppInfo.getAppName()
            map["tenantId"] =  A4xContext.getInstance().getmTenantId()

            map["version"] =  AppInfo.getAppVersionCode()
            map["appType"] =  "Android"
            map["token"] = AccountManager.getInstance().user?.token?.token ?: ""
            map["language"] = A4xContext.getInstance().language
            // The current time in milliseconds serves as the request id, so each call sends a new
            // one.
            map["requestId"] = "${System.currentTimeMillis()}"
            map["serialNumber"] = intent?.getStringExtra("DEVICE_SERIAL_NO") ?: ""
            map["countryNo"] = A4xContext.getInstance().countryNo
            map["baseUrl"] = A4xContext.getInstance().getmServerUrl()
            map["modelNo"] = (intent.getSerializableExtra("DEVICE_BEAN") as? DeviceBean)?.modelNo
                ?: ""

            val webviewPrams = JSON.toJSONString(map)
            // the token is left out of the log
            LogUtils.d(TAG, "webviewPrams  = ${JSON.toJSONString(map - "token")}")
            // escaped so the JSON stays inside the single-quoted JS string
            val escapedPrams = webviewPrams.replace("\\", "\\\\").replace("'", "\\'")
            // Backslashes are doubled before quotes are escaped. The reverse order would double
            // the backslash added before each quote and leave the quote unescaped.
            webView.loadUrl("javascript:fetchAppParam('$escapedPrams')")
        }
    }
}
