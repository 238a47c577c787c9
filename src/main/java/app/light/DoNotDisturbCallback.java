/*
 * Shadow-update callback for LightPresenterImpl.changeInfo. Success is left to the pushed shadow
 * handled by PresenterResultCallback, and failure ends the change with the do-not-disturb failure
 * text.
 */
package app.light;

import com.xsense.security.R;

import app.mvp.ResultCallback;
import app.util.ResourceUtils;

public final class DoNotDisturbCallback implements ResultCallback<String> {

    public final LightPresenterImpl presenter;

    public DoNotDisturbCallback(LightPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String result) {
    }

    @Override
    public void onFailure(String error) {
        presenter.showChangeFailure(ResourceUtils.getStringById(R.string.toast_not_disturb_fail));
    }
}
