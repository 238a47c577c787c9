/*
 * Passes debounced clicks on the confirm container to DeleteAllDevicesActivity.onViewClicked,
 * which starts deletion for the tip_confirm_contain_ll id.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DeleteAllDevicesActivityClickListener extends DebouncingOnClickListener {
    public final DeleteAllDevicesActivity activity;

    @Override
    public void doClick(View v) {
        this.activity.onViewClicked(v);
    }

    public DeleteAllDevicesActivityClickListener(DeleteAllDevicesActivity activity) {
        super();
        this.activity = activity;
    }
}
