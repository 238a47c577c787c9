/*
 * Passes debounced clicks on the dialog button to CommonDialogActivity.onViewClicked, which
 * finishes the activity for the cancel_tv id.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CommonDialogActivityClickListener extends DebouncingOnClickListener {
    public final CommonDialogActivity activity;

    @Override
    public void doClick(View v) {
        this.activity.onViewClicked(v);
    }

    public CommonDialogActivityClickListener(CommonDialogActivity activity) {
        super();
        this.activity = activity;
    }
}
