/*
 * Handles the buttons of HistoryFilterDialog. Code 0 dismisses and hands the dialog's deviceList
 * to cancelListener. Any other code dismisses and, only if the dialog's checked flag is set,
 * passes the items and their derived filter list to confirmListener.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.dialog.HistoryFilterDialog;

import app.house.HistoryCalendarUtil;

public final class HistoryFilterClickListener implements View.OnClickListener {

    public final HistoryFilterDialog dialog;

    public HistoryFilterClickListener(HistoryFilterDialog dialog, int clickType) {
        this.clickType = clickType;
        this.dialog = dialog;
    }

    public final int clickType;

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0:
                dialog.dismiss();
                if (dialog.cancelListener != null) {
                    // The cancel callback receives deviceList, not items.
                    dialog.cancelListener.onCancel(dialog.deviceList);
                }
                break;
            default:
                dialog.dismiss();
                // The dialog is dismissed even when checked is false; in that case the confirm
                // listener is simply not called. The second argument is built from items by
                // HistoryCalendarUtil.getSelectFilterList.
                if (dialog.checked && dialog.confirmListener != null) {
                    dialog.confirmListener.onConfirm(dialog.items, HistoryCalendarUtil.getSelectFilterList(dialog.items));
                }
                break;
        }
    }
}
