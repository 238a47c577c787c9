/*
 * Turns an app update check result into a prompt on MainPresenter's view: a forced update prompt,
 * an optional prompt with version and description, or nothing.
 */
package app.security2;

import com.evvera.iot.bean.result.AppUpdateBean;

import app.mvp.ResultCallback;

public final class AppUpdateCallback implements ResultCallback<AppUpdateBean> {

    public final MainPresenter presenter;

    public AppUpdateCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String msg) {
        // nothing
    }

    @Override
    public void onSuccess(AppUpdateBean result) {
        // A cancelled presenter shows no prompt.
        if (presenter.isCancel()) {
            return;
        }

        // Flags are compared with "1".equals, so a null flag counts as no; e.g. isUpdate "1" with
        // forceUpdate "0" shows the optional prompt.
        if (!"1".equals(result.getIsUpdate())) {
            return;
        }

        if ("1".equals(result.getForceUpdate())) {
            if (presenter.getView() != null) {
                presenter.getView().onShowAppVersionForceUpdate();
            }
        }
        else {
            String newVersion = result.getNewVersion();
            String updateDesc = result.getUpdateDesc();
            if (presenter.getView() != null) {
                presenter.getView().onShowAppVersionUpdate(newVersion, updateDesc);
            }
        }
    }

}
