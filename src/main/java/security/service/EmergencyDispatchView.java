/*
 * View callbacks for an emergency dispatch and a training request: each success receives the
 * server's NoBodyResult, and createFailure receives a message to show.
 */
package security.service;

import app.mvp.MvpView;
import app.mvp.Presenter;

import com.evvera.iot.bean.result.NoBodyResult;

public interface EmergencyDispatchView extends MvpView {
    void onAppEmergencyDispatchInfoSuccess(NoBodyResult response);
    void createTrainingSuccess(NoBodyResult response);
    void createFailure(String msg);
    @Override
    void onShowLoading();
    @Override
    void onHideLoading();
    @Override
    Presenter setPresenter();
}
