/*
 * Submits user feedback through a FeedbackRepository, with FeedbackCallback reporting the outcome
 * back here. An offline submit fails at once with the network error. Both failure and success are
 * suppressed once isCancel is true, so nothing reaches a view after cancellation.
 */
package app.account2;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.request.SubmitFeedbackInfo;
import com.xsense.security.R;

import app.house.FeedbackRepository;
import app.mvp.BasePresenter;
import app.util.NetworkUtils;

public final class FeedbackPresenter extends BasePresenter<FeedbackView> implements FeedbackPresenterContract {
    public final FeedbackRepository feedbackRepository = new FeedbackRepository();

    public FeedbackPresenter(FeedbackView view) {
        super(view);
    }

    public final void showSubmitFeedbackFailure(String message) {
        // This check runs before hideLoading, so a cancelled presenter leaves the loading state
        // untouched.
        if(isCancel()) {
            return;
        }
        hideLoading();
        if (getView() != null) {
            getView().onSubmitFeedbackFailure(message);
        }
    }

    @Override
    public void submitFeedback(SubmitFeedbackInfo feedbackInfo) {
        if (!NetworkUtils.isNetworkConnected()) {
            showSubmitFeedbackFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        showLoading();
        feedbackRepository.submitContent(feedbackInfo, new FeedbackCallback(this));
    }

    @Override
    public void unBindView() {
        super.unBindView();
        if (feedbackRepository != null) {
            feedbackRepository.cancelTask();
        }
    }
}
