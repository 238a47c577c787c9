/*
 * Forwards clicks on close_notification_tip_view to the activity's onViewClicked, which hides the
 * notification banner. DebouncingOnClickListener filters out rapid repeat taps before they are
 * forwarded.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CoSmokeHistoryActivity_ViewBinding$CloseNotificationClickListener extends DebouncingOnClickListener {
    public final CoSmokeHistoryActivity activity;

    public CoSmokeHistoryActivity_ViewBinding$CloseNotificationClickListener(CoSmokeHistoryActivity coSmokeHistoryActivity) {
        super();
        activity = coSmokeHistoryActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
