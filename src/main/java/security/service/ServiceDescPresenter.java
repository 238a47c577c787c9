/*
 * Presenter contract for creating a service description for a server and a service.
 */
package security.service;

import app.mvp.Presenter;

public interface ServiceDescPresenter extends Presenter {
    void onCreateServiceDescInfo(String serverId, String serviceId);
    @Override
    void unBindView();
}
