/*
 * Shows a subscription payment page in a WebView and turns the page's JavaScript callbacks into
 * app navigation. init checks the signed-in account and builds a signed URL, and onIdle sets up
 * the WebView and loads that URL. The nested bridge, exposed to the page as "Android", handles two
 * page events. On payment completion it refreshes the shared service list in AppState and then
 * opens the service description screen. On back it posts a message to mHandler, which closes this
 * screen.
 */
package com.evvera.iot.module.setting.security.content

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.ProgressBar
import app.account.AccountManager
import app.alarm3.RequestSigner
import app.config.AppConfig
import app.mvp.Presenter
import app.devicebind.listeners.AnimationUpdateDispatcher
import app.rtc.signal.MessageUtils
import app.security.SecurityRepository
import app.security.listener.PayWebChromeClient
import app.security.listener.PayWebViewClient
import app.util.AppState
import app.util.CheckUtils
import app.util.WebViewUtils
import com.evvera.iot.R.id
import com.evvera.iot.base.BaseActivity
import com.evvera.iot.bean.result.QuerySecurityServiceResult
import com.evvera.iot.callback.ISecurityListCallBack
import com.githang.statusbar.StatusBarCompat
import com.xsense.security.R
import java.io.Serializable

class SecurityPayWebViewActivity : BaseActivity<Presenter>() {
    private var webView: WebView? = null
    private var animator: ValueAnimator? = null
    @JvmField var progress = 0
    /**
     * Empty until init replaces it with the full signed URL; stays empty if init closes the screen
     * because of a missing account.
     */
    private var webUrl = ""

