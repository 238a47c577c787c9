/*
 * Passes debounced clicks on the fault row to the activity's onViewClicked; the listener holds the
 * activity until the binding's unbind removes it from the view.
 */
package com.evvera.iot.module.xh02m.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final

public class SBS50XH02MPushActivity_ViewBinding$FaultClickListener extends DebouncingOnClickListener {
    public final SBS50XH02MPushActivity activity;

    public SBS50XH02MPushActivity_ViewBinding$FaultClickListener(SBS50XH02MPushActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick (View view) {
        activity.onViewClicked(view);
    }
}
