/*
 * Handles clicks on the name screen's clear button. DebouncingOnClickListener drops repeat clicks
 * until the current one is handled, then doClick passes the view to
 * SmartDropCreateActivity.onViewClicked.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CreateClearClickListener extends DebouncingOnClickListener {
    public final SmartDropCreateActivity activity;

    public CreateClearClickListener(SmartDropCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
