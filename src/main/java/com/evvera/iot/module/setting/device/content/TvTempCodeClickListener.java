/*
 * Forwards clicks on the tvTempCode view to the activity's onViewClicked. The debouncing base
 * class drops a rapid repeated click.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TvTempCodeClickListener extends DebouncingOnClickListener {
    public final SmartAddOpenBoxPwdActivity activity;

    public TvTempCodeClickListener(SmartAddOpenBoxPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
