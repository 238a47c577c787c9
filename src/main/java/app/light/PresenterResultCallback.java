/*
 * Handles pushed device shadows for two presenters, with mode choosing the cast of target: 0
 * serves LightPresenterImpl, and any other mode serves SubDeviceSignalTestPresenter. Both paths ignore
 * pushes whose serial differs from the presenter's device. Both finish a pending change only once,
 * by flipping a flag before hiding loading and cancelling the timeout.
 */
package app.light;

import android.text.TextUtils;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.bean.shadow.LightShadowBean;

import app.callback.ResultCallbackF;
import app.devicesetup.SubDeviceSignalTestPresenter;
import app.mvp.BasePresenter;

public final class PresenterResultCallback implements ResultCallbackF {

    public final int mode;
    public final BasePresenter target;

    public PresenterResultCallback(BasePresenter target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onResult(Object result) {
        switch (mode) {
            case 0: {
                LightPresenterImpl presenter = (LightPresenterImpl) target;
                DeviceShadowBean bean = (DeviceShadowBean) result;
                if (bean != null) {
                    DeviceBean device = presenter.device;
                    if (device != null && TextUtils.equals(device.getDeviceSn(), bean.get_deviceSN())) {
                        LightShadowBean tempLight = presenter.pendingInfo;
                        // In LightPresenterImpl, changing is false only while a request is
                        // outstanding, so this block runs once per request. Setting it true first
                        // makes a later showChangeFailure call return early.
                        if (tempLight != null && !presenter.changing) {
                            presenter.changing = true;
                            presenter.hideLoading();
                            presenter.cancelTimeout();

                            if (presenter.getView() != null) {
                                presenter.getView().onChangeInfoSuccess(tempLight);
                            }
                        }

                        // Shadow updates for the device are passed to the view even when no change
                        // is pending.
                        if (presenter.getView() != null && bean.getLightShadowBean() != null) {
                            presenter.getView().onDeviceInfoUpdate(bean.getLightShadowBean());
                        }
                    }
                }
                break;
            }
            default: {
                SubDeviceSignalTestPresenter presenter = (SubDeviceSignalTestPresenter) target;
                DeviceShadowBean bean = (DeviceShadowBean) result;
                // Here the pending flag is true while waiting, the reverse of the mode-0 flag.
                if (bean != null && TextUtils.equals(presenter.topic, bean.get_deviceSN()) && presenter.deviceInfoPending) {
                    presenter.deviceInfoPending = false;
                    presenter.cancelDeviceInfoTimeout();
                    presenter.hideLoading();

                    if (presenter.getView() != null) {
                        presenter.getView().onChangeInfoSuccess(bean);
                    }
                }
                break;
            }
        }
    }
}
