/*
 * Receives the result of a CO peak shadow query for one device and passes it to the
 * DevicePresenterImpl's view. On failure it queries a house-wide shadow list instead, and
 * DeviceFetchSubscriber picks out the entry for this same device.
 */
package app.device;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.shadow.CoPeakShadowBean;
import com.evvera.iot.callback.ICoPeakShadowCallBack;
import com.google.gson.Gson;

import app.account.IotShadowClient;
import app.alarm3.AccountDataStore;
import app.log.AppLog;

public final class CoPeakShadowCallback implements ICoPeakShadowCallBack {

    public final DevicePresenterImpl presenter;
    public final DeviceBean device;

    public CoPeakShadowCallback(DevicePresenterImpl impl, DeviceBean bean) {
        this.presenter = impl;
        this.device = bean;
    }

    @Override
    public void onFailure(String str) {
        DevicePresenterImpl presenter = this.presenter;
        DeviceBean device = this.device;
        // Fall back to the main page shadow of the current house
        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
        // With no current house there is no second query, and the view is not told about the
        // failure.
        if (currentHouse != null) {
            IotShadowClient.newClient().getThingShadow(currentHouse.getHouseId(), "2nd_mainpage", new DeviceFetchSubscriber(presenter, device));
        }
    }

    @Override
    public void onSuccess(CoPeakShadowBean coPeakShadowBean) {
        AppLog.d(android.support.v4.media.a_2.t("realGetCoPeak ").append(new Gson().toJson(coPeakShadowBean)).toString());
        // finishIfPending runs before the cancel and view checks, so it is called even when the
        // result is then dropped.
        presenter.finishIfPending();
        if (!presenter.isCancel() && presenter.getView() != null) {
            presenter.getView().onGetCoPeakInfoSuccess(coPeakShadowBean);
        }
    }
}
