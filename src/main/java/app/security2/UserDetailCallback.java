/*
 * A ResultCallback that ends a user-detail fetch for PushVoicePresenter. Both outcomes hide
 * loading first, then, if a view is bound, pass the details or the failure message to
 * UserProfileView.
 */
package app.security2;

import com.evvera.iot.bean.result.UserDetailBean;

import app.mvp.BasePresenter;
import app.mvp.ResultCallback;

public final class UserDetailCallback implements ResultCallback<UserDetailBean> {
    public final PushVoicePresenter presenter;

    // app.mvp.ResultCallback
    @Override
    public void onFailure(String message) {
        BasePresenter presenter = this.presenter;
        // Loading is hidden even with no view bound, so the presenter's loading state ends on
        // every outcome.
        presenter.hideLoading();
        if (presenter.getView() != null) {
            ((UserProfileView) presenter.getView()).onGetUserDetailsFailure(message);
        }
    }

    // app.mvp.ResultCallback
    @Override
    public void onSuccess(UserDetailBean userDetailBean) {
        BasePresenter presenter = this.presenter;
        presenter.hideLoading();
        if (presenter.getView() != null) {
            ((UserProfileView) presenter.getView()).onGetUserDetailsSuccess(userDetailBean);
        }
    }

    public UserDetailCallback(PushVoicePresenter pushVoicePresenter) {
        this.presenter = pushVoicePresenter;
    }
}
