/*
 * Forwards a debounced click on the guide confirm button to RemoteGuideActivity.onViewClicked,
 * which ends the guide through finishGuide.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ConfirmClickListener extends DebouncingOnClickListener{
    public final RemoteGuideActivity activity;

    public ConfirmClickListener(RemoteGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
