/*
 * Forwards clicks on close_view to the activity's onViewClicked. The view is identified by id
 * there, and repeated fast clicks are debounced.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseViewClickListener extends DebouncingOnClickListener {
    public final SmartAddOpenBoxPwdActivity activity;

    public CloseViewClickListener(SmartAddOpenBoxPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
