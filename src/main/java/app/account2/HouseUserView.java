/*
 * View callbacks for inviting a user to a house and for listing that house's users.
 */
package app.account2;

import app.mvp.MvpView;
import app.mvp.Presenter;
import com.evvera.iot.bean.item.UserShareItem;

import java.util.List;

public interface HouseUserView extends MvpView {
    @Override
    void onHideLoading();
    @Override
    void onShowLoading();
    void onInviteUserSuccess(UserShareItem userShareItem);
    void onInviteUserFailure(String errCode, String errMsg);
    /**
     * A query result arrives split into two parts: the owner item and the list of the other user
     * items.
     */
    void onQueryHouseUserSuccess(UserShareItem ownerItem, List<UserShareItem> userItems);
    void onQueryHouseUserFailure(String errCode);
    @Override
    Presenter setPresenter();
}
