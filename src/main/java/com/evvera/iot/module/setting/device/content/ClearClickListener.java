/*
 * Forwards a debounced click on the name clear view to RemoteCreateActivity.onViewClicked, which
 * empties the name field for that id.
 * The same listener serves WiFiJoinActivity: each screen passes itself to its own
 * constructor, and a click goes to that screen's onViewClicked.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ClearClickListener extends DebouncingOnClickListener {
    /** The onViewClicked of the screen that built this listener. */
    private final View.OnClickListener screen;

    public ClearClickListener(RemoteCreateActivity activity) {
        this.screen = activity::onViewClicked;
    }

    public ClearClickListener(WiFiJoinActivity activity) {
        this.screen = activity::onViewClicked;
    }

    @Override
    public void doClick(View view) {
        screen.onClick(view);
    }
}
