/*
 * Records a wheel's picked position in the date-time dialog and forwards it. The action code picks
 * the wheel: 0 year, 1 month, 2 day, 3 hour, and any other code minute. Each branch writes the
 * matching selected position field before calling that wheel's optional listener with the wheel
 * view and the index. The field is therefore already updated when the listener runs.
 */
package app.activation;

import com.evvera.iot.callback.OnItemSelectListener;
import com.evvera.iot.dialog.DataTimePickerViewDialog;

public final class DataTimePickerViewDialogSelectListener implements f7.OnItemPickListener {
    // Which wheel of the dialog this listener belongs to.
    public final int action;
    public final DataTimePickerViewDialog dialog;

    public DataTimePickerViewDialogSelectListener(DataTimePickerViewDialog dataTimePickerViewDialog, int i) {
        this.action = i;
        this.dialog = dataTimePickerViewDialog;
    }

    @Override // f7.OnItemPickListener
    public final void onItemSelected(int i) {
        int action = this.action;
        if (action == 0) {
            DataTimePickerViewDialog dataTimePickerViewDialog = this.dialog;
            // The position is stored even when no year listener is set, so later reads of the
            // dialog see it.
            dataTimePickerViewDialog.selectedYearPosition = i;
            OnItemSelectListener onItemSelectListener = dataTimePickerViewDialog.onItemYearSelectListener;
            if (onItemSelectListener != null) {
                onItemSelectListener.onItemSelect(dataTimePickerViewDialog.yearWheelView, i);
                return;
            }
            return;
        }
        if (action == 1) {
            DataTimePickerViewDialog dataTimePickerViewDialog = this.dialog;
            // Month works the same way: the field is written first, then monthSelectListener gets
            // monthWheelView and the index.
            dataTimePickerViewDialog.selectedMonthPosition = i;
            OnItemSelectListener onItemSelectListener = dataTimePickerViewDialog.onItemMonthSelectListener;
            if (onItemSelectListener != null) {
                onItemSelectListener.onItemSelect(dataTimePickerViewDialog.monthWheelView, i);
                return;
            }
            return;
        }
        if (action == 2) {
            DataTimePickerViewDialog dataTimePickerViewDialog = this.dialog;
            dataTimePickerViewDialog.selectedDayPosition = i;
            OnItemSelectListener onItemSelectListener = dataTimePickerViewDialog.onItemDaySelectListener;
            if (onItemSelectListener != null) {
                onItemSelectListener.onItemSelect(dataTimePickerViewDialog.dayWheelView, i);
                return;
            }
            return;
        }
        // The order of tests matters. Hour (3) is handled last, so 4 and any unknown code land on
        // minute. For example, 7 updates selectedMinPosition.
        if (action != 3) {
            DataTimePickerViewDialog dataTimePickerViewDialog = this.dialog;
            dataTimePickerViewDialog.selectedMinPosition = i;
            OnItemSelectListener onItemSelectListener = dataTimePickerViewDialog.onItemMinSelectListener;
            if (onItemSelectListener != null) {
                onItemSelectListener.onItemSelect(dataTimePickerViewDialog.minWheelView, i);
                return;
            }
            return;
        }
        DataTimePickerViewDialog dataTimePickerViewDialog = this.dialog;
        // Hour branch, reached only for action 3: store the index, then notify hourSelectListener
        // if set.
        dataTimePickerViewDialog.selectedHourPosition = i;
        OnItemSelectListener onItemSelectListener = dataTimePickerViewDialog.onItemHourSelectListener;
        if (onItemSelectListener != null) {
            onItemSelectListener.onItemSelect(dataTimePickerViewDialog.hourWheelView, i);
        }
    }
}
