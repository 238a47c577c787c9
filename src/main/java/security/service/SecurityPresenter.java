/*
 * Presenter contract to list services, query a dispatch, and start or stop an emergency dispatch.
 */
package security.service;

import app.mvp.Presenter;

public interface SecurityPresenter extends Presenter {
    void onQueryServiceListInfo();
    void onQueryDispatchInfo(String serverId);
    void onAppEmergencyDispatchInfo(String serverId);
    void onStopDispatchInfo(String serverId, String alarmId, String message);
    @Override
    void unBindView();
}
