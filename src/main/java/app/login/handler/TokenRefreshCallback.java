/*
 * Receives the outcome of the splash screen's background login check. On success the checked user
 * becomes current, both in memory and in storage, and a TaskRunnable with mode 29 is posted to the
 * activity's main handler. On failure the splash moves on immediately. The error, its cause and
 * the current token are then reported as event 200204 and written to both logs.
 */
package app.login.handler;

import android.os.Handler;

import com.evvera.iot.bean.common.UserLoginBean;
import com.evvera.iot.module.login.content.SplashActivity;

import app.account.AccountManager;
import app.account.LoginCallback;
import app.account.TaskRunnable;
import app.alarm3.AccountDataStore;
import app.alarm3.LogWriter;
import app.log.AppLog;
import app.user.UserRepository;
import app.util.EventReporter;

public final class TokenRefreshCallback implements LoginCallback {
    public final SplashActivity activity;
    public final UserLoginBean bean;

    public TokenRefreshCallback(SplashActivity activity, UserLoginBean dbUserRecord) {
        this.activity = activity;
        this.bean = dbUserRecord;
    }

    @Override
    public void loginSuccess() {
        // Both stores use cachedValue, which SplashLoginConsumer set from the same record held in
        // bean, so it matches bean.getUserId().
        AccountDataStore.getInstance().setCurrentUserBean(new UserLoginBean(activity.cachedValue));
        UserRepository.saveUserLoginInfo(UserLoginBean.create(activity.cachedValue));

        SplashActivity activity = this.activity;
        String userId = bean.getUserId();
        Handler handler = activity.mainHandler;
        TaskRunnable task = new TaskRunnable(activity, userId, 29);

        // A zero delay still queues the task, so it runs on the handler's thread after this
        // callback has returned.
        handler.postDelayed((Runnable) task, 0L);
    }

    @Override
    public void loginFailed(Exception exception) {
        this.activity.skipToNext();
        String exceptionStringValue = exception.toString();
        // The cause is appended when present. For example, a wrapper exception with an IOException
        // cause gives "<wrapper> ,Throwable:java.io.IOException…"; without a cause, only
        // toString() is used.
        if (exception.getCause() != null) {
            exceptionStringValue = exceptionStringValue + " ,Throwable:" + exception.getCause().toString();
        }

        String currentToken = AccountManager.getInstance().getToken();
        EventReporter.INSTANCE.eventAppOptException("200204", this.activity.cachedValue, exceptionStringValue + "----oldToken:" + currentToken);

        AppLog.w("拦截器TokenCheck刷新token失败: " + exceptionStringValue);
        LogWriter.getInstance().addAndSaveLog("拦截器TokenCheck刷新token失败: " + exceptionStringValue);
    }
}
