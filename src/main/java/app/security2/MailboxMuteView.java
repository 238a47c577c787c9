/*
 * View callbacks that say whether a smoke alarm mute request succeeded or failed with a message.
 */
package app.security2;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface MailboxMuteView extends MvpView {
    void onSetMuteSuccess();
    void onSetMuteFailed(String msg);
    @Override
    Presenter setPresenter();
    @Override
    void onShowLoading();
    @Override
    void onHideLoading();
}
