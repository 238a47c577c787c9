/*
 * A Runnable that tells the Wi-Fi history activity's adapter how paging ended. Each instance runs
 * one fixed action chosen at construction: 0 calls loadMoreEnd and any other value calls
 * loadMoreComplete. The task must run on the thread that owns the adapter.
 */
package app.listener;

import com.evvera.iot.module.setting.sbs50.content.WifiSC07HistoryActivity;

public final class WifiHistoryLoadMoreTask implements Runnable {

    // 0 ends loading more, any other value completes it
    public final int action;
    public final WifiSC07HistoryActivity activity;

    public WifiHistoryLoadMoreTask(WifiSC07HistoryActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action){
            case 0:
                activity.historyAdapter.loadMoreEnd();
                break;
            default:
                activity.historyAdapter.loadMoreComplete();
                break;
        }
    }
}
