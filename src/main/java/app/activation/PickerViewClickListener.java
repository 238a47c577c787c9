/*
 * Routes taps on a PickerViewDialog. Type 0 only closes it. Any other type confirms by closing the
 * dialog and passing confirmTv and the current selectPosition to onItemSelectListener.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.dialog.PickerViewDialog;

/**
 * PickerViewDialog点击事件处理类
 */
public final class PickerViewClickListener implements View.OnClickListener {

    public final int type;
    public final PickerViewDialog dialog;

    public PickerViewClickListener(PickerViewDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                dialog.dismiss();
                break;
            default:
                // Prevent selecting items during scrolling.
                if (dialog.wheelView.isFling()) {
                    // Returning here leaves the dialog open, so a confirm tap during a fling is
                    // simply lost and the user must tap again.
                    return;
                }
                dialog.dismiss();
                if (dialog.onItemSelectListener != null) {
                    dialog.onItemSelectListener.onItemSelect(dialog.confirmTv, dialog.selectPosition);
                }
                break;
        }
    }
}
