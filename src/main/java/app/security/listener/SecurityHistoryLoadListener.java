/*
 * Requests the next page of security history for SecurityHistoryActivity. The request comes from
 * either the adapter's load-more trigger or a tap on a list item's child view. Both paths set
 * showLatestTipOnEnd and query the presenter with the activity's serviceId and nextToken, so
 * nextToken must hold the continuation value from the previous page.
 */
package app.security.listener;

import android.view.View;

import com.evvera.iot.module.setting.security.content.SecurityHistoryActivity;

import app.mvp.BaseRecyclerAdapter;
import app.ui.adapter.SecurityHistoryAdapter;

public final class SecurityHistoryLoadListener implements SecurityHistoryAdapter.LoadMoreListener, BaseRecyclerAdapter.OnItemChildClickListener2 {

    public final SecurityHistoryActivity activity;

    @Override
    public void onLoadMoreRequested() {
        SecurityHistoryActivity securityHistoryActivity = activity;
        securityHistoryActivity.showLatestTipOnEnd = true;
        securityHistoryActivity.presenter.onQueryHistoryInfo(securityHistoryActivity.serviceId, securityHistoryActivity.nextToken);
    }

    @Override
    public void onItemChildClick(BaseRecyclerAdapter baseAdapter, View itemView, int position) {
        SecurityHistoryActivity securityHistoryActivity = activity;
        // Only the tap path calls adapter.loadingMore() before querying; the load-more callback
        // leaves the adapter's state unchanged.
        securityHistoryActivity.adapter.loadingMore();
        securityHistoryActivity.showLatestTipOnEnd = true;
        securityHistoryActivity.presenter.onQueryHistoryInfo(securityHistoryActivity.serviceId, securityHistoryActivity.nextToken);
    }

    public SecurityHistoryLoadListener(SecurityHistoryActivity activity) {
        this.activity = activity;
    }
}
