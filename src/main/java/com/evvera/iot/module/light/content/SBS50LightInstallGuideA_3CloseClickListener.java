/*
 * Close-view listener: the Butter Knife debouncing base filters rapid repeat taps, and each
 * accepted tap is passed to SBS50LightInstallGuideA_3Activity.onViewClicked.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50LightInstallGuideA_3CloseClickListener extends DebouncingOnClickListener {
    public final SBS50LightInstallGuideA_3Activity activity;

    public SBS50LightInstallGuideA_3CloseClickListener(SBS50LightInstallGuideA_3Activity mActivity) {
        this.activity = mActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
