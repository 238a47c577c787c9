/*
 * Forwards each loading progress value of the payment web view, from 0 to 100, to its activity,
 * which animates a progress display from it.
 */
package app.security.listener;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.evvera.iot.module.setting.security.content.SecurityPayWebViewActivity;

public final class PayWebChromeClient extends WebChromeClient {
    public final SecurityPayWebViewActivity activity;

    public PayWebChromeClient(SecurityPayWebViewActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
        this.activity.animateProgress(i);
    }
}
