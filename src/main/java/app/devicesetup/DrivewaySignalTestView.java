/*
 * Declares the callbacks a view implements to show a signal test's result or failure, the outcome
 * of changing device info along with the updated shadow, and the loading state.
 */
package app.devicesetup;

import com.evvera.iot.ams.bean.DrivewaySignalTestBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface DrivewaySignalTestView extends MvpView {
    @Override
    void onHideLoading();

    void onSignalTestFailed(String str);

    void onSignalTestSuccess(DrivewaySignalTestBean drivewaySignalTestBean);

    @Override
    void onShowLoading();

    @Override
    Presenter setPresenter();

    void onChangeInfoFailed(String str);

    void onChangeInfoSuccess(DeviceShadowBean deviceShadowBean);
}
