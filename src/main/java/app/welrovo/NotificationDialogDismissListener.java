/*
 * Click listener that closes the NotificationDialog passed to its constructor whenever the clicked
 * view fires.
 */
package app.welrovo;

import android.view.View;

import com.ai.addxbase.view.NotificationDialog;

public final class NotificationDialogDismissListener implements View.OnClickListener {
    public final NotificationDialog dialog;

    public NotificationDialogDismissListener(NotificationDialog notificationDialog) {
        this.dialog = notificationDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
