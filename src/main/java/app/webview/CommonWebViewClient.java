/*
 * Ties CommonActivity's loading bar to page navigation: shown when each page starts, completed
 * and hidden when it finishes.
 */
package app.webview;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evvera.iot.module.setting.user.content.CommonActivity;

public final class CommonWebViewClient extends WebViewClient {
    public final CommonActivity activity;

    public CommonWebViewClient(CommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        activity.showLoading();
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        activity.hideLoading();
    }
}
