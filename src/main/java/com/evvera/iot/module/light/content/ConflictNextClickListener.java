/*
 * Passes debounced clicks on the conflict page's next button to onViewClicked, which treats it
 * like the close button and only finishes the page.
 */
package com.evvera.iot.module.light.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ConflictNextClickListener extends DebouncingOnClickListener {

    public final SBS50LightScheduleConflictActivity activity;

    public ConflictNextClickListener(SBS50LightScheduleConflictActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
