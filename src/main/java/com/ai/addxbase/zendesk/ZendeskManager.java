/*
 * Entry to the help desk: keeps the Zendesk identity set up from the server's token
 * (initZendeskSdk), opens help-center articles in the web view, and opens the live-chat page.
 * Zendesk's own article viewer and chat SDK are not part of the build: an article opens as its
 * help-center page (the help-center home for the named articles, whose ids are not in the app),
 * and the chat page opens the app's feedback form with the question.
 */
package com.ai.addxbase.zendesk;

import android.content.Context;
import android.content.Intent;

import com.ai.addxbase.mvvm.WebViewActivity;
import com.ai.addxbind.devicebind.zendesk.Question;
import com.belvovia.common.utils.LogUtils;

import app.model.ZenDeskConfig;

public final class ZendeskManager {
    private static final String TAG = "ZendeskManager";
    private static final ZendeskManager INSTANCE = new ZendeskManager();

    private ZenDeskConfig config;

    private ZendeskManager() {
    }

    public static ZendeskManager getInstance() {
        return INSTANCE;
    }

    public void initZendeskSdk(ZenDeskConfig config) {
        LogUtils.d(TAG, "initZendeskSdk " + config);
        this.config = config;
    }

    private String helpCenterUrl() {
        if (config == null || config.getUrl() == null) {
            return null;
        }
        String url = config.getUrl();
        return (url.endsWith("/") ? url : url + "/") + "hc";
    }

    public void showArticles(Context context, Article article) {
        LogUtils.d(TAG, "showArticles " + article);
        String url = helpCenterUrl();
        if (url != null) {
            WebViewActivity.start(context, url, null);
        }
    }

    public void showArticles(Context context, long articleId) {
        LogUtils.d(TAG, "showArticles " + articleId);
        String url = helpCenterUrl();
        if (url != null) {
            WebViewActivity.start(context, url + "/articles/" + articleId, null);
        }
    }

    /** page names the screen the chat starts from; the question carries the device serial and type. */
    public void startChatPage(Context context, String page, Question question) {
        LogUtils.d(TAG, "startChatPage " + page);
        Intent intent = new Intent(context, FeedbackActivity.class);
        intent.putExtra("SELECTTION_QUESTION", question);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Help-center articles the app links to by name. */
    public enum Article {
        CAN_NOT_FIND_QR,
        CAN_NOT_FIND_OWNER_QR,
        RINGTONE_SETTING,
        CONNECT_WIFI_DETAIL,
        ALEXA_SWITCH_ENCODE
    }
}
