/*
 * Presenter contract for querying a dispatch description or alarm and for cancelling a dispatch
 * with a reason.
 */
package security.service;

import app.mvp.Presenter;

public interface DispatchPresenter extends Presenter {
    void onQueryDispatchDescInfo(String serverId);
    void onQueryDispatchAlarm(String serverId, String alarmId);
    void onCancelDispatchInfo(String serverId, String alarmId, String reason);
    @Override
    void unBindView();
}
