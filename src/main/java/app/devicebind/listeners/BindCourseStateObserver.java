/*
 * Loads the setup guide page into the course screen once the help center view model reports it is
 * ready. It reacts only while the activity is resumed. It rewrites the locale segment of the given
 * article path to match the saved app language and puts the stored Zendesk base URL in front. The
 * result is stored in the activity's currentUrl and then loaded into its WebView. An identity
 * failure only shows a timeout toast.
 */
package app.devicebind.listeners;

import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import app.cache2.LanguageUtils;
import app.util.ToastUtils;
import app.prefs.AppPrefs;
import com.belvovia.common.utils.LogUtils;
import com.ai.addxbase.contentprovider.MyApp;
import com.ai.addxbind.R;
import com.ai.addxbind.devicebind.ui.BindDeviceCourseActivity;
import com.ai.addxbind.devicebind.viewmodel.ZenDeskViewModel;

import java.util.Locale;

public final class BindCourseStateObserver implements Observer {
    public final BindDeviceCourseActivity activity;
    public final String sn;
    public final String url;
    public BindCourseStateObserver(BindDeviceCourseActivity activity, String sn, String url) {
        this.activity=activity;
        this.sn=sn;
        this.url=url;
    }
    @Override
    public final void onChanged(Object obj) {
        BindDeviceCourseActivity host = this.activity;
        String sn = this.sn;
        String url = this.url;
        Pair pair = (Pair) obj;
        int i = BindDeviceCourseActivity.DEFAULT_VALUE;
        // Updates that arrive while the screen is not resumed are ignored rather than deferred.
        if (host.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            switch (((ZenDeskViewModel.State) pair.second)) {
                case GET_INDETITY_FAILED :
                    LogUtils.e("BindDeviceCourseActivity", "getArticle---article.getHtmlUrl()->err");
                    ToastUtils.showShort(R.string.request_timeout_and_try);
                    return;
                case INITED :
                    LogUtils.e("BindDeviceCourseActivity", "sn-----" + sn);
                    // Without an article path there is nothing to localise, so the web view is
                    // left as it is.
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    // Map the saved app language to the help center locale segment
                    Locale savedLocale = LanguageUtils.getSavedLocale(host);
                    String language;
                    // For example "en" becomes "en-us" and "zh" becomes "zh-cn". Any other code,
                    // such as "fr", is used unchanged, and a missing saved locale falls back to
                    // "en-us".
                    if (savedLocale != null) {
                        language = savedLocale.getLanguage().toLowerCase();
                        if (!language.equals("en")) {
                            if (language.equals("zh")) {
                                language = "zh-cn";
                            }
                        } else {
                            language = "en-us";
                        }
                    } else {
                        language = "en-us";
                    }
                    String[] split = url.split("/");
                    // The third segment from the end is treated as the locale. For example,
                    // "/hc/en-us/articles/123" splits into five parts and split[2] is "en-us", so
                    // with a saved "zh" locale the path becomes "/hc/zh-cn/articles/123". A path
                    // with fewer than three parts loads nothing.
                    if (split != null && split.length >= 3) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(AppPrefs.getInstance(MyApp.getInstance()).getZendeskUrl());
                        sb.append(url.replace("/" + split[split.length - 3] + "/", "/" + language + "/"));
                        host.currentUrl = sb.toString();
                        LogUtils.d("BindDeviceCourseActivity", "url -------" + host.currentUrl);
                        host.webView.loadUrl(host.currentUrl);
                         return;
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
