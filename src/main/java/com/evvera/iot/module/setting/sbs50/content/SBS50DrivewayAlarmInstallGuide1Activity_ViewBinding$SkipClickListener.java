/*
 * Relays a click on step one's skip_ll to onViewClicked, which shows the skip or discard dialog.
 * The debouncing base class swallows clicks arriving in quick succession before doClick.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SBS50DrivewayAlarmInstallGuide1Activity_ViewBinding$SkipClickListener extends DebouncingOnClickListener {
    public final SBS50DrivewayAlarmInstallGuide1Activity activity;

    public SBS50DrivewayAlarmInstallGuide1Activity_ViewBinding$SkipClickListener(SBS50DrivewayAlarmInstallGuide1Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
