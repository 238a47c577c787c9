/*
 * Registered on the help and feedback row, which is bound only for clicks; each debounced tap goes
 * to the activity's onViewClicked with the row.
 * The same listener serves SBS50StationSettingActivity: each screen passes itself to its own
 * constructor, and a click goes to that screen's onViewClicked.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class HelpFeedbackClickListener extends DebouncingOnClickListener {
    /** The onViewClicked of the screen that built this listener. */
    private final View.OnClickListener screen;

    public HelpFeedbackClickListener(SBS50SmokeRFSettingActivity activity) {
        this.screen = activity::onViewClicked;
    }

    public HelpFeedbackClickListener(SBS50StationSettingActivity activity) {
        this.screen = activity::onViewClicked;
    }

    @Override
    public void doClick(View view) {
        screen.onClick(view);
    }
}
