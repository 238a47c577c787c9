/*
 * Opens a fetched record in PirVideoActivity from a MainHistoryFragment. On failure it posts a
 * DispatchRunnable with the same key one second later, limited by a counter on the fragment.
 */
package app.alarm.callback;

import android.content.Intent;

import com.ai.addx.model.RecordBean;
import com.evvera.iot.module.ipc.content.PirVideoActivity;
import com.evvera.iot.module.main.content.MainHistoryFragment;

import app.mvp.ResultCallback;

public final class PirVideoCallback implements ResultCallback<RecordBean> {
    public final MainHistoryFragment fragment;
    public final String recordKey;

    public PirVideoCallback(MainHistoryFragment fragment, String str) {
        this.fragment = fragment;
        this.recordKey = str;
    }

    @Override
    public void onFailure(String str) {
        String key = this.recordKey;
        MainHistoryFragment historyFragment = this.fragment;
        // pendingTabIndex counts these posts. Values 0, 1 and 2 post again and increment it, so at
        // most three are posted; from 3 on, failures end here and the message is not shown.
        int dispatchCount = historyFragment.pendingTabIndex;
        if (dispatchCount < 3) {
            historyFragment.pendingTabIndex = dispatchCount + 1;
            historyFragment.mainHandler.postDelayed(new DispatchRunnable(this, key, 2), 1000L);
        }
    }

    @Override
    public void onSuccess(RecordBean record) {
        MainHistoryFragment historyFragment = this.fragment;
        String[] strArr = MainHistoryFragment.pageTitles;
        Intent intent = new Intent(historyFragment.context, PirVideoActivity.class);
        // The record is passed under the "ipc_video" extra, the same key the history list uses to
        // open PirVideoActivity.
        intent.putExtra("ipc_video", record);
        historyFragment.startActivity(intent);
    }

}
