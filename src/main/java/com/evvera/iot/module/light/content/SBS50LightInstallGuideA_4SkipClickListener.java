/*
 * Skip-view listener: after the Butter Knife debounce, the tapped view goes to onViewClicked,
 * which opens the skip confirmation using InstallGuideARightClickListener.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50LightInstallGuideA_4SkipClickListener extends DebouncingOnClickListener {
    public final SBS50LightInstallGuideA_4Activity activity;

    public SBS50LightInstallGuideA_4SkipClickListener(SBS50LightInstallGuideA_4Activity mActivity) {
        this.activity = mActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