    /** Message 0x02, sent when the payment page's back button is tapped, closes the screen. */
    val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 0x02) {
                finish()
            }
        }
    }

    /**
     * Does not change visibility; it animates the bar value toward 100, and is skipped once the
     * screen is finishing.
     */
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
     * Loads whatever webUrl holds, so it relies on init having built the URL first. The bridge is
     * added before loadUrl so the page's scripts can reach it as window.Android.
     */
    override fun onIdle() {
        progress = 0
        animateProgress(0)
        webView = findViewById(R.id.webView)
        webView?.isVerticalScrollBarEnabled = false
        webView!!.addJavascriptInterface(JavascriptBridge(this), "Android")
        WebViewUtils.setWebSettings(webView)
        webView!!.webChromeClient = PayWebChromeClient(this)
        webView!!.webViewClient = PayWebViewClient(this)
        webView?.loadUrl(webUrl)
    }

    override fun init() {

        StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.white))
        dimLoadingBackground()
        val accountInfo = AccountManager.getInstance().accountInfo
        // The user ID code and login ID are both needed for the URL and its signature; without
        // them the screen closes and webUrl stays empty.
        if (accountInfo == null || CheckUtils.isEmpty(
                accountInfo.userIdCode
            ) || CheckUtils.isEmpty(
                accountInfo.userLoginId
            )
        ) {
            finish()
            return
        }
        val userId = AccountManager.getInstance().accountInfo.userIdCode
        val email = MessageUtils.getLoginUserId()
        val country = resources.configuration.locale.country
        val lang = AppState.defaultLanguage
        // The nickname is used when set, otherwise the login email.
        var userAlias: String? = email
        if (!TextUtils.isEmpty(AccountManager.getInstance().accountInfo.nickname)) {
            userAlias = AccountManager.getInstance().accountInfo.nickname
        }
        val isTrial = intent.getStringExtra("isTrial")
        // LinkedHashMap keeps these six keys in insertion order for the signer. isTrial is not
        // among them, so it is sent in the URL without being part of the mac.
        val paramsMap = LinkedHashMap<String, Any>()
        paramsMap["userId"] = userId
        paramsMap["email"] = email
        paramsMap["clientType"] = 2
        paramsMap["country"] = country
        paramsMap["language"] = lang
        paramsMap["nickName"] = userAlias!!
        val mac = RequestSigner.getRequestMac(paramsMap)

        // Parameters go into the URL in a different order from the signed map, then mac and
        // isTrial, e.g.
        // base?userId=…&email=…&clientType=2&nickName=…&country=…&language=…&mac=…&isTrial=….
        val sb = StringBuilder()
        webUrl = AppConfig.stripeSubscribeUrl
        sb.append(webUrl).append("?userId=").append(userId).append("&email=")
            .append(email).append("&clientType=").append(2).append("&nickName=")
            .append(userAlias).append("&country=").append(country).append("&language=")
            .append(lang).append("&mac=").append(mac).append("&isTrial=").append(isTrial)
        webUrl = sb.toString()
        androidx.fragment.app.c_2.z(android.support.v4.media.a_2.t("url: "), webUrl)
    }

    class JavascriptBridge(securityPayWebViewActivity: SecurityPayWebViewActivity) {

        var securityPayWebViewActivity: SecurityPayWebViewActivity? = securityPayWebViewActivity

        /**
         * Passes the whole shared list with position 0 and the renewId, then finishes this screen
         * so back navigation skips the payment page.
         */
        fun startActivity(renewId: String) {
            securityPayWebViewActivity!!.onHideLoading()
            val intent = Intent(securityPayWebViewActivity, SecurityServiceDescActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("serviceList", AppState.securityServices as Serializable)
            bundle.putInt("position", 0)
            bundle.putString("renewId", renewId)
            intent.putExtras(bundle)
            securityPayWebViewActivity?.startActivity(intent)
            securityPayWebViewActivity?.finish()
        }

        /**
         * Called on a WebView background thread, so the work is posted to the UI thread. An empty
         * renewId is ignored and the page stays open.
         */
        @JavascriptInterface
        fun paymentCompleteClick(renewId: String) {
            securityPayWebViewActivity?.runOnUiThread(Runnable {
                if (renewId.isEmpty()) {
                    return@Runnable
                }
                SecurityRepository().getSecurityList(ServiceListCallback(this, renewId))
            })
        }

        /**
         * Refreshes the stored security service list, keeping the old one on failure, and then
         * opens the service page for renewId either way.
         */
        class ServiceListCallback(private val bridge: JavascriptBridge, private val renewId: String) :
            ISecurityListCallBack {
            override fun onSuccess(res: Any?) {
                // A null result leaves the stored list unchanged. Otherwise its contents are
                // replaced in place, so startActivity bundles the same list object.
                val result = res as MutableList<QuerySecurityServiceResult>?
                if (result != null) {
                    AppState.securityServices.clear()
                    AppState.securityServices.addAll(result)
                }
                bridge.startActivity(renewId)
            }

            override fun onFailure(msg: String) {
                bridge.startActivity(renewId)
            }
        }

        /**
         * The finish is queued on mHandler, so onHideLoading still runs in this pass before the
         * screen closes.
         */
        @JavascriptInterface
        fun paymentBackClick() {
            securityPayWebViewActivity?.runOnUiThread(Runnable {
                securityPayWebViewActivity?.mHandler?.sendEmptyMessage(0x02)
                securityPayWebViewActivity?.onHideLoading()
            })
        }
    }

    /**
     * Steps back through the page's history first and closes the screen only when there is no
     * history left.
     */
    override fun onBackPressed() {
        if (webView != null && webView!!.canGoBack()) {
            webView?.goBack()
        } else {
            finish()
        }
    }

    /**
     * The animator is cancelled after base teardown so it sends no further updates to this screen.
     */
    override fun onDestroy() {
        WebViewUtils.clearWebView(webView)
        super.onDestroy()
        if (animator != null) {
            animator!!.cancel()
        }
    }

    /**
     * Runs from progress to the target, or to progress + 1 when the target is not higher, so the
     * value never goes down. For example, from 40 a target of 100 runs 40 to 100 over 500 ms, and
     * a target of 30 runs 40 to 41. Any running animation is cancelled first.
     */
    fun animateProgress(progress: Int) {
        if (isFinishing) {
            return
        }
        if (animator != null) {
            animator!!.cancel()
        }
        this.animator = ValueAnimator.ofInt(
            this.progress,
            if (progress > this.progress) progress else this.progress + 1
        )
        if (animator != null) {
            animator!!.duration = 500
            animator!!.interpolator = AccelerateInterpolator()
            animator!!.addUpdateListener(AnimationUpdateDispatcher(this, 6))
            animator!!.start()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_security_pay_webview
    }

    override fun setPresenter(): Presenter? {
        return null
    }

    companion object {
        const val initialValue = 0
    }
}
