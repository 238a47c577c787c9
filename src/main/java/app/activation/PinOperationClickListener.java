/*
 * Routes taps on a PinOperationDialog. Every tap dismisses it. Types 0 and 1 then report that
 * index and the tapped view to itemSelectListener, while any other type only closes the dialog.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.dialog.PinOperationDialog;

/**
 * PinOperationDialog点击事件处理类
 */
public final class PinOperationClickListener implements View.OnClickListener {

    public final int type;
    public final PinOperationDialog dialog;

    public PinOperationClickListener(PinOperationDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                dialog.dismiss();
                if (dialog.itemSelectListener != null) {
                    // The index is fixed by the branch, not read from the view, so callers tell
                    // the two options apart by this number alone.
                    dialog.itemSelectListener.onItemSelect(v, 0);
                }
                break;
            case 1:
                dialog.dismiss();
                if (dialog.itemSelectListener != null) {
                    dialog.itemSelectListener.onItemSelect(v, 1);
                }
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
