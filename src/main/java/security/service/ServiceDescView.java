/*
 * View callbacks for the service description request: createServiceDescSuccess takes the server's
 * NoBodyResult, and queryFailure takes a message to display.
 */
package security.service;

import app.mvp.MvpView;
import app.mvp.Presenter;

import com.evvera.iot.bean.result.NoBodyResult;

public interface ServiceDescView extends MvpView {
    void createServiceDescSuccess(NoBodyResult response);
    void queryFailure(String msg);
    @Override
    void onShowLoading();
    @Override
    void onHideLoading();
    @Override
    Presenter setPresenter();
}
