/*
 * Result callback for the settings shadow write from DeviceLightPresenter.changeInfo; a failed
 * request ends the operation through changeInfoFailed with a generic failure message.
 */
package app.light;

import com.xsense.security.R;

import app.mvp.ResultCallback;
import app.util.ResourceUtils;

public final class ChangeInfoCallback implements ResultCallback<String> {
    public final DeviceLightPresenter presenter;

    public ChangeInfoCallback(DeviceLightPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String msg) {
        String info = ResourceUtils.getStringById(R.string.toast_not_disturb_fail);
        presenter.changeInfoFailed(info);
    }

    /**
     * Request success does nothing here, so the operation stays pending with its timeout still
     * armed.
     */
    @Override
    public void onSuccess(String s) {

    }
}
