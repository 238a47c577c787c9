/*
 * Handles two buttons of the device selection screen. Action 0 returns the selected house ids with
 * result code 2 and closes the screen. Any other action opens a bottom dialog listing the devices
 * from DeviceRepository.initBelongSafePlayDevice.
 */
package app.security.listener;

import android.content.Intent;
import android.view.View;

import com.evvera.iot.module.setting.security.content.SecuritySelectDeviceActivity;

import app.activation.DeviceBottomDialog;
import app.house.DeviceRepository;

public final class SelectDeviceClickListener implements View.OnClickListener {
    public final int action;
    public final SecuritySelectDeviceActivity activity;

    public SelectDeviceClickListener(SecuritySelectDeviceActivity securitySelectDeviceActivity, int i) {
        this.action = i;
        this.activity = securitySelectDeviceActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                SecuritySelectDeviceActivity act = this.activity;
                int i = SecuritySelectDeviceActivity.DEFAULT_INDEX;
                Intent intent = new Intent();
                intent.putStringArrayListExtra("result", act.selectedHouseIds);
                act.setResult(2, intent);
                act.finish();
                return;
            default:
                SecuritySelectDeviceActivity act2 = this.activity;
                int i2 = SecuritySelectDeviceActivity.DEFAULT_INDEX;
                // Shown over the activity's own context field. Nothing is returned to the caller
                // from this branch.
                new DeviceBottomDialog(act2.activity, DeviceRepository.initBelongSafePlayDevice()).show();
        }
    }
}
