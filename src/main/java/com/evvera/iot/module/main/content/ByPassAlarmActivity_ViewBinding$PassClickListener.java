/*
 * Forwards debounced clicks on the pass view to ByPassAlarmActivity.onViewClicked. The cancel
 * listener calls the same method, so only the passed view differs between the two.
 */
package com.evvera.iot.module.main.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ByPassAlarmActivity_ViewBinding$PassClickListener extends DebouncingOnClickListener {
                    public final ByPassAlarmActivity activity;

                    public ByPassAlarmActivity_ViewBinding$PassClickListener(ByPassAlarmActivity activity) {
                        this.activity = activity;
                    }

                    @Override
                    public void doClick(View p0) {
                        activity.onViewClicked(p0);
                    }
                }
