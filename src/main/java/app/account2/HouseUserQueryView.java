/*
 * View callbacks for a read-only house user query: loading toggles, then the owner item with the
 * other users, or an error code.
 */
package app.account2;

import app.mvp.MvpView;
import app.mvp.Presenter;
import com.evvera.iot.bean.item.UserShareItem;

import java.util.List;

public interface HouseUserQueryView extends MvpView {
    @Override
    void onHideLoading();
    @Override
    void onShowLoading();
    void onQueryHouseUserSuccess(UserShareItem ownerItem, List<UserShareItem> userItems);
    void onQueryHouseUserFailure(String errCode);
    @Override
    Presenter setPresenter();
}
