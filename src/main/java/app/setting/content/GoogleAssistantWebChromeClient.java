/*
 * Passes the WebView's load progress, an integer from 0 to 100, to
 * GoogleAssistantWebViewActivity.animateProgress once the default handling has run, so the
 * activity animates its bar on each update.
 */
package app.setting.content;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.evvera.iot.module.setting.user.content.GoogleAssistantWebViewActivity;

public final class GoogleAssistantWebChromeClient extends WebChromeClient {
    public final GoogleAssistantWebViewActivity activity;

    public GoogleAssistantWebChromeClient(GoogleAssistantWebViewActivity googleAssistantWebViewActivity) {
        this.activity = googleAssistantWebViewActivity;
    }

    @Override // android.webkit.WebChromeClient
    public void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
        this.activity.animateProgress(i);
    }
}
