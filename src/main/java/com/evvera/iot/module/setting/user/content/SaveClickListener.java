/*
 * Forwards a click on the save view to UserEditActivity.onViewClicked once the ButterKnife
 * debouncing base class has filtered repeated clicks.
 */
package com.evvera.iot.module.setting.user.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SaveClickListener extends DebouncingOnClickListener {
    private final UserEditActivity activity;

    public SaveClickListener(UserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
