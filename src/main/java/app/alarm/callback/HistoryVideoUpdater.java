/*
 * Runs one deferred UI action on a HistoryVideoFragment, with the action chosen by type so the
 * object can be posted to a Handler. Types 0, 1 and 2 end a load-more on historyAdapter as failed,
 * ended or complete. Type 3 hands records to the adapter as new data, 4 dismisses the loading
 * dialog, and any other value dismisses downloadDialog.
 */
package app.alarm.callback;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.module.main.content.HistoryVideoFragment;

public final class HistoryVideoUpdater implements Runnable {
    public final HistoryVideoFragment fragment;
    public final int type;

    public HistoryVideoUpdater(HistoryVideoFragment historyVideoFragment, int i) {
        this.type = i;
        this.fragment = historyVideoFragment;
    }

    @Override
    public final void run() {
        int type = this.type;

        switch (type) {
            case 0:
                this.fragment.historyAdapter.loadMoreFailed();
                break;
            case 1:
                this.fragment.historyAdapter.loadMoreEnd();
                break;
            case 2:
                this.fragment.historyAdapter.loadMoreComplete();
                break;
            case 3:
                HistoryVideoFragment historyVideoFragment = this.fragment;
                historyVideoFragment.historyAdapter.setNewData(historyVideoFragment.records);
                break;
            case 4:
                this.fragment.dismissLoadingDialog();
                break;
            default:
                // A null downloadDialog is skipped without effect.
                BaseDialog xSDialog = this.fragment.downloadDialog;
                if (xSDialog != null) {
                    xSDialog.dismiss();
                    return;
                }
        }
    }
}
