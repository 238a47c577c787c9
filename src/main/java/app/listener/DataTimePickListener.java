/*
 * Records a year or month chosen in the export screen's date-time picker, then rebuilds the day
 * column. Each pick stores both the index and the list string on the activity. It then calls
 * updateDayPicker with the same dialog, which is why the dialog is held here.
 */
package app.listener;

import android.view.View;

import com.evvera.iot.callback.OnItemSelectListener;
import com.evvera.iot.dialog.DataTimePickerViewDialog;
import com.evvera.iot.module.setting.sbs50.content.SBS50TempHumidityTaskListExportDataActivity;

public final class DataTimePickListener implements OnItemSelectListener {
    // 0: year picker, other: month picker
    public final int mode;
    public final DataTimePickerViewDialog dialog;
    public final SBS50TempHumidityTaskListExportDataActivity activity;

    public DataTimePickListener(SBS50TempHumidityTaskListExportDataActivity exportDataActivity, DataTimePickerViewDialog dataTimePickerViewDialog, int mode) {
        this.mode = mode;
        this.activity = exportDataActivity;
        this.dialog = dataTimePickerViewDialog;
    }

    @Override
    public void onItemSelect(View view, int position) {
        switch (mode) {
            case 0:
                this.activity.selectedYearIndex = position;
                this.activity.selectedYear = (String) this.activity.yearList.get(position);
                // The field is set before updateDayPicker runs, so the refresh sees the new year.
                this.activity.updateDayPicker(this.dialog);
                break;
            default:
                this.activity.selectedMonthIndex = position;
                this.activity.selectedMonth = (String) this.activity.monthList.get(position);
                // As with the year, the month is stored before the day column is refreshed.
                this.activity.updateDayPicker(this.dialog);
                break;
        }
    }
}
