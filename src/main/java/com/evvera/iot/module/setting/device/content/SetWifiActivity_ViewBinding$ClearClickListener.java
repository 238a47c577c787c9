/*
 * Forwards clicks on the clear view to SetWifiActivity.onViewClicked, which empties the password
 * field; the debouncing base drops rapid repeats.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SetWifiActivity_ViewBinding$ClearClickListener extends DebouncingOnClickListener {
    public final SetWifiActivity activity;

    public SetWifiActivity_ViewBinding$ClearClickListener(SetWifiActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
