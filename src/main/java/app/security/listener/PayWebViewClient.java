/*
 * Web view client of the security plan payment page: keeps the page's own links inside the web
 * view and shows the activity's progress while a page loads, hiding it when the page finished.
 */
package app.security.listener;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evvera.iot.module.setting.security.content.SecurityPayWebViewActivity;

public final class PayWebViewClient extends WebViewClient {
    public final SecurityPayWebViewActivity activity;

    public PayWebViewClient(SecurityPayWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.showLoading();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.hideLoading();
    }
}
