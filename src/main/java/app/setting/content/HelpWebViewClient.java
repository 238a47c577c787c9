/*
 * Keeps the help pages' links inside HelpHtmlActivity's web view, and restarts the progress bar
 * from 0 when a new page starts loading.
 */
package app.setting.content;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evvera.iot.module.setting.user.content.HelpHtmlActivity;

public final class HelpWebViewClient extends WebViewClient {
    public final HelpHtmlActivity activity;

    public HelpWebViewClient(HelpHtmlActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.progress = 0;
    }
}
