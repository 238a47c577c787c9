/*
 * Handles the two buttons on the emergency contact edit screen. Mode 0 opens a confirmation dialog
 * whose confirm button is handled by ActivityActionListener with code 21. Any other mode returns
 * the activity's contacts under "result" with result code 4 and finishes. Code 4 is the same
 * request code the contact list screen uses when it opens this editor.
 */
package app.security.listener;

import android.content.Intent;
import android.view.View;

import com.evvera.iot.dialog.TipNoIconDialog2;
import com.evvera.iot.module.setting.security.content.SecurityEmergencyContactEditActivity;
import com.xsense.security.R;

import app.listener.ActivityActionListener;

public final class EmergencyContactEditClickListener implements View.OnClickListener {

    // selects which click action is run
    public final int mode;
    public final SecurityEmergencyContactEditActivity activity;

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                SecurityEmergencyContactEditActivity contactEditActivity = activity;
                int defaultValue = SecurityEmergencyContactEditActivity.DEFAULT_VALUE;
                // The dialog's context is the activity's activity field, while the confirm label
                // is read through the edit activity itself.
                new TipNoIconDialog2(contactEditActivity.activity)
                        .setRightText(contactEditActivity.getString(R.string.text_confirm))
                        .setTipText(contactEditActivity.activity.getResources().getString(R.string.text_again_emergency_contact))
                        .setBackPressed(false)
                        .setOnTouchOutCancel(false)
                        .setOnRightClickListener(new ActivityActionListener(contactEditActivity, 21))
                        .show();
                break;
            }
            default: {
                SecurityEmergencyContactEditActivity contactEditActivity = activity;
                int defaultValue = SecurityEmergencyContactEditActivity.DEFAULT_VALUE;
                Intent intent = new Intent();
                // The whole contacts object is returned, matching what the list screen sent in
                // under "contactBean".
                intent.putExtra("result", contactEditActivity.contacts);
                contactEditActivity.setResult(4, intent);
                contactEditActivity.finish();
            }
        }
    }

    public EmergencyContactEditClickListener(SecurityEmergencyContactEditActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
