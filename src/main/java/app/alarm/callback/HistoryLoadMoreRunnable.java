/*
 * Applies the result of a history page load to the fragment's adapter. The state value selects
 * whether the adapter is told there is no more data, that the page completed, or that loading
 * failed.
 */
package app.alarm.callback;

import com.evvera.iot.module.main.content.HistorySecurityFragment;

/**
 * 事件转发器
 */
public final class HistoryLoadMoreRunnable implements Runnable {
    public static final int MORE_END = 0;
    public static final int MORE_COMPLETE = 1;
    public static final int MORE_FAILED = 2;
    public final int state;
    public final HistorySecurityFragment fragment;

    public HistoryLoadMoreRunnable(HistorySecurityFragment fragment, int state) {
        this.state = state;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (state) {
            case MORE_END:
                fragment.historyAdapter.loadMoreEnd();
                break;

            case MORE_COMPLETE:
                fragment.historyAdapter.loadMoreComplete();
                break;

            case MORE_FAILED:
            // Any value outside 0 to 2 is treated as a failure.
            default:
                fragment.historyAdapter.loadMoreFailed();
                break;
        }
    }
}
