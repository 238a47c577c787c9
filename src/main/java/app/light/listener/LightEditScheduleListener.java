/*
 * Routes title-bar and time-picker callbacks for the schedule edit screen, with one instance per
 * role chosen by type. The left action closes the screen. The right action submits when type is 1
 * and otherwise asks the presenter to delete the activity's scheduleItem. A picked time goes into
 * editedTimeInfo as the start time when type is 3 and as the end time for any other value,
 * followed by the matching text refresh.
 */
package app.light.listener;

import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.HourMinutePickerDialog;
import com.evvera.iot.module.light.content.SBS50LightEditScheduleActivity;

public final class LightEditScheduleListener implements OnLeftClickListener, OnRightClickListener, HourMinutePickerDialog.FinishListener {

    // onRightClick: case 1 -> 提交日程  default -> 删除日程
    // onFinish: case 3 -> 起始时间  default -> 结束时间
    public final int type;
    public final SBS50LightEditScheduleActivity activity;

    public LightEditScheduleListener(SBS50LightEditScheduleActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onLeftClick() {
        activity.finish();
    }

    @Override
    public final void onRightClick() {
        switch (type) {
            case 1 -> {
                activity.submitSchedule();
                break;
            }
            default -> {
                // Every type other than 1 takes this branch, so no single value is reserved for
                // deleting.
                activity.presenter.deleteSchedule(activity.scheduleItem);
                break;
            }
        }
    }

    @Override
    public final void onFinish(String hour, String minute) {
        switch (type) {
            case 3 -> {
                SBS50LightEditScheduleActivity activity = this.activity;
                // Both hour and minute strings are stored before the text refresh, so the label
                // never pairs a new hour with an old minute.
                activity.editedTimeInfo.setStartHour(hour);
                activity.editedTimeInfo.setStartMinute(minute);
                activity.updateStartTimeText();
                break;
            }
            default -> {
                // Any type other than 3 ends up here, including the value 1 used for submit.
                SBS50LightEditScheduleActivity activity = this.activity;
                activity.editedTimeInfo.setEndHour(hour);
                activity.editedTimeInfo.setEndMinute(minute);
                activity.updateEndTimeText();
                break;
            }
        }
    }
}
