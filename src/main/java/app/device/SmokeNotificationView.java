/*
 * Screen callbacks for smoke alarm notification settings, with success and failure pairs for
 * reading the current settings and for saving new ones, plus loading hooks.
 */
package app.device;

import com.evvera.iot.bean.result.SmokeSettingsBean;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface SmokeNotificationView extends MvpView {

    @Override
    Presenter setPresenter();

    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    void onQueryNotificationSuccess(SmokeSettingsBean bean);

    void onQueryNotificationFailed(String err);

    void onSetNotificationsSuccess(SmokeSettingsBean bean);

    void onSetNotificationsFailed(String err);
}
