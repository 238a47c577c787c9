/*
 * Sends debounced taps on the vDeviceSelfCheck status view to the activity's shared onViewClicked
 * handler, together with the view that the user tapped.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DeviceSelfCheckClickListener extends DebouncingOnClickListener {
    public final SmokeSettingActivity activity;

    public DeviceSelfCheckClickListener(SmokeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
