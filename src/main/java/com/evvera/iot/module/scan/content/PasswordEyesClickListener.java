/*
 * Routes debounced clicks on the password eye area to the activity's shared onViewClicked, which
 * picks the masking toggle by view id.
 */
package com.evvera.iot.module.scan.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PasswordEyesClickListener extends DebouncingOnClickListener {
    public final BluetoothSetWifiActivity activity;

    public PasswordEyesClickListener(BluetoothSetWifiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
