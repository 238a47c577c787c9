/*
 * Forwards Next-button clicks to SetWifiActivity.onViewClicked; Butterknife's
 * DebouncingOnClickListener base suppresses rapid repeated clicks before doClick runs.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SetWifiActivity_ViewBinding$NextClickListener extends DebouncingOnClickListener {
    public final SetWifiActivity activity;

    public SetWifiActivity_ViewBinding$NextClickListener(SetWifiActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
