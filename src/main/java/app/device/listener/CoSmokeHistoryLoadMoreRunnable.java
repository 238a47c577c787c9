/*
 * A posted task that closes a load-more cycle of the history adapter: type 0 calls loadMoreEnd,
 * and any other type calls loadMoreComplete.
 */
package app.device.listener;

import com.evvera.iot.module.setting.device.content.CoSmokeHistoryActivity;

@SuppressWarnings("all")
public final class CoSmokeHistoryLoadMoreRunnable implements Runnable {

    private final CoSmokeHistoryActivity activity;
    private final int type;

    public CoSmokeHistoryLoadMoreRunnable(CoSmokeHistoryActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Both calls go through the activity's adapter field, which must be set by the time the
        // task runs.
        switch (type) {
            case 0:
                activity.adapter.loadMoreEnd();
                break;
            default:
                activity.adapter.loadMoreComplete();
                break;
        }
    }
}
