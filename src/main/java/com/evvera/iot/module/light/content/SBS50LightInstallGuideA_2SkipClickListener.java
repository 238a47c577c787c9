/*
 * Click listener bound to the skip view; the Butter Knife debouncing base ignores taps arriving
 * too soon, and accepted taps reach onViewClicked with that view.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50LightInstallGuideA_2SkipClickListener extends DebouncingOnClickListener {
    public final SBS50LightInstallGuideA_2Activity activity;

    public SBS50LightInstallGuideA_2SkipClickListener(SBS50LightInstallGuideA_2Activity mActivity) {
        this.activity = mActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
