/*
 * Click listener for the close view; debounced like the others, it hands the view to
 * onViewClicked, which tells the three sources apart by the view it receives.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50BluetoothTipActivity_ViewBinding$CloseClickListener extends DebouncingOnClickListener {
    public final SBS50BluetoothTipActivity target;

    public SBS50BluetoothTipActivity_ViewBinding$CloseClickListener(SBS50BluetoothTipActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
