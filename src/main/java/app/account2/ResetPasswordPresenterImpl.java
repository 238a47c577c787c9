/*
 * Changes the password through AccountManager. Once the change succeeds, it unregisters push for
 * that username through PushUnregisterPresenter and hands the outcome to a ResetPasswordCallback
 * built from this presenter. Failures reach the view as code strings: "001" when offline, "002"
 * for NotAuthorizedException and "003" for any other exception.
 */
package app.account2;

import app.account.AccountManager;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.push.PushUnregisterPresenter;
import app.util.NetworkUtils;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler;
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;

public final class ResetPasswordPresenterImpl extends BasePresenter<ResetPasswordView> implements ResetPasswordPresenter {
    /**
     * Shared with unBindView, which calls cancelTask on it after the view is unbound.
     */
    public PushUnregisterPresenter pushUnregistrar = new PushUnregisterPresenter();

    public ResetPasswordPresenterImpl(ResetPasswordView view) {
        super(view);
    }

    @Override
    public void resetPassword(String username, String oldPwd, String nwePwd) {
        // The view calls here and in onFailure are guarded against a null getView(), so a result
        // that arrives with no view attached only hides loading.
        if (!NetworkUtils.isNetworkConnected()) {
            hideLoading();
            if (getView() != null) {
                getView().onResetPasswordFailure("001");
            }
            return;
        }
        showLoading();
        AccountManager.getInstance().changePassword(username, oldPwd, nwePwd, new GenericHandler() {
            @Override
            public void onSuccess() {
                AppLog.d("修改密码成功..");
                // unregister push for this account
                pushUnregistrar.unregisterPush(username, new ResetPasswordCallback(ResetPasswordPresenterImpl.this));
            }

            @Override
            public void onFailure(Exception exception) {
                AppLog.w(android.support.v4.media.a_2.t("修改密码失败: ").append(exception.getMessage())
                        .toString());
                // NotAuthorizedException is kept apart from other failures, so it gives "002",
                // while any other exception thrown during the change, for example a network error,
                // gives "003".
                if (exception instanceof NotAuthorizedException) {
                    hideLoading();
                    if (getView() != null) {
                        getView().onResetPasswordFailure("002");
                    }
                } else {
                    hideLoading();
                    if (getView() != null) {
                        getView().onResetPasswordFailure("003");
                    }
                }
            }
        });
    }

    @Override
    public void unBindView() {
        // The base unbind runs first and the unregister task is cancelled after it. The null check
        // covers the public field having been set to null.
        super.unBindView();
        if (pushUnregistrar != null) {
            pushUnregistrar.cancelTask();
        }
    }
}
