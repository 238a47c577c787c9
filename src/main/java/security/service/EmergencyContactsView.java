/*
 * View callbacks for emergency contacts: the request delivers a
 * QuerySecurityEmergencyContactsListResult on success and a message through queryFailure
 * otherwise.
 */
package security.service;

import app.mvp.MvpView;
import app.mvp.Presenter;

import com.evvera.iot.bean.result.QuerySecurityEmergencyContactsListResult;

public interface EmergencyContactsView extends MvpView {
    void createEmergencyContactsSuccess(QuerySecurityEmergencyContactsListResult response);
    void queryFailure(String msg);
    @Override
    void onShowLoading();
    @Override
    void onHideLoading();
    @Override
    Presenter setPresenter();
}
