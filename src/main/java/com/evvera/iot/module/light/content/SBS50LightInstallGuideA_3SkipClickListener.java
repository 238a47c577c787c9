/*
 * Skip-view listener whose accepted taps, after the debouncing base filters repeats, go to the
 * activity's onViewClicked, where the skip confirmation dialog opens.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50LightInstallGuideA_3SkipClickListener extends DebouncingOnClickListener {
    public final SBS50LightInstallGuideA_3Activity activity;

    public SBS50LightInstallGuideA_3SkipClickListener(SBS50LightInstallGuideA_3Activity mActivity) {
        this.activity = mActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
