/*
 * Handles a button press in the dialog shown for a push message. It records which action was taken
 * on the message, then opens the matching button's link in an activity, passing the message and
 * the action number as intent extras. Finally it closes the dialog.
 */
package ly.count.android.sdk.messaging;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

/**
 * OnClickListener implementation for push message
 *
 * The listener records the clicked action for the original push message and opens the link of the clicked button
 */
public final class PushDialogClickListener implements DialogInterface.OnClickListener {
    public final CountlyPush.Message c;
    public final Context d;

    public PushDialogClickListener(CountlyPush.Message message, Context context) {
        this.c = message;
        this.d = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The positive button records action 2 and opens button index 1. Any other button records
        // action 1 and opens index 0. The same action number goes into the intent extra below.
        c.recordAction(d, which == DialogInterface.BUTTON_POSITIVE ? 2 : 1);

        Intent intent = new Intent(Intent.ACTION_VIEW, c.buttons().get(which == DialogInterface.BUTTON_POSITIVE ? 1 : 0).link());

        Bundle bundle = new Bundle();
        bundle.putParcelable("ly.count.android.sdk.CountlyPush.message", c);
        intent.putExtra("ly.count.android.sdk.CountlyPush.message", bundle);
        intent.putExtra("ly.count.android.sdk.CountlyPush.Action", which == DialogInterface.BUTTON_POSITIVE ? 2 : 1);

        d.startActivity(intent);
        dialog.dismiss();
    }
}
