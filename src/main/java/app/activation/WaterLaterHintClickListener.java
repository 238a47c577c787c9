/*
 * Routes taps on a WaterLaterHintDialog. Both branches dismiss it. Type 0 then passes the dialog's
 * selectedItem to itemNextListener.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.dialog.WaterLaterHintDialog;

/**
 * WaterLaterHintDialog点击事件处理类
 */
public final class WaterLaterHintClickListener implements View.OnClickListener {

    public final int type;
    public final WaterLaterHintDialog dialog;

    public WaterLaterHintClickListener(WaterLaterHintDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                dialog.dismiss();
                if (dialog.itemNextListener != null) {
                    // selectedItem is read after dismiss, so it holds whatever the dialog last
                    // stored there.
                    dialog.itemNextListener.onItemSelect(dialog.selectedItem);
                }
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
