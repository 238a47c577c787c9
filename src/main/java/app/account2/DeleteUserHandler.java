/*
 * Cognito GenericHandler that ends the account-deletion flow after all devices are signed out.
 * Either outcome hides the presenter's loading and, while a view is bound, reports
 * onDeleteUserSuccess with the stored string.
 */
package app.account2;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler;

public final class DeleteUserHandler implements GenericHandler {

    public final UserSettingPresenter presenter;
    /**
     * UserOperationConsumer passes the session code from the delete result here, or an empty
     * string when none came back.
     */
    public final String userName;

    public DeleteUserHandler(UserSettingPresenter presenter, String userName) {
        this.presenter = presenter;
        this.userName = userName;
    }

    @Override
    public void onSuccess() {
        presenter.hideLoading();
        if (presenter.getView() != null) {
            presenter.getView().onDeleteUserSuccess(userName);
        }
    }

    // A failed sign-out is still reported as a successful deletion.
    @Override
    public void onFailure(Exception exception) {
        presenter.hideLoading();
        if (presenter.getView() != null) {
            presenter.getView().onDeleteUserSuccess(userName);
        }
    }
}
