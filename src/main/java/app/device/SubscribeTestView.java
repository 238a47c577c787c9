/*
 * View callbacks for a subscription test: a finished flag, success or failure, and loading state.
 */
package app.device;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface SubscribeTestView extends MvpView {
    void onSubscribeTestUpFinish(boolean finish);

    void onTestSuccess();

    void onTestFailed();

    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    @Override
    Presenter setPresenter();
}
