/*
 * Before each request, runs a login check for the stored current user on the calling thread. On
 * success it replaces the authorization header with the current token, then sends the request. If
 * there is no current user, the request goes out with its original headers.
 */
package app.network2;

import com.evvera.iot.bean.common.UserLoginBean;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.account.AccountManager;
import app.account.LoginCallback;
import app.alarm3.AccountDataStore;
import app.alarm3.LogWriter;
import app.log.AppLog;
import app.util.EventReporter;

/**
 * 检查Token
 */
public final class TokenCheckInterceptor implements Interceptor {

    /**
     * Header changes made in the callbacks reach the request only if they happen before this
     * method returns, because intercept builds the request right afterwards.
     */
    public final void refreshTokenAndRetry(Request.Builder builder, int retry) {
        UserLoginBean currentUserBean = AccountDataStore.getInstance().getCurrentUserBean();
        if (currentUserBean == null) {
            AppLog.w("拦截器 刷新Token失败 currentUserBean null..");
            return;
        }
        // The old token is kept only to log whether the login check produced a different one.
        String oldToken = AccountManager.getInstance().getToken();
        AccountManager.getInstance().checkLoginCurrentThread(currentUserBean.getUserId(), new LoginCallback() {
            @Override
            public void loginSuccess() {
                if (!oldToken.equals(AccountManager.getInstance().getToken())) {
                    AppLog.d("拦截器 刷新token");
                }
                try {
                    // Removing before adding leaves exactly one authorization header.
                    builder.removeHeader("authorization");
                    builder.addHeader("authorization", AccountManager.getInstance().getToken());
                } catch (Exception e) {
                    AppLog.e("TokenCheckInterceptor 异常: " + e);
                }
            }

            @Override
            public void loginFailed(Exception e) {
                String errMsg = e.toString();
                if (e.getCause() != null) {
                    errMsg += " ,Throwable:" + e.getCause().toString();
                }
                EventReporter.INSTANCE.eventAppOptException("200204", errMsg);
                AppLog.w("拦截器TokenCheck刷新token失败: " + errMsg);
                LogWriter.getInstance().addAndSaveLog("拦截器TokenCheck刷新token失败: " + errMsg);
                // Retries recurse with retry counting up from 0, so there are at most four
                // attempts. The attempt with retry 3 reports its failure and stops.
                if (retry < 3)
                    refreshTokenAndRetry(builder, retry + 1);
            }
        });
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        refreshTokenAndRetry(builder, 0);
        return chain.proceed(builder.build());
    }

}
