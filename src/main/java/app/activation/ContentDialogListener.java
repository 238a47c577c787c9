/*
 * Drives the text-entry dialog's three actions. Action 0 validates and submits the entered text, 1
 * closes the dialog and notifies the left callback, and any other code clears the input field.
 * Submit is the only action that closes nothing, so the right callback receives the text while the
 * dialog is still shown.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightTextClickListener;
import com.evvera.iot.dialog.ContentDialog;
import app.util.CheckUtils;

public final class ContentDialogListener implements View.OnClickListener {
    // Which of the dialog's click actions this listener runs.
    public final int action;
    public final ContentDialog dialog;

    public ContentDialogListener(ContentDialog contentDialog, int i) {
        this.action = i;
        this.dialog = contentDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        if (action == 0) {
            ContentDialog contentDialog = this.dialog;
            // Empty input shows emptyTipText in the warning row and makes the row visible
            // instead of submitting.
            if (CheckUtils.isEmpty(contentDialog.contentEt)) {
                contentDialog.warningTv.setText(contentDialog.emptyTipText);
                contentDialog.warningContainLl.setVisibility(View.VISIBLE);
                return;
            } else {
                OnRightTextClickListener onRightTextClickListener = contentDialog.rightClickListener;
                if (onRightTextClickListener != null) {
                    // The text is trimmed before it is passed on. A warning row shown by an
                    // earlier failed attempt is not hidden here.
                    onRightTextClickListener.onRightClick(contentDialog.contentEt.getText().toString().trim());
                    return;
                }
                return;
            }
        }
        if (action != 1) {
            // Clearing neither hides the warning row nor closes the dialog.
            this.dialog.contentEt.setText("");
            return;
        }
        ContentDialog contentDialog = this.dialog;
        int i = ContentDialog.DEFAULT_VALUE;
        contentDialog.dismiss();
        OnLeftClickListener onLeftClickListener = contentDialog.leftClickListener;
        if (onLeftClickListener != null) {
            onLeftClickListener.onLeftClick();
        }
    }
}
