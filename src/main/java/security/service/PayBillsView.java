/*
 * View contract for the bill list query: it receives either a QuerySecurityPayBilsListResult or a
 * failure message, and it redeclares MvpView's loading and presenter hooks.
 */
package security.service;

import com.evvera.iot.bean.result.QuerySecurityPayBilsListResult;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface PayBillsView extends MvpView {
 void queryPayBilsSuccess(QuerySecurityPayBilsListResult result);

 void queryFailure(String message);

    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    @Override
    Presenter setPresenter();
}
