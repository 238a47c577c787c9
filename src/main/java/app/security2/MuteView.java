/*
 * View contract for mute screens: show and hide loading, plus mute success and a failure that
 * carries a message.
 */
package app.security2;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface MuteView extends MvpView {
    @Override
    void onHideLoading();

    void onMuteFailure(String message);

    void onMuteSuccess();

    @Override
    void onShowLoading();

    @Override
    Presenter setPresenter();
}
