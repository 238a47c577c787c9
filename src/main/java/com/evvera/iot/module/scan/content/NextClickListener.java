/*
 * Routes debounced clicks on the next button to the activity's onViewClicked, where the signal
 * check and confirmation dialogs start.
 */
package com.evvera.iot.module.scan.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NextClickListener extends DebouncingOnClickListener {
    public final BluetoothSetWifiActivity activity;

    public NextClickListener(BluetoothSetWifiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
