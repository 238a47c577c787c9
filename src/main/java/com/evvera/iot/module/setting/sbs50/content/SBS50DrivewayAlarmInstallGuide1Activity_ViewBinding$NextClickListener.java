/*
 * Passes a click on step one's next_tv to onViewClicked, which may open step two. The
 * DebouncingOnClickListener base first discards clicks that follow too closely on an accepted one.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50DrivewayAlarmInstallGuide1Activity_ViewBinding$NextClickListener extends DebouncingOnClickListener {
    public final SBS50DrivewayAlarmInstallGuide1Activity activity;

    public SBS50DrivewayAlarmInstallGuide1Activity_ViewBinding$NextClickListener(SBS50DrivewayAlarmInstallGuide1Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
