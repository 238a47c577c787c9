/*
 * Closes the contact-us bottom dialog on either of its two clickable views. Action 0 only closes
 * it, while any other code also forwards to the optional right-click callback.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.ContactUsBottomDialog;

public final class ContactUsBottomDialogListener implements View.OnClickListener {
    // Which of the dialog's click actions this listener runs.
    public final int action;
    public final ContactUsBottomDialog dialog;

    public ContactUsBottomDialogListener(ContactUsBottomDialog contactUsBottomDialog, int i) {
        this.action = i;
        this.dialog = contactUsBottomDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Non-zero action: dismiss first, then notify the right-click listener if one was set.
        // Without one, the click behaves like action 0.
        if (this.action != 0) {
            ContactUsBottomDialog contactUsBottomDialog = this.dialog;
            int i = ContactUsBottomDialog.DEFAULT_VALUE;
            contactUsBottomDialog.dismiss();
            OnRightClickListener onRightClickListener = contactUsBottomDialog.rightClickListener;
            if (onRightClickListener != null) {
                onRightClickListener.onRightClick();
                return;
            }
            return;
        }
        // Action 0 is a plain close with no callback, so the caller is not told the dialog was
        // cancelled.
        ContactUsBottomDialog contactUsBottomDialog = this.dialog;
        int i = ContactUsBottomDialog.DEFAULT_VALUE;
        contactUsBottomDialog.dismiss();
    }
}
