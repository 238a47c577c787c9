/*
 * Item-pick handler for the hour/minute picker. Mode 0 stores position as selectedHour, and any
 * other mode stores it as selectedMin. It then forwards the position, with the matching wheel, to
 * the optional hour or minute listener. The stored value is the picked index as given, and it is
 * written before the listener runs.
 */
package app.activation;

import com.evvera.iot.dialog.HourMinutePickerDialog;

public final class HourMinuteItemListener implements f7.OnItemPickListener {
    public final int mode;
    public final HourMinutePickerDialog dialog;

    public HourMinuteItemListener(HourMinutePickerDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onItemSelected(int position) {
        switch (mode) {
            case 0: {
                HourMinutePickerDialog dialog = this.dialog;
                dialog.selectedHour = position;
                if (null != dialog.hourListener) {
                    dialog.hourListener.onItemSelect(dialog.hourWheel, position);
                }
                break;
            }
            default: {
                HourMinutePickerDialog dialog = this.dialog;
                dialog.selectedMin = position;
                if (null != dialog.minListener) {
                    dialog.minListener.onItemSelect(dialog.minWheel, position);
                }
                break;
            }
        }
    }
}
