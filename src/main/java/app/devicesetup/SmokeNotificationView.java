/*
 * View contract for the smoke alarm notification settings screen. It has loading toggles and one
 * success and one failure callback each for the query and the save, and each failure gets a reason
 * string.
 */
package app.devicesetup;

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

    void onQueryNotificationsSuccess(SmokeSettingsBean smokeInfo);

    void onQueryNotificationsFailed(String reason);

    void onSetNotificationsSuccess(SmokeSettingsBean smokeInfo);

    void onSetNotificationsFailed(String reason);

}
