/*
 * Finishes the serial check started by AddDevicePresenter once the allow-add shadow update
 * returns. It holds the status queried before that update and gives the same status to the view.
 * The shadow write therefore never changes what the view is told.
 */
package app.device;

import app.mvp.BasePresenter;
import app.mvp.ResultCallback;
import com.evvera.iot.bean.result.QueryDeviceSnStatusResult;

public final class DeviceSnCallback implements ResultCallback<String> {
    public final AddDevicePresenter presenter;
    public final QueryDeviceSnStatusResult.ReDataBean result;

    public DeviceSnCallback(AddDevicePresenter presenter, QueryDeviceSnStatusResult.ReDataBean result) {
        this.presenter = presenter;
        this.result = result;
    }

    /**
     * arg, the shadow reply, is not used; only the stored status reaches a bound view.
     */
    @Override
    public void onSuccess(String arg) {
        BasePresenter basePresenter = this.presenter;
        if (basePresenter.getView() != null) {
            ((AddDeviceViewContract) basePresenter.getView()).onCheckDeviceSnSuccess(this.result);
        }
    }

    // A failed shadow update still reports the queried status as success
    @Override
    public void onFailure(String errorMsg) {
        BasePresenter basePresenter = this.presenter;
        if (basePresenter.getView() != null) {
            ((AddDeviceViewContract) basePresenter.getView()).onCheckDeviceSnSuccess(this.result);
        }
    }
}
