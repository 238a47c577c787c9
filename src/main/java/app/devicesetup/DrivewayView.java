/*
 * Declares the callbacks a driveway screen receives for activation and install-test results, plus
 * the loading and presenter hooks it re-declares from MvpView.
 */
package app.devicesetup;

import com.evvera.iot.ams.bean.DrivewayActivateBean;
import com.evvera.iot.ams.bean.DrivewayInstallTestUpBean;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface DrivewayView extends MvpView {

    void onDrivewayActivateSuccess(DrivewayActivateBean data);
    void onDrivewayActivateFailure(String msg);
    void onDrivewayInstallTestSuccess(DrivewayInstallTestUpBean upBean);
    void onDrivewayInstallFailure();

    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    @Override
    Presenter setPresenter();
}
