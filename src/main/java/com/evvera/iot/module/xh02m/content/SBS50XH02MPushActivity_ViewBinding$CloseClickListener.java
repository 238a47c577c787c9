/*
 * A debounced listener on the close view that hands the click to the activity's onViewClicked; it
 * has no state of its own beyond the activity reference it was given.
 */
package com.evvera.iot.module.xh02m.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final

public class SBS50XH02MPushActivity_ViewBinding$CloseClickListener extends DebouncingOnClickListener {
    public final SBS50XH02MPushActivity activity;

    public SBS50XH02MPushActivity_ViewBinding$CloseClickListener(SBS50XH02MPushActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick (View view) {
        activity.onViewClicked(view);
    }
}
