/*
 * Handles the privacy policy check for the main presenter. Both results are ignored once the
 * presenter is cancelled. A success with isUpdate "1" shows the privacy update on the view and
 * stops there. Any other success, or a failure, moves on to MainPresenter.checkAppUpdate.
 */
package app.security2;

import com.evvera.iot.bean.result.PrivacyBean;

import app.mvp.ResultCallback;

public final class PrivacyUpdateCallback implements ResultCallback<PrivacyBean> {
    public final MainPresenter presenter;

    public PrivacyUpdateCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String error) {
        if (presenter.isCancel()) {
            return;
        }
        MainPresenter.checkAppVersionUpdate(presenter);
    }

    @Override
    public void onSuccess(PrivacyBean privacyBean) {
        if (presenter.isCancel()) {
            return;
        }

        String isUpdate = privacyBean.getIsUpdate();
        // This branch returns even when the view is null, so in that case neither the privacy
        // update nor the app update check runs.
        if ("1".equals(isUpdate)) {
            if (presenter.getView() != null) {
                presenter.getView().onShowPrivacyUpdate(privacyBean);
            }
            return;
        }

        MainPresenter.checkAppVersionUpdate(presenter);
    }
}
