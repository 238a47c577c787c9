/*
 * Routes a click on the audio dialog by the action code fixed at construction. Action 0 closes the
 * dialog, and the other codes pick one of three alarm tone types. Several instances share one
 * dialog, each bound to a different view. They act on it only through its alarmToneType field and
 * its two refresh methods.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.dialog.CoRFAudioDialog;

public final class CoRFAudioDialogListener implements View.OnClickListener {
    // Which of the dialog's click actions this listener runs.
    public final int action;
    public final CoRFAudioDialog dialog;

    /**
     * Any code other than 0, 1 or 2 falls to the default branch and chooses tone "3", so codes
     * above 2 are never rejected.
     */
    public CoRFAudioDialogListener(CoRFAudioDialog coRFAudioDialog, int i) {
        this.action = i;
        this.dialog = coRFAudioDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                CoRFAudioDialog coRFAudioDialog = this.dialog;
                int i = CoRFAudioDialog.DEFAULT_VALUE;
                coRFAudioDialog.dismiss();
                return;
            }
            case 1: {
                CoRFAudioDialog coRFAudioDialog = this.dialog;
                // Tapping the tone already chosen does nothing. Otherwise the field is written
                // before updateToneSelection and setAlarmToneType run, in that order. For example,
                // with alarmToneType "2", action 1 stores "1" and then refreshes.
                if (!"1".equals(coRFAudioDialog.alarmToneType)) {
                    coRFAudioDialog.alarmToneType = "1";
                    coRFAudioDialog.updateToneSelection();
                    coRFAudioDialog.setAlarmToneType();
                    return;
                }
                return;
            }
            case 2: {
                CoRFAudioDialog coRFAudioDialog = this.dialog;
                if (!"2".equals(coRFAudioDialog.alarmToneType)) {
                    coRFAudioDialog.alarmToneType = "2";
                    coRFAudioDialog.updateToneSelection();
                    coRFAudioDialog.setAlarmToneType();
                    return;
                }
                return;
            }
            default: {
                CoRFAudioDialog coRFAudioDialog = this.dialog;
                if (!"3".equals(coRFAudioDialog.alarmToneType)) {
                    coRFAudioDialog.alarmToneType = "3";
                    coRFAudioDialog.updateToneSelection();
                    coRFAudioDialog.setAlarmToneType();
                    return;
                }
                return;
            }
        }
    }
}
