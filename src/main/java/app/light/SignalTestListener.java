/*
 * Handles an MQTT signal-test result for either SignalTestPresenter (type 0) or
 * SubDeviceSignalTestPresenter (any other type). A result counts only when its device serial equals the
 * presenter's and a test is still marked as running; the listener then clears that flag, cancels
 * the test timeout and passes the bean to the view. Because the flag is cleared first, a duplicate
 * message for the same test is ignored.
 */
package app.light;

import android.text.TextUtils;

import com.evvera.iot.ams.bean.DrivewaySignalTestBean;

import app.callback.SignalTestCallback;
import app.devicesetup.SubDeviceSignalTestPresenter;
import app.mvp.BasePresenter;

public final class SignalTestListener implements SignalTestCallback {
    public final int type;
    public final BasePresenter presenter;

    @Override
    public final void onResult(Object obj) {
        DrivewaySignalTestBean bean = (DrivewaySignalTestBean) obj;
        switch (this.type) {
            case 0:
                SignalTestPresenter signalTestPresenter = (SignalTestPresenter) this.presenter;
                // Example: serial X with testing true succeeds once; a second message for X
                // finds testing false and is dropped, as is any message for another serial or a
                // null bean.
                if (bean != null && TextUtils.equals(signalTestPresenter.deviceSn, bean.getDeviceSN()) && signalTestPresenter.testing) {
                    signalTestPresenter.testing = false;
                    signalTestPresenter.cancelTimeout();
                    if (signalTestPresenter.getView() != null) {
                        signalTestPresenter.getView().onSignalTestSuccess(bean);
                    }
                }
                break;
            default:
                SubDeviceSignalTestPresenter subDeviceSignalTestPresenter = (SubDeviceSignalTestPresenter) this.presenter;
                if (bean != null && TextUtils.equals(subDeviceSignalTestPresenter.topic, bean.getDeviceSN()) && subDeviceSignalTestPresenter.signalTestPending) {
                    subDeviceSignalTestPresenter.signalTestPending = false;
                    subDeviceSignalTestPresenter.cancelSignalTestTimeout();
                    if (subDeviceSignalTestPresenter.getView() != null) {
                        subDeviceSignalTestPresenter.getView().onSignalTestSuccess(bean);
                    }
                }
                break;
        }
    }

    public SignalTestListener(BasePresenter mqttPushCallback, int i) {
        this.type = i;
        this.presenter = mqttPushCallback;
    }
}
