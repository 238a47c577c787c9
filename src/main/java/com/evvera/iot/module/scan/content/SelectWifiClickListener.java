/*
 * Routes debounced clicks on the network selection row to the activity's onViewClicked, which
 * hides the keyboard or opens the list.
 */
package com.evvera.iot.module.scan.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SelectWifiClickListener extends DebouncingOnClickListener {
    public final BluetoothSetWifiActivity activity;

    public SelectWifiClickListener(BluetoothSetWifiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
