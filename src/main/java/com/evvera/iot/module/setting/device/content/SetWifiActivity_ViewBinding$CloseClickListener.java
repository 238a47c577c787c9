/*
 * Forwards clicks on the close view to SetWifiActivity.onViewClicked, which finishes the screen;
 * the debouncing base drops rapid repeat clicks.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SetWifiActivity_ViewBinding$CloseClickListener extends DebouncingOnClickListener {
    public final SetWifiActivity activity;

    public SetWifiActivity_ViewBinding$CloseClickListener(SetWifiActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
