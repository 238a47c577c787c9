/*
 * Forwards debounced clicks on the close view to the activity's onViewClicked, which finishes the
 * activity for that id.
 */
package com.evvera.iot.module.ipc.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the close view to {@link IpcDeviceMainActivity#onViewClicked(View)}.
 */
public final class CloseClickListener extends DebouncingOnClickListener {
    public final IpcDeviceMainActivity activity;

    public CloseClickListener(IpcDeviceMainActivity activity) {
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener calls doClick in place of onClick and drops clicks that follow
     * another too closely.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
