/*
 * Result callback for StationPresenter's volume shadow write: success does nothing, and failure
 * calls onVolumeFailure, which frees volumeIdle and shows the set-failed tip.
 */
package app.devicesetup;

import app.mvp.ResultCallback;

public final class ChangeVolumeCallback implements ResultCallback<String> {

    public final StationPresenter presenter;

    public ChangeVolumeCallback(StationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String response) {

    }

    @Override
    public void onFailure(String errMsg) {
        presenter.onVolumeFailure();
    }

}
