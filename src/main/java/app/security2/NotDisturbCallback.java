/*
 * Reports a failed do-not-disturb request to XH02MMutePresenter as a mute failure with a
 * localized toast message. Success is ignored.
 */
package app.security2;

import com.xsense.security.R;

import app.mvp.ResultCallback;
import app.util.ResourceUtils;

public final class NotDisturbCallback implements ResultCallback<String> {

    public final XH02MMutePresenter presenter;

    public NotDisturbCallback(XH02MMutePresenter smokeMutePresenter) {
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
