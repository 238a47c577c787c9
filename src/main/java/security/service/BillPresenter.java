/*
 * Emergency-dispatch service calls of the security service screen: the service list, the house's dispatch, asking for a dispatch and pausing or resuming one.
 */
package security.service;

import app.mvp.Presenter;

public interface BillPresenter extends Presenter {
    void onQueryServiceListInfo();

    void onQueryDispatchInfo(String houseId);

    void onAppEmergencyDispatchInfo(String deviceId);

    void onStopDispatchInfo(String serverId, String isEnable, String pauseTime);
}
