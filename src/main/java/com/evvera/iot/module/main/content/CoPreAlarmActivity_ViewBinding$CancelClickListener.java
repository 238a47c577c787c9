/*
 * Forwards debounced clicks on the cancel view to CoPreAlarmActivity.onViewClicked. Clicks are
 * filtered twice, once by this base class's debounce and once by the activity's
 * CheckUtils.isFastClick check.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CoPreAlarmActivity_ViewBinding$CancelClickListener extends DebouncingOnClickListener {
                    public final CoPreAlarmActivity activity;

                    public CoPreAlarmActivity_ViewBinding$CancelClickListener(CoPreAlarmActivity activity) {
                        this.activity = activity;
                    }

                    @Override
                    public void doClick(View p0) {
                        activity.onViewClicked(p0);
                    }
                }
