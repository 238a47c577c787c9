/*
 * Calls of the dispatch training screen: starting a training dispatch and asking for a real one.
 */
package security.service;

import app.mvp.Presenter;

public interface EmergenceDispatchPresenter extends Presenter {
    void onCreateTrainingInfo(String deviceId, String monitoringId);

    void onAppEmergencyDispatchInfo(String serverId);
}
