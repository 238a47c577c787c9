/*
 * Presenter contract for three camera service requests: service info, subscribing a camera to a
 * service, and an order's payment result.
 */
package app.ipcservice;

import app.mvp.Presenter;

public interface IpcServiceInfoPresenter extends Presenter{
    void queryServiceInfo();

    void onSubscribeServiceInfo(String ipcId,String serviceId);

    void queryServicePayResult(String orderId);

    @Override
    void unBindView();
}
