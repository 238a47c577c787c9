/*
 * Receives picked times for the group schedule time screen and writes them straight into the
 * activity's start or end hour and minute fields, then refreshes the matching label. Type 0 means
 * start and any other value means end. The right action returns to the schedule page through
 * SBS50LightGroupScheduleActivity.goBackSchedulePage.
 */
package app.light.listener;

import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.HourMinutePickerDialog;
import com.evvera.iot.module.light.content.SBS50LightGroupScheduleActivity;
import com.evvera.iot.module.light.content.SBS50LightGroupScheduleSetTimeActivity;

public final class GroupScheduleSetTimeListener implements HourMinutePickerDialog.FinishListener, OnRightClickListener {

    // 0: 起始时间
    public final int type;
    public final SBS50LightGroupScheduleSetTimeActivity activity;

    public GroupScheduleSetTimeListener(SBS50LightGroupScheduleSetTimeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onFinish(String hour, String minute) {
        switch (type) {
            case 0 -> {
                SBS50LightGroupScheduleSetTimeActivity activity = this.activity;
                // Both fields are set before the refresh, so the label never shows a new hour with
                // the old minute.
                activity.startHour = hour;
                activity.startMinute = minute;
                activity.refreshStartTime();
                break;
            }
            default -> {
                SBS50LightGroupScheduleSetTimeActivity activity = this.activity;
                activity.endHour = hour;
                activity.endMinute = minute;
                activity.refreshEndTime();
                break;
            }
        }
    }

    @Override
    public final void onRightClick() {
        // This action ignores type, so any instance can serve the right button.
        SBS50LightGroupScheduleActivity.goBackSchedulePage(activity);
    }
}
