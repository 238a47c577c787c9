/*
 * Runnable for the splash screen with two uses chosen by kind: 0 goes straight to LoginActivity,
 * and any other value acts as the startup timeout.
 */
package app.login.handler;

import android.content.Intent;

import app.log.AppLog;
import com.evvera.iot.module.login.content.LoginActivity;
import com.evvera.iot.module.login.content.SplashActivity;
import app.util.CheckUtils;
import app.util.EventReporter;

/**
 * 启动页跳转及超时处理
 */
public final class SplashTimeoutRunnable implements Runnable {

    public final int kind;

    public final SplashActivity activity;

    public SplashTimeoutRunnable(SplashActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                SplashActivity activity = this.activity;
                //取消定时
                activity.cancelTimeout();
                // Cancelling first keeps the timeout path from also running after this jump.
                activity.startActivity(new Intent(activity.splashActivity, LoginActivity.class));
                // Zero animations make the switch to login appear immediate.
                activity.overridePendingTransition(0, 0);
                activity.finish();
                break;
            }
            default: {
                SplashActivity activity = this.activity;
                AppLog.w("测试log 启动页面超时..");
                // The jump is skipped if the splash is already finishing, but the error event
                // below is always reported.
                if (!activity.isFinishing()) {
                    activity.skipToNext(); //超时跳转到登录
                }
                String useName = "";
                // cachedValue is reported as the user name only when it is not an email; otherwise
                // an empty name is sent.
                if(!CheckUtils.isEmail(activity.cachedValue)){
                    useName = activity.cachedValue;
                }
                EventReporter.INSTANCE.eventLoginError(useName, "启动页面业务超时,自动跳转登录页面.");
                break;
            }
        }
    }
}
