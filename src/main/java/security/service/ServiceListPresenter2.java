/*
 * Presenter contract for loading the security service list and unbinding the view.
 */
package security.service;

import app.mvp.Presenter;

public interface ServiceListPresenter2 extends Presenter {

    void onQueryServiceListInfo();

    @Override
    void unBindView();
}
