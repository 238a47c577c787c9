/*
 * Passes clicks on the close view to the activity's onViewClicked. As a Butterknife
 * DebouncingOnClickListener, it calls doClick only for clicks its debounce lets through.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ViewClickListener extends DebouncingOnClickListener {
    public final SBS50ListenerNoPhoneTestActivity activity;

    public ViewClickListener(SBS50ListenerNoPhoneTestActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View p0) {
        this.activity.onViewClicked(p0);
    }
}
