/*
 * Routes debounced clicks on the password clear button to the activity's onViewClicked, which
 * empties the password field for that id.
 */
package com.evvera.iot.module.scan.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PasswordClearClickListener extends DebouncingOnClickListener {
    public final BluetoothSetWifiActivity activity;

    public PasswordClearClickListener(BluetoothSetWifiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
