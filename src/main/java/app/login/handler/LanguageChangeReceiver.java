/*
 * Broadcast receiver for the login screen that reacts to system language changes. It ignores the
 * intent and reapplies the app language first to resources, then to the application locale.
 */
package app.login.handler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.log.AppLog;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.module.login.content.LoginActivity;
import com.belvovia.common.utils.LocaleUtils;
import app.util.ResourceUtils;

/**
 * 系统语言切换广播监听
 */
public final class LanguageChangeReceiver extends BroadcastReceiver {

    public final LoginActivity activity;

    public LanguageChangeReceiver(LoginActivity activity){
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AppLog.d("测试log 登录页面Login收到系统语言切换广播..");
        //系统语言改变更新app语言
        ResourceUtils.updateLanguage();
        // Runs after ResourceUtils.updateLanguage and uses the application context rather than the
        // receiver's context.
        LocaleUtils.updateApplicationLocale(WeApplication.getContext());
    }
}
