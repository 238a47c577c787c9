/*
 * Handles the photo settings dialog's three clicks. Actions 0 and 1 close it and report an item
 * choice with that index, and any other code only closes it. The tapped view is passed to the
 * listener unchanged, together with position 0 or 1.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.callback.OnItemSelectListener;
import com.evvera.iot.dialog.PhotoSettingsDialog;

public final class PhotoSettingsDialogListener implements View.OnClickListener {
    // Which of the dialog's click actions this listener runs.
    public final int action;
    public final PhotoSettingsDialog dialog;

    public PhotoSettingsDialogListener(PhotoSettingsDialog photoSettingsDialog, int i) {
        this.action = i;
        this.dialog = photoSettingsDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                PhotoSettingsDialog photoSettingsDialog = this.dialog;
                int i = PhotoSettingsDialog.DEFAULT_VALUE;
                photoSettingsDialog.dismiss();
                OnItemSelectListener onItemSelectListener = photoSettingsDialog.onItemSelectListener;
                if (onItemSelectListener != null) {
                    // Dismiss runs first. The choice is reported as position 0 only if
                    // onItemSelectListener is set; otherwise the click is a plain close.
                    onItemSelectListener.onItemSelect(view, 0);
                    return;
                }
                return;
            }
            case 1: {
                PhotoSettingsDialog photoSettingsDialog = this.dialog;
                int i = PhotoSettingsDialog.DEFAULT_VALUE;
                photoSettingsDialog.dismiss();
                OnItemSelectListener onItemSelectListener = photoSettingsDialog.onItemSelectListener;
                if (onItemSelectListener != null) {
                    // Same as the first branch but with position 1; the two branches differ only
                    // in the index passed.
                    onItemSelectListener.onItemSelect(view, 1);
                    return;
                }
                return;
            }
            // Any other code, such as 2, closes the dialog without telling the listener.
            default: {
                PhotoSettingsDialog photoSettingsDialog = this.dialog;
                int i = PhotoSettingsDialog.DEFAULT_VALUE;
                photoSettingsDialog.dismiss();
                return;
            }
        }
    }
}
