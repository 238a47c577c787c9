/*
 * View contract for a mute screen: loading toggles plus one success callback and one failure
 * callback with a message.
 */
package app.security2;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface XH02MMuteView extends MvpView {

    @Override
    void onHideLoading();

    void onSetMuteSuccess();

    void onSetMuteFailed(String msg);

    @Override
    void onShowLoading();

    @Override
    Presenter setPresenter();

}
