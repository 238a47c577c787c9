/*
 * Forwards a debounced click on the close view to RemoteCreateActivity.onViewClicked, whose close
 * branch finishes the screen and so posts the close event.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseClickListener extends DebouncingOnClickListener {
        public final RemoteCreateActivity activity;

        public CloseClickListener(RemoteCreateActivity activity) {
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            activity.onViewClicked(view);
        }
    }
