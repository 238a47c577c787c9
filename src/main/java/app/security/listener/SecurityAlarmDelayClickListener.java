/*
 * Drives the alarm-delay settings screen: a back action that returns the current DelayBean, the
 * enable switch, the delay picker and a save action. The back path and the no-change save path
 * both finish with result code 7 and the bean under "result", so the caller gets the same shape
 * either way. The switch sets enableState to "1" or "0" and shows or hides the detail rows. The
 * picker shows delayOptions at selectedIndex, with MultiCallback code 8 handling the choice.
 * Saving sends a create request to the presenter only when the state differs from the stored bean.
 */
package app.security.listener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.evvera.iot.dialog.PickerViewDialog;
import com.evvera.iot.module.setting.security.bean.DelayBean;
import com.evvera.iot.module.setting.security.content.SecurityAlarmDelayActivity;

import app.automation.geofence.MultiCallback;
import app.device.listener.DelayedActionRunnable;

public final class SecurityAlarmDelayClickListener implements View.OnClickListener {

    // selects which click action is run
    public final int mode;
    public final SecurityAlarmDelayActivity activity;

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                SecurityAlarmDelayActivity delayActivity = activity;
                // A missing bean is replaced with one holding two empty strings, so the returned
                // extra is not null.
                if (delayActivity.delayBean == null) {
                    delayActivity.delayBean = new DelayBean("", "");
                }
                //返回数据
                Intent intent = new Intent();
                intent.putExtra("result", delayActivity.delayBean);
                delayActivity.setResult(7, intent);
                delayActivity.finish();
                break;
            }
            case 1: {
                SecurityAlarmDelayActivity delayActivity = activity;
                // A switch toggles itself before its click listener runs, so isChecked already
                // holds the new state and enableState follows it.
                if (delayActivity.binding.cbAlarm.isChecked()) {
                    delayActivity.enableState = "1";
                    delayActivity.binding.cbAlarm.setChecked(true);
                    delayActivity.binding.timeRl.setVisibility(View.VISIBLE);
                    delayActivity.binding.line.setVisibility(View.VISIBLE);
                    // Posting defers the runnable until this click handler has returned and the
                    // new visibility has been requested.
                    delayActivity.binding.scrollView.post(new DelayedActionRunnable(delayActivity, 25));
                } else {
                    delayActivity.enableState = "0";
                    delayActivity.binding.cbAlarm.setChecked(false);
                    delayActivity.binding.timeRl.setVisibility(View.GONE);
                    delayActivity.binding.line.setVisibility(View.GONE);
                }
                break;
            }
            case 2: {
                SecurityAlarmDelayActivity delayActivity = activity;
                int defaultValue = SecurityAlarmDelayActivity.DEFAULT_VALUE;
                new PickerViewDialog(delayActivity.activity)
                        .setPickerList(delayActivity.delayOptions)
                        .setSelectPosition(delayActivity.selectedIndex)
                        .setOnItemSelectListener(new MultiCallback(delayActivity, 8))
                        .show();
                break;
            }
            default: {
                SecurityAlarmDelayActivity delayActivity = activity;
                // save only when something changed, otherwise just return the current value
                if (delayActivity.isNew || TextUtils.isEmpty(delayActivity.enableState) || TextUtils.isEmpty(delayActivity.delaySecond) || !delayActivity.enableState.equals(delayActivity.delayBean.enable) || !delayActivity.delaySecond.equals(delayActivity.delayBean.second)) {
                    // Blanks get defaults, enable "0" and delay "10", so a new entry with nothing
                    // chosen is saved as disabled with delay "10".
                    if (TextUtils.isEmpty(delayActivity.enableState)) {
                        delayActivity.enableState = "0";
                    }
                    if (TextUtils.isEmpty(delayActivity.delaySecond)) {
                        delayActivity.delaySecond = "10";
                    }
                    // The bean is rebuilt from the now non-empty fields, so it also becomes the
                    // stored value later compared against.
                    delayActivity.delayBean = new DelayBean(delayActivity.enableState, delayActivity.delaySecond);
                    delayActivity.onShowLoading();
                    delayActivity.presenter.onCreateAlarmDelayInfo(delayActivity.serviceId, delayActivity.delayBean);
                    // Returning skips the finish below, so this path does not close the screen
                    // itself.
                    return;
                }
                //返回数据
                Intent intent = new Intent();
                intent.putExtra("result", delayActivity.delayBean);
                delayActivity.setResult(7, intent);
                delayActivity.finish();
            }
        }
    }

    public SecurityAlarmDelayClickListener(SecurityAlarmDelayActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
