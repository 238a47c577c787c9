/*
 * Passes the WebView's load progress (0 to 100) to CommonActivity.animateProgress after the
 * default handling, so the page's bar follows each update.
 */
package app.webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.evvera.iot.module.setting.user.content.CommonActivity;

public final class CommonWebChromeClient extends WebChromeClient {
    public final CommonActivity activity;

    public CommonWebChromeClient(CommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        activity.animateProgress(newProgress);
    }
}
