/*
 * Receives the system language-change broadcast for MainActivity. It first sets the static
 * alarmPaused flag to true, then reloads the language used by ResourceUtils and applies the locale
 * to the application context.
 */
package app.alarm.callback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.log.AppLog;
import com.belvovia.common.utils.LocaleUtils;
import app.util.ResourceUtils;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.module.main.content.MainActivity;

/**
 * 事件转发
 */
public final class LanguageChangeReceiver extends BroadcastReceiver {
    public final MainActivity activity;

    public LanguageChangeReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AppLog.d("测试log "+"主页面收到系统语言切换广播..");
        MainActivity.alarmPaused = true;
        // 更新语言信息.
        ResourceUtils.updateLanguage();
        // 更新整个应用的语言信息.
        LocaleUtils.updateApplicationLocale(WeApplication.getContext());
    }
}
