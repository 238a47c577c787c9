/*
 * Presenter contract for an emergency dispatch on a server and a training request for one alarm.
 */
package security.service;

import app.mvp.Presenter;

public interface EmergencyDispatchPresenter extends Presenter {
    void onAppEmergencyDispatchInfo(String serverId);
    void onCreateTrainingInfo(String serverId, String alarmId);
    @Override
    void unBindView();
}
