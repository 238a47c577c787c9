/*
 * View callbacks for the PIN account list: loading toggles, the fetched list of
 * GooglePinDetailBean entries or an error message, and the outcome of deleting one account.
 */
package app.account2;

import app.mvp.MvpView;
import app.mvp.Presenter;
import com.evvera.iot.bean.result.QueryGooglePinResult;

import java.util.List;

public interface GooglePinListView extends MvpView {
    @Override
    void onHideLoading();
    @Override
    void onShowLoading();
    void onGetGooglePintAccountSuccess(List<QueryGooglePinResult.GooglePinDetailBean> googlePinDetailBeans);
    void onGetGooglePintAccountFailure(String errMsg);
    void ondeletePinAccountSuccess();
    void ondeletePinAccountFailure(String errMsg);
    @Override
    Presenter setPresenter();
}
