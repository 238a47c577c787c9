/*
 * Forwards clicks on the close view to the activity's onViewClicked, which finishes it. The
 * debouncing base class drops rapid repeat taps.
 * The same listener serves SBS50MailboxSettingActivity, SBS50SmokeRFSettingActivity,
 * SBS50StationSettingActivity: each screen passes itself to its own
 * constructor, and a click goes to that screen's onViewClicked.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseClickListener extends DebouncingOnClickListener {
    /** The onViewClicked of the screen that built this listener. */
    private final View.OnClickListener screen;

    public CloseClickListener(SBS50BluetoothSearchActivity activity) {
        this.screen = activity::onViewClicked;
    }

    public CloseClickListener(SBS50MailboxSettingActivity activity) {
        this.screen = activity::onViewClicked;
    }

    public CloseClickListener(SBS50SmokeRFSettingActivity activity) {
        this.screen = activity::onViewClicked;
    }

    public CloseClickListener(SBS50StationSettingActivity activity) {
        this.screen = activity::onViewClicked;
    }

    @Override
    public void doClick(View view) {
        screen.onClick(view);
    }
}
