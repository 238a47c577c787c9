/*
 * Forwards clicks on the tvMainCode view to the activity's onViewClicked. The ButterKnife
 * debouncing base class ignores a rapid second click.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TvMainCodeClickListener extends DebouncingOnClickListener {
    public final SmartAddOpenBoxPwdActivity activity;

    public TvMainCodeClickListener(SmartAddOpenBoxPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
