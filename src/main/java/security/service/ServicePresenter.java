/*
 * Presenter contract for one service: query its description and dispatch description, turn on
 * automatic dispatch, or unsubscribe.
 */
package security.service;

import app.mvp.Presenter;

public interface ServicePresenter extends Presenter {
    void onQueryServiceDescInfo(String serverId);
    void autoDispatchService(String serverId, String serviceId);
    void onUnsubscribeService(String serverId);
    void onQueryDispatchDescInfo(String serverId);
    @Override
    void unBindView();
}
