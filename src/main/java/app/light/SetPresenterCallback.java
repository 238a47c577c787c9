/*
 * Result callback for a group settings request. It does nothing on success, and on failure passes
 * the generic set-failed text to the group presenter's failChangeInfo.
 */
package app.light;

import com.xsense.security.R;

import app.mvp.ResultCallback;
import app.util.ResourceUtils;

public final class SetPresenterCallback implements ResultCallback<String> {

    public final LightGroupSettingPresenter presenter;

    public SetPresenterCallback(LightGroupSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String result) {
    }

    @Override
    public void onFailure(String error) {
        presenter.failChangeInfo(ResourceUtils.getStringById(R.string.tip_set_failed));
    }
}
