/*
 * Forwards clicks on the eye area to SetWifiActivity.onViewClicked, which toggles password
 * masking; the debouncing base drops rapid repeat clicks.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SetWifiActivity_ViewBinding$PasswordEyesClickListener extends DebouncingOnClickListener {
    public final SetWifiActivity activity;

    public SetWifiActivity_ViewBinding$PasswordEyesClickListener(SetWifiActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
