/*
 * View callbacks answering AddDevicePresenterContract: loading state, the results of creating a
 * device and checking its serial, the MQTT connection outcome and the upstream messages that
 * follow, where onReceiveAllowUp carries a requestId with its message text.
 */
package app.device;

import com.evvera.iot.ams.bean.DeviceResult;
import com.evvera.iot.bean.result.CreateStationResult;
import com.evvera.iot.bean.result.QueryDeviceSnStatusResult;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface AddDeviceViewContract extends MvpView {
    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    void onCreateDeviceSuccess(CreateStationResult result);

    void onCreateDeviceFailure(String tip);

    void onCheckDeviceSnSuccess(QueryDeviceSnStatusResult.ReDataBean bean);

    void onCheckDeviceSnFailure(String tip);

    void onReceiveAddDeviceUp(DeviceResult result);

    void onConnectMQTTSuccess();

    void onConnectMQTTFailure(String tip);

    void onReceiveAllowUp(String requestId, String msg);

    @Override
    Presenter setPresenter();

}
