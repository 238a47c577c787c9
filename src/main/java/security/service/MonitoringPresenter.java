/*
 * Presenter contract for a monitoring request by device id and monitoring id, plus unBindView.
 */
package security.service;

import app.mvp.Presenter;

public interface MonitoringPresenter extends Presenter {
    void onCreateMonitoringInfo(String deviceId, String monitoringId);

    @Override
    void unBindView();
}
