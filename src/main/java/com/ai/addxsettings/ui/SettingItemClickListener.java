/*
 * Choice in the bottom picker of the voice settings screen. Picker 1 is the siren duration
 * ("5s", "10s", "15s"): the chosen seconds are saved under the duration row's config key.
 */
package com.ai.addxsettings.ui;

import com.ai.addx.model.UserConfigBean;
import com.ai.addxsettings.dialog.CommonBottomDialog;

public final class SettingItemClickListener implements CommonBottomDialog.ItemClickListener {
    public final DeviceVoiceSettingActivity activity;
    public final int picker;

    public SettingItemClickListener(DeviceVoiceSettingActivity activity, int picker) {
        this.activity = activity;
        this.picker = picker;
    }

    @Override
    public void onItemClick(int position, String item) {
        if (picker != 1) {
            return;
        }
        int seconds = Integer.parseInt(item.replace("s", "").trim());
        UserConfigBean bean = new UserConfigBean();
        bean.setSerialNumber(activity.device.getSerialNumber());
        bean.setAlarmSeconds(seconds);
        activity.showLoadingDialog();
        activity.getDeviceConfigViewModel().setDeviceConfig((String) activity.alarmDurationItem.getTag(), bean);
    }
}
