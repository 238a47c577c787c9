/*
 * Click listener for the next button; DebouncingOnClickListener drops rapid repeat clicks, and the
 * clicked view is passed to the activity's shared onViewClicked handler.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50BluetoothTipActivity_ViewBinding$NextClickListener extends DebouncingOnClickListener {
    public final SBS50BluetoothTipActivity target;

    public SBS50BluetoothTipActivity_ViewBinding$NextClickListener(SBS50BluetoothTipActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
