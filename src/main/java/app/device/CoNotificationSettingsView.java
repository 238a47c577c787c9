/*
 * Callbacks a notification settings screen receives for reading and writing a smoke device's
 * settings, each as success with the settings bean or failure with a message, plus loading
 * control.
 */
package app.device;

import com.evvera.iot.bean.result.SmokeSettingsBean;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface CoNotificationSettingsView extends MvpView {
    @Override
    void onHideLoading();

    void onQueryNotificationFailed(String str);

    void onQueryNotificationSuccess(SmokeSettingsBean smokeSettingsBean);

    void onSetotificationFailure(String str);

    void onSetotificationSuccess(SmokeSettingsBean smokeSettingsBean);

    @Override
    void onShowLoading();

    @Override
    Presenter setPresenter();
}
