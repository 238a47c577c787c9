/*
 * Forwards a debounced click on the select-room container to
 * SBS50BaseStationCreateActivity.onViewClicked, passing the clicked view; a click arriving before
 * the debounce clears is ignored.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BaseStationSelectRoomClickListener extends DebouncingOnClickListener {
    public final SBS50BaseStationCreateActivity activity;

    public BaseStationSelectRoomClickListener(SBS50BaseStationCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
