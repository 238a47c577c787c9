/*
 * Receives times from an hour-minute picker and handles the right-button click for the schedule
 * time screen. pickerType, fixed at construction, decides which time is written: 0 updates the end
 * hour and minute, any other value the start, followed by the matching refresh on the activity.
 * The right button returns to the single-light schedule list.
 */
package app.light.listener;

import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.HourMinutePickerDialog;
import com.evvera.iot.module.light.content.SBS50LightScheduleActivity;
import com.evvera.iot.module.light.content.SBS50LightScheduleSetTimeActivity;

public final class SetTimeClickListener implements HourMinutePickerDialog.FinishListener, OnRightClickListener {
    public final int pickerType;
    public final SBS50LightScheduleSetTimeActivity activity;

    public SetTimeClickListener(SBS50LightScheduleSetTimeActivity activity, int pickerType) {
        this.pickerType = pickerType;
        this.activity = activity;
    }

    @Override
    public void onFinish(String hour, String minute) {
        switch (pickerType) {
            case 0: {
                activity.endHour = hour;
                activity.endMinute = minute;
                activity.refreshEndTime();
                break;
            }
            default: {
                activity.startHour = hour;
                activity.startMinute = minute;
                activity.refreshStartTime();
                break;
            }
        }
    }

    @Override
    public void onRightClick() {
        SBS50LightScheduleActivity.goBackSchedulePage(activity);
    }
}
