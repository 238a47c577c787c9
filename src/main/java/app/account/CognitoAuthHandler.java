/*
 * Answers the Cognito sign-in flow for a username and password. When the SDK asks for credentials,
 * it supplies the stored AuthenticationDetails and continues, and the SDK then reports the outcome
 * through onSuccess or onFailure. On success, the session is stored in AccountManager before the
 * LoginCallback is told, so the listener can rely on it. Challenge and MFA requests are only
 * logged.
 */
package app.account;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;

import java.lang.ref.SoftReference;
import java.util.Locale;

import app.alarm3.LogWriter;
import app.log.AppLog;

public final class CognitoAuthHandler implements AuthenticationHandler {

    // 软引用持有登录回调
    public SoftReference<LoginCallback> listenerRef;

    // 认证详情对象
    public AuthenticationDetails authDetails;

    /**
     * 构造方法，用于初始化登录回调和认证信息
     *
     * @param userName 用户名
     * @param password 密码
     * @param cb       登录结果回调
     */
    public CognitoAuthHandler(String userName, String password, LoginCallback cb) {
        // The soft reference lets the callback be collected under memory pressure. Once it is
        // cleared, results are still logged but no listener is notified.
        listenerRef = new SoftReference<>(cb);
        // The third argument, the validation data, is null.
        authDetails = new AuthenticationDetails(userName, password, null);
    }

    @Override
    public void authenticationChallenge(ChallengeContinuation continuation) {
        AppLog.d(android.support.v4.media.a_2.t("authenticationChallenge ").append(continuation.getChallengeName()).toString());
    }

    @Override
    public void getAuthenticationDetails(AuthenticationContinuation continuation, String userId) {
        // 设置默认语言
        Locale.setDefault(Locale.US);
        // Locale.setDefault just above changes the default locale for the whole process, and it
        // stays changed afterwards. The details are then handed over, and continueTask resumes the
        // flow that ends in onSuccess or onFailure.
        continuation.setAuthenticationDetails(authDetails);
        continuation.continueTask();
    }

    @Override
    public void getMFACode(MultiFactorAuthenticationContinuation continuation) {
        AppLog.d(android.support.v4.media.a_2.t("getMFACode ").append(continuation.getParameters().getDeliveryMedium()).toString());
    }

    @Override
    public void onFailure(Exception exception) {
        AppLog.e(android.support.v4.media.a_2.t("登录失败 ").append(exception.getMessage()).toString());
        // The same failure text is also written through LogWriter, not only to the debug log.
        LogWriter.getInstance().addAndSaveLog(android.support.v4.media.a_2.t("登录失败 ").append(exception.getMessage()).toString());

        if (listenerRef.get() != null) {
            listenerRef.get().loginFailed(exception);
        }
    }

    @Override
    public void onSuccess(CognitoUserSession userSession, CognitoDevice newDevice) {
        AppLog.d("登录成功");
        LogWriter.getInstance().addAndSaveLog("登录成功");

        // The session must be stored before loginSuccess so that code run by the listener already
        // sees it.
        AccountManager.getInstance().setUserSession(userSession);

        if (listenerRef.get() != null) {
            listenerRef.get().loginSuccess();
        }
    }
}
