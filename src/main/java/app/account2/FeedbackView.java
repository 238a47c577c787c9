/*
 * View callbacks for feedback: loading is shown and hidden around a submit, which ends in success
 * or a failure message.
 */
package app.account2;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface FeedbackView extends MvpView {
    @Override
    void onHideLoading();
    @Override
    void onShowLoading();
    void onSubmitFeedbackSuccess();
    void onSubmitFeedbackFailure(String msg);
    @Override
    Presenter setPresenter();
}
