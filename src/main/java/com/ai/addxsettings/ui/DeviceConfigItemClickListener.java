/*
 * Handles a pick in a bottom dialog for one of two device-config screens. Index 0 casts the
 * activity to AntiFlickerActivity and any other index casts it to DeviceVoiceSettingActivity, so
 * the index must match the actual screen or the cast throws. Picking the value already shown does
 * nothing. Otherwise the row label is updated and a UserConfigBean holding the serial and the one
 * changed field is sent through the config view model, keyed by the row's tag. The choice is also
 * recorded under "device_alarm_params".
 */
package com.ai.addxsettings.ui;

import com.belvovia.common.utils.DateUtils;
import com.ai.addx.model.UserConfigBean;
import com.ai.addxsettings.dialog.CommonBottomDialog;

public final class DeviceConfigItemClickListener implements CommonBottomDialog.ItemClickListener {
    public final int index;
    public final BaseDeviceConfigActivity activity;

    public DeviceConfigItemClickListener(BaseDeviceConfigActivity baseDeviceConfigActivity, int i) {
        this.index = i;
        this.activity = baseDeviceConfigActivity;
    }

    @Override
    public final void onItemClick(int i, String str) {
        switch (this.index) {
            case 0: {
                AntiFlickerActivity antiFlickerActivity = (AntiFlickerActivity) this.activity;
                if (!str.equals(antiFlickerActivity.antiFlickerRateItem.getDescText())) {
                    // The label is set before the bean is built, and the bean reads its value back
                    // from the label.
                    antiFlickerActivity.antiFlickerRateItem.setDescText(str);
                    UserConfigBean bean = new UserConfigBean();
                    bean.setSerialNumber(antiFlickerActivity.getDevice().getSerialNumber());
                    String descText = antiFlickerActivity.antiFlickerRateItem.getDescText();
                    // Strips "Hz" and parses the rest, so "50Hz" becomes 50; a label with anything
                    // else non-numeric makes parseInt throw NumberFormatException.
                    bean.setAntiflicker(descText == null ? null
                            : Integer.valueOf(Integer.parseInt(descText.replace("Hz", ""))));
                    antiFlickerActivity.getDeviceConfigViewModel().setDeviceConfig((String) antiFlickerActivity.antiFlickerRateItem.getTag(), bean);
                    antiFlickerActivity.statisticValue("device_alarm_params", str);
                }
                return;
            }
            default: {
                DeviceVoiceSettingActivity voiceSettingActivity = (DeviceVoiceSettingActivity) this.activity;
                if (!str.equals(voiceSettingActivity.alarmDurationItem.getDescText())) {
                    voiceSettingActivity.alarmDurationItem.setDescText(str);
                    UserConfigBean bean = new UserConfigBean();
                    bean.setSerialNumber(voiceSettingActivity.getDevice().getSerialNumber());
                    // The alarm duration label is converted by DateUtils.getTimeByStr before it is
                    // stored as alarm seconds.
                    bean.setAlarmSeconds(DateUtils.getTimeByStr(voiceSettingActivity.alarmDurationItem.getDescText()));
                    voiceSettingActivity.getDeviceConfigViewModel().setDeviceConfig((String) voiceSettingActivity.alarmDurationItem.getTag(), bean);
                    voiceSettingActivity.statisticValue("device_alarm_params", str);
                }
                return;
            }
        }
    }
}
