/*
 * Click listener for the next view; after the debouncing base accepts a tap, doClick hands the
 * tapped view to the activity's onViewClicked for dispatch by id.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50LightInstallGuideA_2NextClickListener extends DebouncingOnClickListener {
    public final SBS50LightInstallGuideA_2Activity activity;

    public SBS50LightInstallGuideA_2NextClickListener(SBS50LightInstallGuideA_2Activity mActivity) {
        this.activity = mActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
