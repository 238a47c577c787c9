/*
 * Picker choices of the temperature/humidity export screen, one constructor per picker:
 * the export cycle (daily, weekly, monthly; weekly and monthly start on today's weekday or day of
 * month taken from the calendar, and the date row shows only for them), the export hour, and the
 * weekday or day of month. Each writes the chosen text into its row and updates the export button.
 */
package app.listener;

import android.view.View;
import android.widget.TextView;

import com.evvera.iot.callback.OnItemSelectListener;
import com.evvera.iot.module.setting.sbs50.content.SBS50TempHumidityTaskListExportDataActivity;
import com.xsense.security.R;

import java.util.Calendar;
import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * Turns a picker selection into screen state and row text, with the picker fixed at construction.
 * The three constructors differ only in parameter order; each sets kind and leaves null the fields
 * its picker does not use. onItemSelect passes the selection to the activity's setters and, for
 * the hour and date pickers, also into the caller's IntRef. It then asks the activity to refresh
 * the export button. The date picker reads the activity's current cycle index, so how a date
 * position is stored depends on what the cycle picker last set.
 */
public final class PickerItemSelectListener implements OnItemSelectListener {
    private static final int KIND_CYCLE = 0;
    private static final int KIND_HOUR = 1;
    private static final int KIND_DATE = 2;

    /**
     * Indexed 0 for Sunday to 6 for Saturday, which is Calendar.DAY_OF_WEEK minus one; a Wednesday
     * gives 4 - 1 = 3.
     */
    private static final int[] WEEK_DAYS = {R.string.week_list_sun_export, R.string.week_list_mon_export,
            R.string.week_list_tue_export, R.string.week_list_wed_export, R.string.week_list_thu_export,
            R.string.week_list_fri_export, R.string.week_list_sat_export};

    public final SBS50TempHumidityTaskListExportDataActivity activity;
    public final List<String> items;
    public final Calendar calendar;
    /**
     * Shared with the caller so it can read the chosen index later; null for the cycle picker,
     * which never touches it.
     */
    public final Ref.IntRef selectIndex;
    public final int kind;

    public PickerItemSelectListener(SBS50TempHumidityTaskListExportDataActivity activity, List<String> exportCycleList,
                                    Calendar calendar) {
        this.activity = activity;
        this.items = exportCycleList;
        this.calendar = calendar;
        this.selectIndex = null;
        this.kind = KIND_CYCLE;
    }

    public PickerItemSelectListener(Ref.IntRef selectHourIndex, SBS50TempHumidityTaskListExportDataActivity activity,
                                    List<String> hourList) {
        this.activity = activity;
        this.items = hourList;
        this.calendar = null;
        this.selectIndex = selectHourIndex;
        this.kind = KIND_HOUR;
    }

    public PickerItemSelectListener(SBS50TempHumidityTaskListExportDataActivity activity, Ref.IntRef selectDateIndex,
                                    List<String> dateList) {
        this.activity = activity;
        this.items = dateList;
        this.calendar = null;
        this.selectIndex = selectDateIndex;
        this.kind = KIND_DATE;
    }

    @Override
    public void onItemSelect(View view, int position) {
        // An empty list or an out-of-range position returns before anything changes, so the export
        // button is not refreshed either.
        if (items == null || position < 0 || position >= items.size()) {
            return;
        }
        switch (kind) {
            case KIND_CYCLE: {
                activity.setExportCycleIndex(position);
                ((TextView) activity.findViewById(R.id.export_cycle_tv)).setText(items.get(position));
                TextView dateTv = activity.findViewById(R.id.export_date_tv);
                if (position == 1) {
                    int weekDay = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                    activity.setWeekDayIndex(weekDay);
                    dateTv.setText(activity.getString(WEEK_DAYS[weekDay]));
                } else if (position == 2) {
                    int monthDay = calendar.get(Calendar.DAY_OF_MONTH);
                    // The stored index is zero-based while the text is the calendar day: on the
                    // 15th the index is 14 and the row shows 15.
                    activity.setMonthDayIndex(monthDay - 1);
                    dateTv.setText(String.valueOf(monthDay));
                }
                // Only position 0 hides the date row; the date text is left as it was in that
                // case.
                activity.findViewById(R.id.export_data_rl).setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                break;
            }
            case KIND_HOUR:
                selectIndex.element = position;
                ((TextView) activity.findViewById(R.id.export_time_tv)).setText(items.get(position));
                break;
            default:
                selectIndex.element = position;
                ((TextView) activity.findViewById(R.id.export_date_tv)).setText(items.get(position));
                // A cycle index of 1 makes the position a weekday index; every other cycle index,
                // 0 included, stores it as a month day index.
                if (activity.getExportCycleIndex() == 1) {
                    activity.setWeekDayIndex(position);
                } else {
                    activity.setMonthDayIndex(position);
                }
                break;
        }
        activity.updateExportButtonState();
    }
}
