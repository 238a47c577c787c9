/*
 * Routes a click on the name ClearInputView to the activity's onViewClicked. Rapid repeat clicks
 * are swallowed by the inherited debouncing logic before reaching doClick.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50DeviceCreateActivity_ViewBinding$NameClearClickListener extends DebouncingOnClickListener {
    public final SBS50DeviceCreateActivity activity;

    public SBS50DeviceCreateActivity_ViewBinding$NameClearClickListener(SBS50DeviceCreateActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
