/*
 * Callback for the OTA start request. Success does nothing here, while a failure goes to failOta,
 * which hides loading, cancels the timeout and tells the view.
 */
package app.devicesetup;

import app.mvp.ResultCallback;

public final class OtaVersionCallback implements ResultCallback<String> {
    public final OtaUpdatePresenter otaPresenter;

    @Override
    public void onSuccess(String str) {
    }

    @Override
    public final void onFailure(String str) {
        this.otaPresenter.failOta(str);
    }

    public OtaVersionCallback(OtaUpdatePresenter otaUpdatePresenter) {
        this.otaPresenter = otaUpdatePresenter;
    }
}
