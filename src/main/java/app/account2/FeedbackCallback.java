/*
 * Passes the outcome of a feedback submission back to FeedbackPresenter.
 */
package app.account2;

import app.mvp.ResultCallback;

public final class FeedbackCallback implements ResultCallback<Object> {
    public final FeedbackPresenter presenter;

    public FeedbackCallback(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        // Once isCancel is true, success is dropped without touching loading or the view. Failures
        // get the same check inside showSubmitFeedbackFailure.
        if(presenter.isCancel()) {
            return;
        }
        presenter.hideLoading();
        if (presenter.getView() != null) {
            presenter.getView().onSubmitFeedbackSuccess();
        }
    }

    @Override
    public void onFailure(String message) {
        presenter.showSubmitFeedbackFailure(message);
    }
}
