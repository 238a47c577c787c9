/*
 * Close-view listener: the debouncing base rejects taps that come before it re-enables, and
 * doClick sends the rest to the signal test activity's onViewClicked.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50LightInstallGuideA_4CloseClickListener extends DebouncingOnClickListener {
    public final SBS50LightInstallGuideA_4Activity activity;

    public SBS50LightInstallGuideA_4CloseClickListener(SBS50LightInstallGuideA_4Activity mActivity) {
        this.activity = mActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
