/*
 * Shows a device setup course page inside a ScrollWebView. When AppFeatures.isItron() holds,
 * onCreate sets the view up for zoomable overview display and loads a fixed article straight away.
 * Otherwise it reads the serial number and request id from the launching intent and asks
 * ZenDeskViewModel for an identity, leaving further page handling to BindCourseStateObserver
 * through the view model's state. onDestroy tears the web view down and drops the reference.
 */
package com.ai.addxbind.devicebind.ui;

import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.belvovia.common.utils.ViewModelUtils;
import com.ai.addxbase.mvvm.BaseToolBarActivity;
import com.ai.addxbind.R;
import com.ai.addxbind.devicebind.view.ScrollWebView;
import com.ai.addxbind.devicebind.viewmodel.ZenDeskViewModel;
import app.core.AppFeatures;
import app.devicebind.listeners.BindCourseStateObserver;
import app.devicebind.listeners.CourseWebChromeClient;

public class BindDeviceCourseActivity extends BaseToolBarActivity {
    public static final int DEFAULT_VALUE = 0;
    public float scrollOffsetX = 0f;
    public float scrollOffsetY = 0f;
    public ScrollWebView webView;
    /**
     * Starts as the blank page and holds the address this class last loaded; it is volatile so a
     * read on another thread sees the latest write.
     */
    public volatile String currentUrl = "about:blank";
    public ZenDeskViewModel zenDeskViewModel;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        // The chrome client is set in both branches, so it is in place before any page loads.
        webView.setWebChromeClient(new CourseWebChromeClient(BindDeviceCourseActivity.this));
        if (AppFeatures.isItron()) {
            WebSettings webSetting = webView.getSettings();
            webSetting.setUseWideViewPort(true);
            webSetting.setSupportZoom(true);
            webSetting.setBuiltInZoomControls(true);
            webSetting.setDisplayZoomControls(false);
            webSetting.setLoadWithOverviewMode(true);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    currentUrl = request.getUrl().toString();
                    view.loadUrl(currentUrl);
                    return true;
                }
            });
            currentUrl = "https://faq.example/nz/en/articles002";
            webView.loadUrl(currentUrl);
        } else {
            // getStringExtra returns null when the intent lacks the extra, so the observer can
            // receive null for either value.
            String serialNumber = getIntent().getStringExtra("serialNumber");
            String reqId = getIntent().getStringExtra("requestid");
            zenDeskViewModel = ViewModelUtils.get(ZenDeskViewModel.class, this);
            // The observer is tied to this activity as lifecycle owner and gets the intent values
            // it needs to act on state changes.
            zenDeskViewModel.state.observe(this,
                    new BindCourseStateObserver(this, serialNumber, reqId));
            // 请求 ZendeskIdentity
            zenDeskViewModel.getIdentity(ZenDeskViewModel.Type.BIND_COURSE);
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The reference is cleared at the end, so a second pass through here does nothing.
        if (webView != null) {
            webView.clearHistory();
            webView.clearCache(true);
            //加载空白页
            webView.loadUrl("about:blank");
            webView.freeMemory();
            // pauseTimers acts on every WebView in the process, not just this one.
            webView.pauseTimers();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public String getToolBarTitle() {
        // An empty title leaves the toolbar without text.
        return "";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_bind_device_course;
    }

}
