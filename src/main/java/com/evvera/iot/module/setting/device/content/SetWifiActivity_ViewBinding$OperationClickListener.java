/*
 * Forwards clicks on the confirmation row to SetWifiActivity.onViewClicked, which toggles the tick
 * and Next; debouncing keeps a double tap from toggling twice.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SetWifiActivity_ViewBinding$OperationClickListener extends DebouncingOnClickListener {
    public final SetWifiActivity activity;

    public SetWifiActivity_ViewBinding$OperationClickListener(SetWifiActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
