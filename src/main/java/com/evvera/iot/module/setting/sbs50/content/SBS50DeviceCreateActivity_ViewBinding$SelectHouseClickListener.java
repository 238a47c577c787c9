/*
 * Passes a click on the house-selection container to onViewClicked. The inherited
 * DebouncingOnClickListener first filters out repeat clicks that come in rapid succession.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50DeviceCreateActivity_ViewBinding$SelectHouseClickListener extends DebouncingOnClickListener {
    public final SBS50DeviceCreateActivity activity;

    public SBS50DeviceCreateActivity_ViewBinding$SelectHouseClickListener(SBS50DeviceCreateActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
