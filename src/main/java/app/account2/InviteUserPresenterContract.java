/*
 * Presenter contract that invites a user with InviteUserInfo and lists the users of a house by its
 * id.
 */
package app.account2;

import app.mvp.Presenter;
import com.evvera.iot.bean.request.InviteUserInfo;

public interface InviteUserPresenterContract extends Presenter {
    void inviteUser(InviteUserInfo inviteUserInfo);
    void queryHouseUser(String houseId);
    @Override
    void unBindView();
}
