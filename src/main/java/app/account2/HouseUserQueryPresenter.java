/*
 * Presenter contract whose only request is a query for the users of a house, by house id.
 */
package app.account2;

import app.mvp.Presenter;

public interface HouseUserQueryPresenter extends Presenter {
    void queryHouseUser(String houseId);
    @Override
    void unBindView();
}
