/*
 * Forwards a debounced click on the name clear view to RemoteCreateActivity.onViewClicked, which
 * empties the name field for that id.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ClearClickListener extends DebouncingOnClickListener {
    public final RemoteCreateActivity activity;

    public ClearClickListener(RemoteCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
