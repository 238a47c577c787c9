/*
 * Click listener for the confirmation container, debounced by DebouncingOnClickListener; it
 * forwards the clicked view to the activity's common onViewClicked method, the same entry point
 * the next and close views use.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50BluetoothTipActivity_ViewBinding$ConfirmedContainerClickListener extends DebouncingOnClickListener {
    public final SBS50BluetoothTipActivity target;

    public SBS50BluetoothTipActivity_ViewBinding$ConfirmedContainerClickListener(SBS50BluetoothTipActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
