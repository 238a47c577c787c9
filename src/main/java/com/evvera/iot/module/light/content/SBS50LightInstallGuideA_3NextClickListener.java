/*
 * Next-view listener; the debouncing base lets one tap through at a time, and doClick forwards it
 * to onViewClicked, which starts the signal test screen.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50LightInstallGuideA_3NextClickListener extends DebouncingOnClickListener {
    public final SBS50LightInstallGuideA_3Activity activity;

    public SBS50LightInstallGuideA_3NextClickListener(SBS50LightInstallGuideA_3Activity mActivity) {
        this.activity = mActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
