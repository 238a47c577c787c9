/*
 * View callbacks for editing and deleting a user: each success callback receives an EditUserInfo
 * or a DeleteUserInfo, and each failure receives an error code string.
 */
package app.account2;

import app.mvp.MvpView;
import app.mvp.Presenter;
import com.evvera.iot.bean.request.DeleteUserInfo;
import com.evvera.iot.bean.request.EditUserInfo;

public interface UserEditView extends MvpView {
    @Override
    void onHideLoading();
    @Override
    void onShowLoading();
    void onEditUserSuccess(EditUserInfo userInfo);
    void onEditUserFailure(String errCode);
    void onDeleteUserSuccess(DeleteUserInfo deleteUserInfo);
    void onDeleteUserFailure(String errCode);
    @Override
    Presenter setPresenter();
}
