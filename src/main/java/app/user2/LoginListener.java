/*
 * Bridges the account login callback to UserManagePresenter. After a successful login it queries
 * the user's region with a LoginSuccessCallback. On failure it forwards the exception to
 * handleLoginFailure. Both paths are skipped once the presenter reports isCancel().
 */
package app.user2;

import java.util.Objects;

import app.account.LoginCallback;
import app.user.UserRepository;

/**
 * @Title: LoginListener
 */
public final class LoginListener implements LoginCallback {
    public final UserManagePresenter presenter;
    public final String userName;

    // 构造
    public LoginListener(UserManagePresenter presenter, String userName) {
        this.presenter = presenter;
        this.userName = userName;
    }

    @Override // app.account.LoginCallback
    public void loginSuccess() {
        if (!this.presenter.isCancel()) {
            UserManagePresenter presenter = this.presenter;
            String userName = this.userName;
            Objects.requireNonNull(presenter);
            // The login counts as complete for the view only when this region query reports back.
            UserRepository.queryUserRegion(userName, new LoginSuccessCallback(presenter, userName));
        }
    }

    @Override // app.account.LoginCallback
    public void loginFailed(Exception e) {
        if (!this.presenter.isCancel()) {
            this.presenter.handleLoginFailure(e);
        }
    }
}
