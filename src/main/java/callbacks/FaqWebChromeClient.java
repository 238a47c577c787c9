/*
 * Passes the WebView's load progress (0 to 100) to FAQDetailsActivity.animateProgress after the
 * default handling, so the page's bar follows each update.
 */
package callbacks;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.evvera.iot.module.setting.user.content.FAQDetailsActivity;

public final class FaqWebChromeClient extends WebChromeClient {
    public final FAQDetailsActivity activity;

    public FaqWebChromeClient(FAQDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        activity.animateProgress(newProgress);
    }
}
