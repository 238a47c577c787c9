/*
 * Forwards a click on step one's close_view to onViewClicked. The activity then chooses
 * goToMainActivity or removeALLActivity, after ButterKnife's debouncing has dropped any too-rapid
 * repeat clicks.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50DrivewayAlarmInstallGuide1Activity_ViewBinding$CloseClickListener extends DebouncingOnClickListener {
    public final SBS50DrivewayAlarmInstallGuide1Activity activity;

    public SBS50DrivewayAlarmInstallGuide1Activity_ViewBinding$CloseClickListener(SBS50DrivewayAlarmInstallGuide1Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
