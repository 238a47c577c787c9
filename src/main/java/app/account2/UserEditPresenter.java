/*
 * Presenter contract that edits a user from EditUserInfo or deletes one from DeleteUserInfo, and
 * that unbinds from its view.
 */
package app.account2;

import app.mvp.Presenter;
import com.evvera.iot.bean.request.DeleteUserInfo;
import com.evvera.iot.bean.request.EditUserInfo;

public interface UserEditPresenter extends Presenter {
    void editUser(EditUserInfo editUserInfo);
    void deleteUser(DeleteUserInfo editUserInfo);
    @Override
    void unBindView();
}
