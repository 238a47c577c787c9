/*
 * Click handler for AudioDialog: kind 0 dismisses it, and kinds 1, 2 and any other value select
 * alarm tone "1", "2" and "3". A tone is applied only when it differs from the current
 * alarmToneType, so tapping the tone already chosen does nothing.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.dialog.AudioDialog;

public final class AudioToneClickListener implements View.OnClickListener {
    public final AudioDialog dialog;
    public final int kind;

    public AudioToneClickListener(AudioDialog audioDialog, int i) {
        this.kind = i;
        this.dialog = audioDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AudioDialog dialog = this.dialog;
        switch (this.kind) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                // The field is set before updateToneSelection and setAlarmToneType so both see the new
                // tone; alarmToneType must be non-null, since equals is called on it.
                if (!dialog.alarmToneType.equals("1")) {
                    dialog.alarmToneType = "1";
                    dialog.updateToneSelection();
                    dialog.setAlarmToneType();
                }
                return;
            case 2:
                if (!dialog.alarmToneType.equals("2")) {
                    dialog.alarmToneType = "2";
                    dialog.updateToneSelection();
                    dialog.setAlarmToneType();
                }
                return;
            default:
                if (!dialog.alarmToneType.equals("3")) {
                    dialog.alarmToneType = "3";
                    dialog.updateToneSelection();
                    dialog.setAlarmToneType();
                }
                return;
        }
    }
}
