/*
 * Passes the help page's load progress, from 0 to 100, to HelpHtmlActivity.animateProgress, which
 * animates the top progress bar.
 */
package app.setting.content;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.evvera.iot.module.setting.user.content.HelpHtmlActivity;

public final class HelpWebChromeClient extends WebChromeClient {
    public final HelpHtmlActivity activity;

    public HelpWebChromeClient(HelpHtmlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        super.onProgressChanged(webView, progress);
        activity.animateProgress(progress);
    }
}
