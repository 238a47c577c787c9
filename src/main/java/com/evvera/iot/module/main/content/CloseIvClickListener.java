/*
 * Forwards close-icon clicks to the activity's onViewClicked; ButterKnife's
 * DebouncingOnClickListener calls doClick only for the clicks it lets through.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseIvClickListener extends DebouncingOnClickListener {
    public final AlarmSmokeRFActivity activity;

    public CloseIvClickListener(AlarmSmokeRFActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
