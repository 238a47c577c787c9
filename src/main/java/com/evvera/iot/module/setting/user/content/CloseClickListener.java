/*
 * Forwards a debounced tap on the close view to AccountSettingsActivity.onViewClicked, which picks
 * the action by view id and closes the screen.
 * The same listener serves FAQDetailsActivity, UserEditActivity, UserManageActivity: each screen
 * passes itself to its own
 * constructor, and a click goes to that screen's onViewClicked.
 */
package com.evvera.iot.module.setting.user.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseClickListener extends DebouncingOnClickListener {
    /** The onViewClicked of the screen that built this listener. */
    private final View.OnClickListener screen;

    public CloseClickListener(AccountSettingsActivity activity) {
        this.screen = activity::onViewClicked;
    }

    public CloseClickListener(FAQDetailsActivity activity) {
        this.screen = activity::onViewClicked;
    }

    public CloseClickListener(UserEditActivity activity) {
        this.screen = activity::onViewClicked;
    }

    public CloseClickListener(UserManageActivity activity) {
        this.screen = activity::onViewClicked;
    }

    @Override
    public void doClick(View view) {
        screen.onClick(view);
    }
}
