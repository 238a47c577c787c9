/*
 * View contract for the notification settings screen: loading hooks, plus success and failure
 * callbacks for reading and writing a SmokeSettingsBean.
 */
package app.devicesetup;

import app.mvp.MvpView;
import app.mvp.Presenter;
import com.evvera.iot.bean.result.SmokeSettingsBean;

public interface NotificationView extends MvpView {

    @Override
    Presenter setPresenter();

    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    void setNotificationDataSuccess(SmokeSettingsBean bean);

    void setNotificationDataFailure(String errMsg);

    void getNotificationDataSuccess(SmokeSettingsBean bean);

    void getNotificationDataFailure(String errMsg);
}
