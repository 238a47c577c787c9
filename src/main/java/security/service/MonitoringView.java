/*
 * View callbacks for a monitoring setting request. Success receives the empty-body result; unlike
 * the other views in this package, failure carries both a message and a code string.
 */
package security.service;

import app.mvp.MvpView;
import app.mvp.Presenter;

import com.evvera.iot.bean.result.NoBodyResult;

public interface MonitoringView extends MvpView {
    void createMonitoringSuccess(NoBodyResult body);

    void createFailure(String message, String code);

    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    @Override
    Presenter setPresenter();
}
