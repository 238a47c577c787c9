/*
 * Forwards a click on the auto-light row to the activity's onViewClicked, after the base class has
 * filtered out rapid repeat clicks.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50LightAutoSettingsActivity_ViewBinding$AutoLightClickListener extends DebouncingOnClickListener {
    public final SBS50LightAutoSettingsActivity activity;

    public SBS50LightAutoSettingsActivity_ViewBinding$AutoLightClickListener(SBS50LightAutoSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
