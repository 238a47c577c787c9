/*
 * Forwards clicks on close_view to the activity's onViewClicked. The view is identified by id
 * there, and repeated fast clicks are debounced.
 * The same listener serves SmokeSettingActivity: each screen passes itself to its own
 * constructor, and a click goes to that screen's onViewClicked.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseViewClickListener extends DebouncingOnClickListener {
    /** The onViewClicked of the screen that built this listener. */
    private final View.OnClickListener screen;

    public CloseViewClickListener(SmartAddOpenBoxPwdActivity activity) {
        this.screen = activity::onViewClicked;
    }

    public CloseViewClickListener(SmokeSettingActivity activity) {
        this.screen = activity::onViewClicked;
    }

    @Override
    public void doClick(View view) {
        screen.onClick(view);
    }
}
