/*
 * Forwards a click on next_tv to the activity's onViewClicked. It goes through ButterKnife's
 * DebouncingOnClickListener, which drops clicks that arrive too soon after one already accepted.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50DeviceCreateActivity_ViewBinding$NextClickListener extends DebouncingOnClickListener {
    public final SBS50DeviceCreateActivity activity;

    public SBS50DeviceCreateActivity_ViewBinding$NextClickListener(SBS50DeviceCreateActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
