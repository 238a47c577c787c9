/*
 * Forwards a click on the nickname row to UserEditActivity.onViewClicked once the ButterKnife
 * debouncing base class has filtered repeated clicks.
 */
package com.evvera.iot.module.setting.user.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NicknameClickListener extends DebouncingOnClickListener {
    private final UserEditActivity activity;

    public NicknameClickListener(UserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
