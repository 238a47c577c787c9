/*
 * Sends a click on close_view to the activity's onViewClicked. Being a DebouncingOnClickListener,
 * it ignores clicks that follow too closely on an accepted one.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50DeviceCreateActivity_ViewBinding$CloseClickListener extends DebouncingOnClickListener {
    public final SBS50DeviceCreateActivity activity;

    public SBS50DeviceCreateActivity_ViewBinding$CloseClickListener(SBS50DeviceCreateActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
