/*
 * Delivers the user-list query outcome to UserManagePresenter's view. Mode 0 takes a
 * List<UserLoginBean> and calls onGetUserListSuccess. Any other mode takes a Throwable and passes
 * its message to onGetUserListFailure. Both branches do nothing when no view is attached.
 */
package app.user2;

import com.evvera.iot.bean.common.UserLoginBean;

import java.util.List;
import java.util.Objects;

import io.reactivex.functions.Consumer;

/**
 * @Title: UserListConsumer
 */
public final class UserListConsumer implements Consumer {

    public final int mode;
    public final UserManagePresenter presenter;

    @Override
    public void accept(Object obj) {
        switch (this.mode) {
            case 0:
                UserManagePresenter listOwner = this.presenter;
                List<UserLoginBean> userList = (List) obj;
                if (listOwner.getView() != null) {
                    listOwner.getView().onGetUserListSuccess(userList);
                    return;
                }
                return;
            default:
                UserManagePresenter errorOwner = this.presenter;
                // getMessage may be null, and it is passed to the view as it is.
                String errorMessage = ((Throwable) obj).getMessage();
                Objects.requireNonNull(errorOwner);
                if (errorOwner.getView() != null) {
                    errorOwner.getView().onGetUserListFailure(errorMessage);
                    return;
                }
                return;
        }
    }

    public UserListConsumer(UserManagePresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }
}
