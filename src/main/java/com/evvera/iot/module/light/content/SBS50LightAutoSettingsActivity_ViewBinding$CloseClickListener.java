/*
 * Forwards a debounced click on the close view to the activity's onViewClicked, which tells the
 * clicked views apart by their id.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50LightAutoSettingsActivity_ViewBinding$CloseClickListener extends DebouncingOnClickListener {
    public final SBS50LightAutoSettingsActivity activity;

    public SBS50LightAutoSettingsActivity_ViewBinding$CloseClickListener(SBS50LightAutoSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
