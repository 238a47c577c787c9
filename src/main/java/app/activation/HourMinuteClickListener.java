/*
 * Handles the buttons of HourMinutePickerDialog. Code 0 just dismisses. Any other code confirms,
 * but only while neither wheel is scrolling: it dismisses and passes the selected hour and minute
 * strings to finishListener.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.dialog.HourMinutePickerDialog;

import app.util.CheckUtils;

public final class HourMinuteClickListener implements View.OnClickListener {

    public final HourMinutePickerDialog dialog;

    public HourMinuteClickListener(HourMinutePickerDialog dialog, int clickType) {
        this.clickType = clickType;
        this.dialog = dialog;
    }

    public final int clickType;

    @Override
    public final void onClick(View v) {
        switch (clickType) {
            case 0:
                // Cancel sends no callback.
                dialog.dismiss();
                break;
            default:
                // Ignore the confirm click while either wheel is still scrolling
                if (!dialog.hourWheel.isFling() && !dialog.minWheel.isFling()) {
                    dialog.dismiss();
                    if (dialog.finishListener != null) {
                        // An index is used only if CheckUtils.isOutOfBounds accepts it for its
                        // list, so for a 24-item hourList a selectedHour of 5 gives
                        // hourList.get(5). An index it rejects gives an empty string, not an
                        // exception.
                        String hour = CheckUtils.isOutOfBounds(dialog.hourList, dialog.selectedHour) ? "" : (String) dialog.hourList.get(dialog.selectedHour);
                        String min = CheckUtils.isOutOfBounds(dialog.minList, dialog.selectedMin) ? "" : (String) dialog.minList.get(dialog.selectedMin);
                        // Either value may be an empty string, so the listener must accept empty
                        // strings. When finishListener is null, the dialog still closes.
                        dialog.finishListener.onFinish(hour, min);
                    }
                }
                break;
        }
    }
}
