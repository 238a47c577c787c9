/*
 * Presenter contract for submitting one SubmitFeedbackInfo as feedback and for unbinding from its
 * view.
 */
package app.account2;

import app.mvp.Presenter;
import com.evvera.iot.bean.request.SubmitFeedbackInfo;

public interface FeedbackPresenterContract extends Presenter {
    void submitFeedback(SubmitFeedbackInfo submitFeedbackInfo);
    @Override
    void unBindView();
}
