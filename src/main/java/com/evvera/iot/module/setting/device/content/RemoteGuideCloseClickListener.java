/*
 * Forwards a debounced click on the guide close view to RemoteGuideActivity.onViewClicked, which
 * ends the guide the same way as confirm and back.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RemoteGuideCloseClickListener extends DebouncingOnClickListener{
        public final RemoteGuideActivity activity;

        public RemoteGuideCloseClickListener(RemoteGuideActivity activity) {
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            activity.onViewClicked(view);
        }
    }
