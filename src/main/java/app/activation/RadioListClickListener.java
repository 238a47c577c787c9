/*
 * Handles the rows and buttons of BottomRadioListDialog. A row click stores a fixed value in the
 * dialog's position field and leaves it open. Confirm reports whatever position holds at that
 * moment and then closes it, and cancel just closes it.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.dialog.BottomRadioListDialog;

public final class RadioListClickListener implements View.OnClickListener {

    public final BottomRadioListDialog dialog;

    public RadioListClickListener(BottomRadioListDialog dialog, int clickType) {
        this.clickType = clickType;
        this.dialog = dialog;
    }

    // 0-4: option rows, 5: confirm, otherwise cancel
    public final int clickType;

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0:
                // Rows 0 to 4 store the values 10, 30, 120, 360 and 720, not their own index. Each
                // row click overwrites the last one.
                dialog.position = 10;

                return;
            case 1:
                dialog.position = 30;

                return;
            case 2:
                dialog.position = 120;

                return;
            case 3:
                dialog.position = 360;

                return;
            case 4:
                dialog.position = 720;

                return;
            case 5:
                if (dialog.onItemSelectListener != null) {
                    // The listener gets the stored value, such as 120 after the row with code 2
                    // was clicked. If no row was clicked, it gets whatever position already held.
                    dialog.onItemSelectListener.onItemSelect(view, dialog.position);
                }

                // Unlike the other handlers, this one calls the listener before dismissing.
                dialog.dismiss();

                return;
            default:

                dialog.dismiss();

                break;
        }

    }
}
