/*
 * Forwards debounced taps on the vNormal status view to the settings activity's onViewClicked,
 * handing over the tapped view unchanged to the shared handler.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NormalClickListener extends DebouncingOnClickListener {
    public final SmokeSettingActivity activity;

    public NormalClickListener(SmokeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
