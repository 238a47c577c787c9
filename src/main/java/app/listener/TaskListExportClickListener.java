/*
 * Serves the temperature-humidity export screen as device-list click handler, date-time picker
 * handler and dialog button handler. Tapping a device toggles its selection, up to a fixed cap,
 * then refreshes the adapter and the export button. A picker selection writes both the index and
 * the chosen string back to activity fields. The right button either submits the export or closes
 * the screen with a result.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.callback.OnItemSelectListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.module.setting.sbs50.content.SBS50TempHumidityTaskListExportDataActivity;
import com.evvera.iot.view.SwitchButton;
import com.xsense.security.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import app.util.CheckUtils;
import app.util.ToastUtils;

public final class TaskListExportClickListener implements OnItemSelectListener, OnRightClickListener, OnItemChildClickListener {
    /**
     * In onItemSelect, 0 means day, 1 means hour and any other value means minute. In
     * onRightClick, 0 submits the export and any other value closes the screen.
     */
    public final int mode;
    public final SBS50TempHumidityTaskListExportDataActivity activity;

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // Positions outside deviceList are ignored.
        if (!CheckUtils.isOutOfBounds(this.activity.deviceList, position)) {
            // at most four devices may be selected for export
            if (((ArrayList) this.activity.getSelectedDeviceIds()).size() >= 4 && !((DeviceBean) this.activity.deviceList.get(position)).isSelect()) {
                ToastUtils.showShortToast(this.activity.getString(R.string.text_export_data_device_max));
                return;
            }
            ((DeviceBean) this.activity.deviceList.get(position)).setSelect(!((DeviceBean) this.activity.deviceList.get(position)).isSelect());
            // The whole list is refreshed first, then the export button state is recomputed from
            // the new selection.
            this.activity.getAdapter().notifyDataSetChanged();
            this.activity.updateExportButtonState();
        }
    }

    @Override
    public void onItemSelect(View view, int position) {
        switch (mode) {
            case 0:
                // The text is read from the same list the picker showed, so a position must be
                // valid for dayList.
                this.activity.selectedDayIndex = position;
                this.activity.selectedDay = (String) this.activity.dayList.get(position);
                return;
            case 1:
                this.activity.selectedHourIndex = position;
                this.activity.selectedHour = (String) this.activity.hourList.get(position);
                return;
            default:
                this.activity.selectedMinuteIndex = position;
                this.activity.selectedMinute = (String) this.activity.minuteList.get(position);
                return;
        }
    }

    @Override
    public void onRightClick() {
        switch (mode) {
            case 0:
                // The time-export switch decides the flag sent: "1" when checked, "0" otherwise.
                if (((SwitchButton) this.activity._$_findCachedViewById(R.id.swi_time_export)).isChecked()) {
                    this.activity.submitExportData("1");
                    return;
                } else {
                    this.activity.submitExportData("0");
                    return;
                }
            default:
                // Returns result code 99 with an activity_finish extra set to true, then closes
                // the screen.
                Intent intent = new Intent();
                intent.putExtra("activity_finish", true);
                this.activity.setResult(99, intent);
                this.activity.finish();
                return;
        }
    }

    public TaskListExportClickListener(SBS50TempHumidityTaskListExportDataActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
