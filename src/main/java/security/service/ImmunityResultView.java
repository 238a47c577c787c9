/*
 * Callbacks for an immunity setting screen: success with the empty-body result, failure with a
 * message, and the loading and presenter hooks.
 */
package security.service;

import app.mvp.MvpView;
import app.mvp.Presenter;

import com.evvera.iot.bean.result.NoBodyResult;

public interface ImmunityResultView extends MvpView {

    void createImmunitySuccess(NoBodyResult body);

    void createFailure(String message);

    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    @Override
    Presenter setPresenter();
}
