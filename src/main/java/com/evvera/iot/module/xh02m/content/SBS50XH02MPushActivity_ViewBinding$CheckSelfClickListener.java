/*
 * Forwards debounced clicks on the check-self row to the activity's onViewClicked, which must
 * identify the row from the view argument.
 */
package com.evvera.iot.module.xh02m.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final

public class SBS50XH02MPushActivity_ViewBinding$CheckSelfClickListener extends DebouncingOnClickListener {
    public final SBS50XH02MPushActivity activity;

    public SBS50XH02MPushActivity_ViewBinding$CheckSelfClickListener(SBS50XH02MPushActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick (View view) {
        activity.onViewClicked(view);
    }
}
