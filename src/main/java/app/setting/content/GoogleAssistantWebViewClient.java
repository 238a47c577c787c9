/*
 * Ties GoogleAssistantWebViewActivity's loading indicator to page navigation: loading is shown
 * when each page starts and hidden when it finishes.
 */
package app.setting.content;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evvera.iot.module.setting.user.content.GoogleAssistantWebViewActivity;

public final class GoogleAssistantWebViewClient extends WebViewClient {
    public final GoogleAssistantWebViewActivity activity;

    public GoogleAssistantWebViewClient(GoogleAssistantWebViewActivity googleAssistantWebViewActivity) {
        this.activity = googleAssistantWebViewActivity;
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        // Progress is reset to 0 before loading is shown, so a new page's bar starts from empty
        // instead of from the last page's value.
        this.activity.progress = 0;
        this.activity.showLoading();
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        this.activity.hideLoading();
    }
}
