/*
 * A click listener for the second mode view: Butter Knife's debouncing decides whether a tap gets
 * through, and the tapped view is then passed to the activity's onViewClicked.
 */
package com.evvera.iot.module.xh02m.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final

public class SBS50XH02MPushActivity_ViewBinding$IvMode2ClickListener extends DebouncingOnClickListener {
    public final SBS50XH02MPushActivity activity;

    public SBS50XH02MPushActivity_ViewBinding$IvMode2ClickListener(SBS50XH02MPushActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick (View view) {
        this.activity.onViewClicked(view);
    }
}
