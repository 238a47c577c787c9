/*
 * Click listener for the guide's close view: the debouncing base drops repeat taps until it
 * re-enables, then doClick passes the view to the activity's onViewClicked.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50LightInstallGuideA_2CloseClickListener extends DebouncingOnClickListener {
    public final SBS50LightInstallGuideA_2Activity activity;

    public SBS50LightInstallGuideA_2CloseClickListener(SBS50LightInstallGuideA_2Activity mActivity) {
        this.activity = mActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
