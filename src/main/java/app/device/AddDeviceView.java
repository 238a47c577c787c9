/*
 * View contract for adding a device: the presenter reports device creation and device-shadow
 * lookup through paired success and failure callbacks, and toggles the loading indicator.
 */
package app.device;

import app.mvp.MvpView;
import app.mvp.Presenter;
import com.evvera.iot.bean.result.CreateStationResult;
import com.evvera.iot.bean.shadow.DeviceShadowBean;

public interface AddDeviceView extends MvpView {

    void onCreateDeviceSuccess(CreateStationResult createStationResult);

    void onCreateDeviceFailure(String msg);

    void onHideLoading();

    void onShowLoading();

    void onGetDeviceInfoSuccess(DeviceShadowBean shadowBean);

    void onGetDeviceInfoFailure(String error);

    Presenter setPresenter();
}
