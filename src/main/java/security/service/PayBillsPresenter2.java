/*
 * Presenter contract for querying the bill list of one house, plus unBindView.
 */
package security.service;

import app.mvp.Presenter;

public interface PayBillsPresenter2 extends Presenter {
    void onQueryPayBilsListInfo(String houseId);

    @Override
    void unBindView();
}
