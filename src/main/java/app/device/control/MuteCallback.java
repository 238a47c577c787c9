/*
 * Reports a failed mute request to SmokeMutePresenter with the do-not-disturb failure text;
 * success is ignored, so any completion is left to other handlers.
 */
package app.device.control;

import com.xsense.security.R;

import app.mvp.ResultCallback;

import app.util.ResourceUtils;

public final class MuteCallback implements ResultCallback<String> {

    public final SmokeMutePresenter presenter;

    public MuteCallback(SmokeMutePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String response) {
        // nothing to do
    }

    @Override
    public void onFailure(String error) {
        presenter.showMuteFailure(ResourceUtils.getStringById(R.string.toast_not_disturb_fail));
    }
}
