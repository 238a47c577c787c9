/*
 * Presenter contract for stopping a dispatch with a description and for activating a service on a
 * server.
 */
package security.service;

import app.mvp.Presenter;

public interface ServiceActivationPresenter extends Presenter {
    void onStopDispatchInfo(String serverId, String alarmId, String description);
    void onCreateServiceActivationInfo(String serverId, String serviceId);
    @Override
    void unBindView();
}
