/*
 * View callbacks for stopping a dispatch and creating a service activation: each success receives
 * the server's NoBodyResult, while createFailure receives a message to show.
 */
package security.service;

import app.mvp.MvpView;
import app.mvp.Presenter;

import com.evvera.iot.bean.result.NoBodyResult;

public interface DispatchServiceView extends MvpView {
    void onStopDispatchInfoSuccess(NoBodyResult response);
    void createServiceActivationSuccess(NoBodyResult response);
    void createFailure(String msg);
    @Override
    void onShowLoading();
    @Override
    void onHideLoading();
    @Override
    Presenter setPresenter();
}
