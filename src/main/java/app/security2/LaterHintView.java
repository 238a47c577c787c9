/*
 * View contract for a delayed-hint action: show and hide loading, plus one success and one failure
 * callback.
 */
package app.security2;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface LaterHintView extends MvpView {
    @Override
    Presenter setPresenter();
    @Override
    void onHideLoading();

    void onLaterFailure(String error);
    void onLaterHintSuccess();
    @Override
    void onShowLoading();

}
