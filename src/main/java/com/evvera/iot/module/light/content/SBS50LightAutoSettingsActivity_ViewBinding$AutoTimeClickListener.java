/*
 * Forwards a debounced click on the auto-time row to the activity's onViewClicked, which uses the
 * view's id to choose the action.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50LightAutoSettingsActivity_ViewBinding$AutoTimeClickListener extends DebouncingOnClickListener {
    public final SBS50LightAutoSettingsActivity activity;

    public SBS50LightAutoSettingsActivity_ViewBinding$AutoTimeClickListener(SBS50LightAutoSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
