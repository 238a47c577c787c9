/*
 * Next-view listener; each accepted tap reaches onViewClicked, which replaces the loading dialog
 * and starts a new signal test through the presenter.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50LightInstallGuideA_4NextClickListener extends DebouncingOnClickListener {
    public final SBS50LightInstallGuideA_4Activity activity;

    public SBS50LightInstallGuideA_4NextClickListener(SBS50LightInstallGuideA_4Activity mActivity) {
        this.activity = mActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
