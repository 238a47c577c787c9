/*
 * Reports a failed do-not-disturb request to SmokeMutePresenter5 as a mute failure with a
 * localized toast message. Success is ignored.
 */
package app.security2;

import com.xsense.security.R;

import app.mvp.ResultCallback;
import app.util.ResourceUtils;

public final class NotDisturbCallback implements ResultCallback<String> {

    public final SmokeMutePresenter5 presenter;

    public NotDisturbCallback(SmokeMutePresenter5 smokeMutePresenter) {
        presenter = smokeMutePresenter;
    }

    @Override
    public void onSuccess(String s) {

    }

    @Override
    public void onFailure(String err) {
        presenter.notifyMuteFailed(ResourceUtils.getStringById(R.string.toast_not_disturb_fail));
    }
}
