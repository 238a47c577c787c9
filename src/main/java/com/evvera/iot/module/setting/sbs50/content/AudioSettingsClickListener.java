/*
 * Registered on the audio settings row, it forwards clicks that pass debouncing to the activity's
 * onViewClicked, passing the row view so the handler can branch.
 * The same listener serves SBS50StationSettingActivity: each screen passes itself to its own
 * constructor, and a click goes to that screen's onViewClicked.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AudioSettingsClickListener extends DebouncingOnClickListener {
    /** The onViewClicked of the screen that built this listener. */
    private final View.OnClickListener screen;

    public AudioSettingsClickListener(SBS50SmokeRFSettingActivity activity) {
        this.screen = activity::onViewClicked;
    }

    public AudioSettingsClickListener(SBS50StationSettingActivity activity) {
        this.screen = activity::onViewClicked;
    }

    @Override
    public void doClick(View view) {
        screen.onClick(view);
    }
}
