/*
 * View contract for a self-test screen: loading state, success, failure with a message, and
 * whether subscribing to the test result topic finished.
 */
package app.devicesetup;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface SelfTestView extends MvpView {
    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    void onTestSuccess();

    void onTestFailed(String str);

    void onSubscribeTestUpFinish(boolean z);

    @Override
    Presenter setPresenter();
}
