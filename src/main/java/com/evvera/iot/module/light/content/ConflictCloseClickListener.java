/*
 * Passes debounced clicks on the conflict page's close button to the activity's onViewClicked,
 * which finishes the page unless the fast-click check rejects the click.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ConflictCloseClickListener extends DebouncingOnClickListener {

    public final SBS50LightScheduleConflictActivity activity;

    public ConflictCloseClickListener(SBS50LightScheduleConflictActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
