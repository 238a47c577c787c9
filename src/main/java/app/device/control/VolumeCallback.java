/*
 * Passes a failed volume or tone shadow write to presenter.showVolumeChangeFailure, which resets
 * volumeIdle and shows its own "set failed" text; a successful write leaves volumeIdle false.
 */
package app.device.control;

import com.xsense.security.R;

import app.mvp.ResultCallback;

import app.util.ResourceUtils;

public final class VolumeCallback implements ResultCallback<String> {

    public final Xp02SmrSettingPresenter presenter;

    public VolumeCallback(Xp02SmrSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String response) {
        // nothing to do
    }

    @Override
    public void onFailure(String error) {
        String tipMessage = ResourceUtils.getStringById(R.string.tip_set_failed);
        presenter.showVolumeChangeFailure();
    }
}
