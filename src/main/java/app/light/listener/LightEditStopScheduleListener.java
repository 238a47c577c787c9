/*
 * Routes title-bar and time-picker callbacks for the stop-schedule edit screen, with the role
 * fixed by type. The left action closes the screen. The right action calls submitChange when type
 * is 1 and otherwise deletes the activity's schedule through the presenter. Picked times are
 * written into editedTime, followed by the matching refresh.
 */
package app.light.listener;

import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.HourMinutePickerDialog;
import com.evvera.iot.module.light.content.SBS50LightEditStopScheduleActivity;

public final class LightEditStopScheduleListener implements OnLeftClickListener, OnRightClickListener, HourMinutePickerDialog.FinishListener {

    // onRightClick: case 1 -> 提交修改  default -> 删除日程
    // onFinish: case 2 -> 修改结束时间  default -> 修改开始时间
    public final int type;
    public final SBS50LightEditStopScheduleActivity activity;

    public LightEditStopScheduleListener(SBS50LightEditStopScheduleActivity activity, int type) {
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
                activity.submitChange();
                break;
            }
            default -> {
                // Any type except 1 deletes, including 2, the value that marks the end-time
                // picker.
                activity.presenter.deleteSchedule(activity.schedule);
                break;
            }
        }
    }

    @Override
    public final void onFinish(String hour, String minute) {
        switch (type) {
            case 2 -> {
                SBS50LightEditStopScheduleActivity activity = this.activity;
                // The split is the reverse of the schedule edit listener. Here 2 selects the end
                // time, and every other value, 0 and 1 included, sets the start time.
                activity.editedTime.setEndHour(hour);
                activity.editedTime.setEndMinute(minute);
                activity.refreshEndTime();
                break;
            }
            default -> {
                SBS50LightEditStopScheduleActivity activity = this.activity;
                activity.editedTime.setStartHour(hour);
                activity.editedTime.setStartMinute(minute);
                // The refresh runs only after both start fields are set, so the shown time is
                // never half updated.
                activity.refreshStartTime();
                break;
            }
        }
    }
}
