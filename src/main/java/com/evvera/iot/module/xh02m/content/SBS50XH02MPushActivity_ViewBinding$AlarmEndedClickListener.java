/*
 * Sends debounced clicks on the alarm-ended row to the activity's shared onViewClicked handler
 * along with that row's view.
 */
package com.evvera.iot.module.xh02m.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final

public class SBS50XH02MPushActivity_ViewBinding$AlarmEndedClickListener extends DebouncingOnClickListener {
    public final SBS50XH02MPushActivity activity;

    public SBS50XH02MPushActivity_ViewBinding$AlarmEndedClickListener(SBS50XH02MPushActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick (View view) {
        activity.onViewClicked(view);
    }
}
