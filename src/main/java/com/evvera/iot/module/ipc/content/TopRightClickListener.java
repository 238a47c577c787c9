/*
 * Forwards debounced clicks on the top-right view to the activity's onViewClicked, which takes no
 * action for that id.
 */
package com.evvera.iot.module.ipc.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the top right view to {@link IpcDeviceMainActivity#onViewClicked(View)}.
 */
public final class TopRightClickListener extends DebouncingOnClickListener {
    /**
     * Held for as long as the listener lives. The binding's unbind removes the listener from its
     * view.
     */
    public final IpcDeviceMainActivity activity;

    public TopRightClickListener(IpcDeviceMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
