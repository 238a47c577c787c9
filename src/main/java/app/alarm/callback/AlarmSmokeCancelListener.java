/*
 * Handles button clicks on the RF smoke alarm screen. A right click in mode 0 cancels the
 * report-alarm activity. In any other mode it clears silenceAll and sends a mute request with
 * false. A confirm click ignores the mode: it clears silenced, then cancels the report-alarm
 * activity.
 */
package app.alarm.callback;

import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.module.main.content.AlarmSmokeRFActivity;

public final class AlarmSmokeCancelListener implements OnRightClickListener, TipDialog.OnConfirmClickListener {
    private final int mode;
    private final AlarmSmokeRFActivity activity;

    public AlarmSmokeCancelListener(AlarmSmokeRFActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onRightClick() {
        switch (mode) {
            case 0:
                AlarmSmokeRFActivity activity = this.activity;
                int noFlags = AlarmSmokeRFActivity.DEFAULT_VALUE;
                activity.cancelReportAlarmActivity();
                break;
            default:
                AlarmSmokeRFActivity activity2 = this.activity;
                // Cleared before the request, so silenceAll already reads false while
                // requestSmokeMute runs.
                activity2.silenceAll = false;
                activity2.requestSmokeMute(false);
                break;
        }
    }

    @Override
    public final void onConfirmClick() {
        AlarmSmokeRFActivity activity = this.activity;
        // Reset first, so silenced is false by the time cancelReportAlarmActivity runs.
        activity.silenced = false;
        activity.cancelReportAlarmActivity();
    }
}
