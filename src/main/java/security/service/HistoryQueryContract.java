/*
 * Presenter contract for loading a service's history over a time range given as a string.
 */
package security.service;

import app.mvp.Presenter;

public interface HistoryQueryContract extends Presenter {
    void onQueryHistoryInfo(String serverId, String timeRange);

    @Override
    void unBindView();
}
