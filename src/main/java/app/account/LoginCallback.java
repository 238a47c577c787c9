/*
 * Outcome of a Cognito sign-in or session check started through AccountManager (loginUser,
 * checkLoginInBackground, checkLoginCurrentThread); CognitoAuthHandler and CognitoSessionRefreshHandler
 * report to it.
 */
package app.account;

public interface LoginCallback {
    void loginSuccess();

    void loginFailed(Exception e);
}
