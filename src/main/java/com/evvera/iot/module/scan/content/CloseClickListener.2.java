/*
 * Routes debounced clicks on the close view to the activity's onViewClicked, which finishes the
 * screen for that id.
 */
package com.evvera.iot.module.scan.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseClickListener extends DebouncingOnClickListener {
    public final BluetoothSetWifiActivity activity;

    public CloseClickListener(BluetoothSetWifiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
