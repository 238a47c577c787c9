/*
 * Forwards a debounced close-view tap to AddDeviceActivity.onViewClicked, so quick repeat taps are
 * dropped.
 * The same listener serves DeviceSettingActivity, RemoteCreateActivity, RemoteManageActivity,
 * SmartCreateMasterResultActivity, SmokeInfoActivity, SmokeTestActivity, StationSettingActivity,
 * Video1BatterySTH51Activity, WiFiJoinActivity, WiFiSettingsActivity,
 * WifiSmokeBluetoothSearchActivity: each screen passes itself to its own constructor, and a click
 * goes to that screen's onViewClicked.
 */
package com.evvera.iot.module.setting.device.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseClickListener extends DebouncingOnClickListener {
    /** The onViewClicked of the screen that built this listener. */
    private final View.OnClickListener screen;

    public CloseClickListener(AddDeviceActivity activity) {
        this.screen = activity::onViewClicked;
    }

    public CloseClickListener(DeviceSettingActivity activity) {
        this.screen = activity::onViewClicked;
    }

    public CloseClickListener(RemoteCreateActivity activity) {
        this.screen = activity::onViewClicked;
    }

    public CloseClickListener(RemoteManageActivity activity) {
        this.screen = activity::onViewClicked;
    }

    public CloseClickListener(SmartCreateMasterResultActivity activity) {
        this.screen = activity::onViewClicked;
    }

    public CloseClickListener(SmokeInfoActivity activity) {
        this.screen = activity::onViewClicked;
    }

    public CloseClickListener(SmokeTestActivity activity) {
        this.screen = activity::onViewClicked;
    }

    public CloseClickListener(StationSettingActivity activity) {
        this.screen = activity::onViewClicked;
    }

    public CloseClickListener(Video1BatterySTH51Activity activity) {
        this.screen = activity::onViewClicked;
    }

    public CloseClickListener(WiFiJoinActivity activity) {
        this.screen = activity::onViewClicked;
    }

    public CloseClickListener(WiFiSettingsActivity activity) {
        this.screen = activity::onViewClicked;
    }

    public CloseClickListener(WifiSmokeBluetoothSearchActivity activity) {
        this.screen = activity::onViewClicked;
    }

    @Override
    public void doClick(View view) {
        screen.onClick(view);
    }
}
