/*
 * Forwards debounced clicks on the learn-more view to CoPreAlarmActivity.onViewClicked, whose
 * alarm_one case opens the learn-more page and then posts the cancel event.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CoPreAlarmActivity_ViewBinding$LearnMoreClickListener extends DebouncingOnClickListener {
                    public final CoPreAlarmActivity activity;

                    public CoPreAlarmActivity_ViewBinding$LearnMoreClickListener(CoPreAlarmActivity activity) {
                        this.activity = activity;
                    }

                    @Override
                    public void doClick(View p0) {
                        activity.onViewClicked(p0);
                    }
                }
