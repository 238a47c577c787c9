/*
 * Receives Amazon Cognito sign-in outcomes and passes them to a LoginCallback held only through a
 * soft reference. On success the session is stored in the AccountManager singleton before the
 * listener is told, so the listener can already read it. A request for credentials is reported to
 * the listener as a failure. MFA and custom challenges are only logged.
 */
package app.account;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;

import app.log.AppLog;

import java.lang.ref.SoftReference;

// cloud login

public final class CognitoSessionRefreshHandler implements AuthenticationHandler {

    // 使用软引用进行持有
    public SoftReference<LoginCallback> listenerRef;

    public CognitoSessionRefreshHandler(LoginCallback listener) {
        listenerRef = new SoftReference<>(listener);
    }

    @Override
    public void onSuccess(CognitoUserSession userSession, CognitoDevice newDevice) {
        AccountManager.getInstance().setUserSession(userSession);
        if (listenerRef.get() != null) {
            listenerRef.get().loginSuccess();
        }
    }

    /**
     * Cognito asks for credentials here when no usable stored session exists. The continuation is
     * never resumed; the listener gets a RuntimeException instead.
     */
    @Override
    public void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String cognitoId) {
        AppLog.e("登录失败 或已过期: " + cognitoId);
        if (listenerRef.get() != null) {
            listenerRef.get().loginFailed(new RuntimeException("getAuthenticationDetails"));
        }
    }

    /**
     * Only logs the delivery medium. Neither the continuation nor the listener is called, so no
     * result reaches the caller on this path.
     */
    @Override
    public void getMFACode(MultiFactorAuthenticationContinuation continuation) {
        AppLog.w("登录失败 getMFACode " + continuation.getParameters().getDeliveryMedium());
    }

    @Override
    public void authenticationChallenge(ChallengeContinuation continuation) {
        AppLog.w("登录失败 authenticationChallenge " + continuation.getChallengeName());
    }

    @Override
    public void onFailure(Exception exception) {
        AppLog.e("登录失败: " + exception.getMessage());
        if (listenerRef.get() != null) {
            listenerRef.get().loginFailed(exception);
        }
    }

}
