/*
 * Routes taps on a RemindNextTimeDialog. Every tap dismisses it. Types 0 and 1 then pass the
 * tapped view and that index to onItemSelectListener, and any other type only closes the dialog.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.dialog.RemindNextTimeDialog;

/**
 * RemindNextTimeDialog点击事件处理类
 */
public final class RemindNextTimeClickListener implements View.OnClickListener {

    public final int type;
    public final RemindNextTimeDialog dialog;

    public RemindNextTimeClickListener(RemindNextTimeDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                dialog.dismiss();
                if (dialog.onItemSelectListener != null) {
                    // The index comes from the branch, not from the view, so 0 and 1 are the only
                    // values a listener receives.
                    dialog.onItemSelectListener.onItemSelect(v, 0);
                }
                break;
            case 1:
                dialog.dismiss();
                if (dialog.onItemSelectListener != null) {
                    dialog.onItemSelectListener.onItemSelect(v, 1);
                }
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
