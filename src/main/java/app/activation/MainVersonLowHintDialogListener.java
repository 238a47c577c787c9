/*
 * Handles the two clicks of the low-version hint dialog. Action 0 closes it, and any other code
 * toggles a selected flag and swaps the icon to match. On close, a set flag is saved to the
 * preference store under "saveVersonHint" before the cancel callback runs. The flag's state at
 * dismissal therefore decides what is stored.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.dialog.MainVersonLowHintDialog;
import com.xsense.security.R;
import app.util.PreferenceStore;

public final class MainVersonLowHintDialogListener implements View.OnClickListener {
    // Which of the dialog's click actions this listener runs.
    public final int action;
    public final MainVersonLowHintDialog dialog;

    public MainVersonLowHintDialogListener(MainVersonLowHintDialog mainVersonLowHintDialog, int i) {
        this.action = i;
        this.dialog = mainVersonLowHintDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.action != 0) {
            MainVersonLowHintDialog mainVersonLowHintDialog = this.dialog;
            // The flag is flipped first and the drawable is chosen from its new value, so the icon
            // matches selected after every tap.
            boolean isSelected = !mainVersonLowHintDialog.selected;
            mainVersonLowHintDialog.selected = isSelected;
            if (isSelected) {
                mainVersonLowHintDialog.selectImage.setImageResource(R.drawable.icon_versonhint_select);
                return;
            } else {
                mainVersonLowHintDialog.selectImage.setImageResource(R.drawable.icon_versonhint);
                return;
            }
        }
        MainVersonLowHintDialog mainVersonLowHintDialog = this.dialog;
        int i = MainVersonLowHintDialog.defaultValue;
        mainVersonLowHintDialog.dismiss();
        // Only a set flag is written; this path never writes "false", so a value stored earlier is
        // left as it is.
        if (mainVersonLowHintDialog.selected) {
            PreferenceStore.getInstance().put("saveVersonHint", "true");
        }
        // The cancel callback is optional and runs after both the dismiss and the preference
        // write.
        OnLeftClickListener onLeftClickListener = mainVersonLowHintDialog.cancelListener;
        if (onLeftClickListener != null) {
            onLeftClickListener.onLeftClick();
        }
    }
}
