/*
 * Reacts to the login shadow: when its access token differs from the token AccountManager holds,
 * TopicManager.postLoginAgainEvent(0) is called so the user has to log in again.
 */
package app.alarm3;

import com.evvera.iot.bean.shadow.LoginShadowBean;

import app.account.AccountManager;
import app.callback.LoginShadowCallback;

public final class LoginShadowHandler implements LoginShadowCallback {
    public static final LoginShadowHandler instance = new LoginShadowHandler();

    @Override
    public final void onResult(Object callbackTopic) {
        TopicManager topicManager = TopicManager.instance;
        LoginShadowBean loginShadowBean = (LoginShadowBean) callbackTopic;
        // Token differs from the one in the shadow: another login replaced this session
        if (!AccountManager.getInstance().getToken().equals(loginShadowBean.getAccessToken())) {
            TopicManager.postLoginAgainEvent(0);
        }
    }
}
