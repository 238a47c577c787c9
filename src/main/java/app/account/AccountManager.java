/*
 * Wraps the Amazon Cognito user pool that the app signs in with. initUserPool builds the pool from
 * the client info in AppConfig (region, user pool id, client id and secret, fetched from the
 * server). The sign-in, session-check, sign-up, password and attribute calls go straight to the
 * SDK's CognitoUser for the given user id, with the caller's handler. The session stored by the
 * authentication handlers gives the token sent as the authorization header. The signed-in
 * account's profile is kept in an AccountInfo.
 */
package app.account;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.UpdateAttributesHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.VerificationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.util.CognitoJWTParser;
import com.amazonaws.services.cognitoidentityprovider.AmazonCognitoIdentityProviderClient;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.common.AccountInfo;

import android.text.TextUtils;

import app.config.AppConfig;
import app.log.AppLog;

public final class AccountManager {
    private static volatile AccountManager instance;

    private CognitoUserPool userPool;
    private CognitoUserSession userSession;
    private AccountInfo accountInfo = new AccountInfo();

    public static AccountManager getInstance() {
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new AccountManager();
                }
            }
        }
        return instance;
    }

    /**
     * (Re)builds the user pool from the client info currently held in AppConfig; with
     * AppConfig.cloudUrl set, the pool's client talks to that address.
     */
    public synchronized void initUserPool() {
        AppLog.d("初始化用户池: " + AppConfig.userPoolId + " " + AppConfig.region);
        if (AppConfig.cloudUrl != null) {
            AmazonCognitoIdentityProviderClient client = new AmazonCognitoIdentityProviderClient(
                    new AnonymousAWSCredentials(), new ClientConfiguration());
            client.setEndpoint(AppConfig.cloudUrl);
            userPool = new CognitoUserPool(WeApplication.getContext(), AppConfig.userPoolId, AppConfig.clientId,
                    AppConfig.clientSecret, client);
            return;
        }
        userPool = new CognitoUserPool(WeApplication.getContext(), AppConfig.userPoolId, AppConfig.clientId,
                AppConfig.clientSecret, AppConfig.region);
    }

    private synchronized CognitoUserPool getUserPool() {
        if (userPool == null) {
            initUserPool();
        }
        return userPool;
    }

    private CognitoUser getUser(String userId) {
        return getUserPool().getUser(userId);
    }

    /**
     * The last signed-in user of the pool, or null before the pool exists.
     */
    public CognitoUser getCurrentUser() {
        CognitoUserPool pool = userPool;
        return pool == null ? null : pool.getCurrentUser();
    }

    public void setUserSession(CognitoUserSession userSession) {
        this.userSession = userSession;
    }

    /**
     * The ID token of the stored session, sent as the authorization header; empty before sign-in.
     */
    public String getToken() {
        CognitoUserSession session = userSession;
        if (session == null || session.getIdToken() == null || session.getIdToken().getJWTToken() == null) {
            return "";
        }
        return session.getIdToken().getJWTToken();
    }

    /**
     * Takes the account's id code from the "sub" claim of the stored ID token, when there is one.
     */
    public void setUserIdCodeByToken() {
        String token = getToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        try {
            String sub = CognitoJWTParser.getClaim(token, "sub");
            if (!TextUtils.isEmpty(sub)) {
                accountInfo.setUserIdCode(sub);
            }
        } catch (Exception e) {
            AppLog.w("解析token失败: " + e);
        }
    }

    public AccountInfo getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    /**
     * Signs in with a password in the background; CognitoAuthHandler stores the session.
     */
    public void loginUser(String userId, String password, LoginCallback callback) {
        getUser(userId).getSessionInBackground(new CognitoAuthHandler(userId, password, callback));
    }

    /**
     * Refreshes the stored session of the user in the background.
     */
    public void checkLoginInBackground(String userId, LoginCallback callback) {
        getUser(userId).getSessionInBackground(new CognitoSessionRefreshHandler(callback));
    }

    /**
     * Refreshes the stored session of the user on the calling thread (used by the HTTP interceptor).
     */
    public void checkLoginCurrentThread(String userId, LoginCallback callback) {
        getUser(userId).getSession(new CognitoSessionRefreshHandler(callback));
    }

    /**
     * Registers a new user with its e-mail and, when given, the region the screen chose as the
     * zoneinfo attribute that UserRepository.queryUserRegion reads back after sign-in.
     */
    public void signUpUser(String email, String zoneinfo, String password, SignUpHandler handler) {
        CognitoUserAttributes attributes = new CognitoUserAttributes();
        attributes.addAttribute("email", email);
        if (!TextUtils.isEmpty(zoneinfo)) {
            attributes.addAttribute("zoneinfo", zoneinfo);
        }
        getUserPool().signUpInBackground(email, password, attributes, null, handler);
    }

    public void confirmSignUp(String userId, String code, GenericHandler handler) {
        getUser(userId).confirmSignUpInBackground(code, false, handler);
    }

    public void resendConfirmationCode(String userId, VerificationHandler handler) {
        getUser(userId).resendConfirmationCodeInBackground(handler);
    }

    public void forgotPassword(String userId, ForgotPasswordHandler handler) {
        getUser(userId).forgotPasswordInBackground(handler);
    }

    public void changePassword(String userId, String oldPassword, String newPassword, GenericHandler handler) {
        getUser(userId).changePasswordInBackground(oldPassword, newPassword, handler);
    }

    public void getUserSettings(String userId, GetDetailsHandler handler) {
        getUser(userId).getDetailsInBackground(handler);
    }

    public void updateAttributes(String userId, CognitoUserAttributes attributes, UpdateAttributesHandler handler) {
        getUser(userId).updateAttributesInBackground(attributes, handler);
    }

    /**
     * Signs the user out on every device (server side), then the handler is told.
     */
    public void signOutAllDevices(String userId, GenericHandler handler) {
        getUser(userId).globalSignOutInBackground(handler);
    }

    /**
     * Clears the user's cached tokens on this device and forgets the stored session.
     */
    public void signOut(String userId) {
        userSession = null;
        if (!TextUtils.isEmpty(userId)) {
            getUser(userId).signOut();
        }
    }
}
