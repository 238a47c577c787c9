/*
 * Forwards clicks on the close_view view to the activity's onViewClicked, which finishes the
 * activity. DebouncingOnClickListener filters out quick repeated taps before they are forwarded.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CoSmokeHistoryActivity_ViewBinding$CloseClickListener extends DebouncingOnClickListener {
    public final CoSmokeHistoryActivity activity;

    public CoSmokeHistoryActivity_ViewBinding$CloseClickListener(CoSmokeHistoryActivity coSmokeHistoryActivity) {
        super();
        activity = coSmokeHistoryActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
