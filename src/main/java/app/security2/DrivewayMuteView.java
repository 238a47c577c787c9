/*
 * Callbacks the view receives for a later-hint request: success, or failure with an error text,
 * plus the loading indicator hooks.
 */
package app.security2;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface DrivewayMuteView extends MvpView {

    void onLaterHintSuccess();

    void onLaterFailure(String err);

    @Override
    Presenter setPresenter();

    @Override
    void onShowLoading();

    @Override
    void onHideLoading();
}
