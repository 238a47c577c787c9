/*
 * Declares the callbacks for an installation test screen: activation and start/stop outcomes, each
 * test result notice, countdown text updates, a page timeout, completion of sending a pass, and
 * loading state.
 */
package app.devicesetup;

import com.evvera.iot.ams.bean.DrivewayInstallTestBean;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface DrivewayInstallTestView extends MvpView {
    void onActivateFailed(String str);

    void onActivateSuccess();

    @Override
    void onHideLoading();

    void onInstallTestResult(DrivewayInstallTestBean.Notices notices);

    void onPageTimeOut();

    void onRefreshCountdownText(String str);

    void onSendPassFinish();

    @Override
    void onShowLoading();

    void onStartTestFailed(String str);

    void onStopTestFailed(String str);

    void onStopTestSuccess();

    @Override
    Presenter setPresenter();
}
