/*
 * Handles clicks on the connect screen's next view. DebouncingOnClickListener drops repeat clicks
 * until the current one is handled, then doClick passes the view to
 * SmartDropConnectActivity.onViewClicked.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ConnectNextClickListener extends DebouncingOnClickListener {
    public final SmartDropConnectActivity activity;

    public ConnectNextClickListener(SmartDropConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
