/*
 * Ties FAQDetailsActivity's progress bar to page navigation: each page starts the bar from 0 and
 * shows it, and a finished page runs it to 100.
 */
package callbacks;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evvera.iot.module.setting.user.content.FAQDetailsActivity;

public final class FaqWebViewClient extends WebViewClient {
    public final FAQDetailsActivity activity;

    public FaqWebViewClient(FAQDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        activity.progress = 0;
        if (activity.mProgressBar != null) {
            activity.mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        activity.animateProgress(100);
    }
}
