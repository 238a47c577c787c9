/*
 * Routes the two buttons of a FindAppUpdateDialog. Both dismiss it, and any type other than 0 then
 * notifies rightClickListener.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.dialog.FindAppUpdateDialog;

/**
 * FindAppUpdateDialog点击事件处理类
 */
public final class FindAppUpdateClickListener implements View.OnClickListener {

    public final int type;
    public final FindAppUpdateDialog dialog;

    public FindAppUpdateClickListener(FindAppUpdateDialog dialog, int type) {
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
                dialog.dismiss();
                // The callback is optional. Without it, both buttons only close the dialog.
                if (dialog.rightClickListener != null) {
                    dialog.rightClickListener.onRightClick();
                }
                break;
        }
    }
}
