/*
 * Stands in for the view binding that ButterKnife's annotation processor generates for the Kotlin
 * screen CoRFSmokeSettingActivity (kapt does not run in this build): it hands the clicks on the rows named
 * in the screen's @OnClick to its onViewClicked, as the generated class does.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.xsense.security.R;

public class CoRFSmokeSettingActivity_ViewBinding implements Unbinder {
    private static final int[] CLICKS = {R.id.device_name_rl, R.id.remove_device_tv, R.id.device_heper_feedback, R.id.close_view,
            R.id.room_name_rl, R.id.device_co_history, R.id.device_co_peak, R.id.device_history, R.id.notifaction_rl,
            R.id.station_co_sound, R.id.device_co_test, R.id.device_info_rl, R.id.top_right_icon_ll1};
    private CoRFSmokeSettingActivity target;
    private final View[] views = new View[CLICKS.length];

    public CoRFSmokeSettingActivity_ViewBinding(final CoRFSmokeSettingActivity target, View source) {
        this.target = target;
        for (int i = 0; i < CLICKS.length; i++) {
            views[i] = Utils.findRequiredView(source, CLICKS[i], "method 'onViewClicked'");
            views[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        for (View view : views) {
            view.setOnClickListener(null);
        }
    }
}
